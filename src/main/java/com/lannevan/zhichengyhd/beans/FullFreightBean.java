package com.lannevan.zhichengyhd.beans;

/**
 * 满额包邮配置. No field of it is read.
 */
public class FullFreightBean {
}
