/*
 * Holds one headline item: id, title, summary, cover image address and publish time, all strings
 * set and read through plain accessors with no logic.
 */
package com.lannevan.zhichengyhd.beans;

/**
 * 头条
 */
public class NoticeBean {
    private String id;
    private String title;//标题
    private String tabloid;//摘要
    private String imgurl;//封面
    /**
     * Spelled createtimetr, unlike createtimestr in other beans, so code that refers to it must
     * use this exact spelling.
     */
    private String createtimetr;//发布时间

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTabloid() {
        return tabloid;
    }

    public void setTabloid(String tabloid) {
        this.tabloid = tabloid;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getCreatetimetr() {
        return createtimetr;
    }

    public void setCreatetimetr(String createtimetr) {
        this.createtimetr = createtimetr;
    }
}
