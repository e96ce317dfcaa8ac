// Stand-in for the com.risenb.expand library, written for this project from its callers.
package com.risenb.expand.network.response;

/**
 * 请求结果回调，全部在主线程调用。
 * onSuccess：HTTP 2xx，code 为状态码，rawResponse 为原始正文。
 * onFailure：其他状态码（code 为状态码，message 为正文）或网络异常（code 为 0，message 为异常文字）。
 */
public abstract class RawResponseHandler {

    public abstract void onSuccess(int code, String rawResponse);

    public abstract void onFailure(int code, String message);

    /**
     * 上传时的进度：已发出的字节数和总字节数。
     */
    public void onProgress(long progress, long total) {
    }
}
