/*
 * Shows a picker of payment sources (account balance, a second balance row, a credit line and
 * bound bank cards) for a movie-ticket payment and tracks which one is chosen. initData, called
 * from initViews, creates the card adapter and sends a bank-list request built from scene and
 * sceneArg. onTaskSuccess picks a default source, fills the balance rows and the card list, and
 * greys out any row whose amount is below balance. Clicks on rows, cards or the add-card entry set
 * payType and call lazyLoad, which moves the tick marks and passes the choice to
 * updateSelectedItem. A successful add-card result sends the request again.
 */
package com.dalvonor.kuaiqian.ui.movie.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.BankInfo;
import com.dalvonor.kuaiqian.model.BankInfo2;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BankListResponse;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.ui.base.LazyFragment;
import com.dalvonor.kuaiqian.module.realname.ui.BindCardActivity;
import com.dalvonor.kuaiqian.ui.faceverify.FaceVerifyManager;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.utils.DialogUtils;
import com.dalvonor.kuaiqian.utils.ImageLoader;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.NetworkImageView;

public class PayTypeSelectFragment extends LazyFragment implements View.OnClickListener, AdapterView.OnItemClickListener, FaceVerifyManager.FaceVerifyCallback {
    /**
     * Bank cards (type codes "1" and "5") from the latest list response; backs CardAdapter and is
     * cleared and rebuilt on each non-empty response.
     */
    private ArrayList<BankInfo2> cards;
    private ApiRequest cardTask;
    ListView cardListView;
    /**
     * Pixel height of one card row; onTaskSuccess multiplies it by the card count to size the list
     * to fit all rows.
     */
    private int itemHeight;
    private RelativeLayout addCardLayout;
    private RelativeLayout accountLayout;
    private RelativeLayout demandLayout;
    private RelativeLayout creditLayout;
    private TextView accountAmountText;
    private TextView demandAmountText;
    private TextView creditAmountText;
    private TextView accountNotEnoughText;
    private TextView demandNotEnoughText;
    private TextView accountCreditNotEnoughText;
    private ImageView accountSelectedImage;
    private ImageView demandSelectedImage;
    private ImageView creditSelectedImage;
    private CardAdapter cardAdapter;
    /**
     * Card chosen when payType is CARD; lazyLoad sets it to null for every other type, so only the
     * chosen card row shows its tick.
     */
    private BankInfo2 selectedCard;
    /**
     * When non-null, onTaskSuccess applies this item as the default choice instead of searching
     * the response list.
     */
    private BankInfo presetCard;

    private PayType payType;
    private Double accountAmount, demandAmount, creditAmount;
    private String accountLabel, demandLabel, creditLabel;
    /**
     * Amount to be paid, as text that may hold thousands separators; commas are removed before
     * parsing, so "1,234.50" is compared as 1234.50.
     */
    private String balance;
    private DecimalFormat decimalFormat;
    DecimalFormat amountFormat;
    /**
     * Stays false until updateSelectedItem first runs with a listener set; that first call only
     * sets it.
     */
    private boolean initialized;
    private Callback listener;

    /**
     * Payment scene whose code goes into the bank-list request, together with sceneArg.
     */
    private com.dalvonor.kuaiqian.appmodule.pay.PayType scene;

    private String sceneArg;

    /**
     * Source kinds, each with a group code and the type code used in BankInfo items; ACCOUNT and
     * KUAILILAI share group "10".
     */
    public enum PayType {
        ACCOUNT("10", "2"),
        KUAILILAI("10", "3"),
        CARD("11", "1"),
        CREDIT("12", "4");
        public String groupCode;
        public String typeCode;

        private PayType(String groupCode, String typeCode) {
            this.groupCode = groupCode;
            this.typeCode = typeCode;
        }

        /**
         * Maps a type code to its kind; "1" and "5" both mean a card, and any other code,
         * including null, also falls back to CARD.
         */
        public static PayType fromCode(String typeCode) {
            if ("1".equals(typeCode) || "5".equals(typeCode)) {
                return CARD;
            } else if ("2".equals(typeCode)) {
                return ACCOUNT;
            } else if ("3".equals(typeCode)) {
                return KUAILILAI;
            } else if ("4".equals(typeCode)) {
                return CREDIT;
            } else {
                return CARD;
            }
        }
    }

    public interface Callback {

    }

