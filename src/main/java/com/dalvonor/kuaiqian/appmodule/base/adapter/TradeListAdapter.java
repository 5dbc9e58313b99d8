/*
 * Adapter over a list of PaymentOrder trades. The constructor stores the context and list and then
 * calls init. A public mode field, starting at 1, and a column count sit alongside the list.
 */
package com.dalvonor.kuaiqian.appmodule.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.PaymentOrder;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

/**
 * Trade List Adapter
 */
public final class TradeListAdapter extends BaseAdapter {

    static {
        ELibrary.getLibrary().i1("NDE4");
    }

    private Context context;
    public int mode = 1;
    /**
     * The empty ArrayList default is replaced by the constructor's list, which is held by
     * reference, not copied; a null argument leaves items null.
     */
    private List<PaymentOrder> items = new ArrayList<PaymentOrder>();
    private int columnCount;

    public TradeListAdapter(Context context, List<PaymentOrder> items) {
        this.context = context;
        this.items = items;
        // init runs last, after context and items are set, so it can rely on both.
        init();
    }

    public final void init() {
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
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }

    public interface LabelConstants {
        /**
         * Interface fields are implicitly static final, so this string is read once, when
         * LabelConstants is first initialized, and keeps that value afterwards, even if the locale
         * changes.
         */
        String TRADE_DETAILS_TITLE = StringRes.getString(R.string.trade_details);
    }

}
