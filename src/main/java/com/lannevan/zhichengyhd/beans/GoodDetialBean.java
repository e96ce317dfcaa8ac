/*
 * Holds the detail of one goods item: ids, titles, images, prices and points as strings, a
 * favourite flag, and two nested objects for activity data and the shop. The nested objects are
 * held by reference and stay null until set, so callers of getPackings or getShopinfo must check
 * for null before reading them. The boolean accessors isfavorites() and isact() are all lower case
 * rather than following the isIsfavorites pattern.
 */
package com.lannevan.zhichengyhd.beans;

/**
 * 商品详情, sent by the detail page and passed on to order confirmation as JSON.
 */
public class GoodDetialBean {
    private String id;
    private String type;
    /**
     * title/goodtitle and imgurl/goodimg are separate pairs; each getter returns only its own
     * field, so filling one leaves its partner null.
     */
    private String title;
    private String imgurl;
    private String price;
    private String shopid;
    private String dpName;
    private String goodname;
    private String goodtitle;
    private String goodimg;
    private String marketprice;
    private String points;
    /**
     * Primitive, so it reads false until set.
     */
    private boolean isfavorites;
    /**
     * Both nested types are declared below; each stays null until its setter is called.
     */
    private PackingsBean packings;
    private ShopinfoBean shopinfo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getDpName() {
        return dpName;
    }

    public void setDpName(String dpName) {
        this.dpName = dpName;
    }

    public String getGoodname() {
        return goodname;
    }

    public void setGoodname(String goodname) {
        this.goodname = goodname;
    }

    public String getGoodtitle() {
        return goodtitle;
    }

    public void setGoodtitle(String goodtitle) {
        this.goodtitle = goodtitle;
    }

    public String getGoodimg() {
        return goodimg;
    }

    public void setGoodimg(String goodimg) {
        this.goodimg = goodimg;
    }

    public String getMarketprice() {
        return marketprice;
    }

    public void setMarketprice(String marketprice) {
        this.marketprice = marketprice;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public boolean isfavorites() {
        return isfavorites;
    }

    public void setIsfavorites(boolean isfavorites) {
        this.isfavorites = isfavorites;
    }

    public PackingsBean getPackings() {
        return packings;
    }

    public void setPackings(PackingsBean packings) {
        this.packings = packings;
    }

    public ShopinfoBean getShopinfo() {
        return shopinfo;
    }

    public void setShopinfo(ShopinfoBean shopinfo) {
        this.shopinfo = shopinfo;
    }

    /**
     * 活动信息 of the goods. isact is false once the user has signed up.
     */
    public static class PackingsBean {
        /**
         * skiid and skiprice are strings; skiprice must be parsed before any arithmetic.
         */
        private String skiid;
        private String skiprice;
        /**
         * Kept as unparsed text.
         */
        private String preselltime;
        /**
         * Defaults to false, the same value the class comment gives for an already signed-up user,
         * so an unset flag reads as signed up.
         */
        private boolean isact;

        public String getSkiid() {
            return skiid;
        }

        public void setSkiid(String skiid) {
            this.skiid = skiid;
        }

        public String getSkiprice() {
            return skiprice;
        }

        public void setSkiprice(String skiprice) {
            this.skiprice = skiprice;
        }

        public String getPreselltime() {
            return preselltime;
        }

        public void setPreselltime(String preselltime) {
            this.preselltime = preselltime;
        }

        public boolean isact() {
            return isact;
        }

        public void setIsact(boolean isact) {
            this.isact = isact;
        }
    }

    /**
     * 店铺.
     */
    public static class ShopinfoBean {
        /**
         * The shop object's only field; if no shop was set, getShopinfo returns null before this
         * can be reached.
         */
        private String phone;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
