/*
 * Shows the banks that support card binding, as a tabbed pager with one list per card type. The
 * intent's "cardType" extra picks a credit tab ("1"), a debit tab ("2") or both, and sets the
 * title to match. Each tab is a lazy-loading fragment that fills its list from bank id/name
 * entries cached in AppConfig. If either cached list is empty, the fragment requests "M133". On
 * success it rebuilds both caches, drops entries with repeated bank names and refreshes its list.
 * CardListAdapter draws each entry as a bank name plus a logo fetched by the bank id.
 */
package com.dalvonor.kuaiqian.ui.binding;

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

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.AppConfig;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.response.BankCardListResponse;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.CardTab;
import com.dalvonor.kuaiqian.network.proto.MbpMessage;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.base.LazyFragment;
import com.dalvonor.kuaiqian.utils.CollectionUtils;
import com.dalvonor.kuaiqian.utils.ImageLoader;
import com.dalvonor.kuaiqian.utils.ValueComparator;
import com.dalvonor.kuaiqian.utils.KeyComparator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;

import lib.volleylib.com.android.volley.toolbox.NetworkImageView;

/**
 * 已支持银行卡列表
 */
public class QuerySupporttingCardsActivity extends BaseActivity implements View.OnClickListener {
    protected ArrayList<CardTab> cardTabs;
    private ProgressDialog progressDialog;
    private ImageView leftButton;
    private Button rightButton;
    private TextView titleView;
    /**
     * Comes from the intent extra "cardType": "1" means credit cards only and "2" debit cards
     * only; null or any other value shows both.
     */
    private String cardType;

    /**
     * Builds the tab list on first call and caches it, so the pager adapter's repeated calls
     * always see the same fragments. Both fragments are created even when only one tab is kept.
     */
    private ArrayList<CardTab> getCardTabs() {
        if (cardTabs == null) {
            cardTabs = new ArrayList<>();

            BankCardListFragment creditCardFragment = new BankCardListFragment();
            BankCardListFragment debitCardFragment = new BankCardListFragment();
            CardTab creditCard = new CardTab();
            CardTab debitCard = new CardTab();

            // 信用卡
            creditCard.title = getString(R.string.credit_card);
            creditCard.fragment = creditCardFragment.newInstanceWithType("1");
            // 储蓄卡
            debitCard.title = getString(R.string.debit_card);
            debitCard.fragment = debitCardFragment.newInstanceWithType("2");

            // For example, cardType "2" keeps only the debit tab. A null cardType adds credit then
            // debit, so position 0 is the credit tab.
            if ("1".equals(cardType)) {
                cardTabs.add(creditCard);
            } else if ("2".equals(cardType)) {
                cardTabs.add(debitCard);
            } else {
                cardTabs.add(creditCard);
                cardTabs.add(debitCard);
            }
        }
        return cardTabs;
    }

    @Override
    public final void initViews() {
        this.leftButton = (ImageView) findViewById(R.id.leftButtonId);
        this.rightButton = (Button) findViewById(R.id.rightButtonId);
        this.titleView = (TextView) findViewById(R.id.centerTitleId);
        // cardType must be read before the pager adapter is attached, because getCardTabs decides
        // the tabs from it and caches the result.
        this.cardType = getIntent().getStringExtra("cardType");

        rightButton.setVisibility(View.GONE);
        ViewPager cardPager = (ViewPager) findViewById(R.id.id_stickynavlayout_viewpager);
        cardPager.setAdapter(new CardPagerAdapter(getSupportFragmentManager()));
        TabLayout tabLayout = (TabLayout) findViewById(R.id.id_stickynavlayout_indicator);
        // With a single tab the strip is hidden below, but setupWithViewPager still links it to
        // the pager.
        tabLayout.setupWithViewPager(cardPager);

        if ("2".equals(cardType)) {
            titleView.setText(getString(R.string.title_supporting_debit_cards));
            tabLayout.setVisibility(View.GONE);
        } else if ("1".equals(cardType)) {
            titleView.setText(getString(R.string.title_supporting_credit_cards));
            tabLayout.setVisibility(View.GONE);
        } else {
            titleView.setText(getString(R.string.title_supporting_cards));
        }
    }

    @Override
    public final void initListeners() {
        this.rightButton.setOnClickListener(this);
        this.leftButton.setOnClickListener(this);
    }

    @Override
    public final void initData() {

    }

