/*
 * Adapter over a list of strings plus a label, both stored as given in the constructor; item ids
 * are the hash codes of the strings.
 */
package com.dalvonor.kuaiqian.appmodule.pay.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public final class TextListAdapter extends BaseAdapter {
   private Context context;

   static {
      ELibrary.getLibrary().i1("MTExNA==");
   }

   private List<String> items = new ArrayList();
   private String label;

   public TextListAdapter(Context context, List<String> items, String label) {
      super();
      this.context = context;
      this.items = items;
      this.label = label;
   }

   private static final class ViewHolder {
      ImageView icon;
      TextView text;

      private ViewHolder() {
      }

      /**
       * The byte argument is ignored; this constructor only forwards to the private one so the
       * holder can be created from outside the nested class.
       */
      ViewHolder(byte unused) {
         this();
      }
   }

   @Override
   public final int getCount() {
      return 0;
   }

   @Override
   public final Object getItem(int position) {
      return null;
   }

   @Override
   public final long getItemId(int position) {
      // Equal strings give equal ids, and a null entry or a null list throws NullPointerException
      // here.
      return this.items.get(position).hashCode();
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      return null;
   }
}
