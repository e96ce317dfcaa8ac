package com.lannevan.zhichengyhd.beans;

/**
 * 接口返回的公共外层：code 为 0 表示成功，msg 为提示，data 为数据，
 * 登录类接口在 token 带回登录凭证，购物车数量等在 sum 带回。
 * fastjson 解析时 data 保留数据部分的原始 JSON 文本（对象、数组、数字或字符串），
 * 由 JsonFormatUtils 再按需要的类型解析。
 */
public class BaseBean {
    private int code;
    private String msg;
    private String data;
    private String token;
    private String sum;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }
}
