/*
 * Carries one product of an available-coupon query as two strings, its id and its amount, stored
 * exactly as set.
 */
package com.lannevan.zhichengyhd.beans;

/**
 * 查询可用优惠券时提交的商品
 */
public class SubmitConponGoodBean {
    private String proid;
    private String promoney;

    public String getProid() {
        return proid;
    }

    public void setProid(String proid) {
        this.proid = proid;
    }

    public String getPromoney() {
        return promoney;
    }

    public void setPromoney(String promoney) {
        this.promoney = promoney;
    }
}
