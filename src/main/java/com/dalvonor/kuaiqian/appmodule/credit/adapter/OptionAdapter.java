/*
 * BaseAdapter meant to hold parallel lists of integer values and string labels plus a context.
 * getCount reports zero and getItem and getView return null, so a bound list shows nothing;
 * getItemId returns the position.
 */
package com.dalvonor.kuaiqian.appmodule.credit.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.edog.ELibrary;

import java.util.List;

public final class OptionAdapter extends BaseAdapter {

    private List<String> labels;
    private List<Integer> values;
    private Context context;

    static {
        ELibrary.getLibrary().i1("OTQx");
    }

    /**
     * The values list comes before the labels list here, the reverse of the field order, and both
     * are stored as passed.
     */
    public OptionAdapter(Context ctx, List<Integer> values, List<String> labels) {
        this.context = ctx;
        this.labels = labels;
        this.values = values;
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
