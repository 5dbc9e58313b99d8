/*
 * List adapter for job rows, built from parallel lists of job names and codes plus a hint string.
 * It tracks selection with a position, per-row checked flags and a multi-select switch, and it
 * keeps a current code and name. Row ids equal positions, and ViewHolder groups the views of one
 * row.
 */
package com.dalvonor.kuaiqian.appmodule.setting.jobselect;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public final class JobSelectAdapter extends BaseAdapter {
    static {
        ELibrary.getLibrary().i1("MTI5Ng==");
    }

    private Context context;

    private List<String> jobNames;
    /**
     * Package-private, so classes in this package can change them, such as JobSelectAdapter$1,
     * which holds this adapter and a row position.
     */
    List<Boolean> checkedStates;
    int selectedPosition;
    boolean multiSelect;

    private List<String> jobCodes;
    private String hint;
    String code;
    String name;

    public JobSelectAdapter(Context context, List<String> jobNames, List<String> jobCodes, String hint) {
        // -1 means no row is selected, since valid positions start at 0.
        selectedPosition = -1;
        checkedStates = new ArrayList<>();
        this.context = context;
        this.jobNames = jobNames;
        // Single selection is the default.
        multiSelect = false;
        this.jobCodes = jobCodes;
        this.hint = hint;

        // setup runs last, so every field above is already assigned when it starts.
        setup();
    }

    private void setup() {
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
        // The id is the position itself, so the row at position 3 has id 3.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }

    /**
     * Groups one row's layout, name text and icon views so they can be kept together for reuse.
     */
    public static final class ViewHolder {
        RelativeLayout rowLayout;

        TextView nameView;

        ImageView iconView;
    }

}
