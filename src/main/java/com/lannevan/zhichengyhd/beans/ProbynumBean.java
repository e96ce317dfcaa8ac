/*
 * Holds the id and type of a product found by a scan, both as strings with no logic.
 */
package com.lannevan.zhichengyhd.beans;

/**
 * 扫码查到的商品
 */
public class ProbynumBean {
    private String id;
    private String type;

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
}
