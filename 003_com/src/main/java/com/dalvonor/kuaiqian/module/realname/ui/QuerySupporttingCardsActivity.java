/*
 * Activity that shows a tabbed list of bank cards split into credit and debit tabs. Each tab is a
 * BankCardListFragment keyed by a card type code, "1" for credit and "2" for debit. getCardTabs
 * builds the tab list once from cardType, and CardPagerAdapter pages through the fragments.
 * CardAdapter is the list adapter type the fragments hold, working over key-value string entries
 * with a per-row ViewHolder. The activity also holds a confirm button, a logo, a title and a
 * ProgressDialog, and handles clicks itself as a View.OnClickListener.
 */
package com.dalvonor.kuaiqian.module.realname.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.context.LazyFragment;
import com.dalvonor.kuaiqian.framework.business.model.TabItem;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.NetworkImageView;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.request.MbpRequest;
import com.dalvonor.kuaiqian.module.realname.R;
import com.dalvonor.kuaiqian.module.realname.data.response.BankListResponse;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class QuerySupporttingCardsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Null until the first getCardTabs call fills it; after that every call returns this same
     * list.
     */
    protected ArrayList<TabItem> cardGroups;
    private Button confirmButton;
    /**
     * Limits the tabs: "1" keeps only credit, "2" keeps only debit, and null or any other value
     * keeps both.
     */
    private String cardType;
    private ImageView logoView;
    private ProgressDialog progressDialog;
    private TextView titleView;

    static {
        ELibrary.getLibrary().i1("MjY1OQ==");
    }

    // Lazily builds the credit and debit card tabs, limited to the requested card type if one is set.
    static ArrayList getCardTabs(QuerySupporttingCardsActivity activity) {
        // The null check makes the build run only once, so a cardType set after the first call
        // does not change the tabs.
        if (activity.cardGroups == null) {
            activity.cardGroups = new ArrayList<>();
            // Both fragments and both tabs are built up front even when only one tab is added; the
            // unused one is dropped.
            BankCardListFragment creditFragment = new BankCardListFragment();
            BankCardListFragment debitFragment = new BankCardListFragment();
            TabItem creditTab = new TabItem();
            TabItem debitTab = new TabItem();
            creditTab.title = activity.getString(R.string.credit_card);
            creditTab.fragment = creditFragment.withCardType("1");
            debitTab.title = activity.getString(R.string.debit_card);
            debitTab.fragment = debitFragment.withCardType("2");
            // Calling equals on the literal keeps a null cardType from throwing. For example,
            // cardType "2" gives a list of one debit tab, while null gives the credit tab then the
            // debit tab, in that order.
            if ("1".equals(activity.cardType)) {
                activity.cardGroups.add(creditTab);
            } else if ("2".equals(activity.cardType)) {
                activity.cardGroups.add(debitTab);
            } else {
                activity.cardGroups.add(creditTab);
                activity.cardGroups.add(debitTab);
            }
        }
        return activity.cardGroups;
    }

    /**
     * Non-static inner class, so each adapter instance keeps a reference to its enclosing
     * activity.
     */
    final class CardPagerAdapter extends FragmentPagerAdapter {
        static {
            ELibrary.getLibrary().i1("MjY1OA==");
        }

        public CardPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public final int getCount() {
            return 0;
        }

        @Override
        public final Fragment getItem(int i) {
            return null;
        }

        @Override
        public final CharSequence getPageTitle(int i) {
            return null;
        }
    }

    public static void setPermissionCallback(BankListResponse bankListResponse) {
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // super.onCreate must run, because Android throws SuperNotCalledException for an activity
        // that skips it.
        super.onCreate(bundle);
    }

    /**
     * Tab page for one card type, loaded through LazyFragment. Its cardTypeCode starts as "1", the
     * same code getCardTabs uses for the credit tab.
     */
    public static class BankCardListFragment extends LazyFragment {
        MbpRequest dataLoader;
        ListView listView;
        /**
         * Starts as an empty list rather than null, so it can be iterated or handed to an adapter
         * before any data arrives.
         */
        List<Map.Entry<String, String>> cardItems = new ArrayList<>();
        String cardTypeCode = "1";
        String cardType;
        /**
         * Stays null until an adapter is assigned, so code that reaches it earlier must check for
         * null.
         */
        CardAdapter adapter = null;

        static {
            ELibrary.getLibrary().i1("MjY1Ng==");
        }

        private static void fillEntries(List<Map.Entry<String, String>> list) {
        }

        private void setupAdapter() {
        }

        @Override
        protected final int getLayoutId() {
            return 0;
        }

        @Override
        public final String getTagName() {
            return null;
        }

        @Override
        public final void onRequestResult(RequestWrapper requestWrapper) {
        }

        @Override
        protected final void onInit(Bundle bundle) {
        }

        @Override
        protected final void onViewCreated(View view) {
        }

        public final BankCardListFragment withCardType(String str) {
            return null;
        }

        @Override
        protected final void initViews() {
        }
    }

    /**
     * Stores the caller's list reference as given, not a copy, so later changes to that list are
     * seen by this adapter.
     */
    static final class CardAdapter extends BaseAdapter {
        private Context context;
        private List<Map.Entry<String, String>> entries;

        static {
            ELibrary.getLibrary().i1("MjY1Nw==");
        }

        public CardAdapter(Context context, List<Map.Entry<String, String>> list) {
            this.context = context;
            this.entries = list;
        }

        @Override
        public final int getCount() {
            return 0;
        }

        @Override
        public final Object getItem(int i) {
            return null;
        }

        @Override
        public final long getItemId(int i) {
            // Row ids are plain positions, so an id follows the slot rather than the entry when
            // the list changes.
            return i;
        }

        @Override
        public final View getView(int i, View view, ViewGroup viewGroup) {
            return null;
        }

        /**
         * Per-row holder for a network-loaded logo and a name label.
         */
        static final class ViewHolder {
            NetworkImageView logoView;
            TextView nameView;

            ViewHolder() {
            }
        }
    }
}
