/*
 * Carries one shop's part of an available-coupon query: the shop id, an amount kept as text, and
 * the goods as SubmitConponGoodBean entries.
 */
package com.lannevan.zhichengyhd.beans;

import java.util.ArrayList;

/**
 * 查询可用优惠券时提交的门店
 */
public class SubmitConponBean {
    private String shopid;
    private String money;
    /**
     * Holds the list passed to setProlist itself, so later changes to that list show through here.
     */
    private ArrayList<SubmitConponGoodBean> prolist;

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public ArrayList<SubmitConponGoodBean> getProlist() {
        return prolist;
    }

    public void setProlist(ArrayList<SubmitConponGoodBean> prolist) {
        this.prolist = prolist;
    }
}
