/*
 * Wraps another HttpEntity so that its body can be written through a stream that keeps a byte
 * count and holds a ProgressListener. Only getContentLength consults the wrapped entity. The other
 * HttpEntity methods return fixed values (false or null) or do nothing. writeTo declares two local
 * FilterOutputStream subclasses, the second layered on the first and carrying the running count
 * and the listener.
 */
package com.android.jalvirex.framework.network.http;

import com.edog.ELibrary;

import java.io.FilterOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;

public class ProgressEntity implements HttpEntity {

    private HttpEntity defaultEntity;
    /**
     * Receives transferred(num, total) callbacks. It may be null, since the constructor stores
     * whatever it is given without a check.
     */
    private final ProgressListener mListener;

    static {
        // Runs once, when the class is first initialized, before any constructor or static member
        // is used.
        ELibrary.getLibrary().i1("Mzkx");
    }


    /**
    * 进度监听接口
    */
    public interface ProgressListener {
        void transferred(long num, long total);
    }


    public ProgressEntity(HttpEntity entity, ProgressListener listener) {
        this.defaultEntity = entity;
        this.mListener = listener;
    }

    @Override
    public boolean isRepeatable() {
        return false;
    }

    @Override
    public boolean isChunked() {
        return false;
    }

    @Override
    public long getContentLength() {
        // Delegates to the wrapped entity, so an unknown length (HttpEntity reports that as a
        // negative value) passes straight through. A null entity given to the constructor fails
        // here.
        return this.defaultEntity.getContentLength();
    }

    @Override
    public Header getContentType() {
        return null;
    }

    @Override
    public Header getContentEncoding() {
        return null;
    }

    @Override
    public InputStream getContent() {
        return null;
    }

    @Override
    public void writeTo(OutputStream out) {

        // Overrides every write, flush and close with an empty body, so bytes written through it
        // never reach the stream passed to super.
        class ProxyOutputStream extends FilterOutputStream {

            static {
                ELibrary.getLibrary().i1("Mzg5");
            }


            public ProxyOutputStream(OutputStream proxy) {

                super(proxy);

            }

            @Override
            public void close() {
            }

            @Override
            public void flush() {
            }

            @Override
            public void write(int b) {
            }

            @Override
            public void write(byte[] b) {
                // Not implemented
            }

            @Override
            public void write(byte[] b, int off, int len) {
            }


        }

        class ProgressiveOutputStream extends ProxyOutputStream {

            /**
             * Running byte count, starting at zero for each new stream instance.
             */
            private long transferred = 0;
            private final ProgressListener listener;

            static {
                ELibrary.getLibrary().i1("Mzkw");
            }

            /**
             * This form leaves listener null.
             */
            public ProgressiveOutputStream(OutputStream proxy) {
                super(proxy);
                this.listener = null;
            }

            public ProgressiveOutputStream(OutputStream proxy, ProgressListener listener) {

                super(proxy);

                this.listener = listener;

            }

            @Override
            public void write(byte[] b, int off, int len) {

            }

            @Override
            public void write(int b) {

            }

        }

    }

    /**
    * Tells if the content is streaming.
    * 
    * 
    * @return <tt>true</tt> if the entity content is streaming,
    *         <tt>false</tt> otherwise
    */

    @Override
    public boolean isStreaming() {
        return false;
    }

    @Override
    public void consumeContent() {

    }

}
