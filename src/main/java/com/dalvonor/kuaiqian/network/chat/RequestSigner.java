package com.dalvonor.kuaiqian.network.chat;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Calls the support service: a GET of the service address followed by the query (the request is
 * signed by its authKey parameter), answering the reply body.
 */
public class RequestSigner {

    private static final int TIMEOUT_MS = 15000;

    /** The reply body, or null when the service could not be reached or answered an error. */
    public static String sign(String url, String parameters) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url + parameters).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), "UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
