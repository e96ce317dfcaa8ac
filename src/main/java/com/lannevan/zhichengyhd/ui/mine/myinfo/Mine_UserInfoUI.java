/*
 * Profile editing screen that loads the user's details and third-party binding state. It lets the
 * user change avatar, nickname, real name, email, position, sex and birthday, bind or unbind
 * WeChat and QQ, and save everything with the header's right button. setResult fills the form from
 * a UserinfoBean, and MineUserInfoP reads the form back through the getters when saving or
 * binding. Text fields are edited on MinePersonInfoEditUI and written back in onActivityResult by
 * request code. Sex, avatar address, birthday lock and binding type are kept in fields that the
 * getters and handlers share.
 */
package com.lannevan.zhichengyhd.ui.mine.myinfo;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.risenb.expand.imagepick.PhotoPicker;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.BindInfoBean;
import com.lannevan.zhichengyhd.beans.CouponBean;
import com.lannevan.zhichengyhd.beans.OrderCountBean;
import com.lannevan.zhichengyhd.beans.UserinfoBean;
import com.lannevan.zhichengyhd.pop.SelPop;
import com.lannevan.zhichengyhd.ui.BaseUI;
import com.lannevan.zhichengyhd.ui.login.MinePersonInfoEditUI;
import com.lannevan.zhichengyhd.utils.GlideImageLoader;
import com.lannevan.zhichengyhd.utils.GlideRoundTransform;
import com.lannevan.zhichengyhd.views.CustomDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

/**
 * 表示   用户信息的Po
 */

public class Mine_UserInfoUI extends BaseUI implements UserinfoP.MineUserInfoFace, MineUserInfoP.MineUserInfoFace {
    @BindView(R.id.persion_climg) //头像
    ImageView persion_climg;

    @BindView(R.id.persion_username)
    TextView tv_persion_userName; //真实姓名

    @BindView(R.id.persion_nametv) //用户名字
    TextView persion_nametv;
    @BindView(R.id.persion_phonetv) // 电话
    TextView persion_phonetv;

    @BindView(R.id.persion_emilo)
    TextView tv_persion_emilo; //邮箱输入框
    @BindView(R.id.persion_sextv) //性别
    TextView persion_sextv;

    @BindView(R.id.persion_britv)
    TextView persion_britv;

    @BindView(R.id.persion_postiontv)
    TextView persion_postiontv;
    @BindView(R.id.img5)
    ImageView img5;
    @BindView(R.id.tv_qqbindstatus)
    TextView tv_qqbindstatus; //qq绑定状态
    @BindView(R.id.tv_wxbindstatus)
    TextView tv_wxbindstatus; //微信绑定状态

    private SelPop selPop;
    private UserinfoP userinfoP;
    private MineUserInfoP mineUserInfoP;
    //男 1 ，女 2
    private String sex = "1";
    //上传后的头像地址
    private String aver = "";
    //是否有选择 日期
    private String issetbirth = "";

    // 第三方登录 需要
    private String openid;
    private String profile_image_url; //头像地址
    private String screen_name; //昵称
    /**
     * Binding type for the current bind or unbind, "0" for WeChat and "1" for QQ. The click
     * handlers set it before the presenter reads it through getDtype, and it is checked again when
     * the result comes back.
     */
    private String dtype;


    /**
     * Request codes for the edit screen; onActivityResult matches on them to decide which text
     * view receives the returned content.
     */
    public static final int NICK = 22; //进入修改页面的标记
    public static final int PROFESSION = 44; //职位
    public static final int PHOME = 55; //修改电话
    public static final int EMAIL = 33;  //修改邮箱

    public static final int USERNAME = 66;  //修改用户真实姓名

