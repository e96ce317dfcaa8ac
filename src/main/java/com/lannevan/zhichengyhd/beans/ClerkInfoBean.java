/*
 * Carries a delivery clerk's name, star value, image and contact as strings, passed straight
 * through the accessors with no validation.
 */
package com.lannevan.zhichengyhd.beans;

/**
 * 配送员信息. star is a numeric string.
 */
public class ClerkInfoBean {
    private String name;
    /**
     * Stored unparsed, so a reader that turns it into a number must handle null or non-numeric
     * text itself; nothing here checks it.
     */
    private String star;
    private String img;
    private String contact;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }
}
