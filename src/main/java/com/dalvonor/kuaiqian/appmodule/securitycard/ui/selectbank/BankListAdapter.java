/*
 * List adapter for the security-card bank choice. Each row shows the card's bank name, card type
 * and last four digits, and the row at selectedPosition gets the selected marker. Only rows whose
 * cardType is "2" are enabled. Callers set selectedPosition directly and call notifyDataSetChanged
 * to redraw, and getSelectedItem turns that index into a card or null.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard.ui.selectbank;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.BankLimit;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.NetworkImageView;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public final class BankListAdapter extends BaseAdapter {
    static {
        ELibrary.getLibrary().i1("MTAwNg==");
    }

    /**
     * The constructor stores the caller's list itself, so later changes to that list show up on
     * the next redraw.
     */
    public List<BankCardInfo> items = new ArrayList<BankCardInfo>();
    public List<BankLimit> bankList;
    /**
     * -1 means no row is selected; any index outside 0 to getCount()-1 also reads as no selection.
     */
    public int selectedPosition = -1;
    public int highlightPosition = -1;
    public boolean clickable = false;
    public String keyword = "";

    private Context context;

    public BankListAdapter(Context ctx, List<BankCardInfo> cardList, List<BankLimit> bankList) {

        context = ctx;
        this.items = cardList;
        this.bankList = bankList;
    }

    @SuppressLint("InflateParams")
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates a row only when there is no recycled view, and caches the child views in the
        // tag so reused rows skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_security_card_select_bank, parent, false);
            holder = new ViewHolder();
            holder.iconView = (ImageView) convertView.findViewById(R.id.iv_selected);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_bank_name);
            holder.cardTypeView = (TextView) convertView.findViewById(R.id.tv_card_type);
            holder.tailView = (TextView) convertView.findViewById(R.id.tv_card_tail);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BankCardInfo card = items.get(position);
        holder.nameView.setText(card.bankName);
        holder.cardTypeView.setText(card.getBankType());
        holder.tailView.setText(card.getLast4Digits());
        // INVISIBLE rather than GONE keeps the row's layout the same whether or not it is marked.
        holder.iconView.setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    @Override
    public final int getCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    public final BankCardInfo getSelectedItem() {
        // With 3 items, selectedPosition 2 returns the third card, while -1 or 3 returns null.
        return selectedPosition >= 0 && selectedPosition < getCount() ? items.get(selectedPosition) : null;
    }

    public final void setKeyword(String text) {
        // Null becomes the empty string, so keyword is never null after this call.
        keyword = text == null ? "" : text;
        notifyDataSetChanged();
    }

    @Override
    public final long getItemId(int position) {
        // The row position doubles as the id.
        return position;
    }

    /**
     * The list view consults this for clicks, and the activity calls it too so it can reject taps
     * with a toast. A null cardType gives false because the constant is compared first.
     */
    @Override
    public final boolean isEnabled(int position) {
        // only debit cards can be the security card
        return "2".equals(items.get(position).cardType);
    }

    /**
     * Per-row cache of child views, kept as the row view's tag.
     */
    static final class ViewHolder {
        public ImageView iconView;
        public NetworkImageView logoView;
        public TextView nameView;
        public TextView cardTypeView;
        public TextView tailView;
    }
}
