/*
 * Holds the points-rule text as one string, null until set.
 */
package com.lannevan.zhichengyhd.beans;

/**
 * 积分规则
 */
public class IntegerRuleBean {
    private String content;//规则内容

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
