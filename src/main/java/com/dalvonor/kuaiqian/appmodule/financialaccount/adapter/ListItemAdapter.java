/*
 * A BaseAdapter that keeps the context and the list of Option values given to its constructor,
 * plus a public showSelection flag for callers to set, and uses each row's position as its id.
 * ListItemHolder holds one row's TextView.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvonor.kuaiqian.data.model.Option;
import com.edog.ELibrary;

import java.util.List;

public final class ListItemAdapter extends BaseAdapter {
    public boolean showSelection;
    private Context context;
    private List<Option> options;

    private static final class ListItemHolder {
        TextView textView;

        private ListItemHolder() {
        }

        /**
         * The byte is not read. This constructor only chains to the private one.
         */
        ListItemHolder(byte b) {
            this();
        }
    }

    static {
        ELibrary.getLibrary().i1("NzU3");
    }

    public ListItemAdapter(Context context, List<Option> list) {
        this.context = context;
        this.options = list;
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
}
