/*
 * Keeps contacts in memory as name and number pairs, in insertion order. A query whose path
 * contains "phones" returns contact_id, display_name and data1 only for contacts that have a
 * number. Any other query returns _id and display_name for every contact. Ids are list positions
 * counted from 1, so a contact keeps the same id in both shapes. Delete and update change nothing.
 */
package com.dalvonor.kuaiqian;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

/** The device's phone book (AppDriver's contact step): contacts inserted through the ContentResolver, one number each. */
public class PhoneBook extends ContentProvider {

    /**
     * Each entry is {display name, number}; either one is null if the inserted values lacked that
     * key.
     */
    private final List<String[]> rows = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        rows.add(new String[] {values.getAsString(ContactsContract.Contacts.DISPLAY_NAME),
                values.getAsString(ContactsContract.CommonDataKinds.Phone.NUMBER)});
        // The returned address ends in the new row's id, its 1-based position; the third insert
        // returns .../3.
        return Uri.withAppendedPath(uri, String.valueOf(rows.size()));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        // Only this substring test on the path chooses the shape; projection, selection, args and
        // sort are ignored.
        boolean phones = uri.getPath().contains("phones");
        MatrixCursor c = phones
                ? new MatrixCursor(new String[] {"contact_id", "display_name", "data1"})
                : new MatrixCursor(new String[] {"_id", "display_name"});
        for (int i = 0; i < rows.size(); i++) {
            String[] r = rows.get(i);
            // A contact with no number is left out of the phones rows but still appears in the
            // contact rows, keeping its id i + 1.
            if (phones && r[1] != null) {
                c.addRow(new Object[] {i + 1, r[0], r[1]});
            } else if (!phones) {
                c.addRow(new Object[] {i + 1, r[0]});
            }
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
