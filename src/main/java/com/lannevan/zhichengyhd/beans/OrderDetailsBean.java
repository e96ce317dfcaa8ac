/*
 * Models the full detail of one goods order: identifiers, status and type codes, pick-up or
 * delivery data, money amounts, invoice and payment settings, shop and courier contact data, the
 * receiver's address, refund data and the ordered items. The items sit in children, and each
 * ChildrenBean also keeps its own copies of order type and deposit plus the review object and
 * picture list gathered for that item. Numeric codes are ints and amounts are strings; nothing is
 * computed or validated, every value passes through its getter and setter unchanged.
 */
package com.lannevan.zhichengyhd.beans;

import java.util.ArrayList;

/**
 * 订单详情
 */
public class OrderDetailsBean {
    /**
     * code and groupcode are separate values with no link kept between them here, so pass
     * groupcode, not code, where the payment group number is needed.
     */
    private String code;//订单编号
    private String groupcode;//支付用的订单组号
    /**
     * Status, order type, transport mode and review flag are primitive ints, so a value never set
     * reads as 0; for transportMode any value other than 1, including that 0, counts as home
     * delivery, and for ordertype only 1 marks presale.
     */
    private int status;//订单状态
    private int ordertype;//1 预售
    private int transportMode;//1 上门自提，其他 送货上门
    /**
     * An int flag rather than a boolean, so callers compare it with a number; it reads 0 until
     * set.
     */
    private int iscomment;//是否已评价
    /**
     * The leading underscore carries into the accessor names get_orderDate and set_orderDate, so
     * callers must use those exact names.
     */
    private String _orderDate;//下单时间
    /**
     * Kept apart from qrcodenumber, the pick-up code; both stay null until set.
     */
    private String qrcode;
    private String qrcodenumber;//自取码
    /**
     * Coordinates are strings, so parse them, for example with Double.parseDouble, before numeric
     * use; a null coordinate makes that parse throw.
     */
    private String latitude;
    private String longitude;
    /**
     * Amounts are strings as received, so arithmetic needs parsing first; new
     * BigDecimal("12.50").add(new BigDecimal("3.00")) gives exactly 15.50, without the rounding
     * drift of double.
     */
    private String actualPay;//实付金额
    private String freight;//运费
    private String discount;//优惠
    /**
     * Each ChildrenBean has its own frontmoney field, and setting this one does not change theirs.
     */
    private String frontmoney;//订金
    private String supporttel;//客服电话
    /**
     * Only the value 3 has a meaning noted here; titleType, invoiceTitle and invoiceContent are
     * independent fields and nothing checks them against invoiceType.
     */
    private int invoiceType;//3 专票
    private int titleType;//发票抬头类型
    private String invoiceTitle;
    private String invoiceContent;
    private int payType;//支付方式
    private String shopid;
    private String shopname;
    private String shopimgurl;
    private String shopaddress;
    /**
     * An int, so an order with no courier set reads as 0 rather than null; the courier's name,
     * phone and picture address are separate strings that stay null until set.
     */
    private int clerkid;//配送员id
    private String clerkname;
    private String clerkmobile;
    private String clerkimgurl;
    /**
     * One field serves both delivery and pick-up times, so read it together with transportMode to
     * know which one it holds.
     */
    private String dispatchtime;//配送/自提时间
    private String consignee;//收货人
    private String telPhone;//收货人电话
    private String provincename;
    private String cityname;
    private String address;
    private String remark;//备注
    /**
     * Refund reason and refund application time are plain strings that stay null until set.
     */
    private String returnreason;//退款原因
    private String applyforcancelordertime;//申请退款时间
    /**
     * Null until set; setChildren stores the given list itself, so edits made to an item, such as
     * its review, are visible through this bean too.
     */
    private ArrayList<ChildrenBean> children;//订单商品

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getGroupcode() {
        return groupcode;
    }

