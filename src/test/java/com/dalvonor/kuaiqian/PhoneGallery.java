package com.dalvonor.kuaiqian;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's media store (AppDriver's pick step): the pictures on the phone, newest first, each with its file and
 * content address; a file scanned in (MediaStore.scanFile: the platform's for a file address that an intent hands to
 * another app, the camera's output; the app's MediaScannerConnection) gets a row, and a row's file is read and written
 * through its address.
 */
public class PhoneGallery extends ContentProvider {

    /** The files of the rows, in the order they came; a row's id is its place, from 1. */
    private final List<String> files = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return "image/*";
    }

    /** The row of the file, added if the store does not hold it yet; a folder has none. */
    private Uri scan(String path) {
        if (new File(path).isDirectory()) {
            return null;
        }
        int id = files.indexOf(path) + 1;
        if (id == 0) {
            files.add(path);
            id = files.size();
        }
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!"scan_file".equals(method)) {
            return null;
        }
        Bundle out = new Bundle();
        out.putParcelable(Intent.EXTRA_STREAM, scan(arg));
        return out;
    }

    /** A row for the file named, or else for a new file in Pictures under the display name, written through its address. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String path = values.getAsString(MediaStore.MediaColumns.DATA);
        if (path == null) {
            File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            pictures.mkdirs();
            String name = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
            path = new File(pictures, name != null ? name : files.size() + 1 + ".jpg").getPath();
        }
        return scan(path);
    }

    /** The rows, newest first, or the one row of an address that names it. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        MatrixCursor c = new MatrixCursor(new String[] {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DATE_ADDED});
        for (int id = files.size(); id > 0; id--) {
            if (!uri.getLastPathSegment().matches("\\d+") || ContentUris.parseId(uri) == id) {
                c.addRow(new Object[] {files.get(id - 1), id, id});
            }
        }
        return c;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        int id = (int) ContentUris.parseId(uri);
        if (id < 1 || id > files.size()) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(new File(files.get(id - 1)), ParcelFileDescriptor.parseMode(mode));
    }

    /** A row's details (MediaStore.insertImage ends the pending state) change nothing here: the row stays as it is. */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return query(uri, null, null, null, null).getCount();
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }
}
