/*
 * Shows the comment images of my reviews through UrlImgAdapter, with rows sized to their content
 * and the path taken from imgurl.
 */
package com.lannevan.zhichengyhd.adapter;

import android.view.ViewGroup;

import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.MineEvaluteBean;

/**
 * 我的评价图片，横排
 */
public class EvaluteImgAdapter<T extends MineEvaluteBean.ListCommentshowimgsBean> extends UrlImgAdapter<T> {

    public EvaluteImgAdapter() {
        super(R.layout.item_evalute_img, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected String getImgPath(T bean) {
        return bean.getImgurl();
    }
}
