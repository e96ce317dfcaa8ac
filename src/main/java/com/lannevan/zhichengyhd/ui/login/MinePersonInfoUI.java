/*
 * Lets the user fill in a profile and hands it to MinePersonInfoP, which reads the values back
 * through the MinePersonInfoFace getters. Username, nickname, email and profession are each edited
 * on MinePersonInfoEditUI, which is started for a result. The returned "content" extra is written
 * into the matching text view. Birthday comes from a date picker and sex from a two-choice popup.
 * The avatar is picked with PhotoPicker and its path goes to the presenter's upload; setImage then
 * shows the image and keeps the path for getImageUrl. Tapping the right title button runs save,
 * which requires a birthday before it calls the presenter.
 */
package com.lannevan.zhichengyhd.ui.login;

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
import com.risenb.expand.imagepick.PhotoPicker;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.pop.CouponPopUtils;
import com.lannevan.zhichengyhd.pop.SelPop;
import com.lannevan.zhichengyhd.ui.BaseUI;
import com.lannevan.zhichengyhd.utils.GlideImageLoader;
import com.lannevan.zhichengyhd.utils.GlideRoundTransform;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * 个人信息页面
 */
public class MinePersonInfoUI extends BaseUI implements MinePersonInfoP.MinePersonInfoFace {
    @OnClick(R.id.ll_personinfo_birthday)
    void showBorth() {
        initPick();
    }

    /**
     * The picker callback is the only code here that sets this view's text.
     */
    @Override
    public String getBirthDay() {
        return tv_personinfo_birthday.getText().toString().trim();
    }

    @Override
    public String getEmails() {
        return tv_personinfo_email.getText().toString().trim();
    }

    @Override
    public String getUserwork() {
        return tv_personinfo_profession.getText().toString().trim();
    }

    @BindView(R.id.tv_personinfo_sex)
    TextView tv_personinfo_sex;
    @BindView(R.id.iv_personinfo_icon)
    ImageView iv_personinfo_icon;
    @BindView(R.id.tv_personinfo_nickname)
    TextView tv_personinfo_nickname;
    @BindView(R.id.tv_personinfo_email)
    TextView tv_personinfo_email;
    @BindView(R.id.tv_personinfo_profession)
    TextView tv_personinfo_profession;
    @BindView(R.id.tv_personinfo_birthday)
    TextView tv_personinfo_birthday;
    @BindView(R.id.tv_personinfo_username)
    TextView tv_personinfo_username;
    /**
     * Set in prepareData and used by save and by the photo result in onActivityResult.
     */
    private MinePersonInfoP minePersonInfoP;
    private CouponPopUtils couponPopUtils;
    private TimePickerView pvTime;
    private SelPop selPop;

    @Override
    protected int getLayout() {
        return R.layout.ui_mine_personinfo;

    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("完善个人信息");
        rightVisible("保存");
        // Anchored to the sex text view; getSex installs its click listener each time the popup is
        // shown.
        selPop = new SelPop(tv_personinfo_sex, this, R.layout.pop_sel);

    }

    @Override
    protected void prepareData() {
        minePersonInfoP = new MinePersonInfoP(this, getActivity());
    }

