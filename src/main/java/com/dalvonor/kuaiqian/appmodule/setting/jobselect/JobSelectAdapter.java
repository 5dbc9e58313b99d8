/*
 * Renders job names with a check icon and tracks which row was tapped. Two sources control the
 * icon: selectedValue, the preselected name, and a per-row checkStates list. The first tap clears
 * selectedValue, so checkStates takes over from then on. selectedName and selectedId hold the last
 * tapped row for the activity to read.
 */
package com.dalvonor.kuaiqian.appmodule.setting.jobselect;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.util.EmptyUtils;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public final class JobSelectAdapter extends BaseAdapter {

    /**
     * Parallel lists; ids must reach every position the user can tap.
     */
    private List<String> jobNames, jobIds;
    /**
     * One flag per name, sized by initCheckStates.
     */
    List<Boolean> checkStates = new ArrayList<>();
    private String selectedValue;
    String selectedName, selectedId;
    /**
     * -1 means no row has been tapped yet.
     */
    int selectedPosition = -1;
    boolean multiSelect = false;
    private Context context;

    public JobSelectAdapter(Context context, List<String> names, List<String> ids,
                            String selectedValue) {
        this.context = context;
        this.jobNames = names;
        this.jobIds = ids;
        this.selectedValue = selectedValue;
        initCheckStates();
    }

    private void initCheckStates() {

        checkStates.clear();
        for (int i = 0; i < this.jobNames.size(); i++) {
            checkStates.add(false);
        }
    }

    @Override
    public int getCount() {

        return jobNames.size();
    }

    @Override
    public Object getItem(int position) {
        return jobNames.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.job_select_listview, null);
            holder = new ViewHolder();
            holder.nameView = (TextView) view.findViewById(R.id.job_name);
            holder.checkIcon = (ImageView) view.findViewById(R.id.tv_job_select);
            holder.itemLayout = (RelativeLayout) view.findViewById(R.id.rl_item);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        String name = jobNames.get(position);
        holder.nameView.setText(name);
        // With selectedValue "Teacher", only that row shows the icon and the others are GONE.
        // checkStates is skipped while selectedValue is non-empty.
        if (!TextUtils.isEmpty(selectedValue) && selectedValue.equals(name)) {
            holder.checkIcon.setVisibility(View.VISIBLE);
        } else {
            holder.checkIcon.setVisibility(View.GONE);
        }
        if (!EmptyUtils.isEmpty(checkStates) && StringUtil.isEmpty(selectedValue)) {
            holder.checkIcon.setVisibility(checkStates.get(position) ? View.VISIBLE : View.INVISIBLE);
        }

        // The listener is reset on every bind so the captured position matches the row when views
        // are recycled.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                selectedName = jobNames.get(position);
                selectedId = jobIds.get(position);
                // Clearing the preselection hands icon control to checkStates and hides that row's
                // icon on the next redraw.
                selectedValue="";
                /***if single choose mode****/
                if (!multiSelect) {
                    if (selectedPosition != -1)
                        checkStates.set(selectedPosition, false);

                    // Tapping the checked row again first clears it and then toggles it back, so a
                    // row stays checked once chosen.
                    checkStates.set(position, !checkStates.get(position));
                    selectedPosition = position;
                } else {/***if has multi choose mode****/
                    // Multi mode only toggles the row; selectedName and selectedId still reflect
                    // just the last tap.
                    checkStates.set(position, !checkStates.get(position));
                }

                notifyDataSetChanged();
            }
        });

        return view;
    }

    public static final class ViewHolder {
        TextView nameView;
        ImageView checkIcon;
        RelativeLayout itemLayout;
    }
}
