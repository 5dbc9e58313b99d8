/*
 * Lists the user's authentication items and opens the matching verification screen when one is
 * tapped. The presenter is created in the constructor, and loadData triggers it through start().
 * It pushes list data back through refreshData and asks for screens through the View2 open
 * methods. Every activity result, whatever its request code, goes back to the presenter as the
 * result intent's extras, or as null when the intent is null. All groups are expanded once in
 * initView, and group clicks are consumed so the sections cannot be collapsed.
 */
package com.dalvonor.kuaiqian.appmodule.setting.identityauth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.faceverify.FaceVerifyMainActivity;
import com.dalvonor.kuaiqian.appmodule.setting.AuthenticatedBankCardActivity;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.diploma.DiplomaAuthenticationActivity;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.drivelicense.DriveLinceCertificatActivity;
import com.dalvonor.kuaiqian.appmodule.setting.videoauth.VideoAuthActivity;
import com.dalvonor.kuaiqian.data.model.AuthenticationInfo;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM339;
import com.dalvonor.kuaiqian.framework.business.module.ModuleAPI;
import com.dalvonor.kuaiqian.framework.core.router.RouterManager;
import com.dalvonor.kuaiqian.framework.widget.dialog.SharpDialog;
import com.dalvonor.kuaiqian.module.idcard.auth.finishresult.AuthentiedUpImgCheckingActivity;
import com.dalvonor.kuaiqian.framework.business.realname.RealNameLauncher;

import java.util.List;

public class IdentityAuthActivity extends BaseToolBarActivity
        implements ExpandableListView.OnChildClickListener, IdentityAuthContract.View2 {

    private ExpandableListView listView;
    private AuthListAdapter adapter;

    private IdentityAuthContract.Presenter presenter;
    public IdentityAuthActivity() {
        // Created together with the activity, so it exists before loadData can call it.
        this.presenter = new IdentityAuthPresenter(this);
    }

    @Override
    public final void initView() {

        setBackIcon(1);
        setRightTitle(getString(R.string.account_update_title));

        adapter = new AuthListAdapter(this);
        listView = (ExpandableListView) findViewById(R.id.eListView);

        listView.setAdapter(adapter);
        listView.setGroupIndicator(null);
        listView.setDividerHeight(0);

        // Expands as many groups as the adapter reports. That count comes from its fixed titles,
        // so this works before any data is loaded.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            listView.expandGroup(i);
        }

        int padding = this.getResources().getDimensionPixelSize(R.dimen.dp_16);
        TextView footView = new TextView(this);
        footView.setPadding(padding, padding, padding, padding);
        footView.setText(R.string.tip_account_level);
        footView.setTextColor(this.getResources().getColor(R.color.tip_color));
        footView.setTextSize(14);

        // The footer holds the account-level tip shown under the list.
        listView.addFooterView(footView);
    }

    @Override
    public final void openVideoAuth(ResponseM339 data) {
        Intent intent = new Intent(this, VideoAuthActivity.class);
        intent.putExtra("INTENT_AUTHENTICATED_RESULT", data);
        intent.putExtra("OPTION_TYPE", "1");
        // Request code 1 marks the video result for the presenter.
        startActivityForResult(intent, 1);
    }

    @Override
    public final void openAuthResult(String verifyStatus, String authIdentityFlag,
                           String expireTime, String validTime, String identityType) {
        Intent intent = new Intent(this,AuthentiedUpImgCheckingActivity.class);
        Bundle bundle = new Bundle();
        // The bundle keys follow the contract's parameter names, so the fourth and fifth arguments
        // are stored under realName and identityCard.
        bundle.putString("status", verifyStatus);
        bundle.putString("signFlag", authIdentityFlag);
        bundle.putString("endTime", expireTime);
        bundle.putString("realName", validTime);
        bundle.putString("identityCard", identityType);
        intent.putExtras(bundle);
        startActivityForResult(intent, 8018);
    }

    @Override
    public final void refreshData(List<List<AuthenticationInfo>> groups, String[] bankNames, String cardStatus, String expiryFlag) {
        // Only takes effect once initView has created the adapter. Otherwise the data is dropped.
        if (adapter != null) {
            adapter.groups = groups;
            adapter.bankNames = bankNames;
            adapter.cardStatus = cardStatus;
            adapter.expiryFlag = expiryFlag;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void openBankCardAuth(String[] data) {
        Intent intent = new Intent(this, AuthenticatedBankCardActivity.class);
        intent.putExtra("intent_authenticated_banl_names", data);
        startActivityForResult(intent, 0);
    }

    @Override
    public final void bindListeners() {
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public final boolean onGroupClick(ExpandableListView parent, View v,
                                              int groupPosition, long id) {
                // Returning true consumes the click, so groups stay expanded.
                return true;
            }
        });
        listView.setOnChildClickListener(this);
    }

    @Override
    public final void showKnownDialog(String text) {
        SharpDialog.DialogBuilder builder = new SharpDialog.DialogBuilder(this)
                .setMessage(text)
                .setCancelTextRes(R.string.text_known);
        builder.create().show();
    }

    @Override
    public final void loadData() {
        presenter.start();
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_setting_identity_authenticate;
    }

    @Override
    public final void openIdVerify() {
        new RouterManager.Builder().build()
                .create(ModuleAPI.class, this)
                .verifyIdCard("1", 8018);
    }

    @Override
    public final void openFaceVerify() {
        FaceVerifyMainActivity.startVerify(this, "2");
    }

    @Override
    public final void openMoreAuth() {
        RealNameLauncher.startRealName(this, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result, including those for codes 0, 1, 257 and 8018, so the presenter
        // decides what to refresh.
        presenter.onActivityResult(requestCode, resultCode, data != null ? data.getExtras() : null);
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                int childPosition, long id) {
        // The adapter returns null for out-of-range positions, hence the null checks below.
        AuthenticationInfo child = (AuthenticationInfo) adapter.getChild(groupPosition, childPosition);
        if (child != null && child.type != null) {
            switch (child.type) {
                case VIDEO_AUTHENTIED: // 视频认证
                    presenter.onVideoClick();
                    break;
                case FACEVERITY:
                    presenter.onFaceClick();
                    break;
                case IDCARD:
                    presenter.onIdCardClick();
                    break;
                case EDUCATION:
                    // Education is the only item started without a request code, so its completion
                    // produces no result here.
                    DiplomaAuthenticationActivity.start(this);
                    break;
                case DRIVINGLICENSE:
                    startActivityForResult(new Intent(this, DriveLinceCertificatActivity.class),
                            257);
                    break;
                case CARD:
                    presenter.onCardClick();
                    break;
                default:
                    break;
            }
        }
        // Reports every child click as not handled.
        return false;
    }

}
