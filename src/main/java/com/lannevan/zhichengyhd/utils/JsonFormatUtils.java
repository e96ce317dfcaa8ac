package com.lannevan.zhichengyhd.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lannevan.zhichengyhd.beans.BaseBean;
import com.lannevan.zhichengyhd.network.HttpBack;

import java.util.ArrayList;

/**
 * 把接口外层 BaseBean 转成 HttpBack 的回调。
 */
public class JsonFormatUtils {

    /**
     * code 为 0 时按 data 的内容回调：JSON 对象解析成一个 clazz 交给 onSuccess(T)，
     * JSON 数组解析成 ArrayList 交给 onSuccess(ArrayList)，其余（数字、字符串、空）原样交给
     * onSuccess(String)。code 不为 0 时回调 onFailure(code, msg)。
     */
    public <T> void format(BaseBean baseBean, HttpBack<T> httpBack, Class<T> clazz) {
        if (baseBean.getCode() != 0) {
            httpBack.onFailure(baseBean.getCode(), baseBean.getMsg());
            return;
        }
        String data = baseBean.getData();
        String text = data == null ? "" : data.trim();
        if (TextUtils.isEmpty(text)) {
            httpBack.onSuccess(data);
        } else if (text.startsWith("{")) {
            httpBack.onSuccess(JSON.parseObject(text, clazz));
        } else if (text.startsWith("[")) {
            httpBack.onSuccess(new ArrayList<>(JSON.parseArray(text, clazz)));
        } else {
            httpBack.onSuccess(data);
        }
    }
}
