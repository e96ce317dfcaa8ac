// Stand-in for the com.risenb.expand library, written for this project from its callers.
package com.risenb.expand.xrecyclerview.bean;

/**
 * 列表头的数据；本项目的列表没有头。
 */
public class BaseHeadBean {
}
