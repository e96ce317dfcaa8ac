/*
 * Shows the images attached to a goods review through UrlImgAdapter, with rows sized to their
 * content and the path read from imgurl.
 */
package com.lannevan.zhichengyhd.adapter;

import android.view.ViewGroup;

import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.GoodsEvaluteBean;

/**
 * 商品评价图片，横排
 */
public class GoodsEvaluteImgAdapter<T extends GoodsEvaluteBean.ListBean.ShowImgListBean> extends UrlImgAdapter<T> {

    public GoodsEvaluteImgAdapter() {
        super(R.layout.item_evalute_img, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected String getImgPath(T bean) {
        return bean.getImgurl();
    }
}
