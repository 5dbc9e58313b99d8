/*
 * Shows the session's ordinary bank cards and shortcut cards in one list and lets the user add,
 * revise or unbind them. refreshData empties both session lists and sends a card-list request.
 * When the retry counters and switches allow, it also sends a shortcut-try request. onTaskSuccess
 * counts these replies down in pendingRequests and refills the adapter only after the last one
 * arrives. The right toggle switches the list into edit mode, where tapping a row selects a card
 * and cardActionListener sets which action buttons apply. Unbinding always passes through
 * showUnbindConfirm first.
 */
package com.dalvonor.kuaiqian.ui.binding;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.common.AppConfig;
import com.dalvonor.kuaiqian.config.shared.ConfigManager;
import com.dalvonor.kuaiqian.crypto.CryptoUtils;
import com.dalvonor.kuaiqian.model.BankInfo2;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.request.RequestTask;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.CardListResponse;
import com.dalvonor.kuaiqian.model.response.InsuranceStatusResponse;
import com.dalvonor.kuaiqian.model.response.ShortcutCardListResponse;
import com.dalvonor.kuaiqian.model.response.UnbindResponse;
import com.dalvonor.kuaiqian.network.proto.BasicMessage;
import com.dalvonor.kuaiqian.storage.preference.PreferenceManager;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.base.WebViewActivity;
import com.dalvonor.kuaiqian.ui.binding.adapter.BindingCardAdapter;
import com.dalvonor.kuaiqian.ui.launcher.BankCardExtras;
import com.dalvonor.kuaiqian.ui.password.PayPswVerify;
import com.dalvonor.kuaiqian.ui.setting.RealNameAuthFirstActivity;
import com.dalvonor.kuaiqian.ui.setting.RealNameAuthLauncher;
import com.dalvonor.kuaiqian.utils.CollectionUtils;
import com.dalvonor.kuaiqian.utils.RealNameNavigator;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.ImportantButton;
import com.dalvonor.kuaiqian.widget.SecondaryButton;
import com.dalvonor.kuaiqian.widget.dialog.CommonDialogs;

import lib.analytics.EventTracker;

/**
 * selectedCard, the stored request handles and pendingRequests are the state shared by the list
 * listeners, the dialogs and onTaskSuccess, which matches each reply against those handles.
 */
