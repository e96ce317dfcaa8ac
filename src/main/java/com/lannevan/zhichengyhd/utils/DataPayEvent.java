package com.lannevan.zhichengyhd.utils;

/**
 * EventBus 事件：支付完成，支付界面收到后转到支付结果。
 */
public class DataPayEvent {
}
