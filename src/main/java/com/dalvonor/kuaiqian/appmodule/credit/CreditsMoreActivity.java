/*
 * More-services screen built on BaseActivity that also handles its own clicks. It holds a list
 * view with a CreditOrderAdapter, a list of text pairs, a signed request and a loaded flag. Two
 * fields are filled while the object is built: robotName from the app's string resources and
 * helpUrl from config key BC012T000006. Loading the class first runs a static ELibrary call, and
 * onCreate does nothing beyond the superclass setup.
 */
package com.dalvonor.kuaiqian.appmodule.credit;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.credit.adapter.CreditOrderAdapter;
import com.dalvonor.kuaiqian.data.model.TextPair;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.business.oms2.ConfigLookup;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.edog.ELibrary;

import java.util.ArrayList;

public class CreditsMoreActivity extends BaseActivity implements View.OnClickListener {

    private ImageView backImage;
    private TextView titleText;
    private ListView listView;
    private CreditOrderAdapter adapter;
    private Context context;
    /**
     * Read through the IApplication singleton when the activity object is constructed, before
     * onCreate runs.
     */
    private final String robotName = IApplication.getInstance().getString(R.string.settings_help_robot);
    private SignedRequest request;

    private ArrayList<TextPair> items = new ArrayList<>();
    private boolean hasLoaded = false;
    /**
     * Looked up once per activity instance, so a config change after construction is not seen.
     */
    private String helpUrl = ConfigLookup.getValue("BC012T000006");

    static {
        ELibrary.getLibrary().i1("OTM2");
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void onResponse(BaseResponse response) {
    }

    @Override
    public final void onError(String msg, BaseResponse response) {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