public class BindingBankCardListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Handed to BindingCardAdapter so the adapter can change the activity's selection and action
     * buttons without holding its views.
     */
    public interface CardActionListener {
        /**
         * 更新按钮状态
         */
        void updateButtonState();

        /**
         * Called with the card a row acts on; the implementation goes to the card-extras screen,
         * or to real-name authentication first when the user is not authed.
         */
        void onCardAction(BankInfo2 bankInfo);

        void setSelectedCard(BankInfo2 bankInfo);

        /**
         * 禁用操作按钮
         */
        void disableButtons();
    }

    /**
     * Created in initViews and dismissed in onDestroy so it does not outlive the window.
     */
    private ProgressDialog progressDialog4;
    /**
     * Under this request code, a RESULT_OK in onActivityResult sends the unbind request built from
     * selectedCard.
     */
    private static final int REQUEST_CODE_BANK_CARD = 8085;
    /**
     * Used for the real-name screen started from onCardAction; its RESULT_OK or result 1 refreshes
     * the list, and result 17 opens the add-card screen.
     */
    private static final int REQUEST_CODE_SHORT_CARD_UNBIND = 8083;
    /**
     * Shared by the add-card and revise-card screens; their results fall to the default branch of
     * onActivityResult, which refreshes unless cancelled.
     */
    private static final int REQUEST_CODE_UNBUNDLING_CARD = 8091;
    private TextView titleView;
    private TextView daoShuaXianView;
    private TextView addCardView;
    private ImageView leftButton;
    private ToggleButton rightToggle;
    private ListView cardListView;
    private LinearLayout removeCardLayout;
    private SecondaryButton removeCardButton;
    private ImportantButton reviseCardButton;
    private ImportantButton removeAssociatedButton;
    private BindingCardAdapter cardAdapter;
    /**
     * Card the next unbind or revise acts on. Item clicks, long clicks and the adapter set it, and
     * it is never cleared here, so it can still hold a card chosen earlier.
     */
    private BankInfo2 selectedCard;

    /**
     * These request handles are kept so that matchesRequest in onTaskSuccess can tell which
     * request a reply belongs to.
     */
    private RequestTask shortTryRequest;
    private ApiRequest cardListRequest;
    private ApiRequest unbindRequest;
    private ApiRequest whiteListRequest;
    private RequestTask unbindTask;
    /**
     * Number of card-list replies still awaited. Example: with both requests sent it starts at 2,
     * the first reply makes it 1 with no UI change, and the second makes it 0 and refills the
     * adapter.
     */
    private int pendingRequests;

    private CardActionListener cardActionListener = new CardActionListener() {
        @Override
        public void setSelectedCard(BankInfo2 bankInfo) {
            selectedCard = bankInfo;
        }

        @Override
        public void disableButtons() {
            removeAssociatedButton.setEnabled(false);
            removeCardButton.setEnabled(false);
            reviseCardButton.setEnabled(false);
        }

        @Override
        public void updateButtonState() {
            // With no selection nothing changes, so the buttons keep whatever state they had.
            if (selectedCard != null) {
                // Shortcut cards get only the associated-unbind button, and ordinary cards get
                // unbind and revise. Example: selecting a shortcut card hides and disables
                // removeCardButton and reviseCardButton and shows removeAssociatedButton enabled.
                removeCardButton.setVisibility(selectedCard.shortcut ? View.GONE : View.VISIBLE);
                reviseCardButton.setVisibility(selectedCard.shortcut ? View.GONE : View.VISIBLE);
                removeCardButton.setEnabled(!selectedCard.shortcut);
                reviseCardButton.setEnabled(!selectedCard.shortcut);
                removeAssociatedButton.setVisibility(selectedCard.shortcut ? View.VISIBLE : View.GONE);
                removeAssociatedButton.setEnabled(selectedCard.shortcut);
            }
        }

        @Override
        public void onCardAction(BankInfo2 bankInfo) {
            if (UserSession.getInstance().isRealNameAuthed()) {
                // 已实名
                BankCardExtras.start(BindingBankCardListActivity.this,
                        getString(R.string.add_bank_card),
                        3,
                        0,
                        bankInfo,
                        3);
            } else {
                // 未实名，先去实名认证
                RealNameAuthLauncher launcher = new RealNameAuthLauncher(BindingBankCardListActivity.this, true, "");
                EventTracker.track(IApplication.getAppContext(), "shimingrukou_bind_bankcard");
                // Builds the intent directly, reusing this activity's own starting extras so the
                // real-name screen receives them along with the card and the entry tag.
                Intent intent = new Intent(launcher.activity, RealNameAuthFirstActivity.class);
                intent.setAction("shortcut");
                Bundle extras = launcher.activity.getIntent().getExtras();
                // getExtras returns null when the starting intent carried no extras, so a fresh
                // Bundle is used in that case.
                if (extras == null) {
                    extras = new Bundle();
                }
                extras.putSerializable("bankInfo", bankInfo);
                extras.putString("fromer", "shimingrukou_bind_bankcard");
                intent.putExtras(extras);
                // The result comes back to onActivityResult under REQUEST_CODE_SHORT_CARD_UNBIND.
                launcher.activity.startActivityForResult(intent, REQUEST_CODE_SHORT_CARD_UNBIND);
            }
        }
    };

    // 解绑确认框
    private void showUnbindConfirm() {
        // Both button listeners close over switchDialog, so each one dismisses the same dialog
        // that was shown.
        CommonDialogs.CommonDialogBuilder commonDialogBuilder = new CommonDialogs.CommonDialogBuilder(this);
        final Dialog switchDialog = commonDialogBuilder.create();
        commonDialogBuilder.setMessage(R.string.unbundling_card_tips);
        commonDialogBuilder.setPositiveButton(R.string.confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 确认解绑卡
                if (!selectedCard.shortcut) {
                    // 非快捷卡需要验证支付密码
                    PayPswVerify.start(BindingBankCardListActivity.this, "");
                } else {
                    // 快捷卡直接解绑
                    String pan = selectedCard.pan;
                    // The card number is passed through CryptoUtils.encrypt before it goes into
                    // the message.
                    BasicMessage.MsgContent.Builder builder = new BasicMessage.MsgContent.Builder()
                            .pan(CryptoUtils.encrypt(pan));
                    // The task is kept in unbindTask so that onTaskSuccess can recognise its reply
                    // and drop the card locally.
                    unbindTask = RequestTask.create("M329",
                            2,
                            UnbindResponse.class,
                            builder);
                    sendRequestWithLoading(unbindTask, BindingBankCardListActivity.this, R.string.wait_message, true);
                }
                // Runs on both branches, after the request or the pay-password screen has been
                // started.
                switchDialog.dismiss();
            }
        });

        commonDialogBuilder.setNegativeButton(R.string.cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 取消
                switchDialog.dismiss();
            }
        });
        switchDialog.show();
    }

    @Override
    public final void initViews() {
        progressDialog4 = new ProgressDialog(this);
        // Touches outside the dialog do not cancel it.
        progressDialog4.setCanceledOnTouchOutside(false);
        titleView = (TextView) findViewById(R.id.centerTitleId);
        leftButton = (ImageView) findViewById(R.id.leftButtonId);
        rightToggle = (ToggleButton) findViewById(R.id.rightButtonId);
        removeCardButton = (SecondaryButton) findViewById(R.id.remove_card);
        removeCardLayout = (LinearLayout) findViewById(R.id.remove_card_ll);
        cardListView = (ListView) findViewById(R.id.card_list);
        reviseCardButton = (ImportantButton) findViewById(R.id.revise_card);
        removeAssociatedButton = (ImportantButton) findViewById(R.id.remove_associated_card);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Header and footer are added here, before refreshData calls setAdapter. The header takes
        // position 0, so each list position maps to card index position - 1.
        View addCardFooterView = inflater.inflate(R.layout.view_bank_card_list_add_card, null);
        Space bankCardHeaderView = (Space) inflater.inflate(R.layout.view_bank_card_header, null);
        cardListView.addHeaderView(bankCardHeaderView);
        cardListView.addFooterView(addCardFooterView);
        // Both links live in the inflated footer, so they are found in it rather than in the
        // activity layout.
        daoShuaXianView = (TextView) addCardFooterView.findViewById(R.id.tv_dao_shua_xian);
        addCardView = (TextView) addCardFooterView.findViewById(R.id.tv_add_card);
    }

    @Override
    public final void initListeners() {
        leftButton.setOnClickListener(this);
        addCardView.setOnClickListener(this);
        daoShuaXianView.setOnClickListener(this);
        removeCardButton.setOnClickListener(this);
        reviseCardButton.setOnClickListener(this);
        removeAssociatedButton.setOnClickListener(this);

        rightToggle.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Entering edit mode picks the button set from the session lists, and ordinary
                // cards win. If bankCards has any entries, the ordinary buttons show even when
                // shortcut cards also exist.
                if (isChecked) {
                    EventTracker.track(BindingBankCardListActivity.this, "kaguanli_bianji");
                    addCardView.setVisibility(View.GONE);
                    if (!CollectionUtils.isEmpty(UserSession.getInstance().bankCards)) {
                        removeCardButton.setVisibility(View.VISIBLE);
                        reviseCardButton.setVisibility(View.VISIBLE);
                        removeAssociatedButton.setVisibility(View.GONE);
                        removeCardLayout.setVisibility(View.VISIBLE);
                    } else if (!CollectionUtils.isEmpty(UserSession.getInstance().shortcutCards)) {
                        removeAssociatedButton.setVisibility(View.VISIBLE);
                        removeCardButton.setVisibility(View.GONE);
                        reviseCardButton.setVisibility(View.GONE);
                        removeCardLayout.setVisibility(View.VISIBLE);
                    } else {
                        // With no cards of either kind the action bar stays hidden.
                        removeCardLayout.setVisibility(View.GONE);
                    }
                } else {
                    EventTracker.track(BindingBankCardListActivity.this, "kaguanli_quxiao");
                    addCardView.setVisibility(View.VISIBLE);
                    removeCardLayout.setVisibility(View.GONE);
                }
                // Guarded because cardAdapter is only created in refreshData.
                if (cardAdapter != null) {
                    cardAdapter.editMode = isChecked;
                    // 清除所有选中状态
                    BindingCardAdapter adapter = cardAdapter;
                    // Every selection flag is reset on each toggle change, so no selection carries
                    // into a new edit session, and the buttons stay disabled until a card is
                    // picked.
                    for (int i = 0; i < adapter.selectedStates.length; i++) {
                        adapter.selectedStates[i] = false;
                    }
                    if (adapter.listener != null) {
                        adapter.listener.disableButtons();
                    }
                }
            }
        });

        cardListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header and positions past the card count belong to the footer,
                // so both are ignored. Example: with 3 cards, positions 1 to 3 map to cards 0 to
                // 2, and position 4 fails size() > 3.
                if (position > 0 && UserSession.getInstance().getAllCards().size() > position - 1) {
                    // Outside edit mode only ordinary cards open the service screen; tapping a
                    // shortcut card does nothing.
                    if (!rightToggle.isChecked()) {
                        BankInfo2 bankInfo = UserSession.getInstance().getAllCards().get(position - 1);
                        if (!bankInfo.shortcut) {
                            Intent intent = new Intent(BindingBankCardListActivity.this, BankCardServiceActivity.class);
                            intent.putExtra("intent_bank_info", bankInfo);
                            // Request code 1 is answered in onActivityResult, which refreshes only
                            // on result 18.
                            startActivityForResult(intent, 1);
                        }
                    } else {
                        cardAdapter.toggleSelection(position - 1);
                        cardAdapter.notifyDataSetChanged();
                        // selectedCard is set to the tapped card whatever toggleSelection did to
                        // that card's flag.
                        selectedCard = UserSession.getInstance().getAllCards().get(position - 1);
                        cardActionListener.updateButtonState();
                    }
                }
            }
        });
        cardListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // In edit mode a long click selects the card and goes straight to the confirm
                // dialog, without the real-name check that the remove button makes.
                if (position > 0 && rightToggle.isChecked() && UserSession.getInstance().getAllCards().size() > (position - 1)) {
                    cardAdapter.toggleSelection(position - 1);
                    cardAdapter.notifyDataSetChanged();
                    selectedCard = UserSession.getInstance().getAllCards().get(position - 1);
                    showUnbindConfirm();
                }
                // Returning true consumes the event, so the normal item click does not also fire.
                return true;
            }
        });
    }

    @Override
    public final void refreshData() {
        // Button texts and colour are reset on every refresh.
        removeCardButton.setTextColor(getResources().getColor(R.color.white));
        removeCardButton.setText(R.string.unbind);
        reviseCardButton.setText(R.string.modify_card_info);
        // Without a session there are no cards to show, so the screen closes after a toast.
        if (UserSession.getInstance() == null) {
            ToastUtils.showToast(R.string.key_data_is_lost);
            finish();
        } else {
            // 标题
            titleView.setText(R.string.card_management);
            removeCardLayout.setVisibility(View.GONE);
            // 加载卡列表
            if (cardAdapter == null) {
                // The adapter is created only once; later refreshes reuse it, and onTaskSuccess
                // pushes new data through setData.
                cardAdapter = new BindingCardAdapter(this, cardActionListener, UserSession.getInstance().getAllCards());
                cardListView.setAdapter(cardAdapter);
            }
            // 获取保险状态
            if ("1".equals(ConfigManager.getConfig("bankCardInsuranceNeedWhiteList"))) {
                whiteListRequest = RequestFactory.createWhiteListRequest();
                // Sent quietly and not counted in pendingRequests; its reply is handled in its own
                // branch of onTaskSuccess.
                sendRequestQuietly(whiteListRequest, this);
            } else{
                daoShuaXianView.setVisibility(View.VISIBLE);
            }
            // Both session lists are emptied before the requests go out, so getAllCards returns an
            // empty list until the replies arrive.
            UserSession.getInstance().bankCards.clear();
            UserSession.getInstance().shortcutCards.clear();

            // 待返回的请求数
            pendingRequests = 1;
            // 获取卡列表
            cardListRequest = RequestFactory.createCardListRequest("");
            sendRequest(cardListRequest, this);
            // Both retry counters read as 0 when they have never been stored.
            int bindCardTryNum = PreferenceManager.getInstance().getInt("shortcut_bind_card_try_num", 0);
            int shortTryNum = PreferenceManager.getInstance().getInt("shortcut_try_num", 0);
            // 在最大尝试次数内且对应开关打开时，再发送一个请求
            if ((UserSession.getInstance().isRealNameAuthed() && ConfigManager.isBindTryEnabled() && bindCardTryNum < AppConfig.getMaxTryNum())
                    || (!UserSession.getInstance().isRealNameAuthed() && shortTryNum < AppConfig.getMaxTryNum() && ConfigManager.isShortTryEnabled())) {
                // A second request is sent only if the switch for the user's real-name state is on
                // and that state's counter is below AppConfig.getMaxTryNum(). Example: an authed
                // user with the bind switch on and counter 0 raises pendingRequests to 2.
                pendingRequests++;
                shortTryRequest = RequestFactory.createShortTryRequest();
                sendRequest(shortTryRequest, this);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftButtonId:
                onBackPressed();
                break;
            case R.id.tv_dao_shua_xian:
                // Opens a fixed agreement page in WebViewActivity.
                WebViewActivity.start(v.getContext(), "https://www.wallet-service.example/seashell/webapp/billtrunk/agreement/zhhx_tk.html");
                break;
            case R.id.tv_add_card:
                // 1. 添加银行卡
            EventTracker.track(BindingBankCardListActivity.this, "bangka_tianjiayinhangka");
            // Users who are not authed go through RealNameNavigator instead of the add-card
            // screen.
            if (!UserSession.getInstance().isRealNameAuthed()) {
                // 实名认证和绑卡流程的处理
                RealNameNavigator.nagivate(BindingBankCardListActivity.this, false, true, "shimingrukou_bangka_tianjiayinhangka");
            } else {
                // 已实名
                Intent intent = new Intent(BindingBankCardListActivity.this, BindBankCardFirstActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putInt("fromer", 3);
                bundle1.putInt("businessType", 1);
                intent.putExtras(bundle1);
                // Its result reaches the default branch of onActivityResult and refreshes the list
                // unless cancelled.
                startActivityForResult(intent, REQUEST_CODE_UNBUNDLING_CARD);
            }
            break;
            case R.id.remove_card:
                // 2. 删除非快捷卡
                if (selectedCard != null) {
                    if (!UserSession.getInstance().isRealNameAuthed()) {
                        RealNameNavigator.nagivate(BindingBankCardListActivity.this, true, false, "shimingrukou_remove_card");
                    } else {
                        showUnbindConfirm();
                    }
                }
                break;
            case R.id.revise_card:
                // 3. 修改非快捷卡信息
                Intent intent2 = new Intent(this, BindBankCardFirstActivity.class);
                Bundle bundle2 = new Bundle();
                // Passes selectedCard under "mbankinfo" with business type 4, using the same
                // request code as the add-card flow.
                bundle2.putSerializable("mbankinfo", selectedCard);
                bundle2.putInt("businessType", 4);
                intent2.putExtras(bundle2);
                startActivityForResult(intent2, REQUEST_CODE_UNBUNDLING_CARD);
                break;
            case R.id.remove_associated_card:
                // 4. 解绑快捷卡
                showUnbindConfirm();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // In edit mode, back leaves edit mode instead of closing the screen. setChecked(false)
        // also fires the toggle listener, which clears the selections.
        if (rightToggle.isChecked()) {
            rightToggle.setChecked(false);
            addCardView.setVisibility(View.VISIBLE);
            removeCardLayout.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume leaves edit mode, and through the toggle listener this resets any selection.
        rightToggle.setChecked(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_bank_card_list);
        // Order matters: initListeners needs the views from initViews, and refreshData needs both.
        initViews();
        initListeners();
        refreshData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (progressDialog4 != null) {
            progressDialog4.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_SHORT_CARD_UNBIND: {
                switch (resultCode) {
                    case RESULT_OK:
                        refreshData();
                        break;
                    // The add-card screen is started without a request code, so its result is
                    // never seen here.
                    case 17:
                        // 去添加一张新的银行卡
                        Intent intent0 = new Intent(this, BindBankCardFirstActivity.class);
                        Bundle bundle0 = new Bundle();
                        bundle0.putInt("fromer", 3);
                        bundle0.putInt("businessType", 1);
                        intent0.putExtras(bundle0);
                        startActivity(intent0);
                        break;
                    case 1:
                        refreshData();
                        break;
                }
                break;
            }
            case REQUEST_CODE_BANK_CARD: {
                if (RESULT_OK == resultCode) {
                    // The reply is handled by the unbind branch of onTaskSuccess, which removes
                    // selectedCard from the session.
                    unbindRequest = RequestFactory.createUnbindRequest(selectedCard);
                    sendRequestWithLoading(unbindRequest, this, R.string.wait_message, true);
                }
                break;
            }
            // Request code 1 belongs to the card service screen; only result 18 triggers a
            // refresh.
            case 1: {
                if (18 == resultCode) {
                    refreshData();
                }
                break;
            }
            default: {
                // Any request code not listed, including REQUEST_CODE_UNBUNDLING_CARD, refreshes
                // on every result except RESULT_CANCELED.
                if (resultCode != RESULT_CANCELED) {
                    refreshData();
                }
            }
            break;
        }
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        if (matchesRequest(shortTryRequest, response) || matchesRequest(cardListRequest, response)) {
            pendingRequests--;
            // One reply type fills bankCards and the other fills shortcutCards. An empty reply
            // clears the list; a non-empty one replaces the session list with the reply's list.
            if (response instanceof CardListResponse) {
                CardListResponse cardListResponse = (CardListResponse) response;
                // 普通的卡
                if (CollectionUtils.isEmpty(cardListResponse.cards)) {
                    UserSession.getInstance().bankCards.clear();
                } else {
                    // 将非快捷卡添加到用户会话中去
                    UserSession.getInstance().bankCards = cardListResponse.cards;
                }
            }
            if (response instanceof ShortcutCardListResponse) {
                ShortcutCardListResponse shortcutCardListResponse = (ShortcutCardListResponse) response;
                // 快捷卡
                if (CollectionUtils.isEmpty(shortcutCardListResponse.cards)) {
                    UserSession.getInstance().shortcutCards.clear();
                } else {
                    // 将快捷卡添加到用户会话中去
                    UserSession.getInstance().shortcutCards = shortcutCardListResponse.cards;
                }
            }
            // Only the last awaited reply updates the adapter and calls super, so the base
            // handling runs once per refresh.
            if (pendingRequests <= 0) {
                super.onTaskSuccess(response);
                cardAdapter.setData(UserSession.getInstance().getAllCards());
                cardAdapter.notifyDataSetChanged();
                // With no cards left there is nothing to edit, so the edit toggle is hidden.
                if (UserSession.getInstance().getAllCards().isEmpty()) {
                    rightToggle.setVisibility(View.GONE);
                } else {
                    rightToggle.setVisibility(View.VISIBLE);
                }
            }
        } else if (matchesRequest(unbindRequest, response)
                || matchesRequest(unbindTask, response)) {
            // Without a known selection there is no card to drop locally, so the whole list is
            // reloaded.
            if (selectedCard == null) {
                refreshData();
                return;
            }
            // The card is removed from the session list without reloading; remove matches it by
            // equals, so the entry equal to selectedCard is the one dropped.
            if (selectedCard.shortcut) {
                UserSession.getInstance().shortcutCards.remove(selectedCard);
            } else {
                UserSession.getInstance().bankCards.remove(selectedCard);
            }
            cardAdapter.setData(UserSession.getInstance().getAllCards());
            cardAdapter.notifyDataSetChanged();
            // Leaves edit mode after a successful unbind, which also clears the selection flags
            // through the toggle listener.
            rightToggle.setChecked(false);
            if (UserSession.getInstance().getAllCards().isEmpty()) {
                rightToggle.setVisibility(View.GONE);
            } else {
                rightToggle.setVisibility(View.VISIBLE);
            }
            ToastUtils.showToast(response.message);
            super.onTaskSuccess(response);
        } else if (matchesRequest(whiteListRequest, response)) {
            // 获取保险状态
            InsuranceStatusResponse insuranceStatusResponse = (InsuranceStatusResponse) response;
            // The link shows only when the reply's enabled field is exactly "true"; any other
            // value, including null, hides it.
            daoShuaXianView.setVisibility("true".equals(insuranceStatusResponse.enabled) ? View.VISIBLE : View.GONE);
        } else {
            // Replies that match none of the stored requests go to the base handling unchanged.
            super.onTaskSuccess(response);
        }
    }

}
