/*
 * Wraps an OkHttp request body so that writing it reports upload progress to a listener. Each
 * writeTo call increments writeCount and streams the inner body through a new CountingSink. That
 * sink adds each written chunk to its own total. Once writeCount exceeds limit, it reports that
 * total with the outer contentLength().
 */
package com.telrofen.welcome_sdk.data.remote;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class UploadProgressRequestBody extends RequestBody {

    private RequestBody requestBody;
    UploadProgressListener listener;

    // progress is reported only once the number of writeTo calls exceeds this limit
    int limit;

    int writeCount = 0;

    public UploadProgressRequestBody(RequestBody requestBody, UploadProgressListener listener, boolean setProgressForMultipart) {
        // With the flag set the limit is 1. The first writeTo pass then reports nothing, and the
        // second pass reports because writeCount 2 is greater than 1. Without the flag, every pass
        // reports progress.
        setFields(requestBody, listener, setProgressForMultipart ? 1 : 0);
    }

    private void setFields(RequestBody requestBody, UploadProgressListener listener, int limit) {
        this.requestBody = requestBody;
        this.listener = listener;
        this.limit = limit;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() {
        // Returns -1 to callers and to the listener when the inner body throws.
        long n = -1;
        try {
            n = requestBody.contentLength();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return n;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        writeCount++;

        BufferedSink bufferedSink = Okio.buffer(new CountingSink(sink));
        requestBody.writeTo(bufferedSink);
        // Pushes the last buffered bytes through CountingSink before writeTo returns. Without
        // this, those bytes would be neither written nor counted.
        bufferedSink.flush();
    }

    final class CountingSink extends ForwardingSink {

        private long written = 0;
        private UploadProgressRequestBody outer;

        CountingSink(Sink delegate) {
            super(delegate);
            outer = UploadProgressRequestBody.this;
        }

        @Override
        public final void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);

            if (outer.writeCount <= outer.limit) {
                return;
            }
            written += byteCount;
            if (outer.listener != null) {
                outer.listener.onRequestProgress(written, contentLength());
            }
        }
    }

    @FunctionalInterface
    public interface UploadProgressListener {
        void onRequestProgress(long bytesWritten, long contentLength);
    }
}
