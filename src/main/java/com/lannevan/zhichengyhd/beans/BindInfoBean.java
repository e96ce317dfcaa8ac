/*
 * Holds two int link flags, qqstatus and wxstatus; a flag the reply leaves out reads as 0, the
 * unbound value.
 */
package com.lannevan.zhichengyhd.beans;

/**
 * 第三方绑定状态: 0 means unbound.
 */
public class BindInfoBean {
    private int qqstatus;
    private int wxstatus;

    public int getQqstatus() {
        return qqstatus;
    }

    public void setQqstatus(int qqstatus) {
        this.qqstatus = qqstatus;
    }

    public int getWxstatus() {
        return wxstatus;
    }

    public void setWxstatus(int wxstatus) {
        this.wxstatus = wxstatus;
    }
}
