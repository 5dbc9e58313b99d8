/*
 * Transaction-details screen that loads a bill list fragment for the chosen transaction type into
 * fl_container. The intent_flag extra either fixes one type or, for 0, builds a popup grid for
 * picking types. initViews sets currentType, and onCreate loads the first fragment and then sends
 * two quiet requests, M305 for account status and M333 for the TYPE_FEIFAN status. Withdrawal
 * depends on the M305 status: "1" opens it, "3", "2" or "0" brings up a dialog leading to identity
 * screens, and an unknown status sends M305 again. A "1" reply to M333 adds TYPE_FEIFAN to the
 * menu. Fragments are cached per type, and back first moves through the TYPE_FEIFAN web view's
 * history.
 */
package com.dalvonor.kuaiqian.ui.bill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.config.MessageCatalog;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.response.AccountStatusResponse;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.FeifanStatusResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.dalvonor.kuaiqian.network.task.NetworkTask;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.appmodule.bill.feifan.FeifanBillFragment;
import com.dalvonor.kuaiqian.appmodule.bill.generalorder.GeneralOrderFragment;
import com.dalvonor.kuaiqian.appmodule.bill.invest.InvestmentFragment;
import com.dalvonor.kuaiqian.appmodule.bill.tradebill.TradeBillFragment;
import com.dalvonor.kuaiqian.ui.coupon.util.AmountInputFormatter;
import com.dalvonor.kuaiqian.ui.coupon.view.PopupButton;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.module.idcard.auth.IdentityCardAuthActivity;
import com.dalvonor.kuaiqian.module.idcard.auth.finishresult.AuthentiedUpImgCheckingActivity;
import com.dalvonor.kuaiqian.widget.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import lib.analytics.EventTracker;

public class BillPageActivity extends BaseActivity {
    /** 全部 */
    private static final String TYPE_ALL        = IApplication.getAppContext().getString(R.string.type_all);
    /** 投资 */
    private static final String TYPE_INVEST     = IApplication.getAppContext().getString(R.string.type_invest);
    /** 提现 */
    static final String TYPE_WITHDRAW           = IApplication.getAppContext().getString(R.string.type_withdraw);
    /** 消费 */
    private static final String TYPE_CONSUME    = IApplication.getAppContext().getString(R.string.type_consume);
    /** 付款 */
    private static final String TYPE_PAYMENT    = IApplication.getAppContext().getString(R.string.type_payment);
    /** 转账 */
    private static final String TYPE_TRANSFER   = IApplication.getAppContext().getString(R.string.type_transfer);
    /** 飞泛 */
    private static final String TYPE_FEIFAN = MessageCatalog.lookup("BC000T000041");

    // data for popup menu
    /** 交易类型列表 */
    ArrayList<String> typeList = new ArrayList<String>();
    /**
     * Created only in flag 0 mode, so it stays null for the fixed-type flags and is null-checked
     * in onTaskSuccess.
     */
    PopupButton.SearchConditionAdapter popupAdapter;

    private CommonDialog dialog;

    /**
     * Label of the selected type, compared against the TYPE_ constants; onCreate treats an empty
     * value as investment.
     */
    String currentType = "";
    /**
     * The type in place before the last pick, used to go back when withdrawal is refused or M305
     * fails; null until a grid pick happens.
     */
    String previousType;

    /**
     * Status string from the last successful M305 reply.
     */
    String accountStatus;           //账户状态
    /**
     * True only after a successful M305 reply and false again after an M305 error; together with
     * accountStatus it decides whether a withdrawal pick can be answered at once.
     */
    public boolean accountReady = false;

    /** 账户状态查询 */
    private ApiRequest accountStatusRequest;
    private NetworkTask<?> accountStatusTask;
    /** 飞泛交易流水开通状态查询 */
    private ApiRequest feifanStatusRequest;
    private NetworkTask<?> feifanStatusTask;

    /**
     * Holds one fragment per type label and reuses it on later switches.
     */
    private Map<String, Fragment> fragmentCache = new HashMap<String, Fragment>();

    /**
     * Flag 0 starts the screen in popup-menu mode.
     */
    public static Intent createIntent(Context context, String title) {
        Intent intent = new Intent(context, BillPageActivity.class);
        intent.putExtra("intent_title", title);
        intent.putExtra("intent_flag", 0);
        return intent;
    }

