/*
 * Describes one points-shop item: its id, name, image and required points, all as strings.
 */
package com.lannevan.zhichengyhd.beans;

/**
 * 积分商城商品
 */
public class IntegerShopBean {
    private String id;
    private String goodname;//商品名称
    private String img;//商品图片
    /**
     * Required points are text; compare them with a balance only after parsing, e.g. "200" to 200.
     */
    private String points;//所需积分

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodname() {
        return goodname;
    }

    public void setGoodname(String goodname) {
        this.goodname = goodname;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }
}
