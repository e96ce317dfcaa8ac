/*
 * Repeats the last login at startup from saved data. The thirdLogin flag and the account and
 * password live in the "SXJH" DataUtil file, while openid and dtype live in PreferencesUtil. One
 * shared callback records the user on success.
 */
package com.lannevan.zhichengyhd.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.lannevan.zhichengyhd.MyApplication;
import com.lannevan.zhichengyhd.beans.UserBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;

import java.util.ArrayList;

/**
 * 启动时用上次保存的登录方式重新登录，刷新登录凭证和当前用户。
 */
public class LoginUtils {

    /**
     * 上次是第三方登录（"SXJH" 的 thirdLogin）时用保存的 openid、dtype 登录；否则有保存的
     * 账号密码（et_username、et_password）时用密码登录；都没有就什么也不做。
     * 成功时 NetworkUtils 已存好新凭证，这里再记下用户；失败时保持原状，不提示。
     */
    public static void checkLogin(Activity activity) {
        // The same callback serves both login calls; only the UserBean overload acts, and the
        // others ignore their result.
        HttpBack<UserBean> httpBack = new HttpBack<UserBean>() {
            @Override
            public void onSuccess(UserBean userBean) {
                MyApplication.getInstance().setUserBean(userBean);
                // The id is stored as text, e.g. 123 becomes "123", so readers must pass a String
                // default to getData.
                PreferencesUtil.getInstance().saveData("userid", userBean.getUserId() + "");
            }

            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onSuccess(ArrayList<UserBean> arrayList) {
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
            }
        };
        if (DataUtil.getBooleanData(activity, "SXJH", "thirdLogin", false)) {
            String openid = (String) PreferencesUtil.getInstance().getData("openid", "");
            String dtype = (String) PreferencesUtil.getInstance().getData("dtype", "");
            // Only openid must be present; an empty dtype is still sent.
            if (!TextUtils.isEmpty(openid)) {
                NetworkUtils.getNetworkUtils().loginThird(openid, dtype, httpBack);
            }
        } else {
            String username = DataUtil.getStringData(activity, "SXJH", "et_username", "");
            String password = DataUtil.getStringData(activity, "SXJH", "et_password", "");
            // Both username and password must be saved, otherwise no request is made.
            if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
                NetworkUtils.getNetworkUtils().loginPwd(username, password, httpBack);
            }
        }
    }
}
