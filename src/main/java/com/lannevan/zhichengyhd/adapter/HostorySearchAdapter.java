/*
 * Shows each past search string as a word chip through SearchWordAdapter, using the string itself
 * as the word.
 */
package com.lannevan.zhichengyhd.adapter;

import com.lannevan.zhichengyhd.R;

/**
 * 历史搜索，每项是一个搜索过的关键字，流式排列，点击由 SearchUI 处理
 */
public class HostorySearchAdapter<T extends String> extends SearchWordAdapter<T> {

    public HostorySearchAdapter() {
        super(R.layout.item_hostory_search);
    }

    @Override
    protected String getWord(T bean) {
        return bean;
    }
}
