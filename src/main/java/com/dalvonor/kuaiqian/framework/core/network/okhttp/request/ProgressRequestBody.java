/*
 * Wraps another request body to report upload progress while OkHttp writes it. writeTo sends the
 * delegate's output through a ForwardingSink that counts bytes and calls the listener, while
 * length and content type are taken from the delegate. A new ProgressSink is made on every
 * writeTo, so all counters restart if the body is written again.
 */
package com.dalvonor.kuaiqian.framework.core.network.okhttp.request;

import java.io.IOException;

import com.dalvonor.kuaiqian.framework.core.network.okhttp.util.ErrorReporter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public final class ProgressRequestBody extends RequestBody {
    protected RequestBody delegate;
    protected ProgressListener progressListener;
    protected ProgressSink progressSink;

    protected final class ProgressSink extends ForwardingSink {
        private long bytesWritten = 0;
        private long lastBytes;
        private long lastUpdateTime;
        private long totalBytes = 0;

        public ProgressSink(Sink sink) {
            super(sink);
        }

        @Override
        public final void write(Buffer buffer, long byteCount) throws IOException {
            super.write(buffer, byteCount);
            // The total is fetched on the first write. If it stays unknown at -1, it is queried
            // again on every write and the completion check below can never match.
            if (this.totalBytes <= 0) {
                this.totalBytes = ProgressRequestBody.this.contentLength();
            }
            this.bytesWritten += byteCount;
            long currentTimeMillis = System.currentTimeMillis();
            // Report at most every 100 ms, and always once the whole body is written.
            if (currentTimeMillis - this.lastUpdateTime >= 100 || this.bytesWritten == this.totalBytes) {
                // Elapsed time is cut down to whole seconds with a minimum of 1, so it never
                // divides by zero. For example, 300 ms and 60000 bytes since the last report give
                // 60000 bytes per second. The first report measures from time 0, so its rate is
                // close to zero.
                long elapsedSeconds = ((currentTimeMillis - this.lastUpdateTime) / 1000) == 0 ? 1 : ((currentTimeMillis - this.lastUpdateTime) / 1000);
                long bytesPerSecond = (this.bytesWritten - this.lastBytes) / elapsedSeconds;
                if (ProgressRequestBody.this.progressListener != null) {
                    ProgressRequestBody.this.progressListener.onProgress(this.bytesWritten, this.totalBytes, bytesPerSecond);
                }
                this.lastUpdateTime = System.currentTimeMillis();
                this.lastBytes = this.bytesWritten;
            }
        }
    }

    public interface ProgressListener {
        void onProgress(long bytesWritten, long totalBytes, long bytesPerSecond);
    }

    public ProgressRequestBody(RequestBody requestBody) {
        this.delegate = requestBody;
    }

    public final void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    public final long contentLength() {
        // -1 is OkHttp's value for an unknown length; a failure while computing the length is
        // reported and then treated as unknown.
        long unknownLength = -1;
        try {
            return this.delegate.contentLength();
        } catch (IOException e) {
            ErrorReporter.report(e);
            return unknownLength;
        }
    }

    @Override
    public final MediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public final void writeTo(BufferedSink bufferedSink) throws IOException {
        this.progressSink = new ProgressSink(bufferedSink);
        BufferedSink buffer = Okio.buffer(this.progressSink);
        this.delegate.writeTo(buffer);
        // Flushing pushes the bytes still held in the buffer through the progress sink into the
        // real sink before writeTo returns.
        buffer.flush();
    }
}
