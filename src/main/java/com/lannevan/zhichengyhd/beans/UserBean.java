/*
 * Holds the logged-in user's id and phone as strings and the isalert flag as an int.
 */
package com.lannevan.zhichengyhd.beans;

/**
 * 登录用户
 */
public class UserBean {
    private String userId;
    private String phone;
    /**
     * Any value other than 1, including the default 0 when it was never set, falls outside the
     * case noted beside it.
     */
    private int isalert;//1 需完善资料

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getIsalert() {
        return isalert;
    }

    public void setIsalert(int isalert) {
        this.isalert = isalert;
    }
}
