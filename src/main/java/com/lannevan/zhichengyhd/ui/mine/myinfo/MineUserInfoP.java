/*
 * Presenter for the user profile screen. It runs its requests through the NetworkUtils singleton
 * and reports results back through the MineUserInfoFace view interface. Each request method shows
 * a progress dialog first and dismisses it in both the handled success callback and the failure
 * callback, and on failure it shows the server message through makeText. Request inputs are read
 * from the face getters at the moment a method is called, so the view must hold current values
 * before it calls.
 */
package com.lannevan.zhichengyhd.ui.mine.myinfo;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.beans.BindInfoBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;
import com.lannevan.zhichengyhd.ui.TabUI;
import com.lannevan.zhichengyhd.utils.UIManager;

import java.util.ArrayList;

public class MineUserInfoP extends PresenterBase{

    private MineUserInfoFace face;
    private MineUserInfoP presenter;
    /**
     * Keeps the view interface for callbacks and registers the activity with the base class; the
     * dialogs, makeText and getActivity below depend on that activity.
     */
    public MineUserInfoP(MineUserInfoFace face, FragmentActivity activity){
        this.face=face;
        setActivity(activity);
    }
    /**
     * Contract the screen implements: the getters supply form values, the binding type and the
     * third-party id for requests, and the setters and success hooks receive the results.
     */
    public interface MineUserInfoFace{
        void setImage(String url);
        String getImageUrl();
        String getNickName();
        String getUserName();
        String getSexs();
        String getBirthDay();
        String getUserwork();

        String getDtype();
        String getOpendid();

        void setbundinfo(BindInfoBean infoBean);

        void unbundingSuccess();

        void bundingSuccess();

        String getEmails();

    }


    /**
     * 上传图片接口
     */
    public void upload(String path){
        showProgressDialog();
        // Only the list form of the success callback is handled; its first element is taken as the
        // uploaded image address and passed to setImage.
        NetworkUtils.getNetworkUtils().upload(application.getC(),"0", path, new HttpBack<String>() {
            @Override
            public void onSuccess(ArrayList<String> data) {
                dismissProgressDialog();
                face.setImage(data.get(0));
            }

            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }

    /**
     * 完善信息保存
     */
    public void userperfect(){
        showProgressDialog();
        // Sends the image URL, nickname, sex code, birthday, email, position and real name in that
        // order, each taken from the face at this moment.
        NetworkUtils.getNetworkUtils().userperfect(face.getImageUrl(),face.getNickName(),face.getSexs(),face.getBirthDay(),
                face.getEmails(),face.getUserwork(),face.getUserName(),new HttpBack<Object>() {
            @Override
            public void onSuccess(String data) {
                makeText("完善信息成功");
                dismissProgressDialog();
                //保存成功后，关闭界面
                UIManager.getInstance().popOtherActivity(TabUI.class);
                getActivity().finish();
            }

            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onSuccess(ArrayList<Object> data) {

            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }

    /**
     * 获取绑定信息
     */
    public void getbindinfo(){
        showProgressDialog();
        // The bean form of the success callback carries the QQ and WeChat binding states to
        // setbundinfo; the other two overloads do nothing.
        NetworkUtils.getNetworkUtils().get_bundinfo(new HttpBack<BindInfoBean>() {
            @Override
            public void onSuccess(BindInfoBean infoBean) {
                face.setbundinfo(infoBean);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<BindInfoBean> data) {

            }

            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }

    /**
     * 解绑
     */
    public void get_unbundling(){
        showProgressDialog();
        // Unbinds whichever account type the face reports through getDtype; on success the face
        // resets the matching label.
        NetworkUtils.getNetworkUtils().get_unbundling(face.getDtype(),new HttpBack<Object>() {
            @Override
            public void onSuccess(String data) {
                face.unbundingSuccess();
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onSuccess(ArrayList<Object> data) {

            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }

    /**
     * 绑定账号
     */
    public void get_bundling(){
        showProgressDialog();
        // Binding needs both the type and the third-party openid, so the face must have stored
        // both before this call, as the authorization callback does.
        NetworkUtils.getNetworkUtils().get_bundling(face.getDtype(),face.getOpendid(),new HttpBack<Object>() {
            @Override
            public void onSuccess(String data) {
                face.bundingSuccess();
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onSuccess(ArrayList<Object> data) {

            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }
}
