/*
 * Saves the body of a GET response as a file under downloadDir and delivers the saved path to the
 * callback. The file is named after the last segment of the URL path unless fileName is set before
 * the response is parsed. When writing fails with an IO error, the request still succeeds, but
 * with an empty string instead of a path.
 */
package com.dalvonor.kuaiqian.framework.core.network.volley.request;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.core.network.volley.DefaultRetryPolicy;
import com.dalvonor.kuaiqian.framework.core.network.volley.NetworkResponse;
import com.dalvonor.kuaiqian.framework.core.network.volley.Request2;
import com.dalvonor.kuaiqian.framework.core.network.volley.Response2;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.HttpHeaderParser;
import com.dalvonor.kuaiqian.framework.util.ConvertUtils;
import com.dalvonor.kuaiqian.framework.util.LogUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URL;

/**
 * Document download request.
 */
public class DownloadRequest extends Request2<String> implements Response2.ProgressListener
{

    private static final String logTag = DownloadRequest.class.getSimpleName();
    private final String downloadDir;
    private ResponseCallback<String> listener;
    private String url;
    /**
     * Read only inside parseNetworkResponse, so it must be assigned before the response arrives;
     * null or empty falls back to the URL's name.
     */
    public String fileName;

    public DownloadRequest(String url, String downloadDir, ResponseCallback<String> listener)
    {
        // method 0: GET
        super(0, url, listener);
        // longer timeout for downloads.
        retryPolicy = new DefaultRetryPolicy(30000, 0, 2f);
        this.downloadDir = downloadDir;
        this.listener = listener;
        this.url = url;
        // this set disables the compressment, because downloading file can't be compressed.
        needCompression = false;
    }

    @Override
    protected final Response2<String> parseNetworkResponse(NetworkResponse response)
    {
        String message = null;
        try
        {
            //fileName
            URL downloadUrl = new URL(url);
            // getPath drops any query, so a path "/a/report.pdf" gives the name "report.pdf".
            String downloadFile = new File(downloadUrl.getPath()).getName();
            String temp = downloadFile;
            if (!TextUtils.isEmpty(fileName))
            {
                temp = fileName;
            }
            downloadFile = temp;
            LogUtil.debug("download file name:" + downloadFile);

            //create file path.
            File file = new File(downloadDir);
            if (!file.exists())
            {
                // mkdirs also creates any missing parent folders of downloadDir.
                file.mkdirs();
            }

            // save the download file to file system.
            byte[] bytes = response.data;
            // An existing file with the same name is overwritten.
            FileOutputStream output = new FileOutputStream(file.getAbsolutePath()
                    + File.separator + downloadFile);
            try
            {
                output.write(bytes);
            }
            finally
            {
                // Closing in finally releases the stream even when write throws.
                output.close();
            }

            message = downloadDir + File.separator + downloadFile;

        }
        catch (UnsupportedEncodingException e)
        {
            // In this case the body itself is delivered as text instead of a file path.
            message = ConvertUtils.bytesToString(response.data);
        }
        catch (FileNotFoundException e)
        {
            LogUtil.error(e);
        }
        catch (IOException e)
        {
            LogUtil.error(e);
        }
        finally
        {
            // Turns a null message from the IO failures into "", so the listener never receives
            // null.
            if (TextUtils.isEmpty(message))
            {
                message = "";
            }
        }

        return Response2.success(message, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected final void deliverResponse(String response)
    {
        if (listener != null)
        {
            listener.onResponse(response);
        }
    }

    @Override
    public final Priority getPriority()
    {
        // LOW priority lets other queued requests be served ahead of downloads.
        return Priority.LOW;
    }

}
