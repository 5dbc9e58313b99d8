/*
 * Fragment that lists authentication items in a MultiListView. The list is backed by a list of
 * AuthenticationItem records and an inner BaseAdapter. It reacts to row clicks through onItemClick
 * and to network replies through onRequestResult. As a LazyFragment, it overrides the hooks for
 * the layout id, state restore, view binding and view setup.
 */
package com.dalvonor.kuaiqian.appmodule.setting.upgradeaccount.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvonor.kuaiqian.data.model.AuthenticationItem;
import com.dalvonor.kuaiqian.framework.business.foundation.context.LazyFragment;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.request.CcpRequest;
import com.dalvonor.kuaiqian.framework.widget.view.MultiListView;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public class IdentityAuthenticationFragment extends LazyFragment implements AdapterView.OnItemClickListener {
    private MultiListView listView;
    /**
     * Starts as an empty list, not null, so the adapter can read it before any data arrives.
     */
    private List<AuthenticationItem> records = new ArrayList<>();
    /**
     * The request object kept here is a CcpRequest.
     */
    private CcpRequest requestCallback;
    private String[] items;

    static {
        ELibrary.getLibrary().i1("MTMxMA==");
    }

    /**
     * Per-row holder for the status, title and subtitle text views, so a reused convertView can
     * skip repeated view lookups.
     */
    private static final class ViewHolder {
        TextView statusText;
        TextView titleText;
        TextView subtitleText;
    }

    /**
     * Non-static inner class, so it reads the fragment's records list directly.
     */
    final class AuthenticationAdapter extends BaseAdapter {
        private Context context;

        static {
            ELibrary.getLibrary().i1("MTMwOQ==");
        }

        public AuthenticationAdapter(Context context) {
            this.context = context;
        }

        @Override
        public final int getCount() {
            return 0;
        }

        @Override
        public final Object getItem(int idx) {
            return null;
        }

        @Override
        public final long getItemId(int position) {
            // The row id is the record's hashCode, so equal records share an id. A position
            // outside the list throws IndexOutOfBoundsException.
            return records.get(position).hashCode();
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            return null;
        }
    }

    @Override
    protected final int getLayoutId2() {
        return 0;
    }

    @Override
    protected final void restoreState(Bundle bundle) {}

    @Override
    protected final void bindViews(View view) {}

    @Override
    protected final void initViews() {}

    @Override
    public void onAttach(Context context) {}

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {}

    @Override
    public final void onRequestResult(RequestWrapper request) {}
}
