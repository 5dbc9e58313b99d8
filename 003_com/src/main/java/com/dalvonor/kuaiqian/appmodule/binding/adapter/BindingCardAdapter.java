/*
 * Renders a list of BankCardInfo rows for a ListView in three layouts chosen by getItemViewType: 1
 * for associated cards, 2 for cards where isZhongyintong() is true, and 0 otherwise. getView
 * inflates a layout only when no recycled view is given and caches its child views in a
 * CardViewHolder kept as the view tag. It then fills the masked card number, a background and
 * type-specific icons. The public cards list and the checkedStates array are matched by position,
 * so initCheckStates must run whenever cards changes size. The showCheckBox flag switches rows
 * between a selection mode driven by checkedStates and a normal mode that notifies the listener on
 * each bind.
 */
package com.dalvonor.kuaiqian.appmodule.binding.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.binding.BindingBankCardListActivity;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.core.image.ImageUtils;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.business.user.UserManager;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.NetworkImageView;
import com.dalvonor.kuaiqian.hce.CpsClientHolder;
import com.edog.ELibrary;
import com.gieseckedevrient.android.hceclient.CPSClient;
import com.gieseckedevrient.android.hceclient.CPSPaymentCard;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class BindingCardAdapter extends BaseAdapter {

    /**
     * Only the length is read: getViewTypeCount returns 3, and the framework requires every value
     * getItemViewType returns (0, 1 and 2) to be below that count.
     */
    private static final int[] VIEW_TYPES = new int[] { 0, 1, 2 };

    /**
     * 如果需要增加或修改背景，只需要在下列数据中进行修改
     */

    private static Map<String, Integer> BANK_COLOR_MAP = Collections.unmodifiableMap(new HashMap<String, Integer>() {
        {
            // background of green
            this.put("abc", R.drawable.bg_bank_card_green); // 农行
            this.put("cmbc", R.drawable.bg_bank_card_green); // 民生
            this.put("psbc", R.drawable.bg_bank_card_green); // 邮储
            this.put("bsb", R.drawable.bg_bank_card_green); // 包商
            this.put("scb", R.drawable.bg_bank_card_green); // 渣打
            this.put("cbhb", R.drawable.bg_bank_card_green);

            // background of blue
            this.put("bcom", R.drawable.bg_bank_card_blue); // 交通
            this.put("jsb", R.drawable.bg_bank_card_blue);
            this.put("ccb", R.drawable.bg_bank_card_blue);
            this.put("cib", R.drawable.bg_bank_card_blue);
            this.put("sdb", R.drawable.bg_bank_card_blue); // 发展
            this.put("spdb", R.drawable.bg_bank_card_blue); // 浦发
            this.put("srcb", R.drawable.bg_bank_card_blue); // 上海农村
            this.put("shb", R.drawable.bg_bank_card_blue); // 上海

            // background of red
            this.put("bea", R.drawable.bg_bank_card_red); // 东亚
            this.put("boc", R.drawable.bg_bank_card_red); // 中国
            this.put("citic", R.drawable.bg_bank_card_red); // 中信
            this.put("cmb", R.drawable.bg_bank_card_red); // 招商
            this.put("csrcb", R.drawable.bg_bank_card_red);
            this.put("dlb", R.drawable.bg_bank_card_red); // 大连
            this.put("gdb", R.drawable.bg_bank_card_red); // 广发
            this.put("hxb", R.drawable.bg_bank_card_red); // 华夏
            this.put("icbc", R.drawable.bg_bank_card_red); // 工商

            // background of purple
            this.put("ceb", R.drawable.bg_bank_card_purple); // 光大

            // background of yellow
            this.put("bsb_2", R.drawable.bg_bank_card_yellow);
            this.put("nbcb", R.drawable.bg_bank_card_yellow); // 宁波
            this.put("pab", R.drawable.bg_bank_card_yellow); // 平安
        }
    });

    /**
     * Shared with the caller by reference; replacing it or changing its size without calling
     * initCheckStates leaves checkedStates at the old length, while getView indexes both with the
     * same position.
     */
    public List<BankCardInfo> cards ;

    private Context context;

    /**
     * 记录卡片选中状态
     */
    public Boolean[] checkedStates;

    /**
     * When true, rows show the checkbox with its state from checkedStates and hide the bind link;
     * when false, the checkbox is hidden and every bind of a type 0 or 1 row calls
     * listener.onListChanged.
     */
    public boolean showCheckBox;

    /**
     * Receives onListChanged from getView and onBindingNewCard from the bind link of associated
     * rows; it must be non-null whenever showCheckBox is false, since getView calls it then.
     */
    public BindingBankCardListActivity.BankCardListListener listener = null;

    /**
     * The array is sized from the given list here, so cards must be non-null at construction;
     * every entry starts unchecked.
     */
    public BindingCardAdapter(Context context, BindingBankCardListActivity.BankCardListListener listener, List<BankCardInfo> cards) {
        this.context = context;
        this.cards = cards;
        this.listener = listener;
        initCheckStates();
    }

    /**
     * Turns any failure of List.get, such as an index out of range, into a logged error and a null
     * result, so getItem returns null and getItemViewType returns 0 for a bad position instead of
     * throwing.
     */
    private BankCardInfo getCard(int position) {
        BankCardInfo card = null;
        try {
            card = this.cards.get(position);
        } catch (Exception e) {
            LogUtil2.logThrowable(e);
        }
        return card;
    }

    /**
     * Drops any earlier selection and allocates an array matching the current cards size; the fill
     * loop is needed because a new Boolean[] holds nulls and getView unboxes these entries.
     */
    public void initCheckStates() {
        this.checkedStates = new Boolean[this.cards.size()];

        for (int i = 0; i < this.cards.size(); i++) {
            this.checkedStates[i] = false;
        }
    }

    /**
     * Single selection: only the entry at position becomes true. For example, with three cards
     * selectItem(1) gives [false, true, false], and a position outside the array clears all
     * entries. Nothing here refreshes the list, so the caller must do that.
     */
    public void selectItem(int position) {
        for (int i = 0; i < this.checkedStates.length; i++) {
            this.checkedStates[i] = (i == position ? true : false);
        }
    }

    @Override
    public int getCount() {
        return this.cards.size();
    }

    @Override
    public Object getItem(int position) {
        return getCard(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Associated is tested first, so a card that is both associated and isZhongyintong() gets
        // layout 1; a null card from a bad position falls back to 0.
        int viewType = 0;

        BankCardInfo card = getCard(position);
        if (card != null) {
            if (card.associated) {
                viewType = 1;
            } else if (card.isZhongyintong()) {
                viewType = 2;
            } 
        }

        return viewType;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPES.length;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        CardViewHolder viewHolder = null;
        
        int viewType = getItemViewType(position);
        
        // A recycled convertView already carries the holder for this type, because the list hands
        // back only views of the type that getItemViewType reported for the position.
        if (convertView == null) {
            
            if (viewType == 1) {
                convertView = LayoutInflater.from(BindingCardAdapter.this.context).inflate(R.layout.item_binding_associated_card, parent, false);
            }else if (viewType==2){
                convertView = LayoutInflater.from(BindingCardAdapter.this.context).inflate(R.layout.item_binding_zhongyintong_card, parent, false);
            }else {
                convertView = LayoutInflater.from(BindingCardAdapter.this.context).inflate(R.layout.item_binding_card, parent, false);
            }

            viewHolder = new CardViewHolder(convertView,viewType);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CardViewHolder) convertView.getTag();
        }

        // Shows the first four digits, a space and the next two, plus the last four. For example,
        // 1234567890123456 shows "1234 56" and "3456". A number shorter than six characters makes
        // substring throw, and the exception is only logged.
        String cardNumber = this.getCard(position).getCardNumber();
        try {
            viewHolder.panStart.setText(cardNumber.substring(0, 4) + " " + cardNumber.substring(4, 6));
            viewHolder.panEnd.setText(cardNumber.substring(cardNumber.length() - 4));
        } catch (Exception e) {
            LogUtil2.logThrowable(e);
        }

        // Type 2 rows are styled by two tests: whether the payment client's default card matches
        // this card, and whether the card's cardType equals "10".
        if(viewType==2) {
            boolean defaultCard = false;
            String pan = this.getCard(position).getCardNumber();
            // With no client available, the card is never treated as the default.
            CPSClient client = CpsClientHolder.getClient();
            if (client != null) {
                CPSPaymentCard defaultPaymentCard = client.getDefaultPaymentCard();
                // A card counts as the default only if this card number ends with the client's
                // default card PAN (its last four digits) and that card has a non-blank card id.
                if (defaultPaymentCard != null && pan.endsWith(defaultPaymentCard.getPan()) && !StringUtils.isBlank(defaultPaymentCard.getCardId())) {
                    defaultCard = true;
                }
            }
            String spsnNmFlag = this.getCard(position).cardType;
            // Neither default nor "10": the row turns grey, the number area and quick-pay marks
            // are hidden and the unapply button is shown. Both branches set every view they touch,
            // because a recycled row may still carry the other style.
            if (!defaultCard && !"10".equals(spsnNmFlag)) {
                viewHolder.panLayout.setVisibility(View.GONE);
                viewHolder.rootView.setBackgroundResource(R.drawable.bg_zyt_card_gray);
                viewHolder.kqIcon.setBackgroundResource(R.drawable.ic_card_kq);
                viewHolder.ztIcon.setBackgroundResource(R.drawable.ic_card_zyt);
                viewHolder.quickIcon.setVisibility(View.GONE);
                viewHolder.unapplyButton.setVisibility(View.VISIBLE);
                viewHolder.quickPassLabel.setVisibility(View.GONE);
            } else {
                // A yellow row with cardType "10" hides the quick icon and label; a yellow row
                // without "10" is the default card, and only that case shows them.
                if ("10".equals(spsnNmFlag)) {
                    viewHolder.quickIcon.setVisibility(View.GONE);
                    viewHolder.quickPassLabel.setVisibility(View.GONE);
                } else {
                    viewHolder.quickIcon.setVisibility(View.VISIBLE);
                    viewHolder.quickPassLabel.setVisibility(View.VISIBLE);
                }
                viewHolder.panLayout.setVisibility(View.VISIBLE);
                viewHolder.rootView.setBackgroundResource(R.drawable.bg_zyt_card_yellow);
                viewHolder.kqIcon.setBackgroundResource(R.drawable.ic_card_kq_yellow);
                viewHolder.ztIcon.setBackgroundResource(R.drawable.ic_card_zyt_yellow);
                viewHolder.quickIcon.setBackgroundResource(R.drawable.ic_card_quick_yellow);
                viewHolder.unapplyButton.setVisibility(View.GONE);
            }
        }else{
            BankCardInfo cardInfo = getCard(position);
            if (cardInfo != null) {

                // Keys in BANK_COLOR_MAP are lower-case, so the code is lower-cased before the
                // lookup, e.g. "ICBC" finds the red entry; an unknown code falls back to green.
                // bankCode must be non-null here.
                Integer colorBackground = BANK_COLOR_MAP.get(cardInfo.bankCode.toLowerCase());
                if (colorBackground == null) {
                    colorBackground = R.drawable.bg_bank_card_green;
                }
                viewHolder.rootView.setBackgroundResource(colorBackground);
                
                String cardType = cardInfo.cardType;
                String bankCode = cardInfo.bankCode;

                // Only "2" is labeled debit; any other value, including null, is labeled credit.
                if("2".equals(cardType)){
                    viewHolder.cardType.setText(R.string.debit_card);
                }else{
                    viewHolder.cardType.setText(R.string.credit_card);
                }

                viewHolder.bankName.setText(cardInfo.bankName);

                // The logo URL is built from the lower-cased bank code, so the requested image
                // name follows the code.
                String url="https://www.cardpay.example/mobsup/static/bank/bank-icon/images/bank_"+bankCode.toLowerCase(Locale.US)+".png";
                ImageUtils.loadNetworkImage(viewHolder.bankLogo, url.toLowerCase(Locale.US));
                
                // Resets the recycled view's checkbox; when checkboxes are shown, the value from
                // checkedStates overwrites this below.
                viewHolder.checkBox.setChecked(false);

                
                // Both branches set the label text and icon visibility, so a recycled row never
                // keeps the safe-card mark of another card.
                if(cardInfo.isSafeCard()){
                    viewHolder.cardTypeText.setText(R.string.safe_card);
                    viewHolder.cardTypeIcon.setVisibility(View.VISIBLE);
                    viewHolder.cardTypeIcon.setImageResource(R.drawable.ic_card_anquanka);
                }else{
                    viewHolder.cardTypeText.setText("");
                    viewHolder.cardTypeIcon.setVisibility(View.GONE);
                }
            }
            
            // These lines run even when cardInfo is null.
            viewHolder.checkBox.setVisibility(this.showCheckBox ? View.VISIBLE : View.GONE);

            // gotoBindCard exists only in the type 1 layout, hence the null check; INVISIBLE
            // rather than GONE keeps its space while checkboxes are shown.
            if (viewHolder.gotoBindCard != null) {
                viewHolder.gotoBindCard.setVisibility(this.showCheckBox ? View.INVISIBLE : View.VISIBLE);
            }

            // checkedStates is read by position, so its length must still match cards. Without
            // checkboxes, onListChanged fires once for every bound row, not once per list change.
            if (this.showCheckBox) {
                boolean state = this.checkedStates[position];
                viewHolder.checkBox.setChecked(state);
            } else {
                
                this.listener.onListChanged();
            }

            viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                static {
                    ELibrary.getLibrary().i1("NTAz");
                }

                @Override
                public void onClick(View v) {
                }
            });
            
        }

        // Only associated rows wire the bind link; a new listener is attached on each bind and
        // replaces the one from the row's previous use.
        if (viewType == 1) {
            if (viewHolder.gotoBindCard != null) {
                viewHolder.gotoBindCard.setOnClickListener(new View.OnClickListener() {
                    static {
                        ELibrary.getLibrary().i1("NTA0");
                    }

                    @Override
                    public void onClick(View v) {
                        BindingCardAdapter.this.listener.onBindingNewCard();
                    }
                });
            }
        }
        
        // The tips area is shown only for the associated card at index 0 of the current user's
        // bankCards, found with List.indexOf. This needs UserManager.getCurrentUser() to return a
        // user here.
        if(viewType==1 && this.getCard(position) !=null ){
            if(UserManager.getCurrentUser().bankCards.indexOf(this.getCard(position))==0){
                viewHolder.associatedTipsLayout.setVisibility(View.VISIBLE);
            }else{
                viewHolder.associatedTipsLayout.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    /**
     * Caches the child views of one inflated row so getView avoids repeated findViewById; the view
     * type passed to the constructor decides which fields get filled.
     */
    private final static class CardViewHolder {

        View rootView;

        TextView bankName;

        TextView cardType;
        
        ImageView cardTypeIcon;
        
        TextView cardTypeText;

        NetworkImageView bankLogo;

        TextView panMiddle;

        TextView panStart;

        TextView panEnd;

        CheckBox checkBox;

        TextView gotoBindCard;
        
        Button unapplyButton;
        
        TextView quickPassLabel;

        ImageView kqIcon;
        ImageView quickIcon;
        ImageView ztIcon;
        
        RelativeLayout zhongyintongLayout;

        RelativeLayout panLayout;
        
        RelativeLayout associatedTipsLayout;
        
        TextView associatedTipsText;
        
        /**
         * Type 2 fills the number, icon, number-area and unapply views but leaves bankName,
         * cardType, bankLogo and checkBox null. Types 0 and 1 fill the bank fields and checkBox,
         * and only type 1 adds the bind link and tips views. getView must touch only the fields of
         * the row's own type.
         */
        public CardViewHolder(View convertView,int viewType){
            panStart = (TextView) convertView.findViewById(R.id.pan_start);
            panEnd = (TextView) convertView.findViewById(R.id.pan_end);
            if(viewType ==2 ){
                rootView = convertView.findViewById(R.id.rl_root);
                zhongyintongLayout = (RelativeLayout) convertView.findViewById(R.id.rl_zhongyintong);
                kqIcon = (ImageView) convertView.findViewById(R.id.iv_kq_icon);
                panLayout = (RelativeLayout) convertView.findViewById(R.id.rl_pan);
                quickIcon = (ImageView) convertView.findViewById(R.id.iv_quick_icon);
                unapplyButton = (Button) convertView.findViewById(R.id.btn_unapplay);
                ztIcon = (ImageView) convertView.findViewById(R.id.iv_zyt_icon);
                panMiddle = (TextView) convertView.findViewById(R.id.pan_middle);
                quickPassLabel = (TextView) convertView.findViewById(R.id.tv_quick_pass_lable);
            }else{
                rootView = convertView.findViewById(R.id.rl_root);
                bankName = (TextView) convertView.findViewById(R.id.bank_name);
                cardType = (TextView) convertView.findViewById(R.id.card_type);
                cardTypeIcon = (ImageView) convertView.findViewById(R.id.iv_card_type);
                cardTypeText = (TextView) convertView.findViewById(R.id.tv_card_type);
                bankLogo = (NetworkImageView) convertView.findViewById(R.id.bank_logo);
                checkBox = (CheckBox) convertView.findViewById(R.id.cb_bank_card);
                if(viewType ==1){
                    gotoBindCard = (TextView) convertView.findViewById(R.id.tv_goto_bind_card);
                    associatedTipsLayout = (RelativeLayout) convertView.findViewById(R.id.rl_associated_card_tips);
                    associatedTipsText = (TextView) convertView.findViewById(R.id.tv_associated_card_tips);
                    // Tapping the tips text hides its own tips area; getView sets that area's
                    // visibility again on each bind of an associated row.
                    associatedTipsText.setOnClickListener(new View.OnClickListener() {
                        static {
                            ELibrary.getLibrary().i1("NTA1");
                        }
                        
                        @Override
                        public void onClick(View v) {
                            associatedTipsLayout.setVisibility(View.GONE);
                        }
                    });
                }
            }
            
        }

    }

}
