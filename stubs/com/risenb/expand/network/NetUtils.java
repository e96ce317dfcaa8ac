// Stand-in for the com.risenb.expand library, written for this project from its callers.
package com.risenb.expand.network;

import android.os.Handler;
import android.os.Looper;

import com.risenb.expand.network.builder.GetBuilder;
import com.risenb.expand.network.builder.PostBuilder;
import com.risenb.expand.network.builder.UploadBuilder;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * 网络请求：get()、post()、upload() 各给一个新的请求构造器，请求交给 okhttp，回调在主线程。
 */
public class NetUtils {
    /**
     * 系统属性：主机不是 127.0.0.1/localhost 的地址都改发到这里（保留路径和参数）。
     */
    public static final String REDIRECT_PROPERTY = "expand.redirect";
    public static final String DEFAULT_REDIRECT = "http://127.0.0.1:18080";

    private final OkHttpClient client = new OkHttpClient();

    public GetBuilder get() {
        return new GetBuilder(this);
    }

    public PostBuilder post() {
        return new PostBuilder(this);
    }

    public UploadBuilder upload() {
        return new UploadBuilder(this);
    }

    public OkHttpClient getClient() {
        return client;
    }

    /**
     * 回调都经这里放到主线程执行。
     */
    public void runOnMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * 把外部主机换成本机的替身服务，例如 http://restapi.amap.com/v3/geocode/geo?city=x
     * 变成 http://127.0.0.1:18080/v3/geocode/geo?city=x。
     */
    public HttpUrl resolve(String url) {
        HttpUrl httpUrl = HttpUrl.get(url);
        if (httpUrl.host().equals("127.0.0.1") || httpUrl.host().equals("localhost")) {
            return httpUrl;
        }
        HttpUrl target = HttpUrl.get(System.getProperty(REDIRECT_PROPERTY, DEFAULT_REDIRECT));
        return httpUrl.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
    }
}
