/*
 * A request that writes the response body to a file in a given directory and delivers the saved
 * path as a string to a ResponseCallback. The file name is taken from the public fileName field
 * when it is set, otherwise from the url. parseNetworkResponse does the writing, and
 * deliverResponse later passes the resulting string on. Caching is off and priority is LOW.
 */
package com.dalvonor.kuaiqian.framework.core.network.volley.image;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.core.network.volley.DefaultRetryPolicy;
import com.dalvonor.kuaiqian.framework.core.network.volley.NetworkResponse;
import com.dalvonor.kuaiqian.framework.core.network.volley.Request2;
import com.dalvonor.kuaiqian.framework.core.network.volley.Response2;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.HttpHeaderParser;
import com.dalvonor.kuaiqian.framework.a.EncodeUtils;
import com.dalvonor.kuaiqian.framework.a.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URL;

public class DownloadRequest extends Request2<String> implements Response2.ProgressListener
{


    private static final String TAG = DownloadRequest.class.getSimpleName();
    private ResponseCallback<String> listener;
    private final String saveDir;
    private String url;

    /**
     * If set before the response is parsed, replaces the name taken from the url; null or empty
     * means the url name is used.
     */
    public String fileName;

    public DownloadRequest(String url, String dir, ResponseCallback<String> listener) {
        // The method code 0 is GET in Volley's numbering.
        super(0, url, listener);
        // Sets a 30000 ms timeout with 0 retries; the 2.0 backoff multiplier only matters when
        // retries happen.
        retryPolicy = new DefaultRetryPolicy(30000, 0, 2.0F);
        this.saveDir = dir;
        this.listener = listener;
        this.url = url;

        // Downloads are not stored in the request cache, so each one goes to the network.
        shouldCache = false;
    }

    @Override
    protected final Response2<String> parseNetworkResponse(NetworkResponse response) {
        String data = null;
        try {
            URL downloadUrl = new URL(url);
            File saveFile = new File(downloadUrl.getFile());
            String name = saveFile.getName();
            if (!TextUtils.isEmpty(fileName)) {
                name = fileName;
            }
            Logger.log("download file name:" + name);
            File dir = new File(saveDir);
            // The result of mkdirs is not checked; if the directory still doesn't exist, opening
            // the stream below throws FileNotFoundException.
            if (!dir.exists()) {
                dir.mkdirs();
            }

            byte[] body = response.data;
            // Opens without append mode, so an existing file of the same name is overwritten.
            FileOutputStream fos = new FileOutputStream(dir.getAbsolutePath() + File.separator + name);
            try {
                fos.write(body);
            } finally {
                // Closing in finally releases the file even when the write throws.
                fos.close();
            }
            // Built from saveDir as given rather than the absolute path used above, so a relative
            // dir yields a relative path.
            data = saveDir + File.separator + name;
        } catch (UnsupportedEncodingException e) {
            // Caught before the broader IOException because it is a subclass of it; in this case
            // the body, decoded as a string, becomes the result instead of a path.
            data = EncodeUtils.bytesToString(response.data);
        } catch (FileNotFoundException e) {
            Logger.logException(e);
        } catch (IOException e) {
            Logger.logException(e);
        } finally {
            // After any failure data is still null, so it becomes ""; the request is still
            // reported as a success, carrying an empty string.
            if (TextUtils.isEmpty(data)) {
                data = "";
            }
        }

        return Response2.success(data, HttpHeaderParser.parseCacheHeaders(response));
    }


    @Override
    protected final void deliverResponse(String response) {
        String data = response;
        // A null callback simply drops the result.
        if (listener != null) {
            listener.onResponse(data);
        }
    }

    @Override
    public final Priority getPriority() {
        // With LOW priority, the queue dispatches these after higher-priority requests waiting
        // alongside them.
        return Priority.LOW;
    }


}
