/*
 * Describes one of the user's own reviews: avatar, text, star rating, order number, date and a
 * list of attached pictures. Each picture is wrapped in the nested ListCommentshowimgsBean, which
 * holds only an image address; nothing is computed, every value is set and read through its
 * accessor.
 */
package com.lannevan.zhichengyhd.beans;

import java.util.ArrayList;

/**
 * 我的评价
 */
public class MineEvaluteBean {
    private String userimgurl;//用户头像
    private String content;//评价内容
    /**
     * The rating is a string, so parse it before any numeric use; parsing null, the value until
     * set, throws.
     */
    private String star;//星级
    private String ordernum;//订单号
    private String date;//评价时间
    /**
     * Null until set, so an absent list and an empty list differ; check for null before iterating.
     */
    private ArrayList<ListCommentshowimgsBean> listCommentshowimgs;//评价图片

    public String getUserimgurl() {
        return userimgurl;
    }

    public void setUserimgurl(String userimgurl) {
        this.userimgurl = userimgurl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public ArrayList<ListCommentshowimgsBean> getListCommentshowimgs() {
        return listCommentshowimgs;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to that list show through this
     * bean.
     */
    public void setListCommentshowimgs(ArrayList<ListCommentshowimgsBean> listCommentshowimgs) {
        this.listCommentshowimgs = listCommentshowimgs;
    }

    /**
     * 评价图片
     */
    public static class ListCommentshowimgsBean {
        private String imgurl;//图片地址

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }
    }
}
