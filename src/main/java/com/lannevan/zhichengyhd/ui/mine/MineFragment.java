/*
 * Builds the "mine" tab: it shows the user's profile and account counters, and routes taps on its
 * entries to other screens. Three presenters do the fetching, with this fragment as their
 * callback: UserinfoP loads profile, coupon, points, order and message counts, BalanceP loads the
 * balance, and KefuP loads the service phone. Data is fetched on every resume while the
 * application holds a non-empty C value, and again when a "refreshinfo" EventBus event arrives.
 * Most taps send the user to the login screen instead when C is empty. Closing the settings screen
 * with RESULT_OK resets the page to its logged-out state.
 */
package com.lannevan.zhichengyhd.ui.mine;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.risenb.expand.utils.Log;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.CouponBean;
import com.lannevan.zhichengyhd.beans.OrderCountBean;
import com.lannevan.zhichengyhd.beans.UserBean;
import com.lannevan.zhichengyhd.beans.UserinfoBean;
import com.lannevan.zhichengyhd.pop.CouponPopUtils;
import com.lannevan.zhichengyhd.ui.BaseFragment;
import com.lannevan.zhichengyhd.ui.WebviewUI;
import com.lannevan.zhichengyhd.ui.home.message.MessageUI;
import com.lannevan.zhichengyhd.ui.login.LoginOneUI;
import com.lannevan.zhichengyhd.ui.mine.address.MyAddressUI;
import com.lannevan.zhichengyhd.ui.mine.balance.BalanceRecordUI;
import com.lannevan.zhichengyhd.ui.mine.collection.MineCollectionUI;
import com.lannevan.zhichengyhd.ui.mine.coupon.MineCouponListUI;
import com.lannevan.zhichengyhd.ui.mine.doorshop.DoorShopUI;
import com.lannevan.zhichengyhd.ui.mine.eat.MineEatUI;
import com.lannevan.zhichengyhd.ui.mine.evaluate.MineEvaluteUI;
import com.lannevan.zhichengyhd.ui.mine.feedback.MineFeedBackUI;
import com.lannevan.zhichengyhd.ui.mine.footprint.MineFootprintUI;
import com.lannevan.zhichengyhd.ui.mine.integral.MineIntegralShopUI;
import com.lannevan.zhichengyhd.ui.mine.intimateservice.IntimateServiceUI;
import com.lannevan.zhichengyhd.ui.mine.membershipcard.Membershipcard;
import com.lannevan.zhichengyhd.ui.mine.myinfo.Mine_UserInfoUI;
import com.lannevan.zhichengyhd.ui.mine.myinfo.UserinfoP;
import com.lannevan.zhichengyhd.ui.mine.order.OrderUI;
import com.lannevan.zhichengyhd.ui.mine.setting.MineSettingUI;
import com.lannevan.zhichengyhd.utils.Constans;
import com.lannevan.zhichengyhd.utils.GlideRoundTransform;
import com.lannevan.zhichengyhd.utils.PreferencesUtil;
import com.lannevan.zhichengyhd.utils.permission.PermissionUtils;
import com.lannevan.zhichengyhd.utils.permission.callback.PermissionResultAdapter;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 我的
 */
public class MineFragment extends BaseFragment implements UserinfoP.MineUserInfoFace, BalanceP.BalanceFace, KefuP.Face {
    @BindView(R.id.user_img)  //头像
            ImageView user_img;
    @BindView(R.id.tv_mine_to_login) //点击登录
            TextView tv_username;
    @BindView(R.id.tv_phone) //手机号／登录后可享更多特权
            TextView tv_phone;
    @BindView(R.id.tv_coupon_count) //优惠券
            TextView tv_coupon_count;
    @BindView(R.id.tv_integrcount)  //积分
            TextView tv_integrcount;
    @BindView(R.id.tv_msgcount)  //消息数量
            TextView tv_msgcount;
    @BindView(R.id.tv_balance)  //余额
            TextView tv_balance;
    @BindView(R.id.tv_dfkcount)  //待付款
            TextView tv_dfkcount;



    @BindView(R.id.tv_dpjcount)  //待评价
            TextView tv_dpjcount;



    @BindView(R.id.tv_dhhcount)  //待换货
            TextView tv_dhhcount;

    @BindView(R.id.tv_tkcount)  //退款售后
            TextView tv_tkcount;

