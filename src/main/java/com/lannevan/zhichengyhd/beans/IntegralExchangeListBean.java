/*
 * Holds one points-exchange record: order id, shop, delivery type, order time, points, product
 * name, market price, image and status. Delivery type and status are ints; amounts and times are
 * strings.
 */
package com.lannevan.zhichengyhd.beans;

/**
 * 积分兑换记录
 */
public class IntegralExchangeListBean {
    private String id;//订单id
    private String shopname;//门店名称
    /**
     * Only 1 means pickup; 0, the int default when unset, and every other value mean delivery.
     */
    private int distributiontype;//1 自提，其他 配送
    private String createtimestr;//下单时间
    private String points;//积分
    private String productname;//商品名称
    /**
     * The field name markerprice is used as it stands; its accessors keep the same spelling.
     */
    private String markerprice;//市场价
    private String productimg;//商品图片
    /**
     * An int that defaults to 0; no status code is given a meaning here.
     */
    private int status;//订单状态

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public int getDistributiontype() {
        return distributiontype;
    }

    public void setDistributiontype(int distributiontype) {
        this.distributiontype = distributiontype;
    }

    public String getCreatetimestr() {
        return createtimestr;
    }

    public void setCreatetimestr(String createtimestr) {
        this.createtimestr = createtimestr;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public String getMarkerprice() {
        return markerprice;
    }

    public void setMarkerprice(String markerprice) {
        this.markerprice = markerprice;
    }

    public String getProductimg() {
        return productimg;
    }

    public void setProductimg(String productimg) {
        this.productimg = productimg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
