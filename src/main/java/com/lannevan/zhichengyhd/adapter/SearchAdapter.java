/*
 * Shows keyword beans as word chips through SearchWordAdapter, using each bean's name as the
 * displayed text.
 */
package com.lannevan.zhichengyhd.adapter;

import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.KeyBean;

/**
 * 热门搜索关键字（全局和门店），流式排列，点击由 SearchUI 处理
 */
public class SearchAdapter<T extends KeyBean> extends SearchWordAdapter<T> {

    public SearchAdapter() {
        super(R.layout.item_search);
    }

    @Override
    protected String getWord(T bean) {
        return bean.getName();
    }
}
