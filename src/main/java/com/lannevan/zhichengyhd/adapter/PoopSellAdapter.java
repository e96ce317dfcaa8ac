/*
 * Shows each sale theme as a cover image above a three-column grid of its goods. Binding a row
 * builds a fresh PoopSellChildAdapter for the theme's skulist. Tapping a good opens GoodUI with
 * that good's skuid and type, read from the child adapter's list.
 */
package com.lannevan.zhichengyhd.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.risenb.expand.xrecyclerview.adapter.BaseViewHolder;
import com.risenb.expand.xrecyclerview.bean.BaseFootBean;
import com.risenb.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.GoodBean;
import com.lannevan.zhichengyhd.beans.GoodThemeBean;
import com.lannevan.zhichengyhd.ui.home.GoodUI;

public class PoopSellAdapter<T extends GoodThemeBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_poop_sell, null);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, set here because the row is
        // inflated without a parent.
        v.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new ViewHolder(v);
    }

    class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.rv_online_share)
        RecyclerView rv_online_share;
        @BindView(R.id.iv_poop_sell_cover)
        ImageView iv_poop_sell_cover;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void initHead(BaseHeadBean baseHeadBean) {

        }

        @Override
        protected void initFoot(BaseFootBean baseFootBean) {

        }

        @Override
        protected void prepareData() {
            // A new child adapter and layout manager are created on every bind, so a reused row's
            // grid gets an adapter holding only this theme's goods.
            GridLayoutManager glm = new GridLayoutManager(getActivity(), 3);
            final PoopSellChildAdapter goodChildAdapter = new PoopSellChildAdapter();
            goodChildAdapter.setActivity(getActivity());
            rv_online_share.setLayoutManager(glm);
            rv_online_share.setAdapter(goodChildAdapter);
            goodChildAdapter.setList(bean.getSkulist());
            goodChildAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(getActivity(), GoodUI.class);
                    // The clicked item is read back from the child adapter's list and cast to
                    // GoodBean, so position must index that list.
                    intent.putExtra("id", ((GoodBean) goodChildAdapter.getList().get(position)).getSkuid());
                    intent.putExtra("type", ((GoodBean) goodChildAdapter.getList().get(position)).getType());
                    getActivity().startActivity(intent);
                }
            });

            // The cover uses activityimg when it is non-empty and falls back to classimg
            // otherwise, appended to the image host string. The default good image shows while
            // loading and on failure.
            Glide.with(getActivity()).load(getActivity().getResources().getString
                    (R.string.service_host_address_img) + (TextUtils.isEmpty(bean.getActivityimg()) ? bean.getClassimg() : bean.getActivityimg()))
                    .error(R.drawable.good_default)
                    .placeholder(R.drawable.good_default).into(iv_poop_sell_cover);

        }
    }
}
