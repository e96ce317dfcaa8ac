/*
 * Holds two strings returned after a payment: the points earned and the address of the QR code
 * image.
 */
package com.lannevan.zhichengyhd.beans;

/**
 * 支付成功后的积分及取货二维码
 */
public class PaySuccessBean {
    private String points;//获得积分
    private String qrcode;//二维码图片地址

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }
}
