package com.dalvonor.kuaiqian.appmodule.pay.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over bank cards that tracks at most one selected row through selectedIndex.
 */
public final class BankCardAdapter extends BaseAdapter {
   /**
    * Index of the chosen card. -1 means no card is selected.
    */
   public int selectedIndex;

   static {
      ELibrary.getLibrary().i1("MTExNw==");
   }

   private List<BankCard> cards;
   private Context context;

   public BankCardAdapter(Context context, List<BankCard> cards) {
      super();
      this.selectedIndex = -1;
      this.cards = new ArrayList();
      this.context = context;
      // A null list is replaced with an empty one, so cards is never null after construction.
      if(cards == null) {
         cards = new ArrayList();
      }

      this.cards = cards;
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
      // Ids are plain positions, so they shift whenever the list is reordered.
      return position;
   }

   @Override
   @SuppressLint({"InflateParams"})
   public final View getView(int position, View convertView, ViewGroup parent) {
      return null;
   }

   static final class ViewHolder {
      ImageView check;
      ImageView logo;
      public TextView title;
   }
}
