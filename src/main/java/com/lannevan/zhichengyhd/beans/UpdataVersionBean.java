/*
 * Holds the newest version as text plus its package address; neither value is parsed or compared
 * here.
 */
package com.lannevan.zhichengyhd.beans;

/**
 * 最新版本
 */
public class UpdataVersionBean {
    private String version;
    private String url;//安装包地址

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
