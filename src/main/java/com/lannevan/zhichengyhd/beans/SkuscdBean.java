package com.lannevan.zhichengyhd.beans;

/**
 * 参加满减活动的商品
 */
public class SkuscdBean {

}
