/*
 * Holds one home-page topic with its id, title and image, together with the goods listed under it
 * as SkulistBean entries, each carrying an sku id, name, cover, price and type as strings. The
 * outer bean keeps the list it is given by reference, so adding to that list later changes this
 * topic's goods.
 */
package com.lannevan.zhichengyhd.beans;

import java.util.ArrayList;

/**
 * 首页主题及其商品
 */
public class HomeThemeBean {
    private String topicid;//主题id
    private String topictitle;//主题标题
    private String topicimg;//主题图片
    /**
     * Null until set; declared as ArrayList rather than List.
     */
    private ArrayList<SkulistBean> skulist;//主题下的商品

    public String getTopicid() {
        return topicid;
    }

    public void setTopicid(String topicid) {
        this.topicid = topicid;
    }

    public String getTopictitle() {
        return topictitle;
    }

    public void setTopictitle(String topictitle) {
        this.topictitle = topictitle;
    }

    public String getTopicimg() {
        return topicimg;
    }

    public void setTopicimg(String topicimg) {
        this.topicimg = topicimg;
    }

    public ArrayList<SkulistBean> getSkulist() {
        return skulist;
    }

    public void setSkulist(ArrayList<SkulistBean> skulist) {
        this.skulist = skulist;
    }

    /**
     * 主题下的一个商品
     */
    public static class SkulistBean {
        private String skuid;
        private String skuname;//名称
        private String imgurl;//封面
        /**
         * Price text such as "9.90"; parse it before any sum or comparison.
         */
        private String price;//价格
        /**
         * A string code, so it is compared as text.
         */
        private String type;//商品类型

        public String getSkuid() {
            return skuid;
        }

        public void setSkuid(String skuid) {
            this.skuid = skuid;
        }

        public String getSkuname() {
            return skuname;
        }

        public void setSkuname(String skuname) {
            this.skuname = skuname;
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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
