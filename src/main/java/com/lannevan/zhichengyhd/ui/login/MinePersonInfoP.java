/*
 * Presenter for the personal-info screen, which talks to its view through MinePersonInfoFace.
 * upload sends one file and hands the first returned path to setImage. userperfect reads all
 * profile values from the face and submits them in a single call. Both methods show a progress
 * dialog first and dismiss it in the success and failure callbacks that have code, showing the
 * server message on failure.
 */
package com.lannevan.zhichengyhd.ui.login;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;
import com.lannevan.zhichengyhd.ui.TabUI;
import com.lannevan.zhichengyhd.utils.PreferencesUtil;
import com.lannevan.zhichengyhd.utils.UIManager;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

public class MinePersonInfoP extends PresenterBase{
    private MinePersonInfoFace face;
    private MinePersonInfoP presenter;

    public MinePersonInfoP(MinePersonInfoFace face, FragmentActivity activity) {
        this.face = face;
        // The activity is handed to the base class before any request can run.
        setActivity(activity);
    }

    public void upload(String filePath) {

        showProgressDialog();

        NetworkUtils.getNetworkUtils().upload(application.getC(), "0", filePath, new HttpBack<String>() {
            @Override
            public void onSuccess(ArrayList<String> paths) {
                dismissProgressDialog();
                // Only the first returned path is used.
                face.setImage(paths.get(0));
            }

            @Override
            public void onSuccess(String content) {

            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                dismissProgressDialog();
                makeText(strMsg);
            }
        });
    }

    public void userperfect() {
        showProgressDialog();
        // Arguments follow the face getters in this fixed order: image, nickname, sex, birthday,
        // email, work, name.
        NetworkUtils.getNetworkUtils().userperfect(face.getImageUrl(), face.getNickName(), face.getSexs(), face.getBirthDay(), face.getEmails(), face.getUserwork(), face.getUserName(), new HttpBack<Object>() {
            @Override
            public void onSuccess(ArrayList<Object> list) {

            }

            @Override
            public void onSuccess(Object content) {

            }

            @Override
            public void onSuccess(String content) {
                dismissProgressDialog();
                // On success it sets the isnewcoupon preference and posts a "refreshinfo" event.
                // It then asks UIManager to pop the other activities, passing TabUI.class, and
                // finishes the current activity.
                PreferencesUtil.getInstance().saveData("isnewcoupon", "true");
                EventBus.getDefault().post(0,"refreshinfo");
                UIManager.getInstance().popOtherActivity(TabUI.class);
                getActivity().finish();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                dismissProgressDialog();
                makeText(strMsg);
            }
        });
    }

    public interface MinePersonInfoFace{
        String getImageUrl();
        String getNickName();
        String getSexs();
        String getBirthDay();
        String getEmails();
        String getUserwork();
        String getUserName();
        void setImage(String imageUrl);
    }
}
