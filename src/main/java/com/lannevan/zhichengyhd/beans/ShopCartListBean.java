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
    private boolean isselected;//全部选中
    private boolean delete;//编辑时选中删除
    private int totalweight;//总重量
    private String freightMoney;//运费
    private String totalmoney;
    private String delmoney;//优惠金额
    private String coupon;//选中的优惠券
    private String facevalue;//优惠券面值
    private ArrayList<AsdBean> asd;//满减活动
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

    public ArrayList<AsdBean> getAsd() {
        return asd;
    }

    public void setAsd(ArrayList<AsdBean> asd) {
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

    /**
     * 满减活动
     */
    public static class AsdBean {
        private String id;
        private String name;//活动名称
        private String isselect;//"true" 已满足
        private String fullmoney;//满
        private String cutmoney;//减
        private String delmoney;//还差
        private ArrayList<SkuscdBean> skuscd;//参加活动的商品

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIsselect() {
            return isselect;
        }

        public void setIsselect(String isselect) {
            this.isselect = isselect;
        }

        public String getFullmoney() {
            return fullmoney;
        }

        public void setFullmoney(String fullmoney) {
            this.fullmoney = fullmoney;
        }

        public String getCutmoney() {
            return cutmoney;
        }

        public void setCutmoney(String cutmoney) {
            this.cutmoney = cutmoney;
        }

        public String getDelmoney() {
            return delmoney;
        }

        public void setDelmoney(String delmoney) {
            this.delmoney = delmoney;
        }

        public ArrayList<SkuscdBean> getSkuscd() {
            return skuscd;
        }

        public void setSkuscd(ArrayList<SkuscdBean> skuscd) {
            this.skuscd = skuscd;
        }
    }
}
