/*
 * Builds the OkHttp body for requests that carry one. It takes, in order of priority, an explicit
 * requestBody, then bodyString with mediaType, then bodyBytes with mediaType, then a multipart
 * form, and finally a URL-encoded form built from the params. Files added through addFile are
 * stored in the inherited params and make the body multipart. Subclasses supply buildRequest, and
 * the self type R lets chained calls return the subclass.
 */
package com.dalvonor.kuaiqian.framework.core.network.okhttp.request;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.dalvonor.kuaiqian.framework.core.network.okhttp.model.RequestParams;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public abstract class BodyRequest<R extends BodyRequest> extends RequestBuilder<R> {
    protected byte[] bodyBytes;
    protected String bodyString;
    protected boolean forceMultipart;
    protected MediaType mediaType;
    protected RequestBody requestBody;

    public BodyRequest(String url) {
        super(url);
        this.forceMultipart = false;
    }

    /**
     * The content type is looked up from the file name with '#' removed, and anything unknown
     * falls back to application/octet-stream. The part keeps the file's own name, '#' included.
     * Several files under one key are sent in the order added, and a null key drops the file
     * without error.
     */
    public final R addFile(String key, File file) {
        RequestParams requestParams = this.params;
        String name = file.getName();
        String contentType = URLConnection.getFileNameMap().getContentTypeFor(name.replace("#", ""));
        if (contentType == null) {
            contentType = "application/octet-stream";
        }
        MediaType fileMediaType = MediaType.parse(contentType);
        if (key != null) {
            List<RequestParams.FilePart> parts = requestParams.fileParams.get(key);
            if (parts == null) {
                parts = new ArrayList<>();
                requestParams.fileParams.put(key, parts);
            }
            parts.add(new RequestParams.FilePart(file, name, fileMediaType));
        }
        return (R) this;
    }

    @Override
    public final RequestBody buildBody() {
        if (this.requestBody != null) {
            return this.requestBody;
        }
        if (this.bodyString != null && this.mediaType != null) {
            return RequestBody.create(this.mediaType, this.bodyString);
        }
        // Either bodyBytes or mediaType is missing here, so the body is built from the params.
        if (this.bodyBytes == null || this.mediaType == null) {
            RequestParams requestParams = this.params;
            // Form fields are written first, then the file parts, each file streamed from disk
            // through its own RequestBody.
            if (!requestParams.fileParams.isEmpty() || this.forceMultipart) {
                MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                if (!requestParams.formParams.isEmpty()) {
                    for (Map.Entry<String, List<String>> entry : requestParams.formParams.entrySet()) {
                        for (String value : entry.getValue()) {
                            multipartBuilder.addFormDataPart(entry.getKey(), value);
                        }
                    }
                }
                for (Map.Entry<String, List<RequestParams.FilePart>> entry2 : requestParams.fileParams.entrySet()) {
                    for (RequestParams.FilePart filePart : entry2.getValue()) {
                        multipartBuilder.addFormDataPart(entry2.getKey(), filePart.fileName, RequestBody.create(filePart.mediaType, filePart.file));
                    }
                }
                return multipartBuilder.build();
            }
            // A key with several values is repeated; for example a key "a" holding 1 and 2 becomes
            // a=1&a=2.
            FormBody.Builder formEncodingBuilder = new FormBody.Builder();
            for (String key : requestParams.formParams.keySet()) {
                for (String value : requestParams.formParams.get(key)) {
                    formEncodingBuilder.add(key, value);
                }
            }
            return formEncodingBuilder.build();
        }
        // Reached only when both bodyBytes and mediaType are set.
        return RequestBody.create(this.mediaType, this.bodyBytes);
    }
}
