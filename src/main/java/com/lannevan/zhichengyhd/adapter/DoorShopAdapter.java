/*
 * Lists shops, one row each, showing the shop's name and address. loadView inflates the row and
 * wraps it in a ViewHolder, reflectionView binds its two text views through ButterKnife, and
 * prepareData copies the bean's fields into them. The header and footer hooks do nothing.
 */
package com.lannevan.zhichengyhd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.risenb.expand.xrecyclerview.adapter.BaseViewHolder;
import com.risenb.expand.xrecyclerview.bean.BaseFootBean;
import com.risenb.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.DoorShopBean;

public class DoorShopAdapter<T extends DoorShopBean> extends BaseRecyclerAdapter {
    @Override
    protected BaseViewHolder loadView(Context context, int i) {
        // No parent is passed to inflate, so the row's root layout params are not applied; the
        // next line sets full width and content height instead.
        View view = LayoutInflater.from(context).inflate(R.layout.item_doorshop,null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T>{
        @BindView(R.id.tv_shopname)
        TextView tv_shopname;
        @BindView(R.id.tv_shopaddress)
        TextView tv_shopaddress;

        public ViewHolder(View bindView) {
            super(bindView);
        }

        @Override
        protected void initFoot(BaseFootBean baseFootBean) {

        }

        @Override
        protected void initHead(BaseHeadBean baseHeadBean) {

        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this,view);
        }

        @Override
        protected void prepareData() {
            // Values are shown as given, with no formatting.
            tv_shopname.setText(bean.getShopname());
            tv_shopaddress.setText(bean.getShopaddress());
        }
    }
}
