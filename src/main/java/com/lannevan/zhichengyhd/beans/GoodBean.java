/*
 * Represents one goods entry in the lists: identifiers, names, image, three prices, two stock
 * counts, a purchase limit and several type and activity codes. Every field is a String with a
 * plain getter and setter, so numbers arrive and leave as text and any unset field is null. No
 * field is derived from another; each is stored exactly as assigned.
 */
package com.lannevan.zhichengyhd.beans;

/**
 * 商品 in the goods lists.
 */
public class GoodBean {
    /**
     * id and skuid are both kept; neither is filled in from the other.
     */
    private String id;
    private String skuid;
    private String name;
    private String skuname;
    private String subtitle;
    private String imgurl;
    /**
     * Three price fields coexist and nothing here picks which applies, so a reader chooses one and
     * parses the text, e.g. "12.50" to 12.5.
     */
    private String price;
    private String activityprice;
    private String presaleprice;
    /**
     * stock and activitystock are separate text counts; a caller comparing a requested quantity
     * must parse them and handle null.
     */
    private String stock;
    private String activitystock;
    /**
     * maxcount is text as well and stays null if never set.
     */
    private String maxcount;
    private String type;
    private String skutype;
    /**
     * actid and activityid are distinct fields with separate accessors; setting one leaves the
     * other untouched.
     */
    private String actid;
    private String activityid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSkuid() {
        return skuid;
    }

    public void setSkuid(String skuid) {
        this.skuid = skuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSkuname() {
        return skuname;
    }

    public void setSkuname(String skuname) {
        this.skuname = skuname;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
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

    public String getActivityprice() {
        return activityprice;
    }

    public void setActivityprice(String activityprice) {
        this.activityprice = activityprice;
    }

    public String getPresaleprice() {
        return presaleprice;
    }

    public void setPresaleprice(String presaleprice) {
        this.presaleprice = presaleprice;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getActivitystock() {
        return activitystock;
    }

    public void setActivitystock(String activitystock) {
        this.activitystock = activitystock;
    }

    public String getMaxcount() {
        return maxcount;
    }

    public void setMaxcount(String maxcount) {
        this.maxcount = maxcount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSkutype() {
        return skutype;
    }

    public void setSkutype(String skutype) {
        this.skutype = skutype;
    }

    public String getActid() {
        return actid;
    }

    public void setActid(String actid) {
        this.actid = actid;
    }

    public String getActivityid() {
        return activityid;
    }

    public void setActivityid(String activityid) {
        this.activityid = activityid;
    }
}
