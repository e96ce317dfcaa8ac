/*
 * Describes one free-tasting activity: its id, name, image, the sku and shop it uses, start and
 * end times as text, and a sign-up flag. Each accessor reads or writes its own field directly.
 */
package com.lannevan.zhichengyhd.beans;

/**
 * 免费试吃活动. isactbuy is true while the user can still sign up.
 */
public class FreeEatBean {
    private String activityid;
    private String activityname;
    private String activityimg;
    private String skuid;
    private String shopname;
    /**
     * starttimetr and endtimetr are kept as received strings; nothing here parses or orders them.
     */
    private String starttimetr;
    private String endtimetr;
    /**
     * Primitive, so an unset flag is false, which reads the same as the user no longer being able
     * to sign up.
     */
    private boolean isactbuy;

    public String getActivityid() {
        return activityid;
    }

    public void setActivityid(String activityid) {
        this.activityid = activityid;
    }

    public String getActivityname() {
        return activityname;
    }

    public void setActivityname(String activityname) {
        this.activityname = activityname;
    }

    public String getActivityimg() {
        return activityimg;
    }

    public void setActivityimg(String activityimg) {
        this.activityimg = activityimg;
    }

    public String getSkuid() {
        return skuid;
    }

    public void setSkuid(String skuid) {
        this.skuid = skuid;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getStarttimetr() {
        return starttimetr;
    }

    public void setStarttimetr(String starttimetr) {
        this.starttimetr = starttimetr;
    }

    public String getEndtimetr() {
        return endtimetr;
    }

    public void setEndtimetr(String endtimetr) {
        this.endtimetr = endtimetr;
    }

    /**
     * The getter repeats the "is" prefix because it is built from the field name isactbuy.
     */
    public boolean isIsactbuy() {
        return isactbuy;
    }

    public void setIsactbuy(boolean isactbuy) {
        this.isactbuy = isactbuy;
    }
}
