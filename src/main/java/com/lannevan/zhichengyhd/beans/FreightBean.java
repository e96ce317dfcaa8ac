package com.lannevan.zhichengyhd.beans;

/**
 * 运费: the freight, the amount above which it is waived (0 for none) and its description.
 */
public class FreightBean {
    private double freight;
    private double byfreight;
    private String freightdesc;

    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public double getByfreight() {
        return byfreight;
    }

    public void setByfreight(double byfreight) {
        this.byfreight = byfreight;
    }

    public String getFreightdesc() {
        return freightdesc;
    }

    public void setFreightdesc(String freightdesc) {
        this.freightdesc = freightdesc;
    }
}
