// Stand-in for the com.risenb.expand library, written for this project from its callers.
package com.risenb.expand.xrecyclerview.bean;

/**
 * 列表尾的数据；本项目的列表没有尾。
 */
public class BaseFootBean {
}