    private void initPick() {
        Calendar calendar = Calendar.getInstance();
        // A new picker is built on every tap. The callback writes the date as zero-padded
        // year-month-day joined by hyphens, which is the form getBirthDay returns.
        pvTime = new TimePickerView.Builder(getActivity(), (date, v) -> {//选中事件回调
            tv_personinfo_birthday.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("请选择生日")
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                .setCancelColor(Color.BLUE)//取消按钮文字颜色
                .setTitleBgColor(0xFFF2F2F2)//标题背景颜色
                .setBgColor(0xFFEDEDED)//滚轮背景颜色
                .setRange(calendar.get(Calendar.YEAR) - 100, calendar.get(Calendar.YEAR))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build();
        pvTime.show();
    }

    /**
     * onActivityResult matches on the request code alone, so these codes must stay distinct from
     * each other and from 201. Here they are 66, 22, 33 and 44.
     */
    public static final int USERNAME = 0x42;

    @OnClick(R.id.ll_personinfo_username)
    void getUsername() {
        Intent intent = new Intent(this, MinePersonInfoEditUI.class);
        // Only the type extra differs between the four edit rows; the edited text comes back as
        // the "content" extra.
        intent.putExtra("type", 5);
        startActivityForResult(intent, USERNAME);
    }

    public static final int NICK = 0x16;

    @OnClick(R.id.ll_personinfo_nickname)
    void getNickname() {
        Intent intent = new Intent(this, MinePersonInfoEditUI.class);
        intent.putExtra("type", 1);
        startActivityForResult(intent, NICK);
    }

    public static final int EMAIL = 0x21;

    @OnClick(R.id.ll_personinfo_email)
    void getEmail() {
        Intent intent = new Intent(this, MinePersonInfoEditUI.class);
        intent.putExtra("type", 2);
        startActivityForResult(intent, EMAIL);
    }

    public static final int PROFESSION = 0x2C;

    @OnClick(R.id.ll_personinfo_profession)
    void getProfession() {
        Intent intent = new Intent(this, MinePersonInfoEditUI.class);
        intent.putExtra("type", 3);
        startActivityForResult(intent, PROFESSION);
    }

    @OnClick(R.id.iv_personinfo_icon)
    public void getIcon() {
        // PhotoPicker is initialised with a Glide-backed loader on every tap, before load() is
        // called.
        PhotoPicker.init(new GlideImageLoader(), null);
        PhotoPicker.load()
                .showCamera(true)
                .gridColumns(3)
                .single()
                .start(this);
    }

    @OnClick(R.id.ll_right)
    void save() {
        // Birthday is the only field required on this screen; if it is empty, save shows a message
        // and sends nothing.
        if (TextUtils.isEmpty(tv_personinfo_birthday.getText().toString())) {
            makeText("生日不能为空");
            return;
        }
        // The presenter closes this screen once the profile is saved; a failure keeps it open.
        minePersonInfoP.userperfect();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 201: 图片选择返回
        if (requestCode == 201 && resultCode == RESULT_OK) {
            // Only the first selected path is uploaded.
            ArrayList<String> list = data.getStringArrayListExtra("select_result");
            minePersonInfoP.upload(list.get(0));
        }
        // Each edit result is applied only on RESULT_OK, so backing out of the edit screen leaves
        // the current text untouched.
        if (requestCode == USERNAME && resultCode == RESULT_OK) {
            tv_personinfo_username.setText(data.getStringExtra("content"));
        }
        if (requestCode == NICK && resultCode == RESULT_OK) {
            tv_personinfo_nickname.setText(data.getStringExtra("content"));
        }
        if (requestCode == EMAIL && resultCode == RESULT_OK) {
            tv_personinfo_email.setText(data.getStringExtra("content"));
        }
        if (requestCode == PROFESSION && resultCode == RESULT_OK) {
            tv_personinfo_profession.setText(data.getStringExtra("content"));
        }
    }

    /**
     * Stays empty until setImage runs, so getImageUrl returns an empty string if no avatar was
     * set.
     */
    private String aver = "";

    @Override
    public void setImage(String aver) {
        // The view loads service_host_address with the relative path appended, drawn through
        // GlideRoundTransform.
        Glide.with(getActivity())
                .load(getString(R.string.service_host_address) + aver)
                .transform(new GlideRoundTransform(getActivity()))
                .into(iv_personinfo_icon);
        // The relative path, not the full URL, is kept and later returned by getImageUrl.
        this.aver = aver;
    }

    @Override
    public String getImageUrl() {
        return aver;
    }

    @Override
    public String getNickName() {
        return tv_personinfo_nickname.getText().toString().trim();
    }

    @Override
    public String getUserName() {
        return tv_personinfo_username.getText().toString().trim();
    }

    /**
     * Sex code read by the presenter: "1" for 男, "2" for 女. It stays "1" if the popup is never
     * used.
     */
    private String sex = "1";

    @Override
    public String getSexs() {
        return sex;
    }

    @OnClick(R.id.ll_personinfo_sex)
    void getSex() {
        // The listener is replaced each time the popup opens. A click on any view other than the
        // two options leaves the popup open and sex unchanged.
        selPop.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_sel_1:
                        tv_personinfo_sex.setText("男");
                        sex = "1";
                        selPop.dismiss();
                        break;
                    case R.id.tv_sel_2:
                        tv_personinfo_sex.setText("女");
                        sex = "2";
                        selPop.dismiss();
                        break;
                }
            }
        });
        selPop.showAtLocation();
    }
}