    @BindView(R.id.rl_card)
    RelativeLayout rl_card;
    /**
     * Popup for a newly granted coupon, anchored to the avatar view. It is created in prepareData
     * and shown from setCoupon.
     */
    private CouponPopUtils couponPopUtils;
    /**
     * Request code for the settings screen. onActivityResult matches it to decide when to log out.
     */
    private static final int SET_DATA = 1001;

    private UserinfoP userinfoP;
    private BalanceP balanceP;
    private KefuP kefuP;
    /**
     * Starts as null and is only filled by setResult, so a membership-card tap before user info
     * arrives passes a null "phone" extra.
     */
    private String mobile;//会员卡的手机号

    @Override
    protected void loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.ui_mine, container, false);
    }

    @Override
    protected void setControlBasis() {
        // This registration is paired with the unregister in onDestroyView, so the "refreshinfo"
        // subscriber only receives events between those two calls.
        EventBus.getDefault().register(this);
        backGone();
    }

    @Override
    protected void prepareData() {
        // The presenters built here are used by refresh, onResume and onclick. Those paths assume
        // prepareData has already run.
        userinfoP = new UserinfoP(this, getActivity());
        balanceP = new BalanceP(this, getActivity());
        kefuP = new KefuP(this, getActivity());
        couponPopUtils= new CouponPopUtils(user_img, getActivity(),R.layout.pop_coupon);
    }

    /**
     * Handles the EventBus "refreshinfo" event (the int is unused). It reloads profile, coupons,
     * points and order counts, but not message count or balance, which only onResume fetches.
     */
    @Subscriber(tag = "refreshinfo")
    public void refresh(int type) {
        userinfoP.get_userinfo();
        userinfoP.getcouponcount();
        userinfoP.get_totalpoints();
        userinfoP.get_ordercount();
        //是否查询首次注册优惠券
        if (!TextUtils.isEmpty((String) PreferencesUtil.getInstance().getData("isnewcoupon", ""))&& ((String ) PreferencesUtil.getInstance().getData("isnewcoupon", "")).equals("true")){
            userinfoP.getxrcoupon();
            // Setting the flag to "false" makes the new-user coupon query run once per "true"
            // value, not on every refresh.
            PreferencesUtil.getInstance().saveData("isnewcoupon","false");
        }

    }


    @Override
    public void setResult(UserinfoBean result) {//我的信息
        // The raw number is kept unmasked for the membership card screen.
        mobile = result.getMobile();
        // Masks indexes 3 through 6 for numbers longer than six characters, e.g. "13800001111"
        // becomes "138****1111". Shorter or empty numbers leave tv_phone showing its previous
        // text.
        if(!TextUtils.isEmpty(result.getMobile())&&result.getMobile().length()>6){
            StringBuffer sb = new StringBuffer();
            for(int i = 0;i<result.getMobile().length();i++){
                char aChar = result.getMobile().charAt(i);
               if(i>=3&&i<=6){
                    aChar='*';
                }
                sb.append(aChar);
            }
            tv_phone.setText(sb.toString());
        }
        tv_username.setText(result.getNickname());
        //保存数据
        String status=result.getPaypassstatus()+"";
        // The status is stored as its string form under "paystatus" for other screens to read.
        PreferencesUtil.getInstance().saveData("paystatus",status);
        // The image URL is the image host string resource plus the relative imgurl. mine_head is
        // shown while loading and on error, and the result is drawn through GlideRoundTransform.
        Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + result.getImgurl()).error(R.drawable.mine_head)
                .placeholder(R.drawable.mine_head).transform(new GlideRoundTransform(getActivity())).into(user_img);

        // The card row stays visible until exitLogin hides it again.
        rl_card.setVisibility(View.VISIBLE);
    }

    @Override
    public void setCount(String count) {//优惠券
        tv_coupon_count.setText(count);
    }
    @Override
    public void getMsgCount(String count) {//消息数量
        // A count of "0" hides the badge, and values above 99 are capped to "99+", e.g. "150"
        // shows "99+" while "42" shows "42".
        if(count.equals("0"))
            tv_msgcount.setVisibility(View.GONE);
        else{
            tv_msgcount.setVisibility(View.VISIBLE);
            if(Integer.valueOf(count)>99) {
                tv_msgcount.setText("99+");
            }else
                tv_msgcount.setText(count);
        }
    }
    @Override
    public void setTotalpoints(String result) {//积分
        tv_integrcount.setText(result);
    }

    @Override
    public void setOrderCount(OrderCountBean countBean) {
        // Each of the four counts drives one badge: zero hides it, any other value shows the
        // number. The dsh count goes into tv_dhhcount.
        int dfk = countBean.getDfk();
        int dpj = countBean.getDpj();
        int dsh = countBean.getDsh();
        int sh=countBean.getSh();  //售后
        if(dfk==0)//待付款
            tv_dfkcount.setVisibility(View.GONE);
        else {
            tv_dfkcount.setVisibility(View.VISIBLE);
            tv_dfkcount.setText(""+dfk);
        }
        if(dpj==0)//待评价
            tv_dpjcount.setVisibility(View.GONE);
        else {
            tv_dpjcount.setVisibility(View.VISIBLE);
            tv_dpjcount.setText(""+dpj);
        }

        if(dsh==0)//待收货
            tv_dhhcount.setVisibility(View.GONE);
        else {
            tv_dhhcount.setVisibility(View.VISIBLE);
            tv_dhhcount.setText(""+dsh);
        }
        if(sh==0)//售后
            tv_tkcount.setVisibility(View.GONE);
        else {
            tv_tkcount.setVisibility(View.VISIBLE);
            tv_tkcount.setText(""+sh);
        }
    }

    @Override
    public void setCoupon(ArrayList<CouponBean> coupon) {
        // The coupon popup appears only when at least one coupon came back. An empty list shows
        // nothing.
        if (coupon.size()>0){
            couponPopUtils.showAtLocation();
        }
    }


    @OnClick({R.id.user_img, R.id.tv_mine_to_login, R.id.lin_through, R.id.lin_collect, R.id.lin_refund, R.id.lin_coupon, R.id.lin_score,
    R.id.lin_eat, R.id.lin_staygoods, R.id.lin_staypay, R.id.lin_shop, R.id.lin_feedback, R.id.lin_gift, R.id.lin_reciprocity,
    R.id.lin_staykajin, R.id.iv_msg, R.id.rl_allorder,R.id.iv_setting,R.id.lin_service,R.id.lin_comment,R.id.iv_card,R.id.lin_call,
    R.id.lin_balance,R.id.lin_store,R.id.lin_address,R.id.lin_evaluate})
    public void onclick(View view) {
        // Most cases follow one pattern: an empty application C means not logged in, so the login
        // screen opens instead of the target. The call, family-service and reciprocity entries
        // skip this check.
        Intent intent;
        switch (view.getId()) {
            case R.id.lin_address://我的地址
                if (TextUtils.isEmpty(application.getC())) {
                    startActivity(new Intent(getActivity(), LoginOneUI.class));
                } else {
                    Intent intent1= new Intent(getActivity(), MyAddressUI.class);
                    intent1.putExtra("address","false");
                    startActivity(intent1);
                }
                break;
            case R.id.lin_balance://余额
                if (TextUtils.isEmpty(application.getC())) {
                    startActivity(new Intent(getActivity(), LoginOneUI.class));
                } else {
                    Intent intent1= new Intent(getActivity(), BalanceRecordUI.class);
                    startActivity(intent1);
                }
                break;
            // Only starts the phone-number fetch. The dialing flow continues in getKefuSuccess
            // once KefuP reports success.
            case R.id.lin_call://打电话
                kefuP.getKefuData();
                break;
            case R.id.iv_card://会员卡
                if (TextUtils.isEmpty(application.getC())) {
                    startActivity(new Intent(getActivity(), LoginOneUI.class));
                } else {
                    intent= new Intent(getActivity(), Membershipcard.class);
                    intent.putExtra("phone",mobile);
                    startActivity(intent);
                }
                break;
            case R.id.lin_store://门店
                if (TextUtils.isEmpty(application.getC())) {
                    startActivity(new Intent(getActivity(), LoginOneUI.class));
                } else {
                    intent = new Intent(getActivity(), DoorShopUI.class);
                    startActivity(intent);
                }
                break;
            case R.id.lin_service://亲情服务
                intent = new Intent(getActivity(), IntimateServiceUI.class);
                startActivity(intent);
                break;
            case R.id.lin_eat:
                if (TextUtils.isEmpty(application.getC())) {
                    startActivity(new Intent(getActivity(), LoginOneUI.class));
                } else {
                    intent = new Intent(getActivity(), MineEatUI.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_setting://设置
                if (TextUtils.isEmpty(application.getC())) {
                    startActivity(new Intent(getActivity(), LoginOneUI.class));
                } else {
                     // Opened for a result so that onActivityResult can tell when the settings
                     // screen ended with RESULT_OK and then log out.
                     startActivityForResult(new Intent(getActivity(), MineSettingUI.class), SET_DATA);
                }
                break;
            case R.id.user_img://个人信息
                if (TextUtils.isEmpty(application.getC())) {
                    startActivity(new Intent(getActivity(), LoginOneUI.class));
                } else {
                    startActivity(new Intent(getActivity(), Mine_UserInfoUI.class));
                }
                break;
            // Tapping the name opens login only when logged out. When logged in the tap does
            // nothing.
            case R.id.tv_mine_to_login:
                if (TextUtils.isEmpty(application.getC())) {
                    startActivity(new Intent(getActivity(), LoginOneUI.class));
                }
                break;
            case R.id.iv_msg://未读消息
                if (TextUtils.isEmpty(application.getC())) {
                    startActivity(new Intent(getActivity(), LoginOneUI.class));
                } else {
                    startActivity(new Intent(getActivity(), MessageUI.class));
                }
                break;
            case R.id.rl_allorder://全部订单
                if (TextUtils.isEmpty(application.getC())) {
                    startActivity(new Intent(getActivity(), LoginOneUI.class));
                } else {
                    intent = new Intent(getActivity(), OrderUI.class);
                    // The "type" extra picks the order list: 0 for all orders, 1 for pending
                    // payment, 2 for pending receipt, 3 for pending review, 4 for refund and
                    // after-sales.
                    intent.putExtra("type", 0);
                    startActivity(intent);
                }
                break;
            case R.id.lin_staypay:  //待付款
                if (TextUtils.isEmpty(application.getC())) {
                    startActivity(new Intent(getActivity(), LoginOneUI.class));
                } else {
                    intent = new Intent(getActivity(), OrderUI.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }
                break;
            case R.id.lin_staygoods:  //待收货
                if (TextUtils.isEmpty(application.getC())) {
                    startActivity(new Intent(getActivity(), LoginOneUI.class));
                } else {
                    intent = new Intent(getActivity(), OrderUI.class);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                }
                break;
            case R.id.lin_comment://评价
                if (TextUtils.isEmpty(application.getC())) {
                    startActivity(new Intent(getActivity(), LoginOneUI.class));
                } else {
                    startActivity(new Intent(getActivity(), MineEvaluteUI.class));
                }
                break;
            case R.id.lin_evaluate:         //待评价
                if (TextUtils.isEmpty(application.getC())) {
                    startActivity(new Intent(getActivity(), LoginOneUI.class));
                } else {
                    intent = new Intent(getActivity(), OrderUI.class);
                    intent.putExtra("type", 3);
                    startActivity(intent);
                }
                break;
            case R.id.lin_refund://退换/售后
                if (TextUtils.isEmpty(application.getC())) {
                    startActivity(new Intent(getActivity(), LoginOneUI.class));
                } else {
                    intent = new Intent(getActivity(), OrderUI.class);
                    intent.putExtra("type", 4);
                    startActivity(intent);
                }
                break;


            case R.id.lin_through:  //足迹
                if (TextUtils.isEmpty(application.getC())) {
                    startActivity(new Intent(getActivity(), LoginOneUI.class));
                } else {
                    startActivity(new Intent(getActivity(), MineFootprintUI.class));
                }
                break;
            case R.id.lin_coupon: //优惠卷
                if (TextUtils.isEmpty(application.getC())) {
                    startActivity(new Intent(getActivity(), LoginOneUI.class));
                } else {
                    startActivity(new Intent(getActivity(), MineCouponListUI.class));
                }
                break;
            case R.id.lin_score:
                if (TextUtils.isEmpty(application.getC())) {
                    startActivity(new Intent(getActivity(), LoginOneUI.class));
                } else {
                    startActivity(new Intent(getActivity(), MineIntegralShopUI.class));
                }
                break;
            case R.id.lin_collect:
                if (TextUtils.isEmpty(application.getC())) {
                    startActivity(new Intent(getActivity(), LoginOneUI.class));
                } else {
                    startActivity(new Intent(getActivity(), MineCollectionUI.class));
                }
                break;
            case R.id.lin_feedback: //意见反馈
                if (TextUtils.isEmpty(application.getC())) {
                    startActivity(new Intent(getActivity(), LoginOneUI.class));
                } else {
                    startActivity(new Intent(getActivity(), MineFeedBackUI.class));
                }
                break;
            case R.id.lin_shop:  //积分商城
                if (TextUtils.isEmpty(application.getC())) {
                    startActivity(new Intent(getActivity(), LoginOneUI.class));
                } else {
                    startActivity(new Intent(getActivity(), MineIntegralShopUI.class));
                }

                break;
            //邀请有礼
            case R.id.lin_gift:
                if (TextUtils.isEmpty(application.getC())) {
                    startActivity(new Intent(getActivity(), LoginOneUI.class));
                } else {
                    intent = new Intent(getActivity(), WebviewUI.class);
                    intent.putExtra("title", "邀请有礼");
                    intent.putExtra("type", "1");
                    // The invitation page URL carries the current C value as its token query
                    // parameter, which is why this entry requires login.
                    intent.putExtra("url", getResources().getString(R.string.service_host_address) + "/api/app/news/myInvitationcode?token=" + application.getC());
                    startActivity(intent);
                }
                break;
            case R.id.lin_reciprocity://互惠互利
                intent = new Intent(getActivity(), WebviewUI.class);
                intent.putExtra("title", "互惠互利");
                // Opens a fixed info page with type 19 and ch 1. No login is needed and no "type"
                // extra is passed.
                intent.putExtra("url", getResources().getString(R.string.service_host_address) + "/api/app/news/info?type=" + "19" + "&ch=" + 1);
                startActivity(intent);
                break;

        }
    }

    /**
     * Restores every view to its logged-out defaults: placeholder avatar, prompt texts, zero
     * counters, and hidden badges and card. It then clears C and the stored user bean before
     * opening the login screen.
     */
    private void exitLogin() {
        user_img.setImageResource(R.drawable.mine_head);
        tv_username.setText("点击登录");
        tv_phone.setText("登录后可享更多特权");
        tv_coupon_count.setText("0");
        tv_integrcount.setText("0");
        tv_balance.setText("0");
        tv_tkcount.setVisibility(View.GONE);
        tv_dhhcount.setVisibility(View.GONE);
        tv_dpjcount.setVisibility(View.GONE);
        tv_dfkcount.setVisibility(View.GONE);
        rl_card.setVisibility(View.GONE);
        tv_msgcount.setVisibility(View.GONE);
        // Clearing C is what makes onResume skip fetching and makes the click handlers route to
        // login afterwards.
        application.setC("");
        application.setUserBean(new UserBean());
        startActivity(new Intent(getActivity(), LoginOneUI.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK is ignored, so backing out of settings keeps the user
        // logged in.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (SET_DATA == requestCode) {
            exitLogin();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When logged out nothing is fetched, and the views keep whatever they last showed.
        if (!TextUtils.isEmpty(application.getC())) {
            userinfoP.get_userinfo();
            userinfoP.getcouponcount();
            userinfoP.get_totalpoints();
            userinfoP.get_ordercount();
            userinfoP.getMessageCount();
            balanceP.getBalance();
            }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here, in step with the registration in setControlBasis, stops EventBus
        // from delivering to a fragment whose views are gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setBalance(String balance) {
        // An empty balance leaves the previously shown value in place.
        if(!TextUtils.isEmpty(balance))
            tv_balance.setText(balance);
    }

    @Override
    public void getKefuSuccess(String phone) {
        // A null number is ignored silently, with no dialog or message.
        if (phone != null) {
            // The CALL_PHONE permission has to be granted before an ACTION_CALL intent can dial
            // directly. Only the granted path goes on to show the confirmation dialog.
            PermissionUtils.getInstance().request(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, new PermissionResultAdapter() {
                @Override
                public void onPermissionGranted(String... permissions) {
                    super.onPermissionGranted(permissions);
                    // The dialog shows the number with cancel and confirm labels. The listener
                    // passed here starts the call.
                    Constans.showDialog(getActivity(), "拨打电话", phone, "取消", "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent phoneIntent = new Intent(
                                    Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                            // FLAG_ACTIVITY_NEW_TASK opens the dialer in its own task.
                            phoneIntent
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(phoneIntent);
                        }
                    });
                }

                @Override
                public void onPermissionDenied(String... permissions) {
                    super.onPermissionDenied(permissions);
                    Log.e("--------->onPermissionDenied");
                    // A denial only shows a message asking the user to allow the call permission
                    // in app settings.
                    makeText("请在-应用设置-权限-中，允许示例商城拨打电话权限！");
                }

                @Override
                public void onRationalShow(String... permissions) {
                    super.onRationalShow(permissions);
                    // The rationale callback only logs. No explanation is shown and the request is
                    // not retried.
                    Log.e("--------->onRationalShow");
                }
            });
        }
    }
}
