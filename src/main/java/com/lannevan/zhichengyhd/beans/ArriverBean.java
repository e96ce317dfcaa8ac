/*
 * Carries the reply of an arrival check for a reserved item: an int arrival flag, an int delivery
 * mode and the order's group number. It only holds values read from JSON and has no logic.
 */
package com.lannevan.zhichengyhd.beans;

/**
 * 预约商品到货检查: isarrive, the delivery mode and the order number.
 */
public class ArriverBean {
    private int isarrive;
    private int deliverymode;
    private String groupnum;

    public int getIsarrive() {
        return isarrive;
    }

    public void setIsarrive(int isarrive) {
        this.isarrive = isarrive;
    }

    public int getDeliverymode() {
        return deliverymode;
    }

    public void setDeliverymode(int deliverymode) {
        this.deliverymode = deliverymode;
    }

    public String getGroupnum() {
        return groupnum;
    }

    public void setGroupnum(String groupnum) {
        this.groupnum = groupnum;
    }
}
