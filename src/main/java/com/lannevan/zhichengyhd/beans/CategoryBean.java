/*
 * Holds one goods category as four plain strings (id, name, num and an image address), each read
 * and written directly through its accessor with no checks.
 */
package com.lannevan.zhichengyhd.beans;

/**
 * 商品分类.
 */
public class CategoryBean {
    private String id;
    private String name;
    /**
     * Kept as text, so a caller must parse it before any arithmetic, and it is null until set.
     */
    private String num;
    private String imageurl;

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

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }
}
