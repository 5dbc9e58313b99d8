/*
 * Lets the user pick a payment source for the caller: a card from the list, the account balance
 * row or the demand balance row. The choice goes back through the launching Intent's extras with
 * RESULT_OK. onCreate runs onRefresh2 first, which reads the extras, seeds cards from the current
 * user and creates the adapter. It then runs initViews, which sets the title and row visibility by
 * fromType, and then bindListeners. onStart sends the card-list request, and also the demand
 * notice request when fromType is 13. Replies come back through onRequestFailed, which refills the
 * shared cards list or toggles the demand row, while onFailure empties the list.
 */
package com.dalvonor.kuaiqian.appmodule.binding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.request.DemandRequestFactory;
import com.dalvonor.kuaiqian.data.model.response.StatusResponse4;
import com.dalvonor.kuaiqian.framework.a.CollectionUtils;
import com.dalvonor.kuaiqian.framework.business.a.AppConfig;
import com.dalvonor.kuaiqian.framework.business.ui.ActivityLauncher;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.request.RequestFactory;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.business.model.response.BankCardListResponse;
import com.dalvonor.kuaiqian.framework.business.user.UserManager;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.NetworkImageView;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.request.MbpRequest;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 选择银行卡
 *
 */
public class SelectOrAddBankCardActivity2 extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener
{
    private static final String TAG = SelectOrAddBankCardActivity2.class.getSimpleName();
    private boolean isAccountSelected;
    /**
     * Read from the "isAccount" extra; when either this or isDemand is true, initViews hides the
     * card list, and onCreate uses the pair to pick which selection icon shows.
     */
    private boolean isAccount;
    private boolean isDemand;
    /**
     * Raw balance text from the extras and may contain thousands separators; it defaults to an
     * empty string, in which case no label is written.
     */
    private String accountBalance;
    private String demandBalance;
    /**
     * Value of the "fromer" extra, 0 when absent; the values 7, 8, 13 and 19 choose the title,
     * which rows show and whether cards come from payeeList (19) or getAccountList (others).
     */
    private int fromType;
    /**
     * Assigned by reference in onRefresh2, so when fromType is 19 and payeeList is non-empty this
     * is the same list object as the user's payeeList field; onItemClick indexes into it.
     */
    private ArrayList<BankCardInfo> cards;
    private BankCardAdapter adapter;
    /**
     * Bundle taken from the launching intent; each selection writes its result keys here and then
     * merges it back into that intent before setResult.
     */
    private Bundle extras;
    private BankCardInfo selectedCard;
    private TextView accountAmountText;
    private TextView demandAmountText;
    private ListView cardList;
    private RelativeLayout demandAmountLayout;
    private ImageView leftButton;
    /** 账户余额 */
    private View accountAmountLayout;
    private ImageView accountSelectIcon;
    /** 快利来选中图标 */
    private ImageView demandSelectIcon;
    /** 添加银行卡 */
    private View addCardLayout;
    private TextView addCardText;
    /**
     * Kept so that isSameRequest in onRequestFailed can tell which reply belongs to the demand
     * notice request and which to the card list.
     */
    private MbpRequest demandRequest;
    private MbpRequest cardListRequest;

    /**
     * Attached to cardList in initViews; onRequestFailed and onFailure call notifyDataSetChanged
     * on it after changing cards.
     */
    private final class BankCardAdapter extends BaseAdapter
    {
        /*
         * (non-Javadoc)
         *
         * @see android.widget.Adapter#getCount()
         */
        @Override
        public int getCount()
        {
            return 0;
        }

        /*
         * (non-Javadoc)
         *
         * @see android.widget.Adapter#getItem(int)
         */
        @Override
        public Object getItem(final int position)
        {
            return null;
        }

        /*
         * (non-Javadoc)
         *
         * @see android.widget.Adapter#getItemId(int)
         */
        @Override
        public long getItemId(final int position)
        {
            return position;
        }

        /*
         * (non-Javadoc)
         *
         * @see android.widget.Adapter#getView(int, android.view.View,
         * android.view.ViewGroup)
         */
        @Override
        public View getView(final int position, final View convertView, final ViewGroup parent)
        {
            return null;
        }
    }