    private TimePickerView pvTime;


    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("我的资料");
        rightVisible("保存");
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_userinfo;
    }

    @Override
    protected void prepareData() {
        // The sex popup is anchored to the sex text view; its click listener is attached again
        // each time the sex row is tapped.
        selPop = new SelPop(persion_sextv, this, R.layout.pop_sel);

        // Loads the profile and the binding states. The form relies on these results for the sex
        // code, the birthday lock and the bind labels that the click handlers read.
        userinfoP = new UserinfoP(this, getActivity());
        userinfoP.get_userinfo();

        mineUserInfoP = new MineUserInfoP(this, getActivity());
        mineUserInfoP.getbindinfo();


        //初始化 timepick
        initPick();
    }


    /**
     * 初始化 timepick
     */
    private void initPick() {
        //时间选择器
        Calendar calendar = Calendar.getInstance();

        // The picker only sets the birthday text, formatted as yyyy-MM-dd, and getBirthDay later
        // reads that text back for saving. The year range runs from 100 years before the current
        // year up to the current year, and taps outside the picker do not close it.
        pvTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                String format1 = format.format(date);
                persion_britv.setText(format1);
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentSize(18)
                .setTitleSize(20)
                .setOutSideCancelable(false)
                .isCyclic(true)
                .setSubmitColor(Color.parseColor("#005b47"))
                .setCancelColor(Color.GRAY)
                .setRange(calendar.get(Calendar.YEAR) - 100, calendar.get(Calendar.YEAR))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build();
    }


    @OnClick({R.id.persion_userimg, R.id.persion_nametv, R.id.persion_name, R.id.persion_sex, R.id.persion_bir, R.id.rl_wxbind,
            R.id.rl_qqbind, R.id.ll_right, R.id.persion_postion, R.id.rl_emilo, R.id.rl_username})
    public void onclick(View view) {
        Intent intent;
        switch (view.getId()) {
            // Saving reads the current form through the getters; the presenter closes the screen
            // on success.
            case R.id.ll_right:  //完善信息
                mineUserInfoP.userperfect();
                break;
            case R.id.persion_name:  //修改昵称
                intent = new Intent(this, MinePersonInfoEditUI.class);
                // The type extra tells the edit screen which field it edits: 1 for nickname, 3 for
                // position, 2 for email and 5 for real name. The current text is passed as the
                // starting content.
                intent.putExtra("type", 1);
                intent.putExtra("content", persion_nametv.getText().toString());
                startActivityForResult(intent, NICK);
                break;
            case R.id.persion_postion: //职务修改
                intent = new Intent(this, MinePersonInfoEditUI.class);
                intent.putExtra("type", 3);
                intent.putExtra("content", persion_postiontv.getText().toString());
                startActivityForResult(intent, PROFESSION);
                break;
            case R.id.persion_sex: //修改性别
                // The listener is replaced on every tap. Choosing an option updates both the label
                // and the sex code that getSexs sends.
                selPop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_sel_1:
                                persion_sextv.setText("男");
                                sex = "1";
                                selPop.dismiss();
                                break;
                            case R.id.tv_sel_2:
                                persion_sextv.setText("女");
                                sex = "2";
                                selPop.dismiss();
                                break;
                        }
                    }
                });
                selPop.showAtLocation();
                break;
            case R.id.persion_userimg:
                // 头像修改
                PhotoPicker.init(new GlideImageLoader(), null);
                PhotoPicker.load().showCamera(true).gridColumns(3).single().start(this);
                break;
            case R.id.persion_bir:  //修改 时间 ,如果时间已经设置了，就不能在修改了
                // issetbirth is empty until setResult runs, so the picker opens. Once the server
                // reports "1", the birthday can no longer be changed here.
                if (!issetbirth.equals("1")) {
                    pvTime.show();
                }
                break;
            case R.id.rl_emilo: //邮箱输入框
                intent = new Intent(this, MinePersonInfoEditUI.class);
                intent.putExtra("type", 2);
                intent.putExtra("content", tv_persion_emilo.getText().toString());
                startActivityForResult(intent, EMAIL);
                break;

            case R.id.rl_wxbind: //微信绑定 0 微信标记，1 qq标记
                // dtype must be set before either branch, because both the authorization path and
                // the unbind request read it. The label text decides the branch: "未绑定" starts
                // authorization, and any other text asks to unbind.
                dtype = "0";
                if ("未绑定".equals(tv_wxbindstatus.getText().toString())) {
                    UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                } else {
                    CustomDialog.Builder builder = new CustomDialog.Builder(this);
                    builder.setMessage("确定解除绑定?");
                    builder.setPositiveButton("确定", (dialog, which) -> {
                        dialog.dismiss();
                        //解绑
                        mineUserInfoP.get_unbundling();
                    });
                    builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());

                    builder.create().show();
                }
                break;
            case R.id.rl_qqbind: //qq绑定 0 微信标记，1 qq标记
                // Same flow as the WeChat row, with type "1".
                dtype = "1";
                if ("未绑定".equals(tv_qqbindstatus.getText().toString())) {
                    UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
                } else {
                    CustomDialog.Builder builder = new CustomDialog.Builder(this);
                    builder.setMessage("确定解除绑定?");
                    builder.setPositiveButton("确定", (dialog, which) -> {
                        dialog.dismiss();
                        //解绑
                        mineUserInfoP.get_unbundling();
                    });
                    builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());

                    builder.create().show();
                }
                break;
            case R.id.rl_username:  //真实姓名
                intent = new Intent(this, MinePersonInfoEditUI.class);
                intent.putExtra("type", 5);
                intent.putExtra("content", tv_persion_userName.getText().toString());
                startActivityForResult(intent, USERNAME);

                break;

        }
    }


    /**
     * 第三方授权回调
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

            // Stores the platform's openid and then binds; get_bundling reads openid and dtype
            // through the getters, while screen_name and profile_image_url are only stored.
            openid = data.get("openid");//第三方平台的用户唯一id
            screen_name = data.get("screen_name");
            profile_image_url = data.get("profile_image_url");//第三方平台的头像

            //绑定账号
            mineUserInfoP.get_bundling();

        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            makeText("失败：" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            makeText("取消了");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded first so the UMeng SDK can complete a pending authorization and call
        // authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        // Request code 1 with RESULT_OK marks the platform named by dtype as bound: "0" updates
        // the WeChat label, and any other value updates the QQ label.
        if (requestCode == 1) { //回调  授权结果
            if (resultCode == RESULT_OK) {
                if ("0".equals(dtype)) {
                    tv_wxbindstatus.setText("已绑定");
                } else {
                    tv_qqbindstatus.setText("已绑定");
                }
            }
        }

        if (requestCode == 201) {
            if (resultCode == RESULT_OK) {
                // The first selected path is uploaded, and on success the presenter calls setImage
                // with the server's address.
                ArrayList<String> list = data.getStringArrayListExtra("select_result");
                mineUserInfoP.upload(list.get(0));
            }
        }

        // Each edit result writes the returned content extra into the field that matches its
        // request code; results other than RESULT_OK leave the text unchanged.
        if (requestCode == NICK) {  //修改昵称
            if (resultCode == RESULT_OK) {
                persion_nametv.setText(data.getStringExtra("content"));
            }
        }

        if (requestCode == PHOME) {
            if (resultCode == RESULT_OK) {
                persion_phonetv.setText(data.getStringExtra("content"));
            }
        }
        if (requestCode == EMAIL) {
            if (resultCode == RESULT_OK) {
                tv_persion_emilo.setText(data.getStringExtra("content"));
            }
        }
        if (requestCode == USERNAME) { //修改真实姓名
            if (resultCode == RESULT_OK) {
                tv_persion_userName.setText(data.getStringExtra("content"));
            }
        }

        if (requestCode == PROFESSION) {
            if (resultCode == RESULT_OK) {
                persion_postiontv.setText(data.getStringExtra("content"));
            }
        }

    }

    /**
     * Fills the form from the loaded profile. Sex code 1 shows 男; any other value shows 女 and sets
     * sex to "2". The real name is only replaced when it is non-empty.
     */
    @Override
    public void setResult(UserinfoBean result) {
        //填入生日信息
        persion_britv.setText(result.getBirthdaystr());
        //填入昵称信息
        persion_nametv.setText(result.getNickname());
        persion_phonetv.setText(result.getMobile());
        tv_persion_emilo.setText(result.getEmail());
        if (!TextUtils.isEmpty(result.getRealname())) {
            tv_persion_userName.setText(result.getRealname());
        }

        if (result.getSex() == 1) {
            persion_sextv.setText("男");
            sex = "1";
        } else {
            persion_sextv.setText("女");
            sex = "2";
        }
        // An issetbirth of "1" hides img5 and, through the stored field, blocks the birthday
        // picker on click.
        issetbirth = result.getIssetbirth();
        if (issetbirth.equals("1")) {
            img5.setVisibility(View.INVISIBLE);
        } else {
            img5.setVisibility(View.VISIBLE);
        }

        //填入职务信息
        persion_postiontv.setText(result.getUserwork());

        //填入图片信息
        Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + result.getImgurl()).error(R.drawable.mine_head)
                .placeholder(R.drawable.mine_head).
                transform(new BitmapTransformation[]{new GlideRoundTransform(getActivity())}).
                into(persion_climg);
    }

    /**
     * 获取修改的 图片地址
     *
     * @param address
     */
    @Override
    public void setImage(String address) {
        // Shows the uploaded avatar with rounded corners, prefixed with the service host string,
        // and stores the bare address in aver so getImageUrl sends it on save. aver stays empty
        // until an upload succeeds.
        Glide.with(getActivity()).load(getString(R.string.service_host_address) + address)
                .transform(new BitmapTransformation[]{new GlideRoundTransform(getActivity())}).into(persion_climg);
        aver = address;
    }

    @Override
    public String getImageUrl() {
        return aver;
    }

    @Override
    public String getNickName() {
        // These getters read trimmed text from the views at call time, so whatever the form shows
        // when save is tapped is what gets sent.
        return persion_nametv.getText().toString().trim();
    }

    @Override
    public String getUserName() {
        return tv_persion_userName.getText().toString().trim();
    }

    @Override
    public String getSexs() {
        return sex;
    }

    @Override
    public String getBirthDay() {
        return persion_britv.getText().toString().trim();
    }

    @Override
    public String getUserwork() {
        return persion_postiontv.getText().toString().trim();
    }

    @Override
    public String getDtype() {
        return dtype;
    }

    @Override
    public String getOpendid() {
        return openid;
    }

    @Override //获取绑定信息
    public void setbundinfo(BindInfoBean infoBean) {

        // Status 0 means unbound, and any other value shows bound. The click handlers later
        // compare these labels to "未绑定" to choose between binding and unbinding.
        if (infoBean.getQqstatus() == 0) {
            tv_qqbindstatus.setText("未绑定");
        } else {
            tv_qqbindstatus.setText("已绑定");
        }

        if (infoBean.getWxstatus() == 0) {
            tv_wxbindstatus.setText("未绑定");
        } else {
            tv_wxbindstatus.setText("已绑定");
        }
    }

    @Override //解绑
    public void unbundingSuccess() {
        // Uses the dtype set by the tapped row: "1" resets the QQ label, and anything else resets
        // the WeChat label.
        if (dtype.equals("1")) {
            tv_qqbindstatus.setText("未绑定");
        } else {
            tv_wxbindstatus.setText("未绑定");
        }

    }

    @Override
    public void bundingSuccess() {
        // Instead of setting a label directly, a successful bind reloads both statuses from the
        // server.
        mineUserInfoP.getbindinfo();
    }

    @Override
    public String getEmails() {
        return tv_persion_emilo.getText().toString().trim();
    }


    /**
     * No-op: coupon, order count, count, points and message count results are not shown on this
     * screen.
     */
    @Override
    public void setCoupon(ArrayList<CouponBean> result) {

    }

    @Override
    public void setOrderCount(OrderCountBean result) {

    }

    @Override
    public void setCount(String result) {

    }

    @Override
    public void setTotalpoints(String result) {

    }

    @Override
    public void getMsgCount(String msgCount) {

    }
}