    public void setGroupcode(String groupcode) {
        this.groupcode = groupcode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getOrdertype() {
        return ordertype;
    }

    public void setOrdertype(int ordertype) {
        this.ordertype = ordertype;
    }

    public int getTransportMode() {
        return transportMode;
    }

    public void setTransportMode(int transportMode) {
        this.transportMode = transportMode;
    }

    public int getIscomment() {
        return iscomment;
    }

    public void setIscomment(int iscomment) {
        this.iscomment = iscomment;
    }

    public String get_orderDate() {
        return _orderDate;
    }

    public void set_orderDate(String _orderDate) {
        this._orderDate = _orderDate;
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

    public String getActualPay() {
        return actualPay;
    }

    public void setActualPay(String actualPay) {
        this.actualPay = actualPay;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getFrontmoney() {
        return frontmoney;
    }

    public void setFrontmoney(String frontmoney) {
        this.frontmoney = frontmoney;
    }

    public String getSupporttel() {
        return supporttel;
    }

    public void setSupporttel(String supporttel) {
        this.supporttel = supporttel;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public int getTitleType() {
        return titleType;
    }

    public void setTitleType(int titleType) {
        this.titleType = titleType;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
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

    public String getShopimgurl() {
        return shopimgurl;
    }

    public void setShopimgurl(String shopimgurl) {
        this.shopimgurl = shopimgurl;
    }

    public String getShopaddress() {
        return shopaddress;
    }

    public void setShopaddress(String shopaddress) {
        this.shopaddress = shopaddress;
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

    public String getClerkmobile() {
        return clerkmobile;
    }

    public void setClerkmobile(String clerkmobile) {
        this.clerkmobile = clerkmobile;
    }

    public String getClerkimgurl() {
        return clerkimgurl;
    }

    public void setClerkimgurl(String clerkimgurl) {
        this.clerkimgurl = clerkimgurl;
    }

    public String getDispatchtime() {
        return dispatchtime;
    }

    public void setDispatchtime(String dispatchtime) {
        this.dispatchtime = dispatchtime;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getTelPhone() {
        return telPhone;
    }

    public void setTelPhone(String telPhone) {
        this.telPhone = telPhone;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getReturnreason() {
        return returnreason;
    }

    public void setReturnreason(String returnreason) {
        this.returnreason = returnreason;
    }

    public String getApplyforcancelordertime() {
        return applyforcancelordertime;
    }

    public void setApplyforcancelordertime(String applyforcancelordertime) {
        this.applyforcancelordertime = applyforcancelordertime;
    }

    public ArrayList<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<ChildrenBean> children) {
        this.children = children;
    }

    /**
     * 订单中的一件商品
     */
    public static class ChildrenBean {
        private String id;//订单明细id
        private String spuid;
        private String productname;
        /**
         * Price and count are strings, so parse both before multiplying; for example "2.50" times
         * "3" gives 7.50.
         */
        private String productprice;
        private String productcount;
        private String productimg;
        /**
         * Stays 0 until set, which reads as not type 1, so set it before anything tests it.
         */
        private int ordertype;//由订单详情页写入
        private String frontmoney;//由订单详情页写入
        /**
         * Created with the item and, with no setter, never replaced, so getComment always returns
         * this same instance and callers change the review by changing that object.
         */
        private CommentBean comment = new CommentBean();//评价页填写的评价
        /**
         * Unlike comment, this starts null, so check it before adding pictures or first call
         * setImages with a new list.
         */
        private ArrayList<String> images;//评价页选择的图片

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSpuid() {
            return spuid;
        }

        public void setSpuid(String spuid) {
            this.spuid = spuid;
        }

        public String getProductname() {
            return productname;
        }

        public void setProductname(String productname) {
            this.productname = productname;
        }

        public String getProductprice() {
            return productprice;
        }

        public void setProductprice(String productprice) {
            this.productprice = productprice;
        }

        public String getProductcount() {
            return productcount;
        }

        public void setProductcount(String productcount) {
            this.productcount = productcount;
        }

        public String getProductimg() {
            return productimg;
        }

        public void setProductimg(String productimg) {
            this.productimg = productimg;
        }

        public int getOrdertype() {
            return ordertype;
        }

        public void setOrdertype(int ordertype) {
            this.ordertype = ordertype;
        }

        public String getFrontmoney() {
            return frontmoney;
        }

        public void setFrontmoney(String frontmoney) {
            this.frontmoney = frontmoney;
        }

        public CommentBean getComment() {
            return comment;
        }

        public ArrayList<String> getImages() {
            return images;
        }

        public void setImages(ArrayList<String> images) {
            this.images = images;
        }
    }
}
