/*
 * Groups browse history by day: each instance holds a day label and the items viewed that day.
 * Each item holds the goods id and name, an image path, two prices, a type and an actid. Every
 * value is kept as a string exactly as received.
 */
package com.lannevan.zhichengyhd.beans;

import java.util.List;

/**
 * 我的足迹: the goods browsed on one day.
 */
public class BrowseHistoryBean {
    /**
     * Already formatted text; this bean does no date handling.
     */
    private String createtimestr;
    /**
     * Null when the reply has no list; no empty list is put in its place.
     */
    private List<ListBean> list;

    public String getCreatetimestr() {
        return createtimestr;
    }

    public void setCreatetimestr(String createtimestr) {
        this.createtimestr = createtimestr;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * 一条浏览记录.
     */
    public static class ListBean {
        private String spuid;
        private String spuname;
        private String imgurl;
        /**
         * Both price and spuprice are kept; this bean does not choose between them.
         */
        private String price;
        private String spuprice;
        /**
         * Kept as strings, and this bean defines no codes for them.
         */
        private String type;
        private String actid;

        public String getSpuid() {
            return spuid;
        }

        public void setSpuid(String spuid) {
            this.spuid = spuid;
        }

        public String getSpuname() {
            return spuname;
        }

        public void setSpuname(String spuname) {
            this.spuname = spuname;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSpuprice() {
            return spuprice;
        }

        public void setSpuprice(String spuprice) {
            this.spuprice = spuprice;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getActid() {
            return actid;
        }

        public void setActid(String actid) {
            this.actid = actid;
        }
    }
}
