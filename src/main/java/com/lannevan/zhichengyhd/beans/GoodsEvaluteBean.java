/*
 * Carries the review summary for one goods item: the total count and positive rate as text, and a
 * list of ListBean reviews, each with its author, text, star value, time and its own list of
 * ShowImgListBean photos. The three levels nest by reference: the outer list holds reviews, and
 * each review holds its photo list.
 */
package com.lannevan.zhichengyhd.beans;

import java.util.List;

/**
 * 商品评价: count, positive rate and one page of reviews.
 */
public class GoodsEvaluteBean {
    /**
     * cmtcount and cmtgood arrive as text; parse them before arithmetic.
     */
    private String cmtcount;
    private String cmtgood;
    /**
     * Null when unset, so an absent page is distinct from an empty one.
     */
    private List<ListBean> list;

    public String getCmtcount() {
        return cmtcount;
    }

    public void setCmtcount(String cmtcount) {
        this.cmtcount = cmtcount;
    }

    public String getCmtgood() {
        return cmtgood;
    }

    public void setCmtgood(String cmtgood) {
        this.cmtgood = cmtgood;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * 一条评价. star is a numeric string.
     */
    public static class ListBean {
        private String username;
        private String imgUrl;
        private String content;
        /**
         * Numeric text, e.g. "4" must be parsed first, and a null or blank value makes
         * Integer.parseInt throw NumberFormatException.
         */
        private String star;
        private String createtime;
        /**
         * Null for a review whose photo list was never set; check before iterating.
         */
        private List<ShowImgListBean> showImgList;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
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

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public List<ShowImgListBean> getShowImgList() {
            return showImgList;
        }

        public void setShowImgList(List<ShowImgListBean> showImgList) {
            this.showImgList = showImgList;
        }

        /**
         * 晒图.
         */
        public static class ShowImgListBean {
            /**
             * Each photo is an object with one field rather than a bare string, so reading it
             * takes getImgurl() on each element.
             */
            private String imgurl;

            public String getImgurl() {
                return imgurl;
            }

            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }
        }
    }
}
