package com.lannevan.zhichengyhd;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * Tests only: WeChat Pay that answers paid. robolectric.properties declares this shadow of the
 * stand-in for every test (so that all share one sandbox and one server): a test gets the
 * stand-in's unpaid answer until it sets {@link #paid}; from then on each PayReq is answered on
 * the main thread with errCode 0.
 */
@Implements(WXAPIFactory.class)
public class ShadowWXAPIFactory {

    static boolean paid;

    @Implementation
    protected static IWXAPI createWXAPI(Context context, String appId) {
        IWXAPI unpaid = reflector(Factory.class).createWXAPI(context, appId);
        return paid ? new Paid(unpaid) : unpaid;
    }

    /** The stand-in's handle, but WeChat's answer to a PayReq is errCode 0, given to the handler. */
    private static class Paid implements IWXAPI {
        private final IWXAPI wechat;
        private IWXAPIEventHandler answers;

        Paid(IWXAPI wechat) {
            this.wechat = wechat;
        }

        @Override
        public boolean registerApp(String appId) {
            return wechat.registerApp(appId);
        }

        @Override
        public void setEventHandler(IWXAPIEventHandler handler) {
            answers = handler;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            PayResp resp = new PayResp();
            resp.prepayId = ((PayReq) req).prepayId;
            resp.errCode = BaseResp.ERR_OK;
            IWXAPIEventHandler to = answers;
            new Handler(Looper.getMainLooper()).post(() -> to.onResp(resp));
            return true;
        }
    }

    @ForType(WXAPIFactory.class)
    interface Factory {
        @Static
        @Direct
        IWXAPI createWXAPI(Context context, String appId);
    }
}
