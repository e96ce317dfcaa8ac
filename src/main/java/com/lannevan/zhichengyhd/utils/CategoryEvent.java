package com.lannevan.zhichengyhd.utils;

/**
 * EventBus 事件：加入购物车成功，订阅者刷新购物车数量。
 */
public class CategoryEvent {
}
