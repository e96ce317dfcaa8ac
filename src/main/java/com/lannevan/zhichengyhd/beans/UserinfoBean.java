/*
 * Holds a user's profile as plain fields with getters and setters: names, mobile, email, avatar
 * address, sex, birthday text and flag, job, and pay-password status. Every value is stored
 * exactly as set; nothing is validated, trimmed or converted between types.
 */
package com.lannevan.zhichengyhd.beans;

/**
 * 个人信息
 */
public class UserinfoBean {
    private String nickname;
    private String realname;
    private String mobile;
    private String email;
    private String imgurl;
    /**
     * An int, so a profile whose sex was never set reads 0, not the 1 noted beside it.
     */
    private int sex;//1 男
    /**
     * Birthday is kept as text; whether it counts as set is carried separately by issetbirth.
     */
    private String birthdaystr;
    /**
     * Unlike the int flags sex and paypassstatus this flag is a String, so test it with
     * "1".equals(value); comparing with == checks identity, not the text.
     */
    private String issetbirth;//"1" 已设置生日
    private String userwork;//职业
    /**
     * An unset status reads 0, so only an explicit 1 means the case noted beside it.
     */
    private int paypassstatus;//1 已设置支付密码

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthdaystr() {
        return birthdaystr;
    }

    public void setBirthdaystr(String birthdaystr) {
        this.birthdaystr = birthdaystr;
    }

    public String getIssetbirth() {
        return issetbirth;
    }

    public void setIssetbirth(String issetbirth) {
        this.issetbirth = issetbirth;
    }

    public String getUserwork() {
        return userwork;
    }

    public void setUserwork(String userwork) {
        this.userwork = userwork;
    }

    public int getPaypassstatus() {
        return paypassstatus;
    }

    public void setPaypassstatus(int paypassstatus) {
        this.paypassstatus = paypassstatus;
    }
}
