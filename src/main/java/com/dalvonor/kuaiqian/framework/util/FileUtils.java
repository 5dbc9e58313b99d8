/*
 * Helpers for paths, recursive deletion, an MD5 of a file and reading asset text. delete throws on
 * the first entry it cannot remove, while deleteDir and deleteFile only log that. Streams are read
 * through an 8 KB buffer and closed in finally via IoUtils.
 */
package com.dalvonor.kuaiqian.framework.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * File and asset helpers.
 */
public final class FileUtils {
    /**
     * File URL form of the assets folder; readAssetText strips it to get the relative path
     * AssetManager opens.
     */
    private static final String ASSET_PREFIX = "file:///android_asset/";

    private FileUtils() {
    }

    public static boolean fileExists(String path) {
        return path != null && new File(path).exists();
    }

    public static File toFile(String path) {
        return path == null ? null : new File(path);
    }

    public static void ensureDir(File dir) {
        if (dir != null && !dir.exists()) {
            // mkdirs also creates missing parents; its boolean result is not checked here.
            dir.mkdirs();
        }
    }

    /** Deletes a file or a folder with everything in it. */
    public static void delete(File file) throws IOException {
        if (file == null || !file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            // listFiles gives null when the folder cannot be listed; then only the folder itself
            // is tried, and that delete fails if it still holds files.
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
        // Children go first because File.delete removes only empty folders.
        if (!file.delete()) {
            throw new IOException("cannot delete " + file);
        }
    }

    /**
     * Same as deleteDir: folders are removed recursively and failures are only logged.
     */
    public static void deleteFile(File file) {
        deleteDir(file);
    }

    public static void deleteDir(File dir) {
        try {
            delete(dir);
        } catch (IOException e) {
            LogUtil.logException(e);
        }
    }

    /** File name of a url or path without folder, query and extension. */
    public static String getFileNameWithoutExt(String urlOrPath) {
        if (urlOrPath == null) {
            return null;
        }
        String name = urlOrPath;
        // The query is cut before the folder part, so a slash inside the query cannot pick the
        // name.
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        name = name.substring(name.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        // dot > 0 keeps names that start with a dot whole: "/a/b.tar.gz?v=2" gives "b.tar", while
        // ".hidden" stays ".hidden".
        return dot > 0 ? name.substring(0, dot) : name;
    }

    public static byte[] md5(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        InputStream in = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
            // Returns the 16 raw digest bytes; ConvertUtils.bytesToHex turns them into 32 hex
            // characters.
            return digest.digest();
        } catch (Exception e) {
            LogUtil.logException(e);
            return null;
        } finally {
            IoUtils.closeQuietly(in);
        }
    }

    /** Reads an asset (path may start with file:///android_asset/) as UTF-8; null if missing. */
    public static String readAssetText(String path, Context context) {
        if (path == null || context == null) {
            return null;
        }
        String assetPath = path.startsWith(ASSET_PREFIX) ? path.substring(ASSET_PREFIX.length()) : path;
        InputStream in = null;
        try {
            in = context.getAssets().open(assetPath);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            LogUtil.logException(e);
            return null;
        } finally {
            IoUtils.closeQuietly(in);
        }
    }
}
