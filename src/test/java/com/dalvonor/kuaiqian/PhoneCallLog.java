/*
 * Holds inserted call rows in memory with the newest first. A query returns exactly the requested
 * columns for every row, in that order, whatever sort or selection is passed. Delete and update
 * change nothing.
 */
package com.dalvonor.kuaiqian;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/** The device's call log (AppDriver's call step): calls inserted through the ContentResolver, answered newest first. */
public class PhoneCallLog extends ContentProvider {

    private final List<ContentValues> rows = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Inserting at index 0 keeps the rows newest first; the values are copied so later changes
        // by the caller leave the stored row alone.
        rows.add(0, new ContentValues(values));
        // The returned id is the row count after the insert, not the row's current position.
        return Uri.withAppendedPath(uri, String.valueOf(rows.size()));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        // The cursor's columns are exactly the projection, so callers must pass one.
        MatrixCursor c = new MatrixCursor(projection);
        for (ContentValues r : rows) {
            Object[] row = new Object[projection.length];
            for (int i = 0; i < row.length; i++) {
                // A column that a row was inserted without reads as null.
                row[i] = r.get(projection[i]);
            }
            c.addRow(row);
        }
        return c;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
