/*
 * Holds one winning user's nickname and avatar address as plain strings, stored as given without
 * checks.
 */
package com.lannevan.zhichengyhd.beans;

/**
 * 中奖用户
 */
public class WinnerBean {
    private String nickname;
    private String userimg;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }
}
