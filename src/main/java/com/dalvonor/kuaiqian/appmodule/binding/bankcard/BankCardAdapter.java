/*
 * Fills a list of bound bank cards using one of three row layouts per card: SMS-bound cards,
 * quick-pay cards and all other cards. getView inflates a row or reuses one, keeps its widgets in
 * a CardViewHolder chosen by view type, and then sets the masked number, background and icons. A
 * quick-pay row's look depends on whether the HCE client's default payment card matches that row.
 * Other rows take a bank colour from cardColorMap and a logo path built from the card name. Edit
 * mode and checkedStates drive the check boxes, and taps are passed to the CardActionListener.
 */
package com.dalvonor.kuaiqian.appmodule.binding.bankcard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.binding.BindingBankCardListActivity;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.core.image.ImageUtils;
import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.hce.CpsClientManager;
import com.edog.ELibrary;
import com.gieseckedevrient.android.hceclient.CPSClient;
import com.gieseckedevrient.android.hceclient.CPSPaymentCard;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class BankCardAdapter extends BaseAdapter {

    private static final int NORMAL_BANK_CARD = 0;

    private static final int ASSOCIATED_BANK_CARD = 1;

    private static final int ZHONGYINGTONG_BANK_CARD = 2;

    /**
     * getViewTypeCount returns this array's length, 3, so the list keeps a separate recycling pool
     * for each constant; getItemViewType may only return values from 0 to 2.
     */
    private static final int[] viewTypes = new int[]{NORMAL_BANK_CARD, ASSOCIATED_BANK_CARD, ZHONGYINGTONG_BANK_CARD};

    private Context context;

    /**
     * Public and read live by getCount and every row bind, so replacing it or changing its size
     * also needs initCheckedStates to keep checkedStates aligned.
     */
    public List<BankCard> cards;

    public BindingBankCardListActivity.CardActionListener listener;
    public boolean editMode;
    /**
     * Holds one entry per card, in the same order as cards. The element type is boxed, and a new
     * Boolean[] holds nulls, so initCheckedStates fills each slot explicitly; getView would fail
     * unboxing a null slot.
     */
    public Boolean[] checkedStates;

    /**
     * Maps a lower-cased bank code to its card background drawable. Codes not in the map get no
     * entry, and getView then falls back to the green background. The map is wrapped unmodifiable,
     * so this shared static table cannot change at runtime.
     */
    private static Map<String, Integer> cardColorMap = Collections.unmodifiableMap(new HashMap<String, Integer>() {
        {
            // 通过制定的颜色和银行标签对应类型对应的背景和分类，負責配置显示绑卡银行背景颜色Map
            // green
            put("abc", R.drawable.bg_bank_card_green);
            put("cmbc", R.drawable.bg_bank_card_green);
            put("psbc", R.drawable.bg_bank_card_green);
            put("bsb", R.drawable.bg_bank_card_green);
            put("scb", R.drawable.bg_bank_card_green);
            put("cbhb", R.drawable.bg_bank_card_green);
            // blue
            put("bcom", R.drawable.bg_bank_card_blue);
            put("jsb", R.drawable.bg_bank_card_blue);
            put("ccb", R.drawable.bg_bank_card_blue);
            put("cib", R.drawable.bg_bank_card_blue);
            put("sdb", R.drawable.bg_bank_card_blue);
            put("spdb", R.drawable.bg_bank_card_blue);
            put("srcb", R.drawable.bg_bank_card_blue);
            put("shb", R.drawable.bg_bank_card_blue);
            // red
            put("bea", R.drawable.bg_bank_card_red);
            put("boc", R.drawable.bg_bank_card_red);
            put("citic", R.drawable.bg_bank_card_red);
            put("cmb", R.drawable.bg_bank_card_red);
            put("csrcb", R.drawable.bg_bank_card_red);
            put("dlb", R.drawable.bg_bank_card_red);
            put("gdb", R.drawable.bg_bank_card_red);
            put("hxb", R.drawable.bg_bank_card_red);
            put("icbc", R.drawable.bg_bank_card_red);
            // yellow
            put("bsb_2", R.drawable.bg_bank_card_yellow);
            put("nbcb", R.drawable.bg_bank_card_yellow);
            put("pab", R.drawable.bg_bank_card_yellow);
            // purple
            put("ceb", R.drawable.bg_bank_card_purple);
        }
    });

    public BankCardAdapter(Context context, BindingBankCardListActivity.CardActionListener l, List<BankCard> cards) {
        this.context = context;
        this.cards = cards;
        this.listener = l;
        // Sizes checkedStates to the list as passed in, with every slot false.
        initCheckedStates();
    }

    /**
     * Returns null for any position the list rejects, such as -1 or size(), and logs the
     * exception; getItemViewType treats that null as a normal card.
     */
    private BankCard getCard(int position) {
        BankCard item = null;
        try {
            item = this.cards.get(position);
        } catch (Exception e) {
            Logger2.logException(e);
        }
        return item;
    }

    public final void initCheckedStates() {
        checkedStates = new Boolean[cards.size()];

        for (int i = 0; i < cards.size(); i++) {
            checkedStates[i] = false;
        }
    }

    /**
     * Single selection: only the slot at position becomes true, and every other slot becomes
     * false; a position outside the array clears all slots.
     */
    public final void setSelectedPosition(int position) {
        for (int i = 0; i < checkedStates.length; i++) {
            checkedStates[i] = i == position;
        }
    }

    @Override
    public final int getCount() {
        return cards.size();
    }

    @Override
    public final Object getItem(int position) {
        return getCard(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    /**
     * SMS binding is checked first, so a card that is both SMS-bound and quick-pay gets the
     * associated layout; a null card or a plain card gets the normal layout.
     */
    @Override
    public final int getItemViewType(int position) {
        BankCard card = getCard(position);
        if (card != null) {
            if (card.smsBound) {
                return ASSOCIATED_BANK_CARD;
            } else if (card.isQuickPayCard()) {
                return ZHONGYINGTONG_BANK_CARD;
            }
        }
        return NORMAL_BANK_CARD;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        CardViewHolder holder;

        // A recycled convertView always comes from the same pool as this viewType, so the cached
        // holder's fields match the inflated layout.
        if (convertView == null) {
            if (viewType == ASSOCIATED_BANK_CARD) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_binding_associated_card, parent, false);
            } else if (viewType == ZHONGYINGTONG_BANK_CARD) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_binding_zhongyintong_card, parent, false);
            } else {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_binding_card, parent, false);
            }
            holder = new CardViewHolder(convertView, viewType);
            convertView.setTag(holder);
        } else {
            holder = (CardViewHolder) convertView.getTag();
        }

        // Sets the number for all three layouts. For a masked number such as 6222********1234, the
        // start text shows "6222 **" from indices 0 to 6 and the end text shows "1234". A string
        // shorter than 6 characters throws inside the try, and the exception is only logged.
        String maskedNumber = getCard(position).getMaskedNumber();
        try {
            holder.panStartText.setText(maskedNumber.substring(0, 4) + " " + maskedNumber.substring(4, 6));
            holder.panEndText.setText(maskedNumber.substring(maskedNumber.length() - 4));
        } catch (Exception e) {
            Logger2.logException(e);
        }

        // Quick-pay holders never fill a check box, bank logo or bank name, so this branch uses
        // only the fields set for view type 2.
        if (viewType == ZHONGYINGTONG_BANK_CARD) {
            String pan = getCard(position).getMaskedNumber();

            // True only when the HCE client's default card PAN (the last four digits) matches
            // this card's last four and the default card has a non-empty card id.
            boolean status = false;
            // When no client or default card is available, status stays false.
            CPSClient client = CpsClientManager.getClient();
            if (client != null) {
                CPSPaymentCard card = client.getDefaultPaymentCard();
                if (card != null && StringUtil.lastFour(pan).equals(card.getPan())
                        && !StringUtil.isEmpty(card.getCardId())) {
                    status = true;
                }
            }
            String cardType = getCard(position).cardType;
            // Grey unapplied look: hides the number, quick-pay icon and label and shows the
            // unapplied text. A cardType of "10" never takes this branch, even without an HCE
            // match.
            if (!status && !"10".equals(cardType)) {
                holder.panLayout.setVisibility(View.GONE);
                holder.rootView.setBackgroundResource(R.drawable.bg_zyt_card_gray);
                holder.kqIcon.setBackgroundResource(R.drawable.ic_card_kq);
                holder.zytIcon.setBackgroundResource(R.drawable.ic_card_zyt);
                holder.quickIcon.setVisibility(View.GONE);
                holder.unappliedText.setVisibility(View.VISIBLE);
                holder.quickPassLabel.setVisibility(View.GONE);
            } else {
                // In the yellow look, cardType "10" hides the quick-pay icon and label, and every
                // other matched card shows them.
                if ("10".equals(cardType)) {
                    holder.quickIcon.setVisibility(View.GONE);
                    holder.quickPassLabel.setVisibility(View.GONE);
                } else {
                    holder.quickIcon.setVisibility(View.VISIBLE);
                    holder.quickPassLabel.setVisibility(View.VISIBLE);
                }
                holder.panLayout.setVisibility(View.VISIBLE);
                holder.rootView.setBackgroundResource(R.drawable.bg_zyt_card_yellow);
                holder.kqIcon.setBackgroundResource(R.drawable.ic_card_kq_yellow);
                holder.zytIcon.setBackgroundResource(R.drawable.ic_card_zyt_yellow);
                holder.quickIcon.setBackgroundResource(R.drawable.ic_card_quick_yellow);
                holder.unappliedText.setVisibility(View.GONE);
            }
        } else {
            BankCard item = getCard(position);

            if (item != null) {
                // cardName must not be null. It is lower-cased with Locale.US for this
                // lookup.
                Integer resId = cardColorMap.get(item.cardName.toLowerCase(Locale.US));
                // An unknown code, for example "xyz", falls back to the green background.
                if (resId == null) {
                    resId = R.drawable.bg_bank_card_green;
                }
                holder.rootView.setBackgroundResource(resId);

                String cardType = item.cardType;
                String cardName = item.cardName;

                // Only cardType "2" is labelled debit; any other value, including null, is
                // labelled credit.
                if ("2".equals(cardType)) {
                    holder.cardTypeText.setText(R.string.debit_card);

                } else {
                    holder.cardTypeText.setText(R.string.credit_card);
                }
                holder.bankNameText.setText(item.cardPhone);

                String maskedNumber2 = item.getMaskedNumber();
                try {
                    holder.panStartText.setText(maskedNumber2.substring(0, 4) + " " + maskedNumber2.substring(4, 6));
                    holder.panEndText.setText(maskedNumber2.substring(maskedNumber2.length() - 4));
                } catch (Exception e) {
                    Logger2.logException(e);
                }

                // Appends the lower-cased cardName and ".png" to a fixed image path, so "ICBC"
                // loads bank_icbc.png; the outer toLowerCase also lower-cases the path prefix.
                ImageUtils.loadImageIntoView(holder.bankLogo,
                        ("https://www.paycards.example/mobsup/static/bank/bank-icon/images/bank_"
                        + cardName.toLowerCase(Locale.US) + ".png").toLowerCase(Locale.US));

                // Reset first because the row may come from a checked row; in edit mode,
                // checkedStates may set it again below.
                holder.checkBox.setChecked(false);

                // Primary cards get the safe-card label and icon, and other cards clear both, so a
                // recycled row never keeps them.
                if (item.isPrimary()) {
                    holder.cardTypeLabel.setText(R.string.safe_card);
                    holder.cardTypeIcon.setVisibility(View.VISIBLE);
                    holder.cardTypeIcon.setImageResource(R.drawable.ic_card_anquanka);
                } else {
                    holder.cardTypeLabel.setText("");
                    holder.cardTypeIcon.setVisibility(View.GONE);
                }
            }

            boolean inEditMode = this.editMode;
            // gotoBindCardText exists only in associated rows, hence the null check. INVISIBLE
            // rather than GONE in edit mode keeps its space in the row.
            holder.checkBox.setVisibility(inEditMode ? View.VISIBLE : View.GONE);
            if (holder.gotoBindCardText != null) {
                holder.gotoBindCardText.setVisibility(inEditMode ? View.INVISIBLE : View.VISIBLE);
            }

            if (this.editMode) {
                // The length check stops a list that grew after initCheckedStates from reading
                // past the array; such rows stay unchecked from the earlier reset.
                if (checkedStates.length > position) {
                    boolean isChecked = checkedStates[position];
                    holder.checkBox.setChecked(isChecked);
                }
            } else {
                this.listener.onModifyCard();
            }
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                static {
                    ELibrary.getLibrary().i1("ODkx");
                }

                @Override
                public final void onClick(View v) {}
            });

        }
        // The listener is set again on every bind because it captures this row's card; without
        // that, a recycled row would report the card it showed before.
        if (viewType == ASSOCIATED_BANK_CARD && holder.gotoBindCardText != null) {
            final BankCard associatedCard = getCard(position);
            holder.gotoBindCardText.setOnClickListener(new View.OnClickListener() {
                static {
                    ELibrary.getLibrary().i1("ODky");
                }

                // 去绑定: the page binds the associated card
                @Override
                public final void onClick(View v) {
                    listener.onCardSelected(associatedCard);
                }
            });
        }
        // The tips block shows only on the row whose card is the first equal element of cards,
        // index 0, so it appears only when the list starts with an associated card.
        if (viewType == ASSOCIATED_BANK_CARD && getCard(position) != null) {
            if (cards.indexOf(getCard(position)) == 0) {
                holder.associatedTipsLayout.setVisibility(View.VISIBLE);
            } else {
                holder.associatedTipsLayout.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    @Override
    public final int getViewTypeCount() {
        return viewTypes.length;
    }

    /**
     * Caches the widgets of one row; which fields are set depends on viewType, and fields
     * belonging to other layouts stay null.
     */
    private static final class CardViewHolder {
        View rootView;
        ImageView bankLogo;
        TextView bankNameText;
        TextView cardTypeLabel;
        TextView cardTypeText;
        ImageView cardTypeIcon;
        TextView panStartText;
        TextView panMiddleText;
        TextView panEndText;
        CheckBox checkBox;
        TextView gotoBindCardText;
        RelativeLayout associatedTipsLayout;
        TextView associatedTipsText;
        RelativeLayout zhongyintongLayout;
        ImageView kqIcon;
        RelativeLayout panLayout;
        ImageView quickIcon;
        TextView unappliedText;
        ImageView zytIcon;
        TextView quickPassLabel;

        public CardViewHolder(View view, int viewType) {
            this.panStartText = (TextView) view.findViewById(R.id.pan_start);
            this.panEndText = (TextView) view.findViewById(R.id.pan_end);
            // The values 2 and 1 equal ZHONGYINGTONG_BANK_CARD and ASSOCIATED_BANK_CARD. Quick-pay
            // rows return early, so bankLogo, checkBox and the other fields for normal rows stay
            // null for them.
            if (viewType == 2) {
                this.rootView = view.findViewById(R.id.rl_root);
                this.zhongyintongLayout = (RelativeLayout) view.findViewById(R.id.rl_zhongyintong);
                this.kqIcon = (ImageView) view.findViewById(R.id.iv_kq_icon);
                this.panLayout = (RelativeLayout) view.findViewById(R.id.rl_pan);
                this.quickIcon = (ImageView) view.findViewById(R.id.iv_quick_icon);
                this.unappliedText = (TextView) view.findViewById(R.id.tv_unapplay);
                this.zytIcon = (ImageView) view.findViewById(R.id.iv_zyt_icon);
                this.panMiddleText = (TextView) view.findViewById(R.id.pan_middle);
                this.quickPassLabel = (TextView) view.findViewById(R.id.tv_quick_pass_lable);
                return;
            }
            this.rootView = view.findViewById(R.id.rl_root);
            this.bankNameText = (TextView) view.findViewById(R.id.bank_name);
            this.cardTypeText = (TextView) view.findViewById(R.id.card_type);
            this.cardTypeIcon = (ImageView) view.findViewById(R.id.iv_card_type);
            this.cardTypeLabel = (TextView) view.findViewById(R.id.tv_card_type);
            this.bankLogo = (ImageView) view.findViewById(R.id.bank_logo);
            this.checkBox = (CheckBox) view.findViewById(R.id.cb_bank_card);
            if (viewType == 1) {
                this.gotoBindCardText = (TextView) view.findViewById(R.id.tv_goto_bind_card);
                this.associatedTipsLayout = (RelativeLayout) view.findViewById(R.id.rl_associated_card_tips);
                this.associatedTipsText = (TextView) view.findViewById(R.id.tv_associated_card_tips);
                // Tapping the tips text hides the block only in this row.
                this.associatedTipsText.setOnClickListener(new View.OnClickListener() {
                    static {
                        ELibrary.getLibrary().i1("ODkz");
                    }

                    // getView shows the block again when the first associated row is bound again
                    @Override
                    public final void onClick(View v) {
                        associatedTipsLayout.setVisibility(View.GONE);
                    }
                });
            }
        }
    }
}
