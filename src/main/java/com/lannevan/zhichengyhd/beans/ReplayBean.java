/*
 * Describes one product review: reviewer avatar and name, star rating, text, creation time and
 * attached pictures in the nested ShowImgListBean, which holds only an image address. The picture
 * shape matches MineEvaluteBean but uses its own nested type and field names, such as imgUrl for
 * the avatar.
 */
package com.lannevan.zhichengyhd.beans;

import java.util.ArrayList;

/**
 * 商品评价
 */
public class ReplayBean {
    private String imgUrl;//用户头像
    private String username;
    /**
     * A string rating, so parse it before numeric use, for example Float.parseFloat("4.5") gives
     * 4.5, and guard against null.
     */
    private String star;//星级
    private String content;
    private String createtime;
    private ArrayList<ShowImgListBean> showImgList;//评价图片

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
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

    public ArrayList<ShowImgListBean> getShowImgList() {
        return showImgList;
    }

    public void setShowImgList(ArrayList<ShowImgListBean> showImgList) {
        this.showImgList = showImgList;
    }

    /**
     * 评价图片
     */
    public static class ShowImgListBean {
        private String imgurl;//图片地址

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }
    }
}
