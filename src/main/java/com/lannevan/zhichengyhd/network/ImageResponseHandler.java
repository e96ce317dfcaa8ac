/*
 * Parses the raw reply text with fastjson and turns it into either a list of image addresses or a
 * failure carrying the server's code and message. Subclasses implement only the list-taking
 * onSuccess and the inherited onFailure.
 */
package com.lannevan.zhichengyhd.network;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.risenb.expand.network.response.RawResponseHandler;

import java.util.ArrayList;

/**
 * 上传图片的回调：读服务器的应答 {code, msg, data:[图片地址...]}，code 为 0 时把地址列表交给
 * onSuccess(code, urls)，否则交给 onFailure(code, msg)。
 */
public abstract class ImageResponseHandler extends RawResponseHandler {

    @Override
    public void onSuccess(int code, String rawResponse) {
        // If the text is not JSON, parseObject throws and neither callback runs.
        JSONObject answer = JSONObject.parseObject(rawResponse);
        // getIntValue gives 0 when code is absent, so a reply without a code counts as success.
        int answerCode = answer.getIntValue("code");
        if (answerCode != 0) {
            onFailure(answerCode, answer.getString("msg"));
            return;
        }
        // code 是 HTTP 状态码；没有 data 时是空列表
        ArrayList<String> urls = new ArrayList<>();
        JSONArray data = answer.getJSONArray("data");
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                // getString turns each element into text, so a number in data arrives as its text
                // form.
                urls.add(data.getString(i));
            }
        }
        onSuccess(code, urls);
    }

    public abstract void onSuccess(int code, ArrayList<String> urls);
}
