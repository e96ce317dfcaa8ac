/*
 * A factory the banner calls once for each instantiated page to get a new holder.
 */
package com.lannevan.zhichengyhd.views.banner.holder;

/**
 * 为轮播图的每一页创建一个新的 MZViewHolder
 */
public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