    /**
     * Defaults: account selected, all three balances zero, balance "0", and the movie-ticket scene
     * with an empty argument.
     */
    public PayTypeSelectFragment() {
        decimalFormat = new DecimalFormat("#,##0.00");
        cards = new ArrayList<BankInfo2>();
        payType = PayType.ACCOUNT;
        accountAmount = 0.00;
        demandAmount = 0.00;
        creditAmount = 0.00;
        balance = "0";
        amountFormat = new DecimalFormat("#,##0.00");
        initialized = false;

        scene = com.dalvonor.kuaiqian.appmodule.pay.PayType.MOVIE_TICKETS;

        sceneArg = "";
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_select_or_add_bank_card;
    }

    @Override
    protected final void loadData() {

    }

    @Override
    protected final void initData(Bundle savedInstanceState) {
        // Fixed row height, read before the adapter exists, so the list height computed after a
        // response matches its rows.
        itemHeight = getResources().getDimensionPixelSize(R.dimen.dp_60);
        cardAdapter = new CardAdapter();
        cardListView.setAdapter(cardAdapter);
        // Sends the first bank-list request; nothing is shown until onTaskSuccess handles the
        // reply.
        initContentViews();
    }

    @Override
    protected final void initViews(View rootView) {
        // The layout's own title bar is hidden, since the fragment sits inside another screen.
        rootView.findViewById(R.id.title_select_or_add_bank_card).setVisibility(
                View.GONE);

        cardListView = (ListView) rootView
                .findViewById(R.id.listview_select_card_list);
        accountLayout = (RelativeLayout) rootView
                .findViewById(R.id.rl_account_left_amount);
        demandLayout = (RelativeLayout) rootView
                .findViewById(R.id.rl_demand_left_amount);
        creditLayout = (RelativeLayout) rootView
                .findViewById(R.id.rl_credit_left_amount);
        addCardLayout = (RelativeLayout) rootView
                .findViewById(R.id.rl_select_add_bank_card);
        accountAmountText = (TextView) rootView
                .findViewById(R.id.tv_account_left_amount);
        demandAmountText = (TextView) rootView
                .findViewById(R.id.tv_demand_left_amount);
        creditAmountText = (TextView) rootView
                .findViewById(R.id.tv_credit_left_amount);
        accountNotEnoughText = (TextView) rootView
                .findViewById(R.id.tv_account_left_amount_not_enough);
        demandNotEnoughText = (TextView) rootView
                .findViewById(R.id.tv_demand_left_amount_not_enough);
        accountCreditNotEnoughText = (TextView) rootView
                .findViewById(R.id.tv_account_left_credit_not_enough);
        accountSelectedImage = (ImageView) rootView
                .findViewById(R.id.img_account_left_amount_select);
        demandSelectedImage = (ImageView) rootView
                .findViewById(R.id.img_demand_left_select);
        creditSelectedImage = (ImageView) rootView
                .findViewById(R.id.img_credit_left_select);

        TextView addCardText = (TextView) rootView
                .findViewById(R.id.tv_select_add_card);
        addCardText.setText(R.string.add_bank_card);

        // The account and second balance rows stay hidden until the response holds an item of
        // their type; the credit row's visibility is left as the layout sets it until then.
        accountLayout.setVisibility(View.GONE);
        demandLayout.setVisibility(View.GONE);
        addCardLayout.setVisibility(View.VISIBLE);

        cardListView.setOnItemClickListener(this);
        accountLayout.setOnClickListener(this);
        demandLayout.setOnClickListener(this);
        creditLayout.setOnClickListener(this);
        addCardLayout.setOnClickListener(this);
        // initData runs here, after every view is found, because it uses cardListView and
        // initContentViews needs the rows for the response.
        initData(null);
    }

