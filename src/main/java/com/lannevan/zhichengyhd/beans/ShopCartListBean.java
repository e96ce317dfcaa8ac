/*
 * Holds one store's part of the cart: store id and name, count and points, selection and delete
 * flags, weight, freight, totals and discount, chosen coupon, a list of FullBean entries, and two
 * lists of CartGoodBean goods split into buyable and not buyable. The two boolean flags and the
 * weight are primitives that read false and 0 until set; every other field is null until set.
 */
package com.lannevan.zhichengyhd.beans;

import java.util.ArrayList;

/**
 * 购物车中的一个门店
 */
public class ShopCartListBean {
    private String shopid;
    private String shopname;
    private String count;
    private String points;//积分商品所需积分
    /**
     * The getter is named isselected(), matching the field, while the setter is setIsselected, so
     * call them by these exact names.
     */
    private boolean isselected;//全部选中
    /**
     * Kept apart from isselected, so a store can be marked for deletion while editing without
     * changing its selection.
     */
    private boolean delete;//编辑时选中删除
    /**
     * An int, so weight holds whole units only and reads 0 when unset.
     */
    private int totalweight;//总重量
    private String freightMoney;//运费
    private String totalmoney;
    private String delmoney;//优惠金额
    /**
     * coupon and facevalue are set independently; nothing here clears facevalue when coupon
     * changes.
     */
    private String coupon;//选中的优惠券
    private String facevalue;//优惠券面值
    private ArrayList<FullBean> asd;//满减活动
    /**
     * Buyable and non-buyable goods are two lists of the same type, so moving an item between them
     * means removing it from one list and adding it to the other.
     */
    private ArrayList<CartGoodBean> spuscd;//可买商品
    private ArrayList<CartGoodBean> spuscdno;//不可买商品

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public boolean isselected() {
        return isselected;
    }

    public void setIsselected(boolean isselected) {
        this.isselected = isselected;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public int getTotalweight() {
        return totalweight;
    }

    public void setTotalweight(int totalweight) {
        this.totalweight = totalweight;
    }

    public String getFreightMoney() {
        return freightMoney;
    }

    public void setFreightMoney(String freightMoney) {
        this.freightMoney = freightMoney;
    }

    public void setTotalmoney(String totalmoney) {
        this.totalmoney = totalmoney;
    }

    public String getDelmoney() {
        return delmoney;
    }

    public void setDelmoney(String delmoney) {
        this.delmoney = delmoney;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getFacevalue() {
        return facevalue;
    }

    public void setFacevalue(String facevalue) {
        this.facevalue = facevalue;
    }

    public ArrayList<FullBean> getAsd() {
        return asd;
    }

    public void setAsd(ArrayList<FullBean> asd) {
        this.asd = asd;
    }

    public ArrayList<CartGoodBean> getSpuscd() {
        return spuscd;
    }

    public void setSpuscd(ArrayList<CartGoodBean> spuscd) {
        this.spuscd = spuscd;
    }

    public ArrayList<CartGoodBean> getSpuscdno() {
        return spuscdno;
    }

    public void setSpuscdno(ArrayList<CartGoodBean> spuscdno) {
        this.spuscdno = spuscdno;
    }
}
