package com.lannevan.zhichengyhd.beans;

/**
 * 商品评价: one row of the evaluation form, sent to the server as JSON built from its fields.
 */
public class CommentBean {
    private String orderdetaileid;
    private String spuid;
    private int type;
    private String star;
    private String content;
    private String commimg;

    public void setOrderdetaileid(String orderdetaileid) {
        this.orderdetaileid = orderdetaileid;
    }

    public void setSpuid(String spuid) {
        this.spuid = spuid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCommimg(String commimg) {
        this.commimg = commimg;
    }
}
