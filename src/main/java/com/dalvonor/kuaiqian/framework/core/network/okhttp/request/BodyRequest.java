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

    public BodyRequest(String str) {
        super(str);
        this.forceMultipart = false;
    }

    /**
     * The content type is guessed from the file name with '#' removed, falling back to
     * application/octet-stream. A null key drops the file. Repeated keys add parts to the same
     * list.
     */
    public final R addFile(String str, File file) {
        RequestParams requestParams = this.params;
        String name = file.getName();
        String contentTypeFor = URLConnection.getFileNameMap().getContentTypeFor(name.replace("#", ""));
        if (contentTypeFor == null) {
            contentTypeFor = "application/octet-stream";
        }
        MediaType parse = MediaType.parse(contentTypeFor);
        if (str != null) {
            List<RequestParams.FilePart> list = requestParams.fileParams.get(str);
            if (list == null) {
                list = new ArrayList<>();
                requestParams.fileParams.put(str, list);
            }
            list.add(new RequestParams.FilePart(file, name, parse));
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
        // bodyBytes without a mediaType is ignored and the params are used instead.
        if (this.bodyBytes == null || this.mediaType == null) {
            RequestParams requestParams = this.params;
            boolean z = this.forceMultipart;
            // Params become multipart when any file exists or forceMultipart is set. Otherwise
            // they become a url-encoded form, and empty params give an empty form.
            if (!requestParams.fileParams.isEmpty() || z) {
                MultipartBody.Builder type = new MultipartBody.Builder().setType(MultipartBody.FORM);
                if (!requestParams.formParams.isEmpty()) {
                    for (Map.Entry<String, List<String>> entry : requestParams.formParams.entrySet()) {
                        for (String addFormDataPart : entry.getValue()) {
                            type.addFormDataPart(entry.getKey(), addFormDataPart);
                        }
                    }
                }
                // Form fields are added before file parts, so they come first in the multipart
                // body.
                for (Map.Entry<String, List<RequestParams.FilePart>> entry2 : requestParams.fileParams.entrySet()) {
                    for (RequestParams.FilePart filePart : entry2.getValue()) {
                        type.addFormDataPart(entry2.getKey(), filePart.fileName, RequestBody.create(filePart.mediaType, filePart.file));
                    }
                }
                return type.build();
            }
            FormBody.Builder formEncodingBuilder = new FormBody.Builder();
            for (String str : requestParams.formParams.keySet()) {
                for (String add : requestParams.formParams.get(str)) {
                    formEncodingBuilder.add(str, add);
                }
            }
            return formEncodingBuilder.build();
        }
        return RequestBody.create(this.mediaType, this.bodyBytes);
    }
}
