package com.lannevan.zhichengyhd.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.alipay.sdk.app.PayTask;
import com.lannevan.zhichengyhd.beans.AliPayBean;
import com.lannevan.zhichengyhd.beans.WeChatBean;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 支付宝、微信支付.
 * Alipay: the result comes back on the main thread through AlipayResult, paySuccess only for
 * resultStatus "9000", payFalue for anything else (cancelled, failed, pending).
 * WeChat Pay: errCode 0 posts a DataPayEvent on the greenrobot EventBus (PayUI opens the result
 * screen); any other answer shows "支付失败".
 */
public class PayUtils {

    /** 支付宝 resultStatus: 支付成功 */
    private static final String ALIPAY_SUCCESS = "9000";

    /** Reads a bean by its fields, which carry the server's key names. */
    private static final SerializeConfig FIELDS = new SerializeConfig(true);

    private static PayUtils payUtils;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static PayUtils getInstance() {
        if (payUtils == null) {
            payUtils = new PayUtils();
        }
        return payUtils;
    }

    /**
     * 支付宝支付. payV2 blocks until Alipay answers, so it runs on its own thread.
     */
    public void alipay(AliPayBean aliPay, final Activity activity, final AlipayResult alipayResult) {
        final String orderInfo = getOrderInfo(aliPay);
        new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(activity);
                final Map<String, String> result = payTask.payV2(orderInfo, true);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ALIPAY_SUCCESS.equals(result.get("resultStatus"))) {
                            alipayResult.paySuccess();
                        } else {
                            alipayResult.payFalue();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * 订单信息: the order (number, amount, subject, body) as Alipay's app-pay request.
     */
    private String getOrderInfo(AliPayBean aliPay) {
        JSONObject bean = (JSONObject) JSON.toJSON(aliPay, FIELDS);
        JSONObject bizContent = new JSONObject(true);
        bizContent.put("out_trade_no", bean.getString("outTradeNo"));
        bizContent.put("total_amount", bean.getString("price"));
        bizContent.put("subject", bean.getString("subject"));
        bizContent.put("body", bean.getString("body"));
        bizContent.put("product_code", "QUICK_MSECURITY_PAY");
        try {
            return "method=alipay.trade.app.pay&charset=utf-8&version=1.0&biz_content="
                    + URLEncoder.encode(bizContent.toJSONString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 微信支付: the prepay order the server made (appid, partnerid, prepayid, package, noncestr,
     * timestamp, sign) goes to WeChat as a PayReq.
     */
    public void wxpay(WeChatBean wechatPay, final Activity activity) {
        JSONObject bean = (JSONObject) JSON.toJSON(wechatPay, FIELDS);
        PayReq req = new PayReq();
        req.appId = bean.getString("appid");
        req.partnerId = bean.getString("partnerid");
        req.prepayId = bean.getString("prepayid");
        req.packageValue = bean.getString("package");
        req.nonceStr = bean.getString("noncestr");
        req.timeStamp = bean.getString("timestamp");
        req.sign = bean.getString("sign");
        IWXAPI api = WXAPIFactory.createWXAPI(activity, req.appId);
        api.registerApp(req.appId);
        api.setEventHandler(new IWXAPIEventHandler() {
            @Override
            public void onReq(BaseReq baseReq) {
            }

            @Override
            public void onResp(BaseResp baseResp) {
                if (baseResp.errCode == BaseResp.ERR_OK) {
                    EventBus.getDefault().post(new DataPayEvent());
                } else {
                    Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
        api.sendReq(req);
    }

    /**
     * 支付宝支付结果
     */
    public interface AlipayResult {
        void paySuccess();

        void payFalue();
    }
}
