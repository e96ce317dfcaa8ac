/*
 * Holds one search keyword string, null until set.
 */
package com.lannevan.zhichengyhd.beans;

/**
 * 搜索关键字
 */
public class KeyBean {
    private String name;//关键字

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
