/*
 * Pairs a class name with the list of goods under it; the setter keeps the given list itself, so
 * later changes to that list show through getSkulist.
 */
package com.lannevan.zhichengyhd.beans;

import java.util.List;

/**
 * 一个分类和它的商品.
 */
public class ClassGoodBean {
    private String classname;
    private List<GoodBean> skulist;

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public List<GoodBean> getSkulist() {
        return skulist;
    }

    public void setSkulist(List<GoodBean> skulist) {
        this.skulist = skulist;
    }
}
