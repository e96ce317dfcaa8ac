/*
 * Wraps the list of guide-page image addresses; the setter keeps the given ArrayList itself, and
 * it is null until set.
 */
package com.lannevan.zhichengyhd.beans;

import java.util.ArrayList;

/**
 * 引导页图片
 */
public class GuideImgBean {
    private ArrayList<String> imgs;

    public ArrayList<String> getImgs() {
        return imgs;
    }

    public void setImgs(ArrayList<String> imgs) {
        this.imgs = imgs;
    }
}
