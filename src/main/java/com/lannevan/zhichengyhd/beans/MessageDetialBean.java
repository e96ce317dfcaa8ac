/*
 * Carries the detail of one message: title, content and a send-time string, each a plain field
 * with a getter and setter and no checks or formatting.
 */
package com.lannevan.zhichengyhd.beans;

/**
 * 消息详情
 */
public class MessageDetialBean {
    private String title;
    private String content;
    private String sendtimestr;//发送时间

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

    public String getSendtimestr() {
        return sendtimestr;
    }

    public void setSendtimestr(String sendtimestr) {
        this.sendtimestr = sendtimestr;
    }
}
