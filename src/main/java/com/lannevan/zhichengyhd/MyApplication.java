/*
 * Keeps the login state for the whole process. onCreate stores the single instance and hands it to
 * NetworkUtils, then sets up DisplayUtil and the location service. The token and the current user
 * are cached in fields and loaded from stored string data the first time they are read.
 * setUserBean writes through to storage, while setC changes only the field.
 */
package com.lannevan.zhichengyhd;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.risenb.expand.utils.DisplayUtil;
import com.lannevan.zhichengyhd.beans.UserBean;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.home.map.LocationService;
import com.lannevan.zhichengyhd.utils.DataUtil;

/**
 * 应用：持有登录凭证（token）、当前用户和定位服务。
 * 凭证与用户都存在 "SXJH" 里（token 由 NetworkUtils 在登录成功时写入，userBean 由 setUserBean 写入），
 * 重启后从那里读回，所以 getC() 不为空时 getUserBean() 也有值。
 */
public class MyApplication extends Application {
    private static MyApplication instance;

    /**
     * 登录凭证，未登录时为空串。
     */
    private String token;

    private UserBean userBean;

    /**
     * 首页取当前位置用。
     */
    public LocationService locationService;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // instance is set before NetworkUtils receives the application, so getInstance already
        // returns this object for anything that runs later in this method.
        instance = this;
        NetworkUtils.getNetworkUtils().setApplication(this);
        DisplayUtil.init(this);
        locationService = new LocationService(getApplicationContext());
    }

    public String getC() {
        // Storage is read only while the field is null. An empty stored token is cached as "", so
        // it is not reread, and only setC can replace it for the rest of the process.
        if (token == null) {
            token = DataUtil.getStringData(this, "SXJH", "token", "");
        }
        return token;
    }

    /**
     * 只改内存里的凭证；需要留到下次启动的由调用方另写 "SXJH" 的 token。
     */
    public void setC(String token) {
        this.token = token;
    }

    public UserBean getUserBean() {
        if (userBean == null) {
            String json = DataUtil.getStringData(this, "SXJH", "userBean", "");
            // An empty stored value leaves userBean null, so the method returns null and reads
            // storage again on the next call.
            if (!TextUtils.isEmpty(json)) {
                userBean = JSON.parseObject(json, UserBean.class);
            }
        }
        return userBean;
    }

    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;
        // Passing null stores an empty string, which getUserBean treats as no user.
        DataUtil.setStringData(this, "SXJH", "userBean", userBean == null ? "" : JSON.toJSONString(userBean));
    }
}