    /**
     * Sends a fresh card-list request with a loading message; it is called on every onStart and
     * again when the add-card page returns with request code 8091.
     */
    private void requestCardList()
    {
        // Stored in the field before sending, so the reply can be matched against this exact
        // request object.
        cardListRequest = RequestFactory.createRequest("", "");
        sendRequest(cardListRequest, this, getString(R.string.request_data));
    }

    /**
     * Sends the demand notice request; its StatusResponse4 reply decides whether
     * demandAmountLayout is shown.
     */
    private void refreshCards()
    {
        demandRequest = DemandRequestFactory.buildNoticeParams();
        sendRequest(demandRequest, this, getString(R.string.request_data));
    }

    // 去掉千分位分隔符后转成普通数字串
    private static String formatMoneyStr(final String money)
    {
        if (!TextUtils.isEmpty(money))
        {
            // toPlainString keeps the result free of exponent notation, so a value like "1E+3"
            // comes out as "1000".
            return new BigDecimal(money.replaceAll(",", "")).toPlainString();
        }
        return "0.00";
    }

    @Override
    public void initViews()
    {
        // 设置标题
        final TextView titleText = (TextView)findViewById(R.id.centerTitleId);
        // Only fromType 7, 8, 13 and 19 set a title; any other value leaves the title view's text
        // unchanged.
        if (fromType == 7)
        {
            titleText.setText(getString(R.string.title_select_bank_card));
        }
        else if(fromType == 8
                || fromType == 13)
        {
            titleText.setText(getString(R.string.title_deposit_channel_type));
        }
        else if(fromType == 19)
        {
            titleText.setText(getString(R.string.title_select_pay_bank_card));
        }
        findViewById(R.id.rightButtonId).setVisibility(View.GONE);
        leftButton = (ImageView)findViewById(R.id.leftButtonId);

        // 选择账户
        accountAmountLayout = findViewById(R.id.rl_account_left_amount);
        demandAmountLayout = (RelativeLayout) findViewById(R.id.rl_demand_left_amount);
        demandAmountText = (TextView) findViewById(R.id.tv_demand_left_amount);
        demandSelectIcon = (ImageView) findViewById(R.id.img_demand_left_select);
        // The account balance row is visible only for fromType 13 and 19.
        if((fromType == 13) || (fromType == 19)){
            accountAmountLayout.setVisibility(View.VISIBLE);
        }else{
            accountAmountLayout.setVisibility(View.GONE);
        }
        accountAmountText = (TextView)findViewById(R.id.tv_account_left_amount);
        if(!TextUtils.isEmpty(accountBalance)){
            final String amount = formatMoneyStr(accountBalance);
            // For accountBalance "1,000.5" the text is "账户余额 (1000.5元)"; the prefix is 6
            // characters, so the span covers indices 6 to 12, exactly the amount digits.
            final SpannableStringBuilder builder = new SpannableStringBuilder("账户余额 (" + amount + "元)");
            builder.setSpan(new CharacterStyle()
            {
                @Override
                public void updateDrawState(final TextPaint paint)
                {
                }
            }, "账户余额 (".length(), ("账户余额 (" + amount).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            accountAmountText.setText(builder);
        }
        if(!TextUtils.isEmpty(demandBalance)){
            // Unlike the account label, this balance is used as passed, without formatMoneyStr;
            // the prefix has no space, so the span again starts at index 6.
            final SpannableStringBuilder builder = new SpannableStringBuilder("快利来余额(" + demandBalance + "元)");
            builder.setSpan(new CharacterStyle()
            {
                @Override
                public void updateDrawState(final TextPaint paint)
                {
                }
            }, "快利来余额(".length(), ("快利来余额(" + demandBalance).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            demandAmountText.setText(builder);
        }
        accountSelectIcon = (ImageView) findViewById(R.id.img_account_left_amount_select);
        cardList = (ListView)findViewById(R.id.listview_select_card_list);
        // Relies on onRefresh2 having already created the adapter, which is why onCreate calls it
        // before initViews.
        cardList.setAdapter(adapter);

        // 添加银行卡
        addCardLayout = findViewById(R.id.rl_select_add_bank_card);
        addCardText = (TextView) findViewById(R.id.tv_select_add_card);
        if(fromType == 19){
            addCardText.setText(getString(R.string.add_bank_card));
        }else{
            addCardText.setText(getString(R.string.creditcard_dialog_add_card));
        }

        // When a balance was already chosen, the card list and the add-card row are hidden.
        if (isAccount || isDemand)
        {
            cardList.setVisibility(View.GONE);
            addCardLayout.setVisibility(View.GONE);
        }

        // Runs after the hide above, so for fromType 19, 7 and 8 the add-card row is shown again
        // even when isAccount or isDemand is set.
        if ((fromType == 19)
                || (fromType == 7)
                || (fromType == 8))
        {
            addCardLayout.setVisibility(View.VISIBLE);
        }
    }

    /* (non-Javadoc)
     * @see com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity#onRequestFailed(com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper)
     */
    @Override
    public void onRequestFailed(final RequestWrapper response)
    {
        super.onRequestFailed(response);
        if (isSameRequest(cardListRequest, response))
        {
            if (response instanceof BankCardListResponse)
            {
                final BankCardListResponse cardListResponse = (BankCardListResponse)response;
                // A reply with a null card list leaves both cards and the user's lists unchanged.
                if (cardListResponse.cards != null)
                {
                    // cards is emptied before the user's payeeList is replaced; when cards is the
                    // old payeeList object, this also empties that old list.
                    cards.clear();
                    UserManager.getCurrentUser().payeeList = cardListResponse.cards;
                    if (fromType == 19)
                    {// 缴费
                        if (!CollectionUtils.isEmpty(UserManager.getCurrentUser().payeeList))
                        {
                            cards.addAll(UserManager.getCurrentUser().payeeList);
                        }
                    }
                    else
                    {
                        if (!CollectionUtils.isEmpty(UserManager.getCurrentUser().getAccountList()))
                        {
                            cards.addAll(UserManager.getCurrentUser().getAccountList());
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }
        else if(isSameRequest(demandRequest, response))
        {
            if (response instanceof StatusResponse4)
            {
                final String status = ((StatusResponse4)response).status;
                // "1".equals is null-tolerant: only status "1" shows the demand row, and any other
                // value, including null, hides it.
                if ("1".equals(status))
                {
                    demandAmountLayout.setVisibility(View.VISIBLE);
                }
                else
                {
                    demandAmountLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /* (non-Javadoc)
     * @see com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity#onFailure(java.lang.String, com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper)
     */
    @Override
    public void onFailure(final String errorCode, final RequestWrapper response)
    {
        super.onFailure(errorCode, response);
        // A new empty list replaces cards, so any later onItemClick returns early at its bounds
        // check.
        cards = new ArrayList<BankCardInfo>();
        adapter.notifyDataSetChanged();
        demandSelectIcon.setVisibility(View.GONE);
    }

    @Override
    public void bindListeners()
    {
        // Needs every view found in initViews; calling this before initViews would throw
        // NullPointerException on the null fields.
        leftButton.setOnClickListener(this);
        accountAmountLayout.setOnClickListener(this);
        demandAmountLayout.setOnClickListener(this);
        cardList.setOnItemClickListener(this);
        addCardLayout.setOnClickListener(this);
    }

    /* (non-Javadoc)
     * @see com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity#onRefresh2()
     */
    @Override
    public void onRefresh2()
    {
        extras = this.getIntent().getExtras();
        // Without extras the activity finishes, and the remaining fields keep their defaults.
        if (extras == null)
        {
            this.finish();
            return;
        }

        // Both balances default to an empty string, so initViews skips the matching label when the
        // key is missing.
        accountBalance = extras.getString(AppConfig.getMemAcctcodeBalanceKey(), "");
        demandBalance = extras.getString("operableBalance", "");
        fromType = extras.getInt("fromer");
        selectedCard = (BankCardInfo)extras.getSerializable("bankInfo");
        isAccount = extras.getBoolean("isAccount", false);
        isDemand = extras.getBoolean("isDemand", false);

        // An empty or null user list leaves cards null here, and it is then replaced by a new
        // empty list below.
        if(fromType == 19){
            if (!CollectionUtils.isEmpty(UserManager.getCurrentUser().payeeList)){
                cards = (ArrayList<BankCardInfo>)UserManager.getCurrentUser().payeeList;
            }
        }else{
            if (!CollectionUtils.isEmpty(UserManager.getCurrentUser().getAccountList())){
                cards = (ArrayList<BankCardInfo>)UserManager.getCurrentUser().getAccountList();
            }
        }

        if (cards == null)
        {
            cards = new ArrayList<BankCardInfo>();
        }
        adapter = new BankCardAdapter();
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onActivityResult(int, int, android.content.Intent)
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 8091, from the add-card launch, is handled; the card list is refetched
        // whatever resultCode the page returned.
        switch (requestCode)
        {
            case 8091:
                requestCardList();
                break;
        }
    }

    @Override
    public void onClick(final View v)
    {
        int from;
        switch (v.getId())
        {
            case R.id.leftButtonId:
                this.finish();
                break;
            case R.id.rl_select_add_bank_card:
                // The launched page receives 7 when this page was opened with fromType 7, and 0
                // for every other type.
                from = 0;
                if (fromType == 7)
                {
                    from = 7;
                }
                ActivityLauncher.launchPageWithCode(SelectOrAddBankCardActivity2.this, from,
                        8091);
                break;
            case R.id.rl_account_left_amount:
                refreshCards();
                // fromType 19 only clears bankInfo, 13 also sets isAccount true and isDemand
                // false, and any other type returns the extras unchanged.
                if(19 == fromType)
                {
                    extras.putSerializable("bankInfo", null);
                }
                else if (13 == fromType)
                {
                    extras.putBoolean("isAccount", true);
                    extras.putBoolean("isDemand", false);
                    extras.putSerializable("bankInfo", null);
                }
                // putExtras merges the edited Bundle into the launching intent, which is then
                // handed back as the result.
                this.getIntent().putExtras(extras);
                this.setResult(Activity.RESULT_OK, this.getIntent());
                this.finish();
                break;
            case R.id.rl_demand_left_amount:
                // For every fromType, picking the demand row marks isDemand, clears isAccount and
                // clears the chosen card.
                extras.putBoolean("isDemand", true);
                extras.putBoolean("isAccount", false);
                extras.putSerializable("bankInfo", null);

                this.getIntent().putExtras(extras);
                this.setResult(Activity.RESULT_OK, this.getIntent());
                this.finish();
                break;
        }
    }

    /* (non-Javadoc)
     * @see com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity#onCreate(android.os.Bundle)
     */
    @Override
    protected void onCreate(final Bundle arg0)
    {
        super.onCreate(arg0);
        setContentView(R.layout.activity_select_or_add_bank_card);
        onRefresh2();
        initViews();
        bindListeners();
        //选中快易联账户
        if ((fromType == 13)
                || (fromType == 19))
        {
            if (isAccountSelected || isAccount)
            {
                accountSelectIcon.setVisibility(View.VISIBLE);
            }
            else if (isDemand)
            {//选中快利来钱包
                demandSelectIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    /* (non-Javadoc)
     * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long)
     */
    @Override
    public void onItemClick(final AdapterView<?> arg0, final View arg1, final int arg2, final long arg3)
    {
        // Ignores positions past the end of cards, for example after onFailure has swapped in an
        // empty list.
        if (cards == null || cards.size() <= arg2)
        {
            return;
        }
        // This local shadows the selectedCard field, which stays as read from the extras.
        final BankCardInfo selectedCard = cards.get(arg2);
        extras.putSerializable("bankInfo", selectedCard);
        extras.putBoolean("isAccount", false);
        extras.putBoolean("isDemand", false);
        this.getIntent().putExtras(extras);
        this.setResult(Activity.RESULT_OK, this.getIntent());
        this.finish();
    }

    private static final class ViewHolder
    {
        NetworkImageView logo;
        ImageView icon;
        TextView  title;
    }

    /* (non-Javadoc)
     * @see com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity#onStart()
     */
    @Override
    protected void onStart()
    {
        super.onStart();
        // Runs on each start, so coming back to this page refetches the card list; the demand
        // notice is refreshed only for fromType 13.
        requestCardList();
        if ((fromType == 13))
        {
            refreshCards();
        }
    }

}