    private void switchFragment(String type) {
        // Skips the switch after destruction, since network replies that arrive late also lead
        // here.
        if(!destroyed) {
            if (TYPE_INVEST.equals(type)) {
                EventTracker.track(this, "jiaoyimingxi_licai");
            } else if (TYPE_CONSUME.equals(type)) {
                EventTracker.track(this, "jiaoyimingxi_xiaofei");
            }
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transact = manager.beginTransaction();
            Fragment fragment;
            // Consume, payment and transfer share GeneralOrderFragment and differ only by the
            // codes "10", "11" and "18".
            if (!fragmentCache.containsKey(type)) {
                if (TYPE_INVEST.equals(type)) {
                    //理财/投资
                    fragment = new InvestmentFragment();
                } else if (TYPE_CONSUME.equals(type)) {
                    //消费
                    fragment = GeneralOrderFragment.newInstance("10");
                } else if (TYPE_PAYMENT.equals(type)) {
                    //付款
                    fragment = GeneralOrderFragment.newInstance("11");
                } else if (TYPE_TRANSFER.equals(type)) {
                    //转账
                    fragment = GeneralOrderFragment.newInstance("18");
                } else if (TYPE_WITHDRAW.equals(type)) {
                    //提现
                    fragment = new TradeBillFragment();
                } else if (TYPE_FEIFAN.equals(type)) {
                    //飞泛
                    fragment = new FeifanBillFragment();
                } else {
                    fragment = null;
                }
                fragmentCache.put(type, fragment);
            } else {
                fragment = fragmentCache.get(type);
            }
            transact.replace(R.id.fl_container, fragment);
            // Allows state loss because switches can come from network callbacks after the state
            // has been saved.
            transact.commitAllowingStateLoss();
        }
    }

    /**
     * The dialog is built once; later calls dismiss it, update its message through
     * CommonDialog.updateMessage and show it again. Its positive button follows the stored
     * accountStatus, and both targets are started with request code 8018, which onActivityResult
     * handles.
     */
    private void showDialog(String message){
        if(!destroyed) {
            if (dialog != null) {
                dialog.dismiss();
                CommonDialog.updateMessage(message);
            } else {
                new CommonDialog.Builder(this).setMessage(message)
                        .setStyle(CommonDialog.DialogStyle.DEFAULT)
                        .setNegativeText(R.string.dlg_cancel)
                        .setNegativeListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveText(R.string.dlg_ok)
                        .setPositiveListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Status "3" opens the image-check screen with status "0", while
                                // "2" or "0" opens identity card verification; other statuses do
                                // nothing on OK.
                                if ("3".equals(accountStatus)) {
                                    Intent intent = new Intent(BillPageActivity.this, AuthentiedUpImgCheckingActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("status", "0");
                                    intent.putExtras(bundle);
                                    startActivityForResult(intent, 8018);
                                } else if ("2".equals(accountStatus) || "0".equals(accountStatus)) {
                                    Intent intent = new Intent(BillPageActivity.this, IdentityCardAuthActivity.class);
                                    startActivityForResult(intent, 8018);
                                }
                            }
                        });
                dialog = CommonDialog.Builder.create();
            }
            // Touching outside does not close it, so one of the two buttons has to be used.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    /**
     * Sends the M305 account status query quietly with an empty message body. The reply comes back
     * through onTaskSuccess or onTaskError, and the task is kept so onDestroy can cancel it.
     */
    final void showHijackWarning(){
        accountStatusRequest = ApiRequest.create("M305", AccountStatusResponse.class, new MbpMessage.MsgContent.Builder());
        accountStatusTask = sendRequestQuietly(accountStatusRequest, this);
    }

