/*
 * Wraps an OkHttp response body so that reading it reports download progress under the given tag.
 * The counting source is wrapped and buffered only once. Each read adds to a running total and
 * passes that total, with the inner body's content length, to the listener.
 */
package com.telrofen.welcome_sdk.data.remote;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class DownloadProgressResponseBody extends ResponseBody {

    ResponseBody responseBody;
    int progressTag;
    DownloadProgressListener listener;

    private BufferedSource bufferedSource;

    public DownloadProgressResponseBody(ResponseBody responseBody, int progressTag, DownloadProgressListener listener) {
        this.responseBody = responseBody;
        this.progressTag = progressTag;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // The wrapper is built once and then reused, so all reads share one running count.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            private long bytesRead = 0;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesReadActual = super.read(sink, byteCount);
                // A read of -1 marks the end of the stream and adds nothing. For example, a
                // 12000-byte body read as 8192, then 3808, then -1 reports 8192, then 12000, then
                // 12000 with done set to true.
                bytesRead += bytesReadActual != -1 ? bytesReadActual : 0;
                if (listener != null) {
                    listener.onResponseProgress(progressTag, bytesRead, responseBody.contentLength(), bytesReadActual == -1);
                }
                return bytesReadActual;
            }
        };
    }

    public interface DownloadProgressListener {
        void onResponseProgress(int tag, long bytesRead, long contentLength, boolean done);
    }
}
