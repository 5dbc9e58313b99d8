/*
 * Shows the user's payment methods in a list and returns the chosen one to the caller. The list
 * starts from the intent extras selectPayBankInfo and payBankInfoListData, a fresh bank-list
 * request replaces it on each onResume, and an error empties it. Tapping a row writes the choice
 * and the current list back into that extras bundle, puts it on the intent and finishes with
 * RESULT_OK. Type "4" first needs FaceVerifyManager, and its callback onSelectedChange finishes
 * the same way on success. The add row opens BindCardActivity for a result.
 */
package com.dalvonor.kuaiqian.ui.life;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.BankInfo;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.response.BankListResponse;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.module.realname.ui.BindCardActivity;
import com.dalvonor.kuaiqian.ui.faceverify.FaceVerifyManager;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.utils.ImageLoader;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.utils.StringUtils;
import com.dalvonor.kuaiqian.utils.DialogUtils;

import java.util.ArrayList;
import java.util.Locale;

import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.NetworkImageView;

/**
 * 支付时可以选择银行卡和添加银行卡的界面
 */
public class PayBankSelectOrAddBankCardActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, FaceVerifyManager.FaceVerifyCallback {
    private ArrayList<BankInfo> bankInfoList;
    private ListView cardListView;
    private View addCardLayout;
    private BankCardAdapter bankAdapter;
    private ImageView backButton;
    private BankInfo selectedBankInfo;
    private Bundle extras;
    private ApiRequest bankListTask;

    /**
     * Holds a row's three child views so recycled rows skip findViewById.
     */
    private static final class ViewHolder {
        NetworkImageView logoImage;
        TextView nameText;
        ImageView checkImage;
    }

    /**
     * Reads bankInfoList directly, so every change to that list must be followed by
     * notifyDataSetChanged.
     */
    private final class BankCardAdapter extends BaseAdapter {

        @Override
        public final int getCount() {
            return bankInfoList == null ? 0 : bankInfoList.size();
        }

        @Override
        public final Object getItem(int position) {
            return bankInfoList == null ? null : bankInfoList.get(position);
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;

            if (convertView == null) {
                convertView = LayoutInflater.from(PayBankSelectOrAddBankCardActivity.this).inflate(R.layout.item_listview_select_or_add_bank_card, null);
                viewHolder = new ViewHolder();
                viewHolder.logoImage = (NetworkImageView) convertView.findViewById(R.id.img_item_select_or_add_bank_card);
                viewHolder.nameText = (TextView) convertView.findViewById(R.id.tv_item_select_or_add_bank_name);
                viewHolder.checkImage = (ImageView) convertView.findViewById(R.id.img_select_or_add_bank_selected);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            BankInfo bankInfo = bankInfoList.get(position);

            // Row text and icon depend on payType. Types 1 and 5 show a formatted card name and an
            // icon URL built from bankCode, type 2 shows the formatted balance, and types 3 and 4
            // show the name with a local drawable. Any other type leaves whatever text and icon
            // the recycled row already had.
            if ("1".equals(bankInfo.payType)) {
                viewHolder.nameText.setText(DialogUtils.formatCardName(bankInfo));
                // For bankCode "XYZ" the URL ends in bank_xyz.png; the outer toLowerCase then
                // lowercases the whole URL again.
                String url = ("https://www.paydemo.example/mobsup/static/bank/bank-icon/images/bank_" + bankInfo.bankCode.toLowerCase(Locale.US) + ".png").toLowerCase(Locale.US);
                ImageLoader.loadImage(viewHolder.logoImage, url);
            } else if ("2".equals(bankInfo.payType)) {
                viewHolder.nameText.setText(InputValidator.formatBalanceText(PayBankSelectOrAddBankCardActivity.this, StringUtils.formatAmount(bankInfo.balance)));
                viewHolder.logoImage.setLocalImageResource(R.drawable.ic_my_wallet_pay);
            } else if ("3".equals(bankInfo.payType)) {
                viewHolder.nameText.setText(bankInfo.name);
                viewHolder.logoImage.setLocalImageResource(R.drawable.ic_my_managemoney);
            } else if ("4".equals(bankInfo.payType)) {
                viewHolder.nameText.setText(bankInfo.name);
                viewHolder.logoImage.setLocalImageResource(R.drawable.my_cridict);
            } else if ("5".equals(bankInfo.payType)) {
                viewHolder.nameText.setText(DialogUtils.formatCardName(bankInfo));
                String url = ("https://www.paydemo.example/mobsup/static/bank/bank-icon/images/bank_" + bankInfo.bankCode.toLowerCase(Locale.US) + ".png").toLowerCase(Locale.US);
                ImageLoader.loadImage(viewHolder.logoImage, url);
            }

            // Types 1 and 5 must also match on cardId, while other types match on payType alone.
            // With no selection the check image is not touched, so it keeps its inflated or
            // recycled state.
            if (selectedBankInfo != null) {
                if (selectedBankInfo.payType.equals(bankInfo.payType)) {
                    if (!"1".equals(selectedBankInfo.payType) && !"5".equals(selectedBankInfo.payType)) {
                        viewHolder.checkImage.setVisibility(View.VISIBLE);
                    } else {
                        if (bankInfo.cardId.equals(selectedBankInfo.cardId)) {
                            viewHolder.checkImage.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.checkImage.setVisibility(View.GONE);
                        }
                    }
                } else {
                    viewHolder.checkImage.setVisibility(View.GONE);
                }
            }

            return convertView;
        }

    }

