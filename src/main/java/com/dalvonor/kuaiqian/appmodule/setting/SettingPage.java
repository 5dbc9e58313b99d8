/*
 * Serves as both the click listener and the request callback for a list of AuthenticationItem
 * entries shown through the inner ItemAdapter, a BaseAdapter. It holds an MbpRequest and a
 * CcpRequest, two dialogs, a context and a loading flag. Request results arrive through onSuccess
 * and onFailure, and clicks arrive through onClick. The anonymous SettingPage$1 and
 * SettingPage$ItemAdapter$1 listeners keep references to the page and to the adapter so that their
 * handlers can use this shared state.
 */
package com.dalvonor.kuaiqian.appmodule.setting;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.data.model.AuthenticationItem;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.request.CcpRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.request.MbpRequest;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public final class SettingPage implements View.OnClickListener, ProtoRequest.ResponseCallback {

    private ListView list;

    private ItemAdapter adapter;

    private TextView title;

    /**
     * Initialized to an empty ArrayList, so it is not null after construction.
     */
    private List<AuthenticationItem> cards = new ArrayList<AuthenticationItem>();

    /**
     * Public, so code outside the page can hold or replace the MbpRequest.
     */
    public MbpRequest request;

    Dialog dialog;

    Dialog confirmDialog;

    CcpRequest task;

    public Context context;

    /**
     * Public and false at construction; it is readable and writable both inside the page and from
     * outside.
     */
    public boolean loading = false;

    static {
        ELibrary.getLibrary().i1("MTA1NA==");
    }

    @Override
    public void onClick(View v) {
    }

    private void loadData() {
    }

    @Override
    public void onSuccess(RequestWrapper request) {
    }

    @Override
    public void onFailure(String errMsg, RequestWrapper request) {
    }

    /**
     * 列表项适配器
     */
    final class ItemAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return 0;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            // The row id is the position itself, so an id is stable only while the list order
            // stays unchanged.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return null;
        }

        static {
            ELibrary.getLibrary().i1("MTA1MQ==");
        }
    }
}
