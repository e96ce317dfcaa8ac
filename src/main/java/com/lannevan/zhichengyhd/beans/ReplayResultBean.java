/*
 * Wraps the reviews of one product: the good-review rate and review count as strings, and the list
 * of ReplayBean entries.
 */
package com.lannevan.zhichengyhd.beans;

import java.util.ArrayList;

/**
 * 商品评价列表
 */
public class ReplayResultBean {
    private String cmtgood;//好评率
    private String cmtcount;//评价数
    /**
     * Null until set; nothing here ties cmtcount to the size of this list.
     */
    private ArrayList<ReplayBean> list;//评价

    public String getCmtgood() {
        return cmtgood;
    }

    public void setCmtgood(String cmtgood) {
        this.cmtgood = cmtgood;
    }

    public String getCmtcount() {
        return cmtcount;
    }

    public void setCmtcount(String cmtcount) {
        this.cmtcount = cmtcount;
    }

    public ArrayList<ReplayBean> getList() {
        return list;
    }

    public void setList(ArrayList<ReplayBean> list) {
        this.list = list;
    }
}