    @Override
    public final void initViews() {
        // 初始化Title区域
        ((TextView) findViewById(R.id.centerTitleId)).setText("选择支付方式");
        findViewById(R.id.rightButtonId).setVisibility(View.GONE);
        backButton = (ImageView) findViewById(R.id.leftButtonId);

        cardListView = (ListView) findViewById(R.id.listview_select_card_list);
        cardListView.setAdapter(bankAdapter);

        addCardLayout = findViewById(R.id.rl_select_add_bank_card);
    }

    @Override
    public final void initListeners() {
        backButton.setOnClickListener(this);
        cardListView.setOnItemClickListener(this);
        addCardLayout.setOnClickListener(this);
    }

    /**
     * Rebuilds the list from the launching intent: it reuses or creates bankInfoList and takes the
     * preselected item and the initial list from the extras. Without extras it keeps an empty
     * Bundle so onItemClick can still write into extras. The adapter is created here, before
     * initViews attaches it.
     */
    @Override
    public final void refreshData() {
        extras = getIntent().getExtras();
        if (bankInfoList != null) {
            bankInfoList.clear();
        } else {
            bankInfoList = new ArrayList<BankInfo>();
        }

        if (extras != null) {
            selectedBankInfo = (BankInfo) extras.getSerializable("selectPayBankInfo");
            // When extras exist, payBankInfoListData must be present, because addAll throws on
            // null.
            bankInfoList.addAll((ArrayList<BankInfo>) extras.getSerializable("payBankInfoListData"));
        } else {
            extras = new Bundle();
        }
        bankAdapter = new BankCardAdapter();
        addCardLayout = findViewById(R.id.rl_select_add_bank_card);
        ((TextView) findViewById(R.id.tv_select_add_card)).setText(getString(R.string.add_bank_card));
        bankAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftButtonId:
                finish();
                break;
            case R.id.rl_select_add_bank_card:// 添加银行卡
                Intent intent = new Intent(this, BindCardActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("businessType", 1);
                intent.putExtras(bundle);
                // The request code is only passed on to the base class in onActivityResult.
                // onResume reloads the list anyway when this screen comes back.
                startActivityForResult(intent, 8091);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.debug("devlog", "PayBankSelectOrAddBankCardActivity 界面 OnCreate");
        setContentView(R.layout.activity_paybank_select_or_add_bank_card);
        // refreshData must run before initViews, because initViews attaches the bankAdapter that
        // refreshData creates.
        refreshData();
        initViews();
        initListeners();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The size check ignores taps on positions the list no longer holds after a reload.
        if (bankInfoList != null && bankInfoList.size() > position) {
            selectedBankInfo = bankInfoList.get(position);
            // Non-type-4 picks finish at once. A type 4 pick finishes here only when checkVerified
            // returns true; otherwise onSelectedChange decides later.
            if (!"4".equals(selectedBankInfo.payType)
                    || FaceVerifyManager.getInstance().checkVerified(this, this, false)) {
                extras.putSerializable("selectPayBankInfo", selectedBankInfo);
                extras.putSerializable("payBankInfoListData", bankInfoList);
                // The result rides on this activity's own intent, so the caller gets the original
                // extras with the selection and the list replaced.
                getIntent().putExtras(extras);
                setResult(Activity.RESULT_OK, getIntent());
                finish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one and the return from BindCardActivity, so
        // server data soon replaces the list that came from the extras.
        bankListTask = RequestFactory.createBankListRequest("170001", "");
        sendRequestWithMessage(bankListTask, this, getString(R.string.request_data));
    }

    @Override
    public void onTaskError(String taskIdentifier,
                            BaseResponse resultTaskResult) {
        super.onTaskError(taskIdentifier, resultTaskResult);
        // A failed request clears the list instead of keeping the items that came from the intent.
        bankInfoList.clear();
        bankAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTaskSuccess(BaseResponse out) {
        super.onTaskSuccess(out);
        // matchesRequest drops responses to other requests. A null bankList keeps the current
        // rows, while an empty one clears them.
        if (matchesRequest(bankListTask, out) && out instanceof BankListResponse) {
            BankListResponse getBankListResp = (BankListResponse) out;
            if (getBankListResp.bankList != null) {
                bankInfoList.clear();
                if (getBankListResp.bankList.size() > 0) {
                    bankInfoList.addAll(getBankListResp.bankList);
                }
                bankAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onSelectedChange(boolean success) {
        if (success) {
            extras.putSerializable("selectPayBankInfo", selectedBankInfo);
            extras.putSerializable("payBankInfoListData", bankInfoList);
            getIntent().putExtras(extras);
            setResult(Activity.RESULT_OK, getIntent());
            finish();
        }
    }
}