    @Override
    public final String getPageName() {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the add-card screen started in onClick; on RESULT_OK the list is
        // fetched again to show the new card.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            initContentViews();
        }
    }

    /**
     * Handles the face-verify callback; credit is selected only when the check reports true,
     * otherwise the choice is left as it is.
     */
    @Override
    public final void onSelectedChange(boolean isCodeValid) {
        if (isCodeValid) {
            payType = PayType.CREDIT;
            lazyLoad();
            cardAdapter.notifyDataSetChanged();
            updateSelectedItem();
        }
    }

    @Override
    public void onClick(View view) {
        int resId = view.getId();
        switch (resId) {
            case R.id.rl_account_left_amount:
                payType = PayType.ACCOUNT;
                lazyLoad();
                break;
            case R.id.rl_demand_left_amount:
                payType = PayType.KUAILILAI;
                lazyLoad();
                break;
            case R.id.rl_credit_left_amount:
                // When verify returns true, credit is selected at once; when it returns false,
                // selection waits for onSelectedChange.
                boolean isFace = FaceVerifyManager.getInstance().verify(getActivity(), this, false);
                if (isFace) {
                    payType = PayType.CREDIT;
                    lazyLoad();
                }
                break;
            case R.id.rl_select_add_bank_card:
                Intent intent = new Intent(getActivity(), BindCardActivity.class);
                Bundle data = new Bundle();
                // Extras for the bind-card screen: business type 1, card type 0 and no preset
                // bank; the result arrives in onActivityResult with code 100.
                data.putInt("businessType", 1);
                data.putSerializable("cardType", 0);
                data.putSerializable("bankInfo", null);
                intent.putExtras(data);
                startActivityForResult(intent, 100);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only positions inside the card list are taken, so the tap always maps to a card in
        // cards.
        if (position >= 0 && position <= cards.size() - 1) {
            payType = PayType.CARD;
            selectedCard = (BankInfo2) cardAdapter.getItem(position);
            lazyLoad();
        }
    }

    @Override
    public void onTaskError(String taskTag, BaseResponse errorInfo) {
        super.onTaskError(taskTag, errorInfo);
    }

    @Override
    public void onTaskSuccess(BaseResponse task) {
        super.onTaskSuccess(task);
        // Handles only the reply to the current cardTask; replies to other requests go to the base
        // class alone.
        if (this.isResponseMatch(this.cardTask, task)) {
            if (task instanceof BankListResponse) {
                List<BankInfo> list = ((BankListResponse) task).bankList;
                // An empty or null list leaves the earlier cards, balances and selection
                // unchanged.
                if (list != null && !list.isEmpty()) {
                    cards.clear();
                    if (list != null && !list.isEmpty()) {
                        if (presetCard == null) {
                            // pick the first card, or the first balance that covers the amount
                            for (BankInfo item : list) {
                                // A card is always usable; a balance-type item is usable when its
                                // amount covers balance. With balance "30.00" and amount
                                // "1,000.00", 30 <= 1000 so it is picked; a blank amount counts as
                                // "0".
                                boolean canUse = false;
                                if (PayType.fromCode(item.typeCode) == PayType.CARD) {
                                    canUse = true;
                                } else {
                                    String amount = item.amount;
                                    if (TextUtils.isEmpty(amount)) {
                                        amount = "0";
                                    }
                                    if (InputValidator.parseAmount(balance.replaceAll(",", "")) <= InputValidator.parseAmount(amount.replaceAll(
                                            ",", ""))) {
                                        canUse = true;
                                    }
                                }

                                if (canUse) {
                                    applyPayItem(item);
                                    // Stops at the first usable item, so response order decides
                                    // the default; if none is usable, payType stays as it was.
                                    break;
                                }
                            }
                        } else {
                            applyPayItem(presetCard);
                        }

                        // Applies the default before the rows and cards below are filled, so the
                        // balance labels and amounts are still those of any earlier response when
                        // updateSelectedItem runs here.
                        lazyLoad();
                    }
                    // Second pass: cards go into the list and each balance type fills its row; a
                    // later item of the same type overwrites an earlier one.
                    for (BankInfo item : list) {
                        if ("1".equals(item.typeCode) || "5".equals(item.typeCode)) {
                            BankInfo2 info = toBankCard(item);
                            cards.add(info);
                        } else if ("2".equals(item.typeCode)) {
                            String amount = item.amount;
                            if (InputValidator.isBlank(amount)) {
                                amount = "0";
                            }
                            // The account amount goes through InputValidator.parseAmount, while
                            // the second balance and credit rows below use Double.parseDouble,
                            // which throws on text that is not a number.
                            accountAmount = InputValidator.parseAmount(amount.replaceAll(",", "")).doubleValue();
                            accountLabel = item.name;
                            accountLayout.setVisibility(View.VISIBLE);
                            accountAmountText.setText(getString(R.string.pay_mode_account_args, decimalFormat.format(accountAmount)));
                            // Greys out and disables the row when its amount is below balance; the
                            // last argument is the tip shown in its place.
                            this.checkBalance(this.accountLayout, this.accountAmountText, this.accountNotEnoughText, this.accountSelectedImage,
                                    this.accountAmount, "余额不足");
                        } else if ("3".equals(item.typeCode)) {
                            String amount = item.amount;
                            if (InputValidator.isBlank(amount)) {
                                amount = "0";
                            }
                            demandAmount = Double.parseDouble(amount.replaceAll(",", ""));
                            demandLabel = item.name;
                            demandLayout.setVisibility(View.VISIBLE);
                            demandAmountText.setText(item.name + "("
                                    + decimalFormat.format(demandAmount) + "元)");
                            this.checkBalance(this.demandLayout, this.demandAmountText, this.demandNotEnoughText, this.demandSelectedImage,
                                    this.demandAmount, "余额不足");
                        } else if ("4".equals(item.typeCode)) {
                            String amount = item.amount;
                            if (InputValidator.isBlank(amount)) {
                                amount = "0";
                            }
                            creditAmount = Double.parseDouble(amount.replaceAll(",", ""));
                            creditLabel = item.name;
                            creditLayout.setVisibility(View.VISIBLE);
                            creditAmountText.setText(item.name + "("
                                    + decimalFormat.format(creditAmount) + "元)");
                            this.checkBalance(this.creditLayout, this.creditAmountText, this.accountCreditNotEnoughText, this.creditSelectedImage,
                                    this.creditAmount, "额度不足");
                        }
                    }

                    int cardSize = cardAdapter.getCount();
                    if (cardListView != null) {
                        if (cardSize == 0) {
                            cardListView.setVisibility(View.GONE);
                        } else {
                            // Sizes the list to show every row without scrolling: with 3 cards and
                            // a row height of 120 px the list is set to 360 px.
                            int height = cardSize * itemHeight;
                            cardListView.getLayoutParams().height = height;
                            cardListView.requestLayout();
                            cardListView.setVisibility(View.VISIBLE);
                        }
                    }
                    // The list is unfocusable while its content and height change, and
                    // focusability comes back in the posted task one second later.
                    cardListView.setFocusable(false);
                    cardListView.setFocusableInTouchMode(false);
                    cardAdapter.notifyDataSetChanged();
                    cardListView.postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            cardListView.setFocusable(true);
                            cardListView.setFocusableInTouchMode(true);
                        }
                    }, 1000);
                }
            }
        }
    }

    private void checkBalance(RelativeLayout layout, TextView amountText, TextView tipText, ImageView selectedImage, Double amount, String tip) {
        // Written as a negation, so the row is disabled when balance is greater than amount:
        // balance 50 with amount 20 disables it, while 20 with 50 leaves it enabled. A disabled
        // row no longer gets clicks, and nothing here re-enables it.
        if (!(Double.parseDouble(balance.replaceAll(",", "")) <= amount)) {
            selectedImage.setVisibility(View.GONE);
            tipText.setVisibility(View.VISIBLE);
            tipText.setText(tip);
            amountText.setTextColor(getResources()
                    .getColor(R.color.guide));
            layout.setBackgroundColor(getResources()
                    .getColor(R.color.bg_unable));
            layout.setEnabled(false);
        }
    }

    /**
     * Sets payType from the item's type code, and for cards also builds selectedCard; a null item
     * changes nothing.
     */
    private void applyPayItem(BankInfo payItem) {
        if (payItem != null) {
            payType = PayType.fromCode(payItem.typeCode);
            if (payType == PayType.CARD) {
                selectedCard = toBankCard(payItem);
            }
        }
    }

    /**
     * Copies name, card number, bank id, card type and bank code into the card model used by the
     * list.
     */
    private static BankInfo2 toBankCard(BankInfo payItem) {
        BankInfo2 bank = new BankInfo2();
        bank.bankName = payItem.name;
        bank.cardNumber = payItem.cardNumber;
        bank.bankId = payItem.bankId;
        bank.cardType = payItem.cardType;
        bank.bankCode = payItem.bankCode;
        return bank;
    }

    /**
     * Moves the tick to the row for payType; for non-card types it clears selectedCard, while for
     * CARD it keeps it so getView can tick the matching card.
     */
    private void lazyLoad() {
        switch (payType) {
            case ACCOUNT:
                accountSelectedImage.setVisibility(View.VISIBLE);
                demandSelectedImage.setVisibility(View.GONE);
                creditSelectedImage.setVisibility(View.GONE);
                selectedCard = null;
                break;
            case KUAILILAI:
                accountSelectedImage.setVisibility(View.GONE);
                demandSelectedImage.setVisibility(View.VISIBLE);
                creditSelectedImage.setVisibility(View.GONE);
                selectedCard = null;
                break;
            case CREDIT:
                accountSelectedImage.setVisibility(View.GONE);
                demandSelectedImage.setVisibility(View.GONE);
                creditSelectedImage.setVisibility(View.VISIBLE);
                selectedCard = null;
                break;
            case CARD:
                accountSelectedImage.setVisibility(View.GONE);
                demandSelectedImage.setVisibility(View.GONE);
                creditSelectedImage.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // Redraws the cards so their ticks follow selectedCard, then passes the choice on.
        cardAdapter.notifyDataSetChanged();
        updateSelectedItem();
    }

    private void initContentViews() {
        // Keeps the request in cardTask so onTaskSuccess can match the reply to it; a newer
        // request replaces the older one, and only replies to it are handled.
        cardTask = RequestFactory.createBankListRequest(scene.code, sceneArg);
        requestData(cardTask, this, true);
    }

    private void updateSelectedItem() {
        // Does nothing without a listener; with one, the first call only sets initialized and
        // later calls build a BankInfo for the current choice.
        if (listener != null) {
            if (initialized) {
                BankInfo payItem = new BankInfo();
                payItem.typeCode = payType.typeCode;
                Double amount = 0.00;
                String label = "";
                switch (payType) {
                    case ACCOUNT:
                        amount = accountAmount;
                        label = accountLabel;
                        break;
                    case KUAILILAI:
                        amount = demandAmount;
                        label = demandLabel;
                        break;
                    case CREDIT:
                        amount = creditAmount;
                        label = creditLabel;
                        break;
                    case CARD:
                        amount = 0.00;
                        label = "";
                        break;
                    default:
                        break;
                }
                // Balance choices carry their amount formatted with separators, e.g. 1234.5
                // becomes "1,234.50"; card choices carry "0.00" plus the card's details below.
                payItem.amount = amountFormat.format(amount);
                payItem.name = label;
                if (selectedCard != null) {
                    if (payType == PayType.CARD) {
                        payItem.name = selectedCard.bankName;
                        payItem.bankCode = selectedCard.bankCode;
                        payItem.bankId = selectedCard.bankId;
                        payItem.cardType = selectedCard.cardType;
                        payItem.cardNumber = selectedCard.cardNumber;
                    }
                }
            }
            initialized = true;
        }
    }

    private static final class CardViewHolder {
        NetworkImageView cardImage;
        TextView nameText;
        ImageView selectedIcon;
    }

    private final class CardAdapter extends BaseAdapter {
        @Override
        public final int getCount() {
            // Counts zero rows when cards is null, though the constructor always creates it.
            return cards == null ? 0 : cards.size();
        }

        @Override
        public final Object getItem(int position) {
            return cards == null ? null : cards.get(position);
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            // Rows are reused: a new view is inflated only when none is given, and its holder is
            // stored as the tag for later calls.
            CardViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_listview_select_or_add_bank_card,
                        null);
                holder = new CardViewHolder();
                holder.cardImage = (NetworkImageView) convertView
                        .findViewById(R.id.img_item_select_or_add_bank_card);
                holder.nameText = (TextView) convertView
                        .findViewById(R.id.tv_item_select_or_add_bank_name);
                holder.selectedIcon = (ImageView) convertView
                        .findViewById(R.id.img_select_or_add_bank_selected);
                convertView.setTag(holder);
            } else {
                holder = (CardViewHolder) convertView.getTag();
            }
            BankInfo2 card = cards.get(position);
            // A row is ticked when its bank id equals the chosen card's; cards with a null bank id
            // are never ticked.
            if (selectedCard != null && card != null && card.bankId != null && card.bankId.equals(selectedCard.bankId)) {
                holder.selectedIcon.setVisibility(View.VISIBLE);
            } else {
                holder.selectedIcon.setVisibility(View.GONE);
            }
            // Name and icon are set only for cards with a non-empty bank id.
            if (card != null && !TextUtils.isEmpty(card.bankId)) {
                holder.nameText.setText(DialogUtils.formatName(card));
                String addURL = "https://www.payments.example/mobsup/static/bank/bank-icon/images/bank_"
                        + card.bankCode.toLowerCase(Locale.US) + ".png";
                ImageLoader.load(holder.cardImage, addURL.toLowerCase(Locale.US));
            }
            return convertView;
        }
    }
}
