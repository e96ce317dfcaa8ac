/*
 * Shows goods reviews. Each row loads the reviewer's rounded avatar and sets the star rating,
 * text, user name and time. It then fills a horizontal nested list with the review's images
 * through GoodsEvaluteImgAdapter. The outer adapter only inflates rows; the holder binds views
 * with ButterKnife in reflectionView and fills them from its bean in prepareData.
 */
package com.lannevan.zhichengyhd.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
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
import com.lannevan.zhichengyhd.beans.GoodsEvaluteBean;
import com.lannevan.zhichengyhd.utils.GlideRoundTransform;
import com.lannevan.zhichengyhd.views.RatingBar;

import java.util.List;

public class GoodsEvaluteAdapter<T extends GoodsEvaluteBean.ListBean> extends BaseRecyclerAdapter {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // No parent is passed, so the next line supplies the full-width, wrap-height parameters
        // that the inflater would otherwise take from a parent.
        View view = LayoutInflater.from(context).inflate(R.layout.item_goodsevalute, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.ev_img)
        ImageView ev_img;
        @BindView(R.id.ec_ratingbar)
        RatingBar ec_ratingbar;
        @BindView(R.id.ev_content)
        TextView ev_content;
        @BindView(R.id.ev_code)
        TextView ev_code;
        @BindView(R.id.rv_time)
        TextView rv_time;
        @BindView(R.id.rv_img)
        RecyclerView rv_img;
        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // The avatar URL is the image host string plus the bean's relative path. mine_head
            // shows while loading and on error, and GlideRoundTransform rounds the result.
            Glide.with(getActivity())
                    .load(getActivity().getResources().getString(R.string.service_host_address_img)+bean.getImgUrl())
                    .error(R.drawable.mine_head)
                    .placeholder(R.drawable.mine_head)
                    .transform(new GlideRoundTransform(getActivity()))
                    .into(ev_img);
            ev_content.setText(bean.getContent());
            // getStar goes through Float.valueOf before reaching setStar, so its value must be
            // convertible to a float.
            ec_ratingbar.setStar(Float.valueOf(bean.getStar()));
            ev_code.setText(bean.getUsername());
            rv_time.setText(bean.getCreatetime());
            List<GoodsEvaluteBean.ListBean.ShowImgListBean>showimgs = bean.getShowImgList();
            // Each bind builds a new horizontal manager and image adapter, so a recycled row shows
            // only this review's images; the nested adapter gets the same activity as this holder.
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(RecyclerView.HORIZONTAL);
            rv_img.setLayoutManager(manager);
            GoodsEvaluteImgAdapter goodsEvaluteImgAdapter = new GoodsEvaluteImgAdapter();
            goodsEvaluteImgAdapter.setActivity(getActivity());
            goodsEvaluteImgAdapter.setList(showimgs);
            rv_img.setAdapter(goodsEvaluteImgAdapter);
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
