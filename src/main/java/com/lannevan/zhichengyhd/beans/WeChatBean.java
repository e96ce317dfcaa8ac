package com.lannevan.zhichengyhd.beans;

/**
 * 微信支付参数
 */
public class WeChatBean {

}
