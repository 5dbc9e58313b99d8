package com.dalvonor.kuaiqian.framework.core.network.okhttp.model;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.MediaType;

/**
 * Form fields and file parts of a request, by key.
 */
public class RequestParams {
    public final LinkedHashMap<String, List<String>> formParams = new LinkedHashMap<String, List<String>>();
    public final LinkedHashMap<String, List<FilePart>> fileParams = new LinkedHashMap<String, List<FilePart>>();

    /** A file sent as one multipart part. */
    public static class FilePart {
        public final File file;
        public final String fileName;
        public final MediaType mediaType;

        public FilePart(File file, String fileName, MediaType mediaType) {
            this.file = file;
            this.fileName = fileName;
            this.mediaType = mediaType;
        }
    }
}
