/*
 * Holds the invoice choice for an order: the kind and the title kind as int codes, the company
 * title and number, and contact email and mobile. It has no logic beyond getters and setters.
 */
package com.lannevan.zhichengyhd.beans;

import java.io.Serializable;

/**
 * 发票. type 0 不开发票, 3 专票, other values 普票; titletype 0 个人, other values 公司.
 * Passed back to the order screen as a Serializable extra.
 */
public class BillBean implements Serializable {
    /**
     * An int, unlike the string ids in Addressbean and CartGoodBean.
     */
    private int id;
    /**
     * A new or unfilled bean has type 0, which means no invoice.
     */
    private int type;
    /**
     * Likewise starts at 0, which means a personal title.
     */
    private int titletype;
    private String companytitle;
    private String companynum;
    private String email;
    private String mobile;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTitletype() {
        return titletype;
    }

    public void setTitletype(int titletype) {
        this.titletype = titletype;
    }

    public String getCompanytitle() {
        return companytitle;
    }

    public void setCompanytitle(String companytitle) {
        this.companytitle = companytitle;
    }

    public String getCompanynum() {
        return companynum;
    }

    public void setCompanynum(String companynum) {
        this.companynum = companynum;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
