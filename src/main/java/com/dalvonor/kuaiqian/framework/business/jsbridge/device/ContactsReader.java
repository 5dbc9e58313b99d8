/*
 * Reads every phone entry from the device contacts provider into ContactsInfo objects, one name
 * and number each, ordered by the provider's sort_key column.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.device;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.dalvonor.kuaiqian.framework.business.jsbridge.model.ContactsInfo;

import java.util.ArrayList;
import java.util.List;

public final class ContactsReader
{
  private static final String[] PROJECTION = { "display_name", "data1" };
  /**
   * This same list is returned by readContacts, and rows are appended to it, so each call adds to
   * what earlier calls left.
   */
  private List<ContactsInfo> contacts = new ArrayList();
  private Context context;
  
  public ContactsReader(Context context)
  {
    this.context = context;
  }
  
  public final List<ContactsInfo> readContacts()
  {
    Cursor cursor = null;
    ContentResolver resolver = this.context.getContentResolver();
    try
    {
      // Queries phone data rows rather than contacts, so a person with two numbers yields two
      // entries with the same name.
      cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PROJECTION, null, null, "sort_key");
      if (cursor != null)
      {
        int nameIndex = cursor.getColumnIndex("display_name");
        int numberIndex = cursor.getColumnIndex("data1");
        while (cursor.moveToNext())
        {
          String number = cursor.getString(numberIndex);
          String name = cursor.getString(nameIndex);
          ContactsInfo info = new ContactsInfo();
          info.name = name;
          info.phone = number;
          this.contacts.add(info);
        }
      }
    }
    catch (Exception e)
    {
      // return the contacts read so far
    }
    finally
    {
      // Closing in finally releases the cursor after both a normal end and a caught exception.
      if (cursor != null) {
        cursor.close();
      }
    }
    return this.contacts;
  }
}
