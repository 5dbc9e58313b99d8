/*
 * A BaseAdapter that stores the context, the fund list and the fund counted as selected, as given
 * to its constructor, and uses each row's position as its id. FundListItemHolder groups one row's
 * views: amount, date, icon, name and rate text, and a container layout.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.data.model.FundItem;
import com.edog.ELibrary;

import java.util.ArrayList;

public final class FundListAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<FundItem> items;
    private FundItem selectedItem;

    private static final class FundListItemHolder {
        TextView amountView;
        LinearLayout container;
        TextView dateView;
        ImageView iconView;
        TextView nameView;
        TextView rateView;

        private FundListItemHolder() {
        }

        /**
         * The byte argument is not read. This constructor only chains to the private one so the
         * enclosing adapter can create holders.
         */
        FundListItemHolder(byte b) {
            this();
        }
    }

    static {
        // Runs once when the class loads, before any adapter is built.
        ELibrary.getLibrary().i1("NzU4");
    }

    public FundListAdapter(Context context, ArrayList<FundItem> arrayList, FundItem fundItem) {
        this.context = context;
        this.items = arrayList;
        this.selectedItem = fundItem;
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
        return (long) i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        return null;
    }
}