    @Override
    public final void initViews() {
        Intent intent = getIntent();
        String title    = intent.getStringExtra("intent_title");
        // A missing flag defaults to 0, the popup-menu mode.
        int index       = intent.getIntExtra("intent_flag", 0);

        if (TextUtils.isEmpty(title)) {
            title = getString(R.string.trade_details);
        }

        // right button
        PopupButton popupButton = (PopupButton) findViewById(R.id.btn_title_bar_right);

        // Flags 1 to 6 fix a single type, and 0 builds the picker grid. Any other value leaves
        // currentType empty, which onCreate loads as investment.
        switch (index) {
        case 0:
            currentType = TYPE_ALL;

            AmountInputFormatter.setupButton(popupButton, false);
            int titleColor = getResources().getColor(R.color.title);
            int hintColor = getResources().getColor(R.color.message_hint_color);

            // The grid starts with these five types; TYPE_ALL is never added, and TYPE_FEIFAN is
            // added later by a "1" reply to M333.
            typeList.add(TYPE_INVEST);
            typeList.add(TYPE_WITHDRAW);
            typeList.add(TYPE_CONSUME);
            typeList.add(TYPE_PAYMENT);
            typeList.add(TYPE_TRANSFER);

            // setup popup menu
            final PopupButton pb = popupButton;
            View popupView = LayoutInflater.from(this).inflate(R.layout.layout_popupbtn_gridview, null);
            GridView gridView = (GridView) popupView.findViewById(R.id.gv_search_condition);
            popupAdapter = new PopupButton.SearchConditionAdapter(this, typeList);
            gridView.setAdapter(popupAdapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // An empty label is ignored and leaves the selection and the popup as they
                    // are.
                    if(!InputValidator.isEmpty(typeList.get(position))) {
                        previousType = currentType;
                        currentType = typeList.get(position);
                        // Choosing the type already shown only refreshes the selection and the
                        // title.
                        if(InputValidator.isNotEmpty(currentType) && !previousType.equals(currentType)) {
                            // 切换至触发更新的类型
                            if (TYPE_WITHDRAW.equals(currentType)) {
                                // Withdrawal can be decided here only when a status is known from
                                // a successful reply; otherwise the branch below sends M305 and
                                // leaves currentType as withdrawal, so onTaskSuccess decides once
                                // the reply comes.
                                if(InputValidator.isNotEmpty(accountStatus) && accountReady) {
                                    if ("1".equals(accountStatus)) {
                                        switchFragment(currentType);
                                    } else {
                                        // A refused withdrawal puts the previous type back, so the
                                        // title set below keeps showing it.
                                        currentType = previousType;
                                        if ("3".equals(accountStatus)) {
                                            showDialog(getString(R.string.being_review));
                                        } else if ("2".equals(accountStatus) || "0".equals(accountStatus)) {
                                            showDialog(getString(R.string.has_close));
                                        }
                                    }
                                } else {
                                    // Returns before the selection update, so the grid highlight
                                    // stays on the old cell until the reply arrives.
                                    showHijackWarning();
                                    pb.dismissPopup();
                                    return;
                                }
                            } else {
                                switchFragment(currentType);
                            }
                        }
                        popupAdapter.selectedPosition = position;
                        popupAdapter.notifyDataSetChanged();
                        pb.setTitle(currentType);
                        pb.dismissPopup();
                    }
                }
            });

            //默认查询投资明细
            currentType = typeList.get(0);

            popupAdapter.selectedPosition = 0;
            popupAdapter.notifyDataSetChanged();
            pb.setTitle(currentType);
            popupButton.setPopupWindowView(popupView);

