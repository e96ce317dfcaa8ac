/*
 * Validates an address form and sends it to the server, either as a new receiver address or as an
 * update of an existing one. It can also request a location for the screen's current city. Every
 * input is pulled through the SetAddressFace getters at call time, so the screen must already hold
 * its region names, codes and coordinates when it calls. Each request shows a progress dialog that
 * is dismissed on both success and failure. Results go back through setSuccess or setLocation.
 */
package com.lannevan.zhichengyhd.ui.mine.address;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.lannevan.zhichengyhd.beans.AddrLocationBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;
import com.lannevan.zhichengyhd.utils.RegexUtils;

import java.util.ArrayList;

public class SetAddressP extends PresenterBase {



    /**
     * The screen that supplies the field values and receives the results. It is set once in the
     * constructor.
     */
    private SetAddressFace face;

    public interface SetAddressFace {
        public String getName();
        public String getMobile();
        public String getAddress();
        public String getProvinceCode();
        public String getProvinceName();
        public String getAreaCode();
        public String getAreaname();
        public String getCitycode();
        public String getCityname();
        public String getIsdefault();
        public String getLatitude();
        public String getLongitude();
        public String getId();
        public void setLocation(AddrLocationBean bean);
        public void setSuccess();
    }

    public SetAddressP(SetAddressFace face, FragmentActivity context) {
        this.face = face;
        setActivity(context);

    }

    /**
     * 添加地址
     *
     */
    public void mysetaddress() {
        // Values are read once here, and these are the values sent with the request.
        String name = face.getName();
        String phone = face.getMobile();
        String province = face.getProvinceName();
        String city = face.getCityname();
        String area = face.getAreaname();
        String moreaddress = face.getAddress();
        String isDefault = face.getIsdefault();
        String provincecode = face.getProvinceCode();
        String citycode = face.getCitycode();
        String areacode = face.getAreaCode();
        String longitude = face.getLongitude();
        String latitude = face.getLatitude();

        // Checks run in this order and stop at the first failure with a toast, before any dialog
        // or request: empty name, empty phone, phone rejected by RegexUtils.checkMobile, empty
        // province name, empty detail address. City and area names are not checked. For example,
        // an empty name shows "请输入您的姓名" and nothing is sent, even if every other field is filled.
        if (TextUtils.isEmpty(name)) {
            makeText("请输入您的姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            makeText("请输入您的手机号码");
            return;
        }
        if (!RegexUtils.checkMobile(phone)) {
            makeText("手机号码格式不正确");
            return;
        }
        if (TextUtils.isEmpty(province)) {
            makeText("请选择省市区");
            return;
        }
        if (TextUtils.isEmpty(moreaddress)) {
            makeText("请输入详细地址");
            return;
        }
        showProgressDialog();
        NetworkUtils.getNetworkUtils().get_addReceiverAddr(name, phone, province, city, area, moreaddress, isDefault, provincecode, citycode, areacode, longitude, latitude, new HttpBack<Object>() {
            @Override
            public void onSuccess(String message) {
                dismissProgressDialog();
                face.setSuccess();
            }

            @Override
            public void onFailure(int code, String message) {
                // Shows the server's message and leaves the form open, so the user can submit
                // again.
                makeText(message);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onSuccess(ArrayList<Object> data) {

            }
        });
    }

    /**
     * 修改
     */
    public void myupdataaddress() {
        String name = face.getName();
        String phone = face.getMobile();
        String province = face.getProvinceName();
        String city = face.getCityname();
        String area = face.getAreaname();
        String moreaddress = face.getAddress();
        String isDefault = face.getIsdefault();
        String provincecode = face.getProvinceCode();
        String citycode = face.getCitycode();
        String areacode = face.getAreaCode();
        // Comes from the screen. In SetAddressUI it is set only in edit mode.
        String id = face.getId();
        String longitude = face.getLongitude();
        String latitude = face.getLatitude();
        // Same checks in the same order as mysetaddress. The only difference is that the id goes
        // first in the update call.
        if (TextUtils.isEmpty(name)) {
            makeText("请输入您的姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            makeText("请输入您的手机号码");
            return;
        }
        if (!RegexUtils.checkMobile(phone)) {
            makeText("手机号码格式不正确");
            return;
        }
        if (TextUtils.isEmpty(province)) {
            makeText("请选择省市区");
            return;
        }
        if (TextUtils.isEmpty(moreaddress)) {
            makeText("请输入详细地址");
            return;
        }
        showProgressDialog();
        NetworkUtils.getNetworkUtils().get_UpdataReceiverAddr(id, name, phone, province, city, area, moreaddress, isDefault, provincecode, citycode, areacode, longitude, latitude, new HttpBack<Object>() {
            @Override
            public void onSuccess(String message) {
                dismissProgressDialog();
                face.setSuccess();
            }

            @Override
            public void onFailure(int code, String message) {
                makeText(message);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onSuccess(ArrayList<Object> data) {

            }
        });
    }

    /**
     * 根据当前城市和地址得到经纬度
     * @param address
     */
    public void get_location(String address) {
        // No checks here. The city name comes from face.getCityname() and is null if no region has
        // been chosen.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().get_location(face.getCityname(), address, new HttpBack<AddrLocationBean>() {
            @Override
            public void onSuccess(AddrLocationBean addrLocationBean) {
                // The whole response bean is handed to the screen, which decides which geocode to
                // use.
                face.setLocation(addrLocationBean);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String message) {

            }

            @Override
            public void onSuccess(ArrayList<AddrLocationBean> data) {

            }

            @Override
            public void onFailure(int code, String message) {
                makeText(message);
                dismissProgressDialog();
            }

        });
    }


}
