/*
 * Models one coupon: ids, names, its shop, use type and validity times as strings, with face value
 * and minimum spend as doubles. The coded values the class comment lists sit in shopid,
 * couponusetype and fullreductionvalue, and nothing here enforces them.
 */
package com.lannevan.zhichengyhd.beans;

/**
 * 优惠券. shopid "-1" means every shop; couponusetype 3 全场, 1 商品分类, 5 部分商品;
 * fullreductionvalue 0 means no minimum.
 */
public class CouponBean {
    private String id;
    private String couponid;
    private String couponname;
    /**
     * Held as a String, so the every-shop sentinel must match the text "-1" exactly; a numeric -1
     * would have to be converted first.
     */
    private String shopid;
    private String shopname;
    /**
     * The use-type codes 3, 1 and 5 are strings too, so they are compared as text, not as numbers.
     */
    private String couponusetype;
    /**
     * providetime and outtime are stored as unparsed text; nothing here checks that one comes
     * before the other.
     */
    private String providetime;
    private String outtime;
    /**
     * Primitive doubles read 0.0 when unset, which for fullreductionvalue coincides with the
     * no-minimum case. Binary doubles cannot hold every cent exactly (0.1 is approximate), so sums
     * of these may need rounding for display.
     */
    private double facevalue;
    private double fullreductionvalue;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCouponid() {
        return couponid;
    }

    public void setCouponid(String couponid) {
        this.couponid = couponid;
    }

    public String getCouponname() {
        return couponname;
    }

    public void setCouponname(String couponname) {
        this.couponname = couponname;
    }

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

    public String getCouponusetype() {
        return couponusetype;
    }

    public void setCouponusetype(String couponusetype) {
        this.couponusetype = couponusetype;
    }

    public String getProvidetime() {
        return providetime;
    }

    public void setProvidetime(String providetime) {
        this.providetime = providetime;
    }

    public String getOuttime() {
        return outtime;
    }

    public void setOuttime(String outtime) {
        this.outtime = outtime;
    }

    public double getFacevalue() {
        return facevalue;
    }

    public void setFacevalue(double facevalue) {
        this.facevalue = facevalue;
    }

    public double getFullreductionvalue() {
        return fullreductionvalue;
    }

    public void setFullreductionvalue(double fullreductionvalue) {
        this.fullreductionvalue = fullreductionvalue;
    }
}
