/*
 * Shows category entries as rows, each with a name and a rounded image. Unlike the balance and
 * bill adapters, it passes its bean type to BaseRecyclerAdapter. loadView inflates and wraps the
 * row, reflectionView binds the two fields, and prepareData fills them from the bean using the
 * holder's activity for image loading.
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
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.risenb.expand.xrecyclerview.adapter.BaseViewHolder;
import com.risenb.expand.xrecyclerview.bean.BaseFootBean;
import com.risenb.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.CategoryBean;
import com.lannevan.zhichengyhd.utils.GlideRoundTransform;

/**
 * 分类适配器
 */
public class CategoryAdapter<T extends CategoryBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int i) {
        // The parent is null, so full-width, wrap-height parameters are set by hand on the next
        // line; otherwise the layout root's sizes would be lost.
        View view = LayoutInflater.from(context).inflate(R.layout.item_category2, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_category2_name)
        TextView tv_category2_name;
        @BindView(R.id.iv_category2_icon)
        ImageView iv_category2_icon;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            tv_category2_name.setText(bean.getName());
            // The image address is the image-host string resource joined directly to the bean's
            // path with no separator added, so any slash must already be in one of the two parts.
            // The default good image shows while loading and on failure, and GlideRoundTransform
            // is applied to the loaded bitmap.
            Glide.with(getActivity())
                    .load(getActivity().getResources().getString(R.string.service_host_address_img) + bean.getImageurl())
                    .error(R.drawable.good_default)
                    .placeholder(R.drawable.good_default)
                    .transform(new BitmapTransformation[]{new GlideRoundTransform(getActivity())})
                    .into(iv_category2_icon);
        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }
    }
}
