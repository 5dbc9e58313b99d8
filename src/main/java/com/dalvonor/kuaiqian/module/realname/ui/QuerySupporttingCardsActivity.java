/*
 * Shows which banks are supported, as one or two tabs chosen by the "cardType" extra: "1" gives
 * credit only, "2" gives debit only, and any other value gives both. Each tab is a
 * BankCardListFragment that fills its list lazily from pairs cached in AppSettings, and sends an
 * M133 request when either cached list is empty. updateBankLists turns the '#'-joined id and name
 * strings of that response into id-to-name pairs sorted by pinyin. The fragments then drop
 * repeated names and give the pairs to a BankEntryAdapter, which draws each name with its logo.
 */
package com.dalvonor.kuaiqian.module.realname.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.config.AppSettings;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.context.LazyFragment;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.ImageLoader2;
import com.dalvonor.kuaiqian.framework.business.model.TabItem;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.util.EmptyUtils;
import com.dalvonor.kuaiqian.module.realname.R;
import com.dalvonor.kuaiqian.module.realname.data.RealNameInitRequest;
import com.dalvonor.kuaiqian.module.realname.data.model.PinyinEntryComparator;
import com.dalvonor.kuaiqian.module.realname.data.model.PinyinStringComparator;
import com.dalvonor.kuaiqian.module.realname.data.response.ResponseM133;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 查询支持的银行卡列表
 */

