/*
 * Form screen for adding or editing a delivery address. The user types a name, phone number and
 * detail address, picks province, city and area through AddressWheelUI, and can mark the address
 * as default. On submit, the region names plus the detail address are first sent for geocoding.
 * Only when exactly one match comes back are the coordinates stored and SetAddressP asked to
 * validate and send the request. SetAddressP reads every value back through the SetAddressFace
 * getters. The mFlag extra "true" prefills an existing address. On submit, "false" sends an add
 * and any other value sends an update.
 */
package com.lannevan.zhichengyhd.ui.mine.address;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.risenb.expand.m;
import com.risenb.expand.network.builder.PostBuilder;
import com.risenb.expand.network.response.RawResponseHandler;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.AddrLocationBean;
import com.lannevan.zhichengyhd.ui.BaseUI;
import com.lannevan.zhichengyhd.utils.Constans;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

/*添加地址界面*/
public class SetAddressUI extends BaseUI implements SetAddressP.SetAddressFace {
    @BindView(R.id.et_name)
    EditText et_name;//姓名
    @BindView(R.id.et_phone)
    EditText et_phone;//手机
    @BindView(R.id.et_address)
    EditText et_address;//地址
    @BindView(R.id.et_mxaddress)
    EditText et_mxaddress;//详细地址
    @BindView(R.id.setaddress_ck)
    CheckBox setaddress_ck;//是否默认
    @BindView(R.id.address_btn)
    Button address_btn;//确定

    private SetAddressP setAddressP;
    /**
     * Sent as "1" or "0". The checkbox listener set in prepareData keeps it in step with the box.
     */
    private String isDefault = "0";
    /**
     * Province, city and area names and their codes. They are filled by the edit-mode extras or by
     * the region picker, and stay null until one of those sets them.
     */
    private String str_p;
    private String str_c;
    private String str_a;
    private String str_pcode;
    private String str_ccode;
    private String str_acode;
    /**
     * Address id for the update request. It is set only in edit mode and stays null when adding.
     */
    private String id;

    /**
     * Extra from the caller, "true" for edit or "false" for add.
     */
    String mFlag;
    /**
     * Raw longitude and latitude strings taken from the geocoding reply.
     */
    private String lngX;
    private String latY;
    /**
     * Coordinates returned by Constans.gaoDeToBaidu. getLongitude and getLatitude return them as
     * strings, and both stay 0.0 until a geocode succeeds.
     */
    private double longitude;
    private double latitude;


    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {

    }

