/*
 * Describes one favourited product: a record id, the spu id, name, image, price, type and actid as
 * strings, plus a select flag that only this client sets. The string fields hold whatever was last
 * assigned, and the flag starts false for each new instance.
 */
package com.lannevan.zhichengyhd.beans;

/**
 * 我的收藏. select is the local selection mark of the edit mode.
 */
public class CollectionBean {
    private String id;
    private String spuid;
    private String spuname;
    private String spuimgurl;
    /**
     * Price is text; parse it before comparing or summing, and expect null if it was never set.
     */
    private String price;
    private String type;
    private String actid;
    /**
     * A primitive boolean, so it defaults to false and is never null; toggling it changes only
     * this object.
     */
    private boolean select;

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

    public String getSpuname() {
        return spuname;
    }

    public void setSpuname(String spuname) {
        this.spuname = spuname;
    }

    public String getSpuimgurl() {
        return spuimgurl;
    }

    public void setSpuimgurl(String spuimgurl) {
        this.spuimgurl = spuimgurl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getActid() {
        return actid;
    }

    public void setActid(String actid) {
        this.actid = actid;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
