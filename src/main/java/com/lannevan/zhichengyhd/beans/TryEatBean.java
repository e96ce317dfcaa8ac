/*
 * Holds one entry of the user's try-eat list: product id, image address, shop and product names, a
 * status code and an end time, all stored as set with no checks.
 */
package com.lannevan.zhichengyhd.beans;

/**
 * 我的试吃
 */
public class TryEatBean {
    private String skuid;
    private String imgurl;
    private String shopname;
    private String goodname;
    /**
     * The setter takes any int and checks nothing, and an object whose status was never set reads
     * 0.
     */
    private int status;//1-5
    /**
     * Kept as the text it was given, not parsed into a date.
     */
    private String endtime;//揭晓时间

    public String getSkuid() {
        return skuid;
    }

    public void setSkuid(String skuid) {
        this.skuid = skuid;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getGoodname() {
        return goodname;
    }

    public void setGoodname(String goodname) {
        this.goodname = goodname;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }
}