    @Override
    public void onClick(View v) {
        // Only the back button acts. The right button is hidden in initViews, so it has no case
        // here.
        switch (v.getId()) {
            case R.id.leftButtonId:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_supotting_cards);
        initViews();
        initListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Every count, page and title comes from the cached getCardTabs list, so tab order and page
     * order always match.
     */
    final class CardPagerAdapter extends FragmentPagerAdapter {

        public CardPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public final int getCount() {
            return getCardTabs().size();
        }

        @Override
        public final Fragment getItem(int position) {
            return getCardTabs().get(position).fragment;
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            return getCardTabs().get(position).title;
        }
    }

    public static class BankCardListFragment extends LazyFragment {
        /**
         * The same list object is handed to CardListAdapter in initViews, so lazyLoad's clear and
         * addAll followed by notifyDataSetChanged update the visible list.
         */
        List<Entry<String, String>> cards = new ArrayList<>();
        ApiRequest request;
        ListView listView;
        String argKey; // 银行卡类型参数
        /**
         * Overwritten in initViews with the value from the fragment's arguments, or "" when it has
         * no arguments.
         */
        String cardType = "1";
        CardListAdapter adapter = null;

        /**
         * 过滤重复数据
         *
         * @param cardEntryList
         */
        private static void removeDuplicates(List<Entry<String, String>> cardEntryList) {
            for (int i = 0; i < cardEntryList.size() - 1; i++) {
                for (int j = cardEntryList.size() - 1; j > i; j--) {
                    if (cardEntryList.get(i).toString()
                            .substring(cardEntryList.get(i).toString().indexOf("=") + 1)
                            .equals(cardEntryList.get(j).toString()
                                    .substring(cardEntryList.get(j).toString().indexOf("=") + 1))) {
                        if (cardEntryList == AppConfig.getDebitBankEntries()) {
                            AppConfig.getDebitBankEntries().remove(j);
                        } else {
                            AppConfig.getCreditBankEntries().remove(j);
                        }

                    }
                }
            }
        }

        /**
         * Any type other than "2", including "" and null, loads the credit entries.
         */
        private void lazyLoad() {
            if ("2".equals(cardType)) {
                cards.clear();
                cards.addAll(AppConfig.getDebitBankEntries());
            } else {
                cards.clear();
                cards.addAll(AppConfig.getCreditBankEntries());
            }
        }

        @Override
        protected final int getLayoutId() {
            return R.layout.fragment_bank_card_list;
        }

        @Override
        protected final void initViews(View rootView) {
            listView = (ListView) rootView.findViewById(R.id.bank_card_list);
            cardType = getArguments() != null ? getArguments().getString(argKey) : "";
            adapter = new CardListAdapter(getActivity(), cards);
            listView.setAdapter(adapter);
        }

        @Override
        protected final void initData(Bundle savedInstanceState) {

        }

        @Override
        protected final void onLazyLoad() {
            // Work is done only while the tab is visible. If both caches are filled, the list is
            // filled only when it is still empty, so returning to a tab does not reload it.
            if (userVisible) {
                if (!CollectionUtils.isEmpty(AppConfig.getCreditBankEntries())
                        && !CollectionUtils.isEmpty(AppConfig.getDebitBankEntries())) {
                    if (CollectionUtils.isEmpty(cards)) {
                        List<Entry<String, String>> cardEntries1 = AppConfig.getCreditBankEntries();
                        List<Entry<String, String>> cardEntries2 = AppConfig.getDebitBankEntries();
                        removeDuplicates(cardEntries1);
                        removeDuplicates(cardEntries2);
                        lazyLoad();
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // If either cached list is empty, the bank list is requested. The result
                    // arrives in onTaskSuccess, which checks it against this same request object.
                    request = ApiRequest.create("M133", BankCardListResponse.class, new MbpMessage.MsgContent.Builder());
                    requestData(request, this, true);
                }
            }
        }

        /**
         * Builds a new fragment whose argument bundle holds the type under argKey. The fragment's
         * initViews reads it back with that same key.
         */
        public final BankCardListFragment newInstanceWithType(String key) {
            BankCardListFragment fragment = new BankCardListFragment();
            Bundle args = new Bundle();
            cardType = key;
            args.putString(argKey, key);
            fragment.setArguments(args);

            lazyLoad();
            return fragment;
        }

        @Override
        public void onTaskSuccess(BaseResponse response) {
            super.onTaskSuccess(response);

            // isResponseMatch limits handling to the reply for this fragment's own request, so
            // replies to other requests are ignored.
            if (isResponseMatch(request, response)) {
                if (response instanceof BankCardListResponse) {
                    BankCardListResponse lightBankCardsResponse = (BankCardListResponse) response;

                    Map<String, String> creditEntries = new HashMap<>();
                    Map<String, String> debitEntries = new HashMap<>();

                    String cardBankIds = lightBankCardsResponse.creditBankIds;
                    // Ids and names arrive as '#'-separated strings; for example "03#01" becomes
                    // [03, 01]. An empty or null string stores null.
                    AppConfig.setCreditBankIds(TextUtils.isEmpty(cardBankIds) ? null : Arrays.asList(cardBankIds.split("#")));

                    String debitCardBankIds = lightBankCardsResponse.debitBankIds;
                    AppConfig.setDebitBankIds(TextUtils.isEmpty(debitCardBankIds) ? null : Arrays.asList(debitCardBankIds.split("#")));

                    if (lightBankCardsResponse.creditBankNames != null) {
                        String creditCardBankNames = lightBankCardsResponse.creditBankNames;
                        AppConfig.setCreditBankNames(TextUtils.isEmpty(creditCardBankNames) ? null : Arrays.asList(creditCardBankNames.split("#")));
                    }

                    if (lightBankCardsResponse.debitBankNames != null) {
                        String debitCardBankNames = lightBankCardsResponse.debitBankNames;
                        AppConfig.setDebitBankNames(TextUtils.isEmpty(debitCardBankNames) ? null : Arrays.asList(debitCardBankNames.split("#")));
                    }

                    // Names are paired to ids by position, so the names list needs at least as
                    // many items as the ids list. If an id repeats, the later name replaces the
                    // earlier one in the map. The names list is sorted only after pairing, so the
                    // sort does not change which name goes with which id.
                    if (!CollectionUtils.isEmpty(AppConfig.getCreditBankIds())
                            && AppConfig.getCreditBankNames() != null) {
                        for (int i = 0; i < AppConfig.getCreditBankIds().size(); i++) {
                            creditEntries.put(AppConfig.getCreditBankIds().get(i), AppConfig.getCreditBankNames().get(i));
                        }
                        Collections.sort(AppConfig.getCreditBankNames(), new ValueComparator());
                    }

                    // Debit pairing needs only non-empty ids. When the names list is null, the
                    // loop adds nothing and the debit map stays empty.
                    if (!CollectionUtils.isEmpty(AppConfig.getDebitBankIds())) {
                        for (int i = 0; i < AppConfig.getDebitBankIds().size(); i++) {
                            if (AppConfig.getDebitBankNames() != null) {
                                debitEntries.put(AppConfig.getDebitBankIds().get(i), AppConfig.getDebitBankNames().get(i));
                            }
                        }
                        if (AppConfig.getDebitBankNames() != null) {
                            Collections.sort(AppConfig.getDebitBankNames(), new ValueComparator());
                        }
                    }

                    // The map entries are copied into a list and sorted with KeyComparator, then
                    // stored back in AppConfig. Later fragments and later visits reuse them
                    // without a new request.
                    List<Entry<String, String>> creditEntryList = new ArrayList<Entry<String, String>>(
                            creditEntries.entrySet());
                    Collections.sort(creditEntryList, new KeyComparator());
                    AppConfig.setCreditBankEntries(creditEntryList);

                    List<Entry<String, String>> debitEntryList = new ArrayList<Entry<String, String>>(
                            debitEntries.entrySet());
                    Collections.sort(debitEntryList, new KeyComparator());
                    AppConfig.setDebitBankEntries(debitEntryList);

                    List<Entry<String, String>> cardEntries1 = AppConfig.getCreditBankEntries();
                    List<Entry<String, String>> cardEntries2 = AppConfig.getDebitBankEntries();
                    // The cleanup and refresh match the cached path in onLazyLoad, so both ways of
                    // getting data end with the same list state.
                    removeDuplicates(cardEntries1);
                    removeDuplicates(cardEntries2);
                    lazyLoad();
                    adapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public final String getPageName() {
            return null;
        }
    }

    static final class CardListAdapter extends BaseAdapter {
        private Context context;
        private List<Entry<String, String>> cards;

        public CardListAdapter(Context context, List<Entry<String, String>> cards) {
            this.context = context;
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
            return position;
        }

        /**
         * Reuses row views through a ViewHolder stored as the view's tag. The tag is set again
         * after every bind, so new and recycled rows end in the same state.
         */
        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_bank_card, null);
                holder.nameView = (TextView) convertView.findViewById(R.id.bank_name);
                holder.logoView = (NetworkImageView) convertView.findViewById(R.id.bank_logo);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            Entry<String, String> card = cards.get(position);
            String value = card.getValue();
            holder.nameView.setText(value);
            String key = card.getKey();

            // The logo address is built from the entry's key, the bank id. It is lowercased with
            // Locale.US so the device's language cannot change the case mapping.
            String logoUrl = "https://static.paycards.example/mobsup/static/bank/bank-icon/images/bank_" + key + ".png";
            logoUrl = logoUrl.toLowerCase(Locale.US);
            ImageLoader.loadImage(holder.logoView, logoUrl);
            convertView.setTag(holder);
            return convertView;
        }

        static final class ViewHolder {
            TextView nameView;
            NetworkImageView logoView;
        }
    }
}
