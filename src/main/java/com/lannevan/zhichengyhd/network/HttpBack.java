/*
 * Receives the outcome of a request as an object, a raw string or a list, or as an error code with
 * a message.
 */
package com.lannevan.zhichengyhd.network;

import java.util.ArrayList;

//正常的话，肯定会涉及到很多的返回格式的东西

public interface HttpBack<T> {
    void onSuccess(T t);

    void onSuccess(String result);

    void onSuccess(ArrayList<T> arrayList);

    void onFailure(int errorNo, String strMsg);
}