    @Override
    protected void prepareData() {
        mFlag = getIntent().getStringExtra("mFlag");
        setAddressP = new SetAddressP(this, getActivity());
        // The listener is attached before the edit-mode prefill, so setChecked(true) below also
        // sets isDefault to "1". setChecked(false) on a box that is already unchecked fires
        // nothing, which leaves the initial "0".
        setaddress_ck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isDefault = "1";
                } else {
                    isDefault = "0";
                }
            }
        });

        // If the mFlag or isDefault extra is missing, equals throws. The catch keeps the screen
        // open but skips the rest of this block.
        try {
            if (mFlag.equals("true")) {
                setTitle("修改地址");
                address_btn.setText("确定修改");
                et_name.setText(getIntent().getStringExtra("name"));
                et_phone.setText(getIntent().getStringExtra("mobile"));
                et_address.setText(getIntent().getStringExtra("address"));
                et_mxaddress.setText(getIntent().getStringExtra("moreaddress"));
                str_p = getIntent().getStringExtra("str_p");
                str_c = getIntent().getStringExtra("str_c");
                str_a = getIntent().getStringExtra("str_a");
                str_pcode = getIntent().getStringExtra("str_pcode");
                str_ccode = getIntent().getStringExtra("str_ccode");
                str_acode = getIntent().getStringExtra("str_acode");
                id = getIntent().getStringExtra("id");
                if (getIntent().getStringExtra("isDefault").equals("1")) {
                    setaddress_ck.setChecked(true);
                } else {
                    setaddress_ck.setChecked(false);
                }
            } else {
                setTitle("添加地址");
                address_btn.setText("确定添加");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.address_btn, R.id.lin_address})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.address_btn://确认并提交
                // The geocode query joins the names with no separator: province "P", city "C",
                // area "A" and detail "D" give "PCAD". Before a region is picked the names are
                // null and join as "null", but the null city then stops get_location at its
                // empty-city check.
                get_location(str_c,str_p + str_c + str_a + et_mxaddress.getText().toString());
                break;
            case R.id.lin_address://点击地址
                startActivityForResult(new Intent(this, AddressWheelUI.class), 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the region picker. If it returns no Intent, the first getStringExtra
        // throws, and the catch leaves every field and the display unchanged.
        if (requestCode == 1) {
            try {
                str_p = data.getStringExtra("pname");
                str_c = data.getStringExtra("cname");
                str_a = data.getStringExtra("aname");
                str_pcode = data.getStringExtra("pcode");
                str_ccode = data.getStringExtra("ccode");
                str_acode = data.getStringExtra("acode");
                // The fields are already overwritten before this check, so an early return changes
                // what will be sent while the shown region text stays the same. The city name is
                // compared with a single space, the others with the empty string.
                if (str_p.equals("") || str_c.equals(" ") || str_a.equals("") || str_pcode.equals("") || str_ccode.equals("") || str_acode.equals("")) {
                    return;
                }
                // When the province and city names match, the name is shown once: province "X",
                // city "X", area "Y" display as "X-Y". Otherwise all three names appear, as
                // "X-Z-Y".
                if (str_p.equals(str_c)) {
                    et_address.setText(str_c + "-" + str_a);
                } else {
                    et_address.setText(str_p + "-" + str_c + "-" + str_a);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 根据城市和具体地址获取经纬度
     * @param cityName
     * @param fullAddress
     */
    public void get_location(String cityName, final String fullAddress) {
        // Form checks that run before any network call. SetAddressP repeats the name and phone
        // checks later and adds the phone format check.
        if (TextUtils.isEmpty(et_name.getText().toString())) {
            makeText("请输入您的姓名");
            return;
        }
        if (TextUtils.isEmpty(et_phone.getText().toString())) {
            makeText("请输入您的手机号码");
            return;
        }
        if (TextUtils.isEmpty(cityName)) {
            makeText("请选择您的地址");
            return;
        }
        if (TextUtils.isEmpty(et_mxaddress.getText().toString())) {
            makeText("请输入您的详细地址");
            return;
        }
        // The same parameters go both in the query string, with city and address URL-encoded, and
        // in the POST body map.
        String url = "http://restapi.amap.com/v3/geocode/geo?key=&s=rsv3&city=" + Uri.encode(cityName) + "&address=" + Uri.encode(fullAddress);
        Map<String, String> map = new HashMap<>();
        map.put("key", "YOUR_AMAP_KEY");
        map.put("s", "rsv3");
        map.put("city", cityName);
        map.put("address", fullAddress);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(map).enqueue(new RawResponseHandler() {


            @Override
            public void onSuccess(int code, String rawResponse) {
                JSONObject jsonObject = JSONObject.parseObject(rawResponse);
                String status = jsonObject.getString("status");
                // A status of "0" ends the flow with a not-deliverable toast, and nothing is
                // saved.
                if (status.equals("0")) {
                    makeText("该地址不支持配送");
                    return;
                }
                JSONArray jArray = jsonObject.getJSONArray("geocodes");
                // Only exactly one match goes on to save. Zero or several matches show a toast
                // and save nothing.
                if (jArray.size() == 1) {
                    JSONObject location = jArray.getJSONObject(0);
                    String locations = location.getString("location");
                    // The location value has the form "longitude,latitude". For example,
                    // "116.48,39.99" gives lngX "116.48" and latY "39.99".
                    lngX = locations.split(",")[0];
                    latY = locations.split(",")[1];
                    // Only the converted pair is sent. SetAddressP reads these fields through
                    // getLongitude and getLatitude when it builds the request.
                    double[] baiduLngLat = Constans.gaoDeToBaidu(Double.parseDouble(lngX), Double.parseDouble(latY));
                    longitude = baiduLngLat[0];
                    latitude = baiduLngLat[1];

                    Log.e("lo" + longitude, "la" + latitude);
                    System.out.println("=======================" + "lo" + lngX + "[[[[" + latY);
                    // Only "false" sends an add. Any other mFlag value, including "true", sends an
                    // update with the stored id.
                    if (mFlag.equals("false")) {
                        //添加地址
                        setAddressP.mysetaddress();
                    } else {
                        //修改地址
                        setAddressP.myupdataaddress();
                    }
                } else {
                    makeText("地址无法识别，请填写更详细的地址");
                }



            }

            // Network failures of the geocoding call show a toast and save nothing.
            @Override
            public void onFailure(int code, String message) {
                makeText("网络请求失败，请稍后重试");

            }
        });
    }

    @Override
    public String getName() {
        return et_name.getText().toString();
    }

    @Override
    public String getMobile() {
        return et_phone.getText().toString();
    }

    @Override
    public String getAddress() {
        return et_mxaddress.getText().toString();
    }

    @Override
    public String getProvinceCode() {
        return str_pcode;
    }

    @Override
    public String getProvinceName() {
        return str_p;
    }

    @Override
    public String getAreaCode() {
        return str_acode;
    }

    @Override
    public String getAreaname() {
        return str_a;
    }

    @Override
    public String getCitycode() {
        return str_ccode;
    }

    @Override
    public String getCityname() {
        return str_c;
    }

    @Override
    public String getIsdefault() {
        return isDefault;
    }

    @Override
    public String getLatitude() {
        // String concatenation of the double: 39.99 becomes "39.99", and the unset default becomes
        // "0.0".
        return latitude+"";
    }

    @Override
    public String getLongitude() {
        return longitude+"";
    }


    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setSuccess() {
        // Finishes without setResult, so the caller receives RESULT_CANCELED. An update that the
        // server took also tells MyAddressUI, which reloads on this tag.
        if (!mFlag.equals("false")) {
            EventBus.getDefault().post(0, "refreshaddress");
        }
        finish();
    }

    @Override
    public void setLocation(AddrLocationBean bean) {
        // Uses only the first geocode, so the list must not be empty. Its location is logged and
        // not stored.
        List<AddrLocationBean.GeocodesBean> beanList = bean.getGeocodes();
        AddrLocationBean.GeocodesBean geocodesBean = beanList.get(0);
        String location = geocodesBean.getLocation();
        Log.e("===========经纬度",location);
    }



    @Override
    protected int getLayout() {
        return R.layout.ui_add_address;
    }
}
