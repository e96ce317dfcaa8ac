/*
 * Holds one line of balance history: creation time, amount, description and number as text, plus
 * an int type code. Because type is an int, a line whose reply omits it reads as 0, the
 * consumption code.
 */
package com.lannevan.zhichengyhd.beans;

/**
 * 余额明细. type: 0 余额消耗, 1 充值, 2 退货, 11 佣金转入, 24 提现.
 */
public class BalanceRecordBean {
    private String createtime;
    private int type;
    /**
     * Kept as text exactly as received; any arithmetic needs parsing first.
     */
    private String money;
    private String description;
    private String number;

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

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
