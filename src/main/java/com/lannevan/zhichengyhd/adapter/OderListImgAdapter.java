/*
 * Shows the product image of each line in an order through UrlImgAdapter, with rows sized to their
 * content and the path read from productimg.
 */
package com.lannevan.zhichengyhd.adapter;

import android.view.ViewGroup;

import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.OrderListBean;

/**
 * 订单列表里多件商品时横排的商品图，点击由 AllOrderAdapter 处理
 */
public class OderListImgAdapter<T extends OrderListBean.LsitdetaisBean> extends UrlImgAdapter<T> {

    public OderListImgAdapter() {
        super(R.layout.item_oder_list_img, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected String getImgPath(T bean) {
        return bean.getProductimg();
    }
}
