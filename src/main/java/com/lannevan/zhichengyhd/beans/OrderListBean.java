/*
 * Holds one row of the order list: identifiers, shop name, status and type codes, order time,
 * amounts, pick-up code and a short item list in the nested LsitdetaisBean. It carries a subset of
 * what OrderDetailsBean holds, partly under other field names, and has no logic beyond accessors.
 */
package com.lannevan.zhichengyhd.beans;

import java.util.ArrayList;

/**
 * 订单列表项
 */
public class OrderListBean {
    /**
     * id, code and groupcode are three separate identifiers, none derived from another here, so
     * pick the one each call expects.
     */
    private String id;//订单id
    private String code;//订单编号
    private String groupcode;//支付用的订单组号
    private String shopname;
    /**
     * Int codes read 0 until set; for ordertype only 1 marks presale.
     */
    private int status;//订单状态
    private int iscomment;//是否已评价
    /**
     * Same role as transportMode in OrderDetailsBean under another name; any value other than 1,
     * including 0, means delivery.
     */
    private int deliverymode;//1 自提，其他 配送
    private int ordertype;//1 预售
    private String addorderdate;//下单时间
    /**
     * Amounts are strings, so parse before arithmetic; note actualpay here versus actualPay in
     * OrderDetailsBean.
     */
    private String actualpay;//实付金额
    private String frontmoney;//订金
    private String qrcode;
    private String qrcodenumber;//自取码
    /**
     * The field and its accessors are spelled lsitdetais, so callers must use that exact spelling;
     * the list is null until set.
     */
    private ArrayList<LsitdetaisBean> lsitdetais;//订单商品

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIscomment() {
        return iscomment;
    }

    public void setIscomment(int iscomment) {
        this.iscomment = iscomment;
    }

    public int getDeliverymode() {
        return deliverymode;
    }

    public void setDeliverymode(int deliverymode) {
        this.deliverymode = deliverymode;
    }

    public int getOrdertype() {
        return ordertype;
    }

    public void setOrdertype(int ordertype) {
        this.ordertype = ordertype;
    }

    public String getAddorderdate() {
        return addorderdate;
    }

    public void setAddorderdate(String addorderdate) {
        this.addorderdate = addorderdate;
    }

    public String getActualpay() {
        return actualpay;
    }

    public void setActualpay(String actualpay) {
        this.actualpay = actualpay;
    }

    public String getFrontmoney() {
        return frontmoney;
    }

    public void setFrontmoney(String frontmoney) {
        this.frontmoney = frontmoney;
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

    public ArrayList<LsitdetaisBean> getLsitdetais() {
        return lsitdetais;
    }

    public void setLsitdetais(ArrayList<LsitdetaisBean> lsitdetais) {
        this.lsitdetais = lsitdetais;
    }

    /**
     * 订单中的一件商品
     */
    public static class LsitdetaisBean {
        private String productname;
        /**
         * The unit price is named proprice here but productprice in OrderDetailsBean.ChildrenBean;
         * price and count are both strings.
         */
        private String proprice;
        private String productcount;
        private String productimg;

        public String getProductname() {
            return productname;
        }

        public void setProductname(String productname) {
            this.productname = productname;
        }

        public String getProprice() {
            return proprice;
        }

        public void setProprice(String proprice) {
            this.proprice = proprice;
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
    }
}
