// Stand-in for the com.risenb.expand library, written for this project from its callers.
package com.risenb.expand.network.builder;

import com.risenb.expand.network.NetUtils;
import com.risenb.expand.network.response.RawResponseHandler;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * POST：参数作为表单提交。
 */
public class PostBuilder extends RequestBuilder {

    public PostBuilder(NetUtils netUtils) {
        super(netUtils);
    }

    @Override
    protected Request buildRequest(RawResponseHandler handler) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                form.add(entry.getKey(), entry.getValue());
            }
        }
        return new Request.Builder().url(netUtils.resolve(url)).post(form.build()).build();
    }
}
