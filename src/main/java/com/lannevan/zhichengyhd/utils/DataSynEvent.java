package com.lannevan.zhichengyhd.utils;

/**
 * EventBus 事件：购物车有变化。type 区分接收的界面："1" 由 OnLineShareUI 处理，"2" 由 PoopSellUI 处理。
 */
public class DataSynEvent {
    public String type;

    public DataSynEvent(String type) {
        this.type = type;
    }
}
