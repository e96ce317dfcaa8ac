/*
 * Models the detail of one points order: a single product bought with points instead of a list of
 * items, plus status, pick-up code, shop, pick-up or delivery data, courier contact, receiver
 * address, order time and remark. Every value passes through its getter and setter unchanged; ints
 * read 0 and strings null until set.
 */
package com.lannevan.zhichengyhd.beans;

/**
 * 积分订单详情
 */
public class OrderIntegralDetails {
    private String ordernum;//订单号
    /**
     * A primitive int, so a status never set reads as 0; the codes are not defined in this bean.
     */
    private int status;//订单状态
    /**
     * Unlike the string ids in the other order beans, productid is an int, so use String.valueOf
     * where a string id is needed.
     */
    private int productid;//商品id
    private String productname;
    private String productimg;
    /**
     * An int count of points, so it holds no fraction; PaySuccessBean carries points as a string
     * instead.
     */
    private int points;//积分
    private String qrcode;
    private String qrcodenumber;//自取码
    private String supporttel;//客服电话
    private String latitude;
    private String longitude;
    private String shopname;
    private String shopaddress;
    /**
     * Any value other than 1, including the default 0, counts as home delivery, so read zttime or
     * sdtime according to this value.
     */
    private int distributiontype;//1 上门自提，其他 送货上门
    /**
     * Pick-up and delivery times are kept in two fields here, while OrderDetailsBean uses one
     * dispatchtime for both.
     */
    private String zttime;//自提时间
    private String sdtime;//送达时间
    /**
     * An int, so no courier set reads as 0 rather than null.
     */
    private int clerkid;//配送员id
    private String clerkname;
    private String clerkphone;
    /**
     * Named img, not clerkimgurl as in OrderDetailsBean, so code handling both beans must read
     * each by its own name.
     */
    private String img;//配送员头像
    /**
     * receivename and receivetel play the part of consignee and telPhone in OrderDetailsBean under
     * other names.
     */
    private String receivename;//收货人
    private String receivetel;
    private String provincename;
    private String cityname;
    /**
     * OrderDetailsBean has no area field, so this value exists only for points orders.
     */
    private String areaname;
    private String address;
    /**
     * Order time as a string; named createtimestr here and _orderDate in OrderDetailsBean.
     */
    private String createtimestr;//下单时间
    private String remark;//备注

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getProductid() {
        return productid;
    }

    public void setProductid(int productid) {
        this.productid = productid;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public String getProductimg() {
        return productimg;
    }

    public void setProductimg(String productimg) {
        this.productimg = productimg;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getQrcodenumber() {
        return qrcodenumber;
    }

    public void setQrcodenumber(String qrcodenumber) {
        this.qrcodenumber = qrcodenumber;
    }

    public String getSupporttel() {
        return supporttel;
    }

    public void setSupporttel(String supporttel) {
        this.supporttel = supporttel;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getShopaddress() {
        return shopaddress;
    }

    public void setShopaddress(String shopaddress) {
        this.shopaddress = shopaddress;
    }

    public int getDistributiontype() {
        return distributiontype;
    }

    public void setDistributiontype(int distributiontype) {
        this.distributiontype = distributiontype;
    }

    public String getZttime() {
        return zttime;
    }

    public void setZttime(String zttime) {
        this.zttime = zttime;
    }

    public String getSdtime() {
        return sdtime;
    }

    public void setSdtime(String sdtime) {
        this.sdtime = sdtime;
    }

    public int getClerkid() {
        return clerkid;
    }

    public void setClerkid(int clerkid) {
        this.clerkid = clerkid;
    }

    public String getClerkname() {
        return clerkname;
    }

    public void setClerkname(String clerkname) {
        this.clerkname = clerkname;
    }

    public String getClerkphone() {
        return clerkphone;
    }

    public void setClerkphone(String clerkphone) {
        this.clerkphone = clerkphone;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getReceivename() {
        return receivename;
    }

    public void setReceivename(String receivename) {
        this.receivename = receivename;
    }

    public String getReceivetel() {
        return receivetel;
    }

    public void setReceivetel(String receivetel) {
        this.receivetel = receivetel;
    }

    public String getProvincename() {
        return provincename;
    }

    public void setProvincename(String provincename) {
        this.provincename = provincename;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getAreaname() {
        return areaname;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCreatetimestr() {
        return createtimestr;
    }

    public void setCreatetimestr(String createtimestr) {
        this.createtimestr = createtimestr;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
