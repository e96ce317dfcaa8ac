/*
 * Feeds a list of service entries to a RecyclerView through the base adapter. loadView inflates
 * one item layout per holder, reflectionView binds the holder's views with ButterKnife, and
 * prepareData fills them from the current bean. prepareData loads the picture through Glide from a
 * host string in resources joined to the bean's image path, and sets the name text. The fields
 * prepareData uses stay null until reflectionView has bound them; head and foot callbacks do
 * nothing.
 */
package com.lannevan.zhichengyhd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.risenb.expand.xrecyclerview.adapter.BaseViewHolder;
import com.risenb.expand.xrecyclerview.bean.BaseFootBean;
import com.risenb.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.IntimateServiceBean;

public class IntimateServiceChildAdapter<T extends IntimateServiceBean.SnewsClassListBean> extends BaseRecyclerAdapter {

    @Override
    protected BaseViewHolder loadView(Context context, int type) {
        // Inflating without a parent loses the layout root's own size, so params are set by hand.
        View view = LayoutInflater.from(context).inflate(R.layout.item_childintimateservice,null);
        // Both sides wrap content, so each item is only as large as its icon and name.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T>{
        @BindView(R.id.iv_service)
        ImageView iv_service;
        @BindView(R.id.tv_servicename)
        TextView tv_servicename;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this,view);
        }

        @Override
        protected void initHead(BaseHeadBean baseHeadBean) {

        }

        @Override
        protected void initFoot(BaseFootBean baseFootBean) {

        }

        @Override
        protected void prepareData() {
            // The URL is plain concatenation with no separator added, so any slash between host
            // and path must already be in one of the two strings.
            String url = getActivity().getResources().getString(R.string.service_host_address)+bean.getImgurl();
            // The same drawable shows while loading and when loading fails, so the slot is never
            // empty.
            Glide.with(getActivity()).load(url).error(R.drawable.service_img).placeholder(R.drawable.service_img).into(iv_service);
            tv_servicename.setText(bean.getName());
        }
    }
}
