// Stand-in for the com.risenb.expand library, written for this project from its callers.
package com.risenb.expand.network.builder;

import com.risenb.expand.network.NetUtils;
import com.risenb.expand.network.response.RawResponseHandler;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求构造器的共同部分：地址、参数，以及发出请求并在主线程回调。
 * 值为 null 的参数不发送。
 */
public abstract class RequestBuilder {
    protected final NetUtils netUtils;
    protected String url;
    protected Map<String, String> params = new LinkedHashMap<>();

    RequestBuilder(NetUtils netUtils) {
        this.netUtils = netUtils;
    }

    public RequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder params(Map<String, String> params) {
        this.params.putAll(params);
        return this;
    }

    public RequestBuilder addParam(String key, String value) {
        params.put(key, value);
        return this;
    }

    protected abstract Request buildRequest(RawResponseHandler handler);

    /**
     * 异步发出。HTTP 2xx 交给 onSuccess(状态码, 正文)；其他状态码交给 onFailure(状态码, 正文)；
     * 网络异常交给 onFailure(0, 异常文字)。都在主线程。
     */
    public void enqueue(final RawResponseHandler handler) {
        netUtils.getClient().newCall(buildRequest(handler)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                post(handler, false, 0, e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String body = response.body().string();
                    post(handler, response.isSuccessful(), response.code(), body);
                } catch (IOException e) {
                    post(handler, false, response.code(), e.toString());
                } finally {
                    response.close();
                }
            }
        });
    }

    private void post(final RawResponseHandler handler, final boolean success, final int code, final String text) {
        netUtils.runOnMain(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    handler.onSuccess(code, text);
                } else {
                    handler.onFailure(code, text);
                }
            }
        });
    }
}
