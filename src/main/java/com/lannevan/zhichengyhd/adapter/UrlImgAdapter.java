/*
 * Loads one server image per row with Glide. Subclasses pass a row layout and a row width to the
 * constructor and supply getImgPath, which maps a bean to its path. When a row is bound, the
 * holder joins the host string resource with that path and loads the result into iv_url_img,
 * showing good_default while loading and on failure.
 */
package com.lannevan.zhichengyhd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.risenb.expand.xrecyclerview.adapter.BaseViewHolder;
import com.risenb.expand.xrecyclerview.bean.BaseFootBean;
import com.risenb.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.zhichengyhd.R;

/**
 * 一行一张服务器图片（service_host_address_img 加图片路径）：评价、订单商品等的图片列表共用
 */
public abstract class UrlImgAdapter<T> extends BaseRecyclerAdapter<T> {
    private final int layout;
    /**
     * Used as the row's width in RecyclerView.LayoutParams; the height is always wrap content.
     */
    private final int width;

    /**
     * @param layout 含 iv_url_img 的行布局
     * @param width  行宽：横排时 WRAP_CONTENT，网格里 MATCH_PARENT
     */
    protected UrlImgAdapter(int layout, int width) {
        this.layout = layout;
        this.width = width;
    }

    /**
     * Returns the part appended to the host string; it must fit directly after that string.
     */
    protected abstract String getImgPath(T bean);

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View view = LayoutInflater.from(context).inflate(layout, null);
        // The params are set explicitly because the view was inflated with no parent.
        view.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> {
        ImageView iv_url_img;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View itemView) {
            iv_url_img = itemView.findViewById(R.id.iv_url_img);
        }

        @Override
        protected void prepareData() {
            // The host string and the path are joined with no separator added. Glide is tied to
            // the adapter's activity, and good_default serves as both the placeholder and the
            // error image.
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + getImgPath(bean)).error(R.drawable.good_default).placeholder(R.drawable.good_default).into(iv_url_img);
        }

        /**
         * No header or footer beans are used, so both hooks are empty.
         */
        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }
    }
}
