/*
 * Holds four order counts as ints with plain accessors and no logic.
 */
package com.lannevan.zhichengyhd.beans;

/**
 * 各状态订单数量
 */
public class OrderCountBean {
    /**
     * Each count is a primitive int, so a count never set reads as 0, not null, and can't be told
     * apart from a real zero.
     */
    private int dfk;//待付款
    private int dsh;//待收货
    private int dpj;//待评价
    private int sh;//售后

    public int getDfk() {
        return dfk;
    }

    public void setDfk(int dfk) {
        this.dfk = dfk;
    }

    public int getDsh() {
        return dsh;
    }

    public void setDsh(int dsh) {
        this.dsh = dsh;
    }

    public int getDpj() {
        return dpj;
    }

    public void setDpj(int dpj) {
        this.dpj = dpj;
    }

    public int getSh() {
        return sh;
    }

    public void setSh(int sh) {
        this.sh = sh;
    }
}
