/*
 * List adapter that draws each bank card as one row: a bank icon loaded from assets, and text with
 * the card's phone, type name and last four digits. The caller sets the public cards list; a null
 * list gives an empty adapter. Tapping a row passes that row's card to the selection listener.
 * Rows reuse inflated views through a ViewHolder stored as the view's tag.
 */
package com.dalvonor.kuaiqian.appmodule.setting.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.config.AppSettings;
import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;
import com.dalvonor.kuaiqian.framework.util.BitmapUtils;

import java.util.List;
import java.util.Locale;

/**
 * The bank card adapter.
 */
public final class BankCardAdapter extends BaseAdapter {

    private Context context = null;

    /**
     * Pixel size from R.dimen.bank_icon_height, used for both the width and the height of the
     * scaled icon.
     */
    private int iconHeight = 0;

    /**
     * The bank card list.
     */
    public List<BankCard> cards = null;

    /**
     * The listener listens for card selection.
     */
    private OnCardSelectListener listener = null;

    public BankCardAdapter(Context ctx, OnCardSelectListener listener) {

        this.context = ctx;
        this.listener = listener;
        this.iconHeight = ctx.getResources().getDimensionPixelSize(R.dimen.bank_icon_height);
    }

    @Override
    public int getCount() {

        return cards == null ? 0 : cards.size();
    }

    @Override
    public Object getItem(int index) {

        // Returns the boxed position, not the BankCard; callers needing the card must read cards
        // directly.
        return index;
    }

    @Override
    public long getItemId(int index) {

        return index;
    }

    @Override
    public View getView(final int index, View convertView, ViewGroup parent) {

        View view = null;
        // An out-of-range position or a null card returns a null view.
        if (index < 0 || index >= this.getCount()) {
            return view;
        }

        final BankCard card = this.cards.get(index);

        if (card == null) {
            return view;
        }

        ViewHolder holder = null;
        // Inflates and tags a new row only when none is recycled; otherwise the holder is read
        // back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_shortcut_realname, null);
            holder = new ViewHolder();

            holder.divider = (ImageView) convertView.findViewById(R.id.ivTopDivide);
            holder.bankInfo = (TextView) convertView.findViewById(R.id.tvBankInfo);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Bitmap icon = null;
        if (card.cardName != null) {
            String bankName = card.cardName;
            // The asset path is the high-res image directory, then the bank prefix, then the card
            // name in lower case. Locale.US keeps the lower-casing independent of the device
            // locale.
            String imgPath = AppSettings.getHighResImageDir()
                    + AppSettings.getBankPrefix() + bankName.toLowerCase(Locale.US);
            icon = BitmapUtils.loadAssetBitmap(context, imgPath);
            if (icon != null) {
                // Scaled to an iconHeight by iconHeight square, whatever the asset's own aspect
                // ratio.
                icon = Bitmap.createScaledBitmap(icon, iconHeight, iconHeight, false);
            }
        }

        // Only the first row shows the top divider; INVISIBLE keeps its space in the other rows so
        // all rows have the same height.
        holder.divider.setVisibility(index == 0 ? View.VISIBLE : View.INVISIBLE);

        // Load bank icon and show on text view;
        Drawable image = new BitmapDrawable(context.getResources(), icon);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set here from its
        // intrinsic size.
        image.setBounds(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());
        holder.bankInfo.setCompoundDrawables(image, null, null, null);

        // Show the card information;
        holder.bankInfo.setText(String.format(StringRes
                        .getString(com.dalvonor.kuaiqian.framework.business.R.string.card_full_info), card.cardPhone,
                card.getCardTypeName(), card.getLast4Digits()));

        // Set on every bind, because recycled views would otherwise keep a listener holding
        // another row's card.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCardSelected(card);
                }
            }
        });

        view = convertView;

        return view;
    }

    /**
     * {@link BankCard} selection listener, called after a card is clicked.
     */
    public interface OnCardSelectListener {
        /**
         * @param card the selected card
         */
        void onCardSelected(BankCard card);
    }

    /**
     * A class, object of which represents cached view.
     */
    static final class ViewHolder {
        /**
         * Cached child views of one row, kept in the row's tag so findViewById runs only at
         * inflation.
         */
        ImageView divider;
        TextView bankInfo;
    }
}