            break;
        case 1:
            currentType = TYPE_INVEST;
            AmountInputFormatter.setupButton(popupButton, true);
            break;
        case 2:
            currentType = TYPE_WITHDRAW;
            AmountInputFormatter.setupButton(popupButton, true);
            break;
        case 3:
            currentType = TYPE_CONSUME;
            AmountInputFormatter.setupButton(popupButton, true);
            break;
        case 4:
            currentType = TYPE_PAYMENT;
            AmountInputFormatter.setupButton(popupButton, true);
            break;
        case 5:
            currentType = TYPE_TRANSFER;
            AmountInputFormatter.setupButton(popupButton, true);
            break;
        case 6:
            currentType = TYPE_FEIFAN;
            AmountInputFormatter.setupButton(popupButton, true);
            break;
        default:
            break;
        }

        // title
        TextView titleView = (TextView) findViewById(R.id.tv_title_bar_title);
        titleView.setText(title);

        // left button
        View leftButton = findViewById(R.id.iv_title_bar_left);
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the verification screens (code 8018) closes the dialog and
        // asks for the account status again.
        if(resultCode == RESULT_OK){
            switch (requestCode) {
                case 8018:
                    if(dialog != null)
                        dialog.dismiss();
                    showHijackWarning();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void refreshData() {
    }

    /**
     * While TYPE_FEIFAN is shown, back first moves back through its web view history, and the
     * activity finishes only when there is no page to go back to.
     */
    @Override
    public void onBackPressed() {
        boolean processed = false;
        //飞泛流水，支持按返回键回退网页
        if(TYPE_FEIFAN.equals(currentType)) {
            Fragment fragment = fragmentCache.get(currentType);
            if(fragment instanceof FeifanBillFragment) {
                FeifanBillFragment feifanFragment = (FeifanBillFragment) fragment;
                if(feifanFragment.webView != null && feifanFragment.webView.canGoBack()) {
                    feifanFragment.webView.goBack();
                    processed = true;
                }
            }
        }
        if(!processed) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view has to be set before initViews looks up the title bar views.
        setContentView(R.layout.activity_bill_page_red);
        initViews();
        // Investment is loaded first for withdrawal or an unknown flag; other types load directly.
        // With withdrawal as currentType, the M305 reply switches to it only for status "1".
        switchFragment(TYPE_WITHDRAW.equals(currentType) || TextUtils.isEmpty(currentType) ? TYPE_INVEST : currentType);
        // M305 is sent on every start so that a withdrawal pick can usually be decided without
        // waiting.
        showHijackWarning();

        // The reply to M333 decides whether TYPE_FEIFAN is added to the picker.
        feifanStatusRequest = ApiRequest.create("M333", FeifanStatusResponse.class, new MbpMessage.MsgContent.Builder());
        feifanStatusTask = sendRequestQuietly(feifanStatusRequest, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still running so its reply does not reach a destroyed screen.
        if(accountStatusTask != null){
            accountStatusTask.cancel();
        }
        if(feifanStatusTask != null) {
            feifanStatusTask.cancel();
        }
    }

    @Override
    public void onTaskError(final String errorMsg, final BaseResponse response) {
        super.onTaskError(errorMsg, response);
        // On a failed M305 reply, accountReady is cleared so the next withdrawal pick asks again,
        // and a withdrawal still waiting for an answer goes back to the previous type.
        if(matchesRequest(accountStatusRequest, response)){
            if(response instanceof AccountStatusResponse){
                accountReady = false;
                if (TYPE_WITHDRAW.equals(currentType) && previousType != null) {
                    currentType = previousType;
                }
            };
        }
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);
        if(matchesRequest(accountStatusRequest, response)){
            if(response instanceof AccountStatusResponse){
                accountReady = true;
                accountStatus = ((AccountStatusResponse) response).status;
                // A withdrawal still waiting for this reply is settled here: status "1" switches
                // to it and, in menu mode, moves the grid highlight to the withdrawal cell using
                // indexOf. Any other status puts back the previous type and, for "3", "2" or "0",
                // shows the matching dialog.
                if (TYPE_WITHDRAW.equals(currentType)) {
                    if ("1".equals(accountStatus)) {
                        switchFragment(currentType);
                        if (popupAdapter != null) {
                            popupAdapter.selectedPosition = typeList.indexOf(currentType);
                            popupAdapter.notifyDataSetChanged();
                            ((PopupButton) findViewById(R.id.btn_title_bar_right)).setTitle(currentType);
                        }
                    } else {
                        currentType = previousType;
                        if ("3".equals(accountStatus)) {
                            showDialog(getString(R.string.being_review));
                        } else if ("2".equals(accountStatus) || "0".equals(accountStatus)) {
                            showDialog(getString(R.string.has_close));
                        }
                    }
                }
            }
        }else if(matchesRequest(feifanStatusRequest, response)) {
            if(response instanceof FeifanStatusResponse){
                FeifanStatusResponse r = (FeifanStatusResponse) response;
                // Only status "1" adds TYPE_FEIFAN to the end of the grid list, and the adapter is
                // refreshed when it exists.
                if ("1".equals(r.status)) {
                    typeList.add(TYPE_FEIFAN);
                    if (popupAdapter != null) {
                        popupAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }



}
