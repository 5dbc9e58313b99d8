/*
 * Help list screen built on BaseActivity that handles its own clicks; the title-bar back button
 * finishes it. The robot title and robotUrl are read once, when the instance is constructed, from
 * the application's resources and from OmsTextCache.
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
import com.dalvonor.kuaiqian.appmodule.credit.adapter.CreditListAdapter;
import com.dalvonor.kuaiqian.data.model.AddressInfo;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.oms.OmsTextCache;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.request.CcpRequest;
import com.edog.ELibrary;

import java.util.ArrayList;

public class CreditsMoreActivity extends BaseActivity implements
        View.OnClickListener {
    private ImageView backView;
    private TextView titleView;
    private Context context;
    private CreditListAdapter helpAdapter;
    private ArrayList<AddressInfo> helpItems = new ArrayList<>();
    private boolean isLoading = false;
    /**
     * Field initializers run at construction, before the activity has its context attached, so the
     * string comes from the application instance rather than from this activity.
     */
    private final String helpRobotTitle = IApplication.getInstance().getString(R.string.settings_help_robot);
    /**
     * Read from OmsTextCache once per activity instance, so a later change in the cache is not
     * seen by an activity already created.
     */
    private String robotUrl = OmsTextCache.getText("BC012T000006");
    private ListView listView;
    private CcpRequest request;

    static {
        ELibrary.getLibrary().i1("NTU0");
    }

    @SuppressWarnings("UnusedParameters")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public final void initView() {

    }

    @Override
    public final void onFailure(String error, RequestWrapper rw) {

    }

    @Override
    public final void onRequestFailed(RequestWrapper rw) {
    }

    @Override
    public final void initListener() {

    }

    @Override
    public final void onRefresh2() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the title-bar back button is handled; other ids fall through with no effect.
            case R.id.btn_titlebar_back:
                finish();
                break;
        }
    }


}
