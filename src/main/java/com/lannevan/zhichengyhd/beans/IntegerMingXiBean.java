/*
 * Records one points-history entry: when it happened, whether points were gained or spent, the
 * amount as text and its source code.
 */
package com.lannevan.zhichengyhd.beans;

/**
 * 积分明细
 */
public class IntegerMingXiBean {
    private String createtime;//时间
    /**
     * Any value other than 0 counts as spending, so a new code such as 2 is treated as spending
     * too.
     */
    private int type;//0 获得，其他 支出
    private String points;//积分
    /**
     * Primitive int, so an unset value reads 0, which is also a valid source code.
     */
    private int fromtype;//积分来源 0-7

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public int getFromtype() {
        return fromtype;
    }

    public void setFromtype(int fromtype) {
        this.fromtype = fromtype;
    }
}
