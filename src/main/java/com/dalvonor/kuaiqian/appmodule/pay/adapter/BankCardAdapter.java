/*
 * Shows bank cards in a list. Each row gets the card's display name, or its bank name when that is
 * null or empty, and a check icon only on the row at selectedIndex. Rows are inflated once and
 * then reused, with a ViewHolder kept in the view's tag. A null card list becomes an empty one,
 * which gives zero rows.
 */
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

public final class BankCardAdapter extends BaseAdapter {
   /**
    * Position of the checked row. The -1 set in the constructor matches no position, so no row
    * shows a check until a caller changes it.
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
      if(cards == null) {
         cards = new ArrayList();
      }

      this.cards = cards;
   }

   @Override
   public final int getCount() {
      return cards.size();
   }

   @Override
   public final Object getItem(int position) {
      return cards.get(position);
   }

   @Override
   public final long getItemId(int position) {
      // The id is just the position, so an id does not follow its card when the list changes.
      return position;
   }

   @Override
   @SuppressLint({"InflateParams"})
   public final View getView(int position, View convertView, ViewGroup parent) {
      ViewHolder holder;
      if (convertView == null) {
         convertView = View.inflate(context, com.dalvonor.kuaiqian.R.layout.item_default_payment, null);
         holder = new ViewHolder();
         holder.check = (ImageView) convertView.findViewById(com.dalvonor.kuaiqian.R.id.iv_check);
         holder.logo = (ImageView) convertView.findViewById(com.dalvonor.kuaiqian.R.id.iv_logo);
         holder.title = (TextView) convertView.findViewById(com.dalvonor.kuaiqian.R.id.tv_title);
         convertView.setTag(holder);
      } else {
         holder = (ViewHolder) convertView.getTag();
      }
      BankCard card = cards.get(position);
      holder.title.setText(card.displayName != null && card.displayName.length() > 0 ? card.displayName : card.bankName);
      // INVISIBLE keeps the icon's space, so titles line up whether or not a row is checked.
      holder.check.setVisibility(position == selectedIndex ? View.VISIBLE : View.INVISIBLE);
      return convertView;
   }

   static final class ViewHolder {
      ImageView check;
      ImageView logo;
      public TextView title;
   }
}
