/*
 * Describes one full-reduction promotion of a cart shop: id, name, a selection state, three money
 * amounts kept as strings, and the list of SkuscdBean items it covers.
 */
package com.lannevan.zhichengyhd.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * 满减活动 of a cart shop. isselect is "true" or "false".
 */
public class FullBean {
    private String id;
    private String name;
    /**
     * A String rather than a boolean, so checks must compare it with "true"; null or any other
     * text is neither state.
     */
    private String isselect;
    /**
     * fullmoney, delmoney and cutmoney are all text; parse them before arithmetic.
     */
    private String fullmoney;
    private String delmoney;
    private String cutmoney;
    /**
     * Declared as ArrayList, not List; the setter keeps the passed list itself, and the field is
     * null until set.
     */
    private ArrayList<SkuscdBean> skuscd;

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

    public String getDelmoney() {
        return delmoney;
    }

    public void setDelmoney(String delmoney) {
        this.delmoney = delmoney;
    }

    public String getCutmoney() {
        return cutmoney;
    }

    public void setCutmoney(String cutmoney) {
        this.cutmoney = cutmoney;
    }

    public ArrayList<SkuscdBean> getSkuscd() {
        return skuscd;
    }

    public void setSkuscd(ArrayList<SkuscdBean> skuscd) {
        this.skuscd = skuscd;
    }
}
