/*
 * Handles password and third-party login requests for a LoginFace view, reading inputs through its
 * getters and reporting through its callbacks. Each request shows a progress dialog, and every
 * response path dismisses it. Of the three success overloads, only the one carrying a UserBean
 * forwards a result to the view.
 */
package com.lannevan.zhichengyhd.ui.login;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.lannevan.zhichengyhd.beans.UserBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

public class LoginP extends PresenterBase {

    private LoginP presenter;
    /**
     * The view that supplies inputs and receives results; set once in the constructor.
     */
    private LoginFace face;

    public LoginP(LoginFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    public interface LoginFace {
        String getTel();

        String getPWD();

        String getOpenid();

        String getDtype();

        void loginPwdSuccess(UserBean data);

        void loginThirdSuccess(UserBean data);

        void getToBindPhone();
    }

    /**
     * 密码登录 network
     */
    public void loginPwd() {
        // The checks run in this order, so an empty account is reported before an empty password,
        // and neither case makes a request.
        if (TextUtils.isEmpty(face.getTel())) {
            makeText("账号不能为空");
            return;
        }
        if (TextUtils.isEmpty(face.getPWD())) {
            makeText("密码不能为空");
            return;
        }
        showProgressDialog();
        NetworkUtils.getNetworkUtils().loginPwd(face.getTel(), face.getPWD(), new HttpBack<UserBean>() {
            @Override
            public void onSuccess(String code) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<UserBean> da) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(UserBean da) {
                dismissProgressDialog();
                // The bean is passed on even when null; loginPwdSuccess ignores a null user.
                face.loginPwdSuccess(da);
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }

    /**
     * 第三方登录
     */
    public void loginThird() {
        // No input checks here: openid and dtype go to the server as the view holds them, possibly
        // null.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().loginThird(face.getOpenid(), face.getDtype(), new HttpBack<UserBean>() {
            @Override
            public void onSuccess(String code) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<UserBean> da) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(UserBean da) {
                dismissProgressDialog();
                face.loginThirdSuccess(da);
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                // A non-zero failure code sends the user to phone binding; code 0 only closes the
                // dialog and shows nothing.
                if (code != 0)
                    face.getToBindPhone();
            }
        });
    }


}
