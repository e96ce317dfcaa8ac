package com.lannevan.zhichengyhd.beans;

/**
 * 支付宝支付信息: filled in by PayP before it is handed to the payment call.
 */
public class AliPayBean {
    private String body;
    private String price;
    private String outTradeNo;
    private String subject;

    public void setBody(String body) {
        this.body = body;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
