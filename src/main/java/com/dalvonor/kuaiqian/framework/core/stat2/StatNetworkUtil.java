/*
 * Posts statistics payloads over HTTP through OkHttp. postCompressed() gzips a UTF-8 string and
 * passes it to post(), which sends the bytes with gzip headers. post() reports success only for
 * status 200. A shared client is built once, and each call derives a short-timeout, no-retry copy
 * of it.
 */
package com.dalvonor.kuaiqian.framework.core.stat2;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.util.IoUtils;
import com.dalvonor.kuaiqian.framework.core.stat.util.StatLog;
import com.dalvonor.kuaiqian.framework.core.network.NetworkClient;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class StatNetworkUtil {
    private final static String CONTENT_TYPE = String
            .format("application/octet-stream; charset=%s",
                    "utf-8");
    /**
     * Created lazily on the first post() with the current keyStore. A later setKeyStore() does not
     * affect a client that already exists.
     */
    private static OkHttpClient client;
    private static KeyStore keyStore;

    /**
     * Also catches IncompatibleClassChangeError that may arise when StatLog is called.
     */
    private static void logError( String s ) {
        try {
            StatLog.logMessage( "StatNetworkUtil" ,  s );
        } catch ( IncompatibleClassChangeError e ) {
            e.printStackTrace();
        }
    }

    public static void setKeyStore( KeyStore keyStore ) {
        StatNetworkUtil.keyStore = keyStore;
    }

    /**
     * Returns false for an empty url, a null stream, a non-200 status, or any Exception or Error.
     * Each failure is logged rather than thrown.
     */
    public static boolean post( String url , ByteArrayOutputStream data ) {
        boolean result = false;
        if ( TextUtils.isEmpty( url ) || data == null ) {
            return result;
        }
        Response resp = null;
        try {
            if ( client == null ) {   // 初始化重复使用 OkhttpClient
                client = NetworkClient.createOkHttpClient( true , keyStore );
            }
            // newBuilder() shares the base client's setup, so the per-call timeouts leave the
            // cached client unchanged.
            OkHttpClient.Builder builder = client.newBuilder();

            builder.connectTimeout( 5000 , TimeUnit.MILLISECONDS );
            builder.readTimeout( 15000 , TimeUnit.MILLISECONDS );
            builder.writeTimeout( 15000 , TimeUnit.MILLISECONDS );
            builder.retryOnConnectionFailure( false );
            OkHttpClient httpClient = builder.build();

            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            requestBuilder.header("Accept-Encoding" , "gzip");
            requestBuilder.header("Content-Encoding" , "gzip");
            // The bytes are sent unchanged; the Content-Encoding header relies on the caller
            // having already gzipped them, as postCompressed() does.
            RequestBody body = RequestBody.create(MediaType.parse(CONTENT_TYPE), data.toByteArray());
            requestBuilder.post(body);
            Request request = requestBuilder.build();
            resp = httpClient.newCall(request).execute();
            int statusCode = resp.code();
            if ( statusCode != 200 ) {
                logError( "Status code=" + resp.code());
                logError( "returnString = " + resp.message());
            } else {
                return true;
            }
        } catch ( Exception exception ) {
            StatLog.logMessage( "StatNetworkUtil" ,  "error in StatNetworkUtil.post" );
        } catch ( Error error ) {
            StatLog.logMessage( "StatNetworkUtil" ,  "error in StatNetworkUtil.post\n" + error.toString());
        } finally {
            // Runs after the early return true as well, so every response is closed.
            if ( resp != null ) {
                resp.close();
            }
        }
        return result;
    }

    public static boolean postCompressed( String url , String data ) {
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            GZIPOutputStream gos = new GZIPOutputStream( baos );
            gos.write( data.getBytes( Charset.forName( "UTF-8" ) ) );
            // finish() writes the gzip trailer, so the bytes are complete before post() reads
            // them.
            gos.finish();
            gos.close();
            return post( url , baos );
        } catch ( Exception exception ) {
            StatLog.logMessage( "StatNetworkUtil" , exception.toString() );
        } finally {
            IoUtils.closeQuietly( baos );
        }
        return false;
    }
}
