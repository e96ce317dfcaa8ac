/*
 * Describes one banner image: its image path, a type code, a target id and a link. The type code
 * decides whether url or typeid is used.
 */
package com.lannevan.zhichengyhd.beans;

/**
 * 一张广告图. type "0" opens url, "2" opens the goods page of typeid.
 */
public class BannerChildBean {
    private String imgurl;
    /**
     * A string, so it must be compared with equals, for example "0".equals(type), not by identity.
     */
    private String type;
    private String typeid;
    private String url;

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
