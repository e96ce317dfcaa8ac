/*
 * Receives the headline whose row was tapped in MarqueeTextView.
 */
package com.lannevan.zhichengyhd.views;

import com.lannevan.zhichengyhd.beans.NoticeBean;

/**
 * 头条滚动条的点击回调，参数是当前显示的那条头条
 */
public interface MarqueeTextViewClickListener {
    void onClick(NoticeBean noticeBean);
}
