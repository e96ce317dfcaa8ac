/*
 * Holds one review row: the reviewer's image and nickname, the review text and its creation time,
 * all as plain strings.
 */
package com.lannevan.zhichengyhd.beans;

/**
 * 对配送员的一条评价.
 */
public class ClerkInfoListBean {
    private String userimg;
    private String nickname;
    private String content;
    /**
     * Kept as the text received, not parsed into a date, so any formatting or sorting by time must
     * happen outside this class.
     */
    private String createtime;

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
