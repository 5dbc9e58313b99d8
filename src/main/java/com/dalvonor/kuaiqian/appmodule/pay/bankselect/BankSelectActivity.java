/*
 * Bank selection screen built on the app's toolbar activity, which also serves as its own click
 * listener. It keeps a list of all banks and separate credit and debit lists, a ListView for each
 * of credit and debit, and an empty-state layout. It also holds the chosen bank, a title, and
 * flags for single or multiple choice and for showing debit or credit. A static start method takes
 * the banks, the selected bank, the multi-choice and debit/credit flags and a title from the
 * caller, along with a request code. A nested adapter lists cards, and a holder caches row views.
 */
package com.dalvonor.kuaiqian.appmodule.pay.bankselect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.edog.ELibrary;

import java.util.ArrayList;

public class BankSelectActivity extends BaseToolBarActivity implements View.OnClickListener {
   private ArrayList<BankCard> allBanks;
   private ArrayList<BankCard> creditBanks;
   private boolean multiChoice;
   private ArrayList<BankCard> debitBanks;
   private ListView debitList;
   private boolean showDebit;
   private ListView creditList;
   private BankCard selectedBank;
   private boolean showCredit;
   private String title;
   private boolean singleChoice;
   private LinearLayout emptyLayout;

   static {
      ELibrary.getLibrary().i1("MTEyMA==");
   }

   public BankSelectActivity() {
      super();
   }

   private ArrayList<BankCard> filterBanks(BankCard bank, boolean credit) {
      return null;
   }

   public static void start(Activity activity, int requestCode, ArrayList<BankCard> banks, BankCard selected, boolean multiChoice, boolean showDebit, boolean showCredit, String title) {
   }

   private void updateBankList(boolean credit, BankCard bank, ArrayList<BankCard> banks) {
   }

   protected final void initLayout() {
   }

   @Override
   protected final void initData() {
   }

   @Override
   protected final void initListeners() {
   }

   private ArrayList<BankCard> getAllBanks() {
      return null;
   }

   @Override
   protected final int getLayoutId() {
      return 0;
   }

   public void initViews() {
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
   }

   @Override
   public void onBackPressed() {
   }

   @Override
   public void onClick(View view) {
   }

   /**
    * This adapter is non-static, so each instance keeps a reference to the enclosing activity as
    * well as the context and bank list it is given.
    */
   private final class BankListAdapter extends BaseAdapter {
      private Context context;
      private ArrayList<BankCard> banks;

      static {
         ELibrary.getLibrary().i1("MTExOQ==");
      }

      public BankListAdapter(Context context, ArrayList<BankCard> banks) {
         super();
         this.context = context;
         this.banks = banks;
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
         // Ids come from BankCard.hashCode, so two cards with equal hashes share an id; a null
         // card throws NullPointerException.
         return this.banks.get(position).hashCode();
      }

      @Override
      public final View getView(int position, View convertView, ViewGroup parent) {
         return null;
      }
   }

   /**
    * Caches four views of a bank row: name, detail text, check icon and logo.
    */
   private static final class ViewHolder {
      TextView detailText;
      ImageView checkIcon;
      TextView nameText;
      ImageView logo;

      private ViewHolder() {
      }

      /**
       * Forwards to the private constructor; the byte is ignored.
       */
      ViewHolder(byte unused) {
         this();
      }
   }
}
