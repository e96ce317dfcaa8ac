package com.lannevan.zhichengyhd.beans;

import java.util.List;

/**
 * 广告位: the banners of one advert slot.
 */
public class BannerBean {
    private List<BannerChildBean> list;

    public List<BannerChildBean> getList() {
        return list;
    }

    public void setList(List<BannerChildBean> list) {
        this.list = list;
    }
}
