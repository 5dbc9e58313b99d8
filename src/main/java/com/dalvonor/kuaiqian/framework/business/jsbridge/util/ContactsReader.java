/*
 * Reads device contacts through two content-provider queries and merges them into one list.
 * Contacts with phone numbers come first, one entry per phone row, followed by contacts that have
 * no phone row. The result is also kept in the static lastContacts for later reads.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.util.SparseArray;

import com.dalvonor.kuaiqian.framework.business.jsbridge.model.ContactsInfo;
import com.dalvonor.kuaiqian.framework.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public final class ContactsReader{

    private Context context;
    /**
     * Overwritten by every readContacts call, including one that failed part way and returns a
     * partial list.
     */
    public static List<ContactsInfo> lastContacts;

    public ContactsReader(Context context) {
        super();

        this.context = context;
    }

    /**
     * Both cursors are sorted by sort_key. Any exception is logged and whatever was collected so
     * far is returned. Both cursors are closed in finally whether or not the read succeeded.
     */
    public final List<ContactsInfo> readContacts() {
        Cursor phone = null;
        Cursor cursor = null;
        final List<ContactsInfo> arrayName = new ArrayList<ContactsInfo>();//返回通讯录
        final List<ContactsInfo> allContacts = new ArrayList<ContactsInfo>();//所有人名
        final SparseArray<ContactsInfo> phoneNumList = new SparseArray<ContactsInfo>();//有电话号码的联系人
        try {
            final ContentResolver resolver = context.getContentResolver();
            // 获取手机联系人
            cursor = resolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null,
                    "sort_key");
            phone = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null, null, null, "sort_key");

            while (cursor != null && cursor.moveToNext()) {
                final int contactId = cursor.getInt(cursor
                        .getColumnIndex(ContactsContract.Contacts._ID));
                // 获取联系人姓名
                final String disPlayName = cursor.getString(cursor
                        .getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                final ContactsInfo contacts = new ContactsInfo();
                // In this first pass the display name goes into the phone field and name stays
                // unset.
                contacts.phone = disPlayName;
                contacts.index = contactId;
                allContacts.add(contacts);
            }
            //获取有电话号码的联系人姓名
            while (phone != null && phone.moveToNext()) {
                final int contactIds = phone.getInt(phone
                        .getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
                final String disPlayName = phone
                        .getString(phone
                                .getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                final String phoneNumber = phone
                        .getString(phone
                                .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

                // Phone rows store the display name in phone and the number in name. A contact
                // with two numbers yields two entries, and the SparseArray keeps only the last
                // one. That is enough because it is only checked for presence by contact id.
                final ContactsInfo contacts = new ContactsInfo();
                contacts.index = contactIds;
                contacts.phone = disPlayName;
                contacts.name = phoneNumber;
                phoneNumList.put(contactIds, contacts);
                arrayName.add(contacts);
            }
            //遍历全部联系人  如果phoneNumList中有该联系人 则跳过，如果没有加入新的arrayName
            //填充arrayName
            for (int i = 0; i < allContacts.size(); i++) {
                final ContactsInfo cts = allContacts.get(i);
                if (phoneNumList.get(cts.index) == null) {
                    arrayName.add(cts);
                }
            }
        } catch (final Exception e) {
            LogUtil.logException(e);

        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (phone != null) {
                phone.close();
            }
        }
        lastContacts = arrayName;
        return arrayName;
    }

}
