/*
 * Shows a list of headline notices, each as a cover image with a title, a summary and a time.
 * loadView inflates item_headline for every row, and reflectionView binds the row's views through
 * ButterKnife. prepareData then copies the row's NoticeBean into those views. The adapter sets no
 * header or footer content and no click handling.
 */
package com.lannevan.zhichengyhd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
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
import com.lannevan.zhichengyhd.beans.NoticeBean;

/**
 * 头条新闻
 *
 */

public class HeadlineAdapter<T extends NoticeBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // No parent is passed to inflate, so the root's XML layout params are lost. Full width and
        // content height are therefore set on the view directly.
        View view = LayoutInflater.from(context).inflate(R.layout.item_headline, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }


    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.iv_headlinea_cover)
        ImageView iv_headlinea_cover;
        @BindView(R.id.tv_headlinea_title)
        TextView tv_headlinea_title;
        @BindView(R.id.tv_headlinea_content)
        TextView tv_headlinea_content;
        @BindView(R.id.tv_headlinea_time)
        TextView tv_headlinea_time;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // The image URL joins the image host string resource with the notice's image path;
            // banner_default covers both loading and failed loads.
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img)+bean.getImgurl()).error(R.drawable.banner_default).placeholder(R.drawable.banner_default)
                    .into(iv_headlinea_cover);

            tv_headlinea_title.setText(bean.getTitle());
            tv_headlinea_content.setText(bean.getTabloid());
            // getCreatetimetr supplies the time text exactly as the bean holds it; no date
            // formatting happens here.
            tv_headlinea_time.setText(bean.getCreatetimetr());
        }

        @Override
        protected void initHead(BaseHeadBean baseHeadBean) {

        }

        @Override
        protected void initFoot(BaseFootBean baseFootBean) {

        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }


    }
}
