/*
 * Holds one check-in record, keeping its time as the raw string given to setCreatetime, unparsed.
 */
package com.lannevan.zhichengyhd.beans;

/**
 * 签到记录
 */
public class SignBean {
    private String createtime;//签到时间

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
