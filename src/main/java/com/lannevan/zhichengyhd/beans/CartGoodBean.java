/*
 * Holds one cart line as received: id, name, image, price, count, stock, product type, cart entry
 * id, spike id and points as strings, plus two booleans. Both booleans start false, so a freshly
 * parsed line is neither selected nor marked unless the reply carries those keys.
 */
package com.lannevan.zhichengyhd.beans;

/**
 * 购物车里的一件商品. isselected is the server's checkout flag; delete is the local
 * edit-mode mark.
 */
public class CartGoodBean {
    private String id;
    private String name;
    private String img;
    private String price;
    /**
     * count and stock are text, so they must be parsed before comparing: as strings, "10" sorts
     * before "9".
     */
    private String count;
    private String stock;
    private String protype;
    private String shopcartproid;
    private String spikeid;
    private String points;
    /**
     * Defaults to false when the reply omits it.
     */
    private boolean isselected;
    private boolean delete;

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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getProtype() {
        return protype;
    }

    public void setProtype(String protype) {
        this.protype = protype;
    }

    public String getShopcartproid() {
        return shopcartproid;
    }

    public void setShopcartproid(String shopcartproid) {
        this.shopcartproid = shopcartproid;
    }

    public String getSpikeid() {
        return spikeid;
    }

    public void setSpikeid(String spikeid) {
        this.spikeid = spikeid;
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

    /**
     * A reload builds new beans whose delete flag starts false, so edit marks are lost unless they
     * are copied over.
     */
    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }
}