public class QuerySupporttingCardsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Built once, on first use, by getTabs; the pager adapter then reuses it for the tab count,
     * the fragments and the titles.
     */
    protected ArrayList<TabItem> tabs;
    private TextView titleView;
    private Button rightButton;
    private ProgressDialog progressDialog;
    private ImageView backButton;
    // 卡类型：1-信用卡，2-借记卡，其他-全部
    private String cardType;

    @Override
    public final void initView() {
        backButton = (ImageView) findViewById(R.id.leftButtonId);
        rightButton = (Button) findViewById(R.id.rightButtonId);
        titleView = (TextView) findViewById(R.id.centerTitleId);
        // This must be read before the pager is set up, because the adapter calls getTabs, which
        // picks the tabs from cardType.
        cardType = getIntent().getStringExtra("cardType");
        rightButton.setVisibility(View.GONE);

        ViewPager viewPager = (ViewPager) findViewById(R.id.id_stickynavlayout_viewpager);
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));

        TabLayout indicator = (TabLayout) findViewById(R.id.id_stickynavlayout_indicator);
        indicator.setupWithViewPager(viewPager);
        // With a single card type the pager holds only one tab, so the tab strip is hidden.
        if ("2".equals(cardType)) {
            titleView.setText(getString(R.string.title_supporting_debit_cards));
            indicator.setVisibility(View.GONE);
        } else if ("1".equals(cardType)) {
            titleView.setText(getString(R.string.title_supporting_credit_cards));
            indicator.setVisibility(View.GONE);
        } else {
            titleView.setText(getString(R.string.title_supporting_cards));
        }
    }

    @Override
    public final void initListener() {
        rightButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    @Override
    public final void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_supotting_cards);
        // initView must run first, because it finds the rightButton and backButton that
        // initListener uses.
        initView();
        initListener();

    }

    private ArrayList<TabItem> getTabs() {
        if (this.tabs == null) {
            this.tabs = new ArrayList();
            BankCardListFragment creditCardsFragment = new BankCardListFragment();
            BankCardListFragment debitCardsFragment = new BankCardListFragment();
            TabItem tabItemCredit = new TabItem();
            TabItem tabItemCash = new TabItem();
            tabItemCredit.title = getString(R.string.credit_card);
            // createForCardType returns a new fragment that carries the type in its arguments. The
            // instance it is called on only serves to make that fragment. Both fragments are
            // always built, but only the tabs that match cardType are added.
            tabItemCredit.fragment = creditCardsFragment.createForCardType("1");
            tabItemCash.title = getString(R.string.debit_card);
            tabItemCash.fragment = debitCardsFragment.createForCardType("2");
            if ("1".equals(cardType)) {
                this.tabs.add(tabItemCredit);
            } else if ("2".equals(cardType)) {
                this.tabs.add(tabItemCash);
            } else {
                this.tabs.add(tabItemCredit);
                this.tabs.add(tabItemCash);
            }
        }
        return this.tabs;
    }

    public static void updateBankLists(ResponseM133 responseM133) {
        HashMap uploadMap = new HashMap();
        HashMap extraMap = new HashMap();
        String storedBankIds = responseM133.getAuthBankIds();
        // A null or empty string stores null instead of being split. The emptiness checks below
        // rely on this.
        AppSettings.setUploadFiles(TextUtils.isEmpty(storedBankIds) ? null : Arrays.asList(storedBankIds.split("#")));
        String storedDebitBankIds = responseM133.getAuthDebitBankIds();
        AppSettings.setImageFiles(TextUtils.isEmpty(storedDebitBankIds) ? null : Arrays.asList(storedDebitBankIds.split("#")));
        // When the response has no credit names, they are cleared to null. The debit names below
        // keep their previous stored value in that case.
        if (responseM133.getAuthBankNames() != null) {
            String storedBankNames = responseM133.getAuthBankNames();
            AppSettings.setPendingFiles(TextUtils.isEmpty(storedBankNames) ? null : Arrays.asList(storedBankNames.split("#")));
        } else {
            AppSettings.setPendingFiles(null);
        }
        if (responseM133.getAuthDebitBankNames() != null) {
            String storedDebitBankNames = responseM133.getAuthDebitBankNames();
            AppSettings.setSelectedFiles(TextUtils.isEmpty(storedDebitBankNames) ? null : Arrays.asList(storedDebitBankNames.split("#")));
        }
        if (!EmptyUtils.isEmpty2(AppSettings.getUploadFiles())
                && AppSettings.getPendingFiles() != null) {
            // Example: ids "A#B#C" with credit names "X#Y" pair A=X and B=Y; C has no name at
            // index 2 and is left out.
            for (int i = 0; i < AppSettings.getUploadFiles().size(); i++) {
                // A credit id is paired only when a credit name exists at the same index.
                if (i < AppSettings.getPendingFiles().size()) {
                    uploadMap.put(AppSettings.getUploadFiles().get(i), AppSettings.getPendingFiles().get(i));
                }
            }
            // The name list is sorted after the pairing, so the pairs follow the server's index
            // order while the stored name list ends up in pinyin order.
            Collections.sort(AppSettings.getPendingFiles(), new PinyinStringComparator());
        }
        // Debit ids are paired with debit names by index, and only when a debit name list exists.
        if (!EmptyUtils.isEmpty2(AppSettings.getImageFiles())) {
            for (int i = 0; i < AppSettings.getImageFiles().size(); i++) {
                if (AppSettings.getSelectedFiles() != null) {
                    extraMap.put(AppSettings.getImageFiles().get(i), AppSettings.getSelectedFiles().get(i));
                }
            }
            if (AppSettings.getSelectedFiles() != null) {
                Collections.sort(AppSettings.getSelectedFiles(), new PinyinStringComparator());
            }
        }
        // A HashMap keeps no order and merges duplicate ids, with the later name winning.
        // PinyinEntryComparator then sets the final display order.
        List<Map.Entry<String, String>> formFields = new ArrayList(uploadMap.entrySet());
        Collections.sort(formFields, new PinyinEntryComparator());
        AppSettings.setFormFields(formFields);
        List<Map.Entry<String, String>> extraFields = new ArrayList(extraMap.entrySet());
        Collections.sort(extraFields, new PinyinEntryComparator());
        AppSettings.setExtraFields(extraFields);
    }

    final class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public final int getCount() {
            // The tab list is built on the pager's first call and reused after that.
            return QuerySupporttingCardsActivity.this.getTabs().size();
        }

        @Override
        public final Fragment getItem(int position) {
            return QuerySupporttingCardsActivity.this.getTabs().get(position).fragment;
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            return QuerySupporttingCardsActivity.this.getTabs().get(position).title;
        }
    }

    @Override
    public void onClick(View v) {
        // The right button is hidden, so in practice only the back button ends the page here.
        if (v.getId() == R.id.leftButtonId) {
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
    }

    public static class BankCardListFragment extends LazyFragment {
        ListView listView;
        SignedRequest request;
        String argKey;
        List<Map.Entry<String, String>> bankEntries;
        BankEntryAdapter adapter;
        /**
         * Defaults to "1" (credit). initView replaces it with the value from the arguments, or
         * with "" when there are none.
         */
        String cardTypeArg;

        public BankCardListFragment() {
            this.bankEntries = new ArrayList<>();
            this.cardTypeArg = "1";
            this.adapter = null;
        }

        /**
         * Compares entries by the text after the first '=' in Entry.toString(), which is the bank
         * name for map entries printed as key=value. For each i it scans from the end down to i+1
         * and drops every later match, so the first occurrence is kept. Example: [A=X, B=Y, C=X]
         * becomes [A=X, B=Y]. Removals go through the AppSettings debit list when the argument is
         * that same object, and through the credit list otherwise.
         */
        private static void removeDuplicates(List<Map.Entry<String, String>> list) {
            for (int i = 0; i < list.size() - 1; i++) {
                for (int j = list.size() - 1; j > i; j--) {
                    String bankName1 = list.get(i).toString().substring(list.get(i).toString().indexOf("=") + 1);
                    String bankName2 = list.get(j).toString().substring(list.get(j).toString().indexOf("=") + 1);
                    if (bankName1.equals(bankName2)) {
                        if (list == AppSettings.getExtraFields()) {
                            AppSettings.getExtraFields().remove(j);
                        } else {
                            AppSettings.getFormFields().remove(j);
                        }
                    }
                }
            }
        }

        /**
         * Replaces bankEntries with the cached debit pairs when cardTypeArg is "2", and with the
         * credit pairs otherwise. The adapter holds this same list object, so the list is changed
         * in place and callers must call notifyDataSetChanged afterwards.
         */
        private void showEmptyView() {
            if ("2".equals(this.cardTypeArg)) {
                this.bankEntries.clear();
                this.bankEntries.addAll(AppSettings.getExtraFields());
            } else {
                this.bankEntries.clear();
                this.bankEntries.addAll(AppSettings.getFormFields());
            }
        }

        @Override
        public final String getPageName() {
            return null;
        }

        @Override
        public final int setLayoutResId() {
            return R.layout.fragment_bank_card_list;
        }

        @Override
        protected final void initData(Bundle savedInstanceState) {
        }

        @Override
        protected final void initView(View contentView) {
            this.listView = (ListView) contentView.findViewById(R.id.bank_card_list);
            // With no arguments, cardTypeArg becomes "", which showEmptyView treats the same as
            // credit.
            this.cardTypeArg = this.getArguments() != null ? this.getArguments().getString(this.argKey) : "";
            // The adapter is given bankEntries itself, not a copy, so later in-place refills show
            // up after a notify.
            this.adapter = new BankEntryAdapter(this.getActivity(), this.bankEntries);
            this.listView.setAdapter(this.adapter);
        }

        @Override
        public final void onResponse(BaseResponse response) {
            super.onResponse(response);
            // Only a handled M133 reply refreshes anything. It rewrites the AppSettings cache,
            // removes repeated names from both lists and reloads this tab.
            if (this.handleResponse(this.request, response) && response instanceof ResponseM133) {
                updateBankLists((ResponseM133) response);
                List<Map.Entry<String, String>> formFields = AppSettings.getFormFields();
                List<Map.Entry<String, String>> extraFields = AppSettings.getExtraFields();
                removeDuplicates(formFields);
                removeDuplicates(extraFields);
                this.showEmptyView();
                this.adapter.notifyDataSetChanged();
            }
        }

        public final BankCardListFragment createForCardType(String cardType) {
            BankCardListFragment fragment = new BankCardListFragment();
            Bundle args = new Bundle();
            // These two lines use the calling instance's own fields. Only the arguments bundle
            // reaches the returned fragment.
            this.cardTypeArg = cardType;
            args.putString(this.argKey, cardType);
            fragment.setArguments(args);
            this.showEmptyView();
            return fragment;
        }

        @Override
        protected final void onLazyLoad() {
            if (this.prepared) {
                // Cached pairs are reused only when both the credit and the debit lists are
                // non-empty. Otherwise an M133 request is sent and its reply arrives in
                // onResponse.
                if (!EmptyUtils.isEmpty2(AppSettings.getFormFields()) && !EmptyUtils.isEmpty2(AppSettings.getExtraFields())) {
                    // A tab that already has entries is left as it is.
                    if (EmptyUtils.isEmpty2(this.bankEntries)) {
                        List<Map.Entry<String, String>> formFields = AppSettings.getFormFields();
                        List<Map.Entry<String, String>> extraFields = AppSettings.getExtraFields();
                        removeDuplicates(formFields);
                        removeDuplicates(extraFields);
                        this.showEmptyView();
                        this.adapter.notifyDataSetChanged();
                    }
                } else {
                    this.request = RealNameInitRequest.initM133();
                    this.onComplete(this.request, this, true);
                }
            }
        }
    }

    /**
     * Reads the same list object that the fragment refills, so its count and items follow the
     * fragment's current entries.
     */
    static final class BankEntryAdapter extends BaseAdapter {

        private Context context;
        private List<Map.Entry<String, String>> entries;

        public BankEntryAdapter(Context context, List<Map.Entry<String, String>> bankEntries) {
            this.context = context;
            this.entries = bankEntries;
        }

        @Override
        public final int getCount() {
            return this.entries.size();
        }

        @Override
        public final Object getItem(int position) {
            return this.entries.get(position);
        }

        @Override
        public final long getItemId(int position) {
            // The position doubles as the id, so ids change whenever the list is refilled.
            return position;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A row is inflated only when there is none to reuse. The holder is attached with
            // setTag further down in both cases, which is how reused rows find it.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_bank_card, null);
                holder.nameView = (TextView) convertView.findViewById(R.id.bank_name);
                holder.logoView = (ImageView) convertView.findViewById(R.id.bank_logo);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The value is the bank name shown in the row; the key is the bank id that names the
            // logo file.
            Map.Entry<String, String> entry = entries.get(position);
            String value = entry.getValue();
            holder.nameView.setText(value);
            String key = entry.getKey();
            // The address embeds the key and is lowercased with Locale.US, so an id such as "ICBC"
            // gives a lowercase file name whatever the device locale.
            String logoUrl = "https://www.paycompany.example/mobsup/static/bank/bank-icon/images/bank_" + key + ".png";
            ImageLoader2.load(holder.logoView, logoUrl.toLowerCase(Locale.US));
            convertView.setTag(holder);
            return convertView;
        }

        static final class ViewHolder {

            TextView nameView;
            ImageView logoView;
        }
    }

}
