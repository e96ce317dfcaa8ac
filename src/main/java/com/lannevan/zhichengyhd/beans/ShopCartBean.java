/*
 * Top level of the cart: total amount, discount amount and selected count as strings, and the
 * per-store entries as ShopCartListBean.
 */
package com.lannevan.zhichengyhd.beans;

import java.util.ArrayList;

/**
 * 购物车
 */
public class ShopCartBean {
    private String money;//总金额
    private String delmoney;//优惠金额
    private String selectedcount;//选中数量
    /**
     * Null until set; stores the given list itself, so changes to a store entry show through this
     * bean.
     */
    private ArrayList<ShopCartListBean> shops;//门店

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getDelmoney() {
        return delmoney;
    }

    public void setDelmoney(String delmoney) {
        this.delmoney = delmoney;
    }

    public String getSelectedcount() {
        return selectedcount;
    }

    public void setSelectedcount(String selectedcount) {
        this.selectedcount = selectedcount;
    }

    public ArrayList<ShopCartListBean> getShops() {
        return shops;
    }

    public void setShops(ArrayList<ShopCartListBean> shops) {
        this.shops = shops;
    }
}
