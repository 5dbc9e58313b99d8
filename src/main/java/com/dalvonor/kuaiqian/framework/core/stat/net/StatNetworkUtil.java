/*
 * Sends statistics payloads by HTTP POST. postCompressed gzips a UTF-8 string in memory and hands
 * the bytes to postData, which posts them with a gzip Content-Encoding header through a shared
 * OkHttpClient built on first use. The key store from setKeyStore is read only when that client is
 * built, so it must be set before the first post. Both methods return true only for HTTP 200, and
 * they log exceptions rather than throwing them.
 */
package com.dalvonor.kuaiqian.framework.core.stat.net;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.core.network.NetworkClient;
import com.dalvonor.kuaiqian.framework.core.stats.info.StatLogger;
import com.dalvonor.kuaiqian.framework.a.IoUtil;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.util.zip.GZIPOutputStream;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class StatNetworkUtil {
    
    private static KeyStore keyStore;
    private static OkHttpClient httpClient;
    /**
     * Evaluates to "application/octet-stream; charset=utf-8".
     */
    private static final String CONTENT_TYPE = String.format("application/octet-stream; charset=%s", "utf-8");
    
    private static void log(final String string) {
    	// Catching IncompatibleClassChangeError stops a logger linkage failure from breaking the
    	// post that called it.
    	try {
            StatLogger.logInfo("StatNetworkUtil", string);
        } catch (IncompatibleClassChangeError ex) {
            ex.printStackTrace();
        }
    }

    public static void setKeyStore(KeyStore keyStore) {
        StatNetworkUtil.keyStore = keyStore;
    }

    public static boolean postData(String url, final ByteArrayOutputStream byteArrayOutputStream) {
        boolean bl = false;
        if (!TextUtils.isEmpty(url) && byteArrayOutputStream != null) {
        	try {
            	// Built on the first post and reused afterwards. A later setKeyStore call does not
            	// rebuild it.
            	if (httpClient == null) {
            		httpClient = NetworkClient.createOkHttpClient(true, keyStore);
            	}
            	// newBuilder().build() returns a client that shares the base client's connection
            	// pool and settings.
            	OkHttpClient client = httpClient.newBuilder().build();

        		Request.Builder builder = new Request.Builder();
        		builder.url(url);
        		builder.header("Accept-Encoding", "gzip");
        		// This header only declares the body as gzip. postData does not compress, so
        		// callers must pass bytes that are already gzipped, as postCompressed does.
        		builder.header("Content-Encoding", "gzip");
        		RequestBody requestBody = RequestBody.create(MediaType.parse(CONTENT_TYPE), byteArrayOutputStream.toByteArray());
        		builder.post(requestBody);
        		// execute blocks the calling thread until the response arrives. On Android,
        		// network calls are rejected on the main thread, so callers must use a worker
        		// thread.
        		Response login_response = client.newCall(builder.build()).execute();
        		int status_code = login_response.code();
                // Any other status counts as failure, including other 2xx codes such as 204.
                if (status_code != 200) {
                	log("Status code=" + status_code);
                	String response = login_response.message();
                	log("returnString = " + response);
                } else {
                	bl = true;
                }
                // Closing the response releases its connection back to the pool.
                login_response.close();
            } catch (Exception e) {
                StatLogger.logInfo("StatNetworkUtil", "error in StatNetworkUtil.post");
            } catch (Error e) {
                StatLogger.logInfo("StatNetworkUtil", "error in StatNetworkUtil.post\n" + e.toString());
            }
        }
        return bl;
    }

    public static boolean postCompressed(final String url, final String contents) {
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            gZIPOutputStream.write(contents.getBytes(Charset.forName("UTF-8")));
            // finish writes the gzip trailer before the bytes are read. Without it the receiver
            // would get a truncated stream.
            gZIPOutputStream.finish();
            gZIPOutputStream.close();
            return StatNetworkUtil.postData(url, byteArrayOutputStream);
        } catch (Exception e) {
            StatLogger.logInfo("StatNetworkUtil", e.toString());
        } finally {
            // Runs after the post has finished, on both the success and the failure path.
            IoUtil.close(byteArrayOutputStream);
        }
        return false;
    }

}
