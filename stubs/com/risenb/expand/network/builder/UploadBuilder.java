// Stand-in for the com.risenb.expand library, written for this project from its callers.
package com.risenb.expand.network.builder;

import com.risenb.expand.network.NetUtils;
import com.risenb.expand.network.response.RawResponseHandler;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * 上传：参数和文件一起作为 multipart 表单提交，写出过程在主线程回调 onProgress(已发字节, 总字节)。
 */
public class UploadBuilder extends RequestBuilder {
    private final Map<String, File> files = new LinkedHashMap<>();

    public UploadBuilder(NetUtils netUtils) {
        super(netUtils);
    }

    public UploadBuilder addFile(String name, File file) {
        files.put(name, file);
        return this;
    }

    /**
     * 键是表单字段名，值是文件。
     */
    public UploadBuilder files(Map<String, File> files) {
        this.files.putAll(files);
        return this;
    }

    @Override
    protected Request buildRequest(RawResponseHandler handler) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                body.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }
        for (Map.Entry<String, File> entry : files.entrySet()) {
            File file = entry.getValue();
            body.addFormDataPart(entry.getKey(), file.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        return new Request.Builder().url(netUtils.resolve(url))
                .post(new ProgressBody(body.build(), handler)).build();
    }

    private class ProgressBody extends RequestBody {
        private final RequestBody body;
        private final RawResponseHandler handler;

        ProgressBody(RequestBody body, RawResponseHandler handler) {
            this.body = body;
            this.handler = handler;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    final long progress = written;
                    netUtils.runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            handler.onProgress(progress, total);
                        }
                    });
                }
            });
            body.writeTo(counting);
            counting.flush();
        }
    }
}
