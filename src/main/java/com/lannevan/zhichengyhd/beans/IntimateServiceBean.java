/*
 * Groups services under a named category: each instance holds a name and an ArrayList of
 * SnewsClassListBean, each of which has an id, name and icon address.
 */
package com.lannevan.zhichengyhd.beans;

import java.util.ArrayList;

/**
 * 贴心服务分类
 */
public class IntimateServiceBean {
    private String name;//分类名称
    /**
     * Held by reference and null until set; an empty category needs an empty list set explicitly.
     */
    private ArrayList<SnewsClassListBean> snewsClassList;//分类下的服务

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<SnewsClassListBean> getSnewsClassList() {
        return snewsClassList;
    }

    public void setSnewsClassList(ArrayList<SnewsClassListBean> snewsClassList) {
        this.snewsClassList = snewsClassList;
    }

    /**
     * 一项服务
     */
    public static class SnewsClassListBean {
        /**
         * The service id is text and is compared as a string.
         */
        private String id;
        private String name;//服务名称
        private String imgurl;//图标

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }
    }
}
