/*
 * Shows review images through UrlImgAdapter, with each row filling its cell's width and the path
 * read from imgurl.
 */
package com.lannevan.zhichengyhd.adapter;

import android.view.ViewGroup;

import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.ReplayBean;

/**
 * 评价图片，三列排列
 */
public class ReplayImageAdapter<T extends ReplayBean.ShowImgListBean> extends UrlImgAdapter<T> {

    public ReplayImageAdapter() {
        super(R.layout.item_replay_image, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected String getImgPath(T bean) {
        return bean.getImgurl();
    }
}
