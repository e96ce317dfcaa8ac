/*
 * Holds one entry of the message list: an id, title, content, send time and status, all as strings
 * with plain getters and setters and no logic.
 */
package com.lannevan.zhichengyhd.beans;

/**
 * 消息列表项
 */
public class MessageBean {
    private String id;
    private String title;//标题
    private String content;//内容
    private String sendtime;//发送时间
    /**
     * Kept as a string, so compare it with equals("0") rather than ==; a status never set stays
     * null, which is not "0".
     */
    private String status;//"0" 已读

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSendtime() {
        return sendtime;
    }

    public void setSendtime(String sendtime) {
        this.sendtime = sendtime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
