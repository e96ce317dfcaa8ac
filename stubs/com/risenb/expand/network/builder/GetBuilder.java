// Stand-in for the com.risenb.expand library, written for this project from its callers.
package com.risenb.expand.network.builder;

import com.risenb.expand.network.NetUtils;
import com.risenb.expand.network.response.RawResponseHandler;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * GET：参数拼在地址后面。
 */
public class GetBuilder extends RequestBuilder {

    public GetBuilder(NetUtils netUtils) {
        super(netUtils);
    }

    @Override
    protected Request buildRequest(RawResponseHandler handler) {
        HttpUrl.Builder builder = netUtils.resolve(url).newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return new Request.Builder().url(builder.build()).get().build();
    }
}
