/*
 * Shows one order split into instalments, lets the user pick instalments and starts repayment for
 * them. onCreate runs initViews, refreshData and initListeners in that order, because the later
 * two use the views looked up first. refreshData reads tradeId and txnAcctNo from the intent and
 * sends an encrypted M189 request. onTaskSuccess fills the header and appends one string map per
 * instalment to itemMaps, the list the adapter shows. The select listener, the check-all button,
 * updateSelection and showHijackWarning share itemMaps, selectState, selectedCount and
 * selectedAmount. The repay button turns flagged rows with status "10" or "11" into RepayOrder
 * entries for the confirm screen.
 */
package com.dalvonor.kuaiqian.ui.credit;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.security.CryptoUtils;
import com.dalvonor.kuaiqian.model.BillDetail;
import com.dalvonor.kuaiqian.data.model.RepayOrder;
import com.dalvonor.kuaiqian.data.model.RepayOrderList;
import com.dalvonor.kuaiqian.model.request.TaskRequest;
import com.dalvonor.kuaiqian.model.response.OrderDetailResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.CcpMessage;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.credit.adapter.DivideOrderAdapter;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.utils.DialogUtils;
import com.dalvonor.kuaiqian.utils.StringUtils;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import lib.analytics.EventTracker;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 拆单后订单详情
 */
public class CreditOrderDetailAfterDivideActivity extends BaseActivity{

	/**
	 * Null until a matching response arrives, and the repay click does nothing while it is null.
	 * Its details list is read by the same index as itemMaps.
	 */
	private OrderDetailResponse orderDetail;
	/**
	 * Read from the intent extras with an empty default, then copied into each RepayOrder.
	 */
	private String tradeId;
	private String txnAcctNo;
	private Bundle extras;
	private TextView titleView;
	private ImageView backButton;
	private Button rightButton;
	private TextView merchantNameView;
	private TextView specialAmountView;
	private TextView amountView;
	private LinearLayout feeLayout;
	private LinearLayout notShowFeeLayout;
	private TextView repayAmtView;
	private TextView stagesView;
	private TextView feeView;
	private TextView billOrderIdView;
	private TextView txnTimeView;
	private ListView detailList;
	private DivideOrderAdapter adapter;
	private LinearLayout bottomLayout;
	private ImageView checkAllImage;
	private TextView selectedCountView;
	private TextView totalAmountView;
	private TextView repayNowView;
	private RelativeLayout payOverLayout;
	private RelativeLayout payCancelLayout;
	private RelativeLayout payReturnLayout;
	private ProgressDialog requestProgress;
	/**
	 * The M189 request last sent; onTaskSuccess ignores responses that do not match it.
	 */
	private TaskRequest request;
	/**
	 * True until the first successful response. It chooses sendRequest over sendRequestQuietly and
	 * makes the first success dismiss the loading view.
	 */
	private boolean firstLoad = true;


	private final boolean showCheckbox = true;


	private String repayInfo;
	
	/**
	 * One map of display strings per instalment, in the order of the response's details. Each map
	 * gets "flag" and "showExtend" set to "false" when built, and updateSelection and the repay
	 * click depend on those keys.
	 */
	private ArrayList<HashMap<String, String>> itemMaps;
	private ArrayList<RepayOrder> itemList;

	private boolean pendingFlag = false;
	/**
	 * The check-all click sets 1, but its following updateSelection call replaces it with 2 or 0.
	 * A partial selection leaves the value unchanged.
	 */
	private int selectState = 0; //全选状态：0为未全选，1和2为已全选
	/**
	 * Recomputed by updateSelection, or zeroed directly when check-all clears every row.
	 */
	private int selectedCount;
	/**
	 * Sum of InputValidator.parseAmount over the totalAmt strings of the selected rows.
	 */
	private double selectedAmount = 0;
	//实现监听是否被选中接口，当收到被选中回调时，向activity更新未结统计值
	private DivideOrderAdapter.SelectListener selectListener = new DivideOrderAdapter.SelectListener() {

		@Override
		public void onExtendChanged(int position, boolean isExtend) {
			// Only one row is expanded at a time: expanding a row first collapses all the others.
			if (isExtend) {
				for (int i = 0; i < itemMaps.size(); i++) {
					itemMaps.get(i).put("showExtend", "false");
				}
				if (position < itemMaps.size()) {
					itemMaps.get(position).put("showExtend", "true");
				}
			} else {
				if (position < itemMaps.size()) {
					itemMaps.get(position).put("showExtend", "false");
				}
			}
			
			showHijackWarning();
			// When the last row toggles, the list selection is moved toward its end.
			if(position == itemMaps.size() - 1) {
				detailList.setSelection(detailList.getBottom()); 
			}
		}

		@Override
		public void onCheckChanged(int position, boolean isChecked) {
			// Checking row p also flags every row above it, and unchecking clears p and every row
			// below, so the flagged rows form a run from the top. With 4 rows, checking row 2
			// flags rows 0 to 2, and then unchecking row 1 leaves only row 0.
			if (isChecked) {
				if (position < itemMaps.size()) {
					itemMaps.get(position).put("flag", "true");
					for (int i = 0; i < position; i++) {
						itemMaps.get(i).put("flag", "true");
					}
				}
				updateSelection();
			} else {
				if (position < itemMaps.size()) {
					for (int i = position; i < itemMaps.size(); i++) {
						itemMaps.get(i).put("flag", "false");
					}
					if (!false) {
						// Unchecking resets selectState to 0. updateSelection may raise it to 2
						// again if the remaining flags still cover every selectable row.
						selectState = 0;
					}
					updateSelection();
				}
			}
			selectedCountView.setText("已选中" + selectedCount + "项");
			// Redraws the list and the bottom bar, which also rewrites the text just set on
			// selectedCountView.
			showHijackWarning();
		}
	};
	
	/**
	 * Recounts everything from itemMaps instead of tracking changes, so it reflects any bulk flag
	 * change. Only rows whose divideTxnStatus is "10" or "11" count.
	 */
	private void updateSelection() {
		selectedCount = 0;
		selectedAmount = 0;
		int count = 0; // 可勾选总数的计数器，用于和selectedCount比较判断是否全选
		for (int i = 0; i < itemMaps.size(); i++) {
			// count holds the selectable rows. Take statuses 10, 11 and 20 with totalAmt 100.00,
			// 50.00 and 30.00, all flagged: they give count 2, selectedCount 2, selectedAmount
			// 150.0 and selectState 2.
			if("10".equals(itemMaps.get(i).get("divideTxnStatus")) || "11".equals(itemMaps.get(i).get("divideTxnStatus"))){
				count ++;
			}
			// get("flag") is dereferenced directly, so every map must carry a "flag" entry.
			if (itemMaps.get(i).get("flag").equals("true") && ("10".equals(itemMaps.get(i).get("divideTxnStatus")) || "11".equals(itemMaps.get(i).get("divideTxnStatus")))) {
				selectedCount++;
				selectedAmount += InputValidator.parseAmount(itemMaps.get(i).get("totalAmt"));
			}
		}
		// Between none and all, selectState keeps its previous value.
		if(selectedCount == 0){
			selectState = 0;
		}else if(selectedCount == count){
			selectState = 2;
		}
	}

	/**
	 * Draws the rows, check-all icon, selection count, total and repay colour from the current
	 * fields without recomputing them. Callers therefore run updateSelection first or set the
	 * fields themselves.
	 */
	private void showHijackWarning() {
		adapter.notifyDataSetChanged();
		switch(selectState){
			case 0:
				checkAllImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_select));
				break;
			case 1:
				checkAllImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_selected));
				break;
			case 2:
				checkAllImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_selected));
				break;
			default: break;
		}
		// In this method the local amountView is the bottom total view, not the header field of
		// the same name.
		double amount = selectedAmount;
		int count = selectedCount ;
		TextView countView = selectedCountView;
		TextView amountView = totalAmountView;
		if (countView != null) {
			String amountText = "￥"
					+ InputValidator.formatMoney(StringUtils.toPlainString(String.valueOf(amount)), 2);
			if(count > 0) {
				// The span starts at index 3, the length of "选择(", and ends after the number, so
				// with count 12 only "12" is red.
				SpannableStringBuilder builder=new SpannableStringBuilder("选择(" + count + ")");
				builder.setSpan(new CharacterStyle() {
					@Override
					public void updateDrawState(TextPaint tp) {
						tp.setColor(getResources().getColor(R.color.red));
					}
				}, "选择(".length(), ("选择(" + count).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				countView.setText(builder);
			} else {
				countView.setText("选择(0)");
			}
			if(amount > 0) {
				// The red span covers the whole formatted amount after "共计:".
				SpannableStringBuilder builder=new SpannableStringBuilder("共计:" + amountText);
				builder.setSpan(new CharacterStyle() {
					@Override
					public void updateDrawState(TextPaint tp) {
						tp.setColor(getResources().getColor(R.color.red));
					}
				}, "共计:".length(), ("共计:" + amountText).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				amountView.setText(builder);
			} else {
				amountView.setText("共计:￥0.00");
			}
		}
		// Grey when nothing is selected. The click handler still runs then, but it builds no
		// orders and opens nothing.
		if(count == 0) {
			repayNowView.setBackgroundColor(getResources().getColor(R.color.light_gray));
		} else {
			repayNowView.setBackgroundColor(getResources().getColor(R.color.red));
		}
	}

	@Override
	public final void initViews() {
		requestProgress = DialogUtils.showProgress(
				CreditOrderDetailAfterDivideActivity.this,
				getString(R.string.request_data));
		titleView = (TextView) findViewById(R.id.centerTitleId);
		backButton = (ImageView) findViewById(R.id.leftButtonId);
		rightButton = (Button) findViewById(R.id.rightButtonId);
		merchantNameView = (TextView) findViewById(R.id.tv_merchantName);
		specialAmountView = (TextView) findViewById(R.id.tv_special_amount_consumption);
		amountView = (TextView) findViewById(R.id.tv_amt);
		feeLayout = (LinearLayout) findViewById(R.id.ll_repayAmt_stages_fee);
		notShowFeeLayout = (LinearLayout) findViewById(R.id.not_show_ll_repayAmt_stages_fee);
		repayAmtView = (TextView) findViewById(R.id.tv_repayAmt);
		stagesView = (TextView) findViewById(R.id.tv_stages);
		feeView = (TextView) findViewById(R.id.tv_fee);
		billOrderIdView = (TextView) findViewById(R.id.tv_billOrderId);
		txnTimeView = (TextView) findViewById(R.id.tv_txnTime);
		detailList = (ListView) findViewById(R.id.lv);
		bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom_checkboxIsAll_showNumber_repayNow);
		checkAllImage=(ImageView)findViewById(R.id.orderDetail_iv_checkboxIsAll);
		selectedCountView=(TextView)findViewById(R.id.orderDetail_tv_shownumber);
		totalAmountView=(TextView)findViewById(R.id.orderDetail_tv_choice_total_amount);
		repayNowView=(TextView)findViewById(R.id.orderDetail_tv_repaynow);
		payOverLayout=(RelativeLayout)findViewById(R.id.rl_order_status_pay_over);
		payCancelLayout=(RelativeLayout)findViewById(R.id.rl_order_status_pay_cancel);
		payReturnLayout=(RelativeLayout)findViewById(R.id.rl_order_status_pay_return);
	}

	@Override
	public final void initListeners() {
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		checkAllImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// From state 0 every row is flagged, even those with other statuses, and the state
				// is set to 1. updateSelection then makes it 2 if any row has status 10 or 11,
				// otherwise 0.
				switch(selectState){
					case 0:
						for (int i = 0; i < itemMaps.size(); i++){
							itemMaps.get(i).put("flag", "true");
						}
						selectState = 1;
						updateSelection();
						showHijackWarning();
						break;
					case 1:
						// From 1 or 2 all flags are cleared and the totals zeroed by hand, without
						// a recount.
						for (int i = 0; i < itemMaps.size(); i++){
							itemMaps.get(i).put("flag", "false");
						}
						selectState = 0;
						selectedCount=0;
						selectedAmount = 0;
						showHijackWarning();
						break;
					case 2:
						for (int i = 0; i < itemMaps.size(); i++){
							itemMaps.get(i).put("flag", "false");
						}
						selectState = 0;
						selectedCount=0;
						selectedAmount = 0;
						showHijackWarning();
						break;
					default: break;
				}
			}
		});

		repayNowView.setOnClickListener(new View.OnClickListener() {// ，还款请求
					@Override
					public void onClick(View v) {
						EventTracker.trackEvent(CreditOrderDetailAfterDivideActivity.this, "Kuaiyihua_huankuan_lijihuankuan");
						ArrayList<RepayOrder> listInfos = new ArrayList<>();
						// Needs a loaded response and at least one row; otherwise the click only
						// records the tracking event.
						if (orderDetail != null && itemMaps!= null && itemMaps.size() > 0) {
							int stagesInt = 0;
							// A missing or non-numeric stages value leaves stagesInt at 0, which
							// counts as a single period.
							try {
								stagesInt = Integer.parseInt(orderDetail.stages);
							} catch (Exception ignore) {
							}
							String merchantId = orderDetail.merchantId; //商户号
							String merchantOrderId = orderDetail.merchantOrderId; //商户订单号
							String multiPeriod = "false";
							if (stagesInt > 1) {
								multiPeriod = "true";
							}
							// multiItem is "true" for more than one row and otherwise follows
							// multiPeriod. Stages "3" with one row gives "true"; stages "1" with
							// one row gives "false".
							String multiItem = multiPeriod;
							if (itemMaps.size() > 1) {
								multiItem = "true";
							}
							for(int i = 0; i< itemMaps.size(); i++) {
								String currentStage = "";
                                // Uses the same selection rule as updateSelection: flagged, with
                                // status "10" or "11".
                                if(itemMaps.get(i).get("flag").equals("true") && ("10".equals(itemMaps.get(i).get("divideTxnStatus")) || "11".equals(itemMaps.get(i).get("divideTxnStatus")))) {
                                    // details.get(i) lines up with itemMaps.get(i) because
                                    // onTaskSuccess appended one map per detail in order. The raw
                                    // stage is used here, not the "第N期" label.
                                    currentStage = orderDetail.details.get(i).stage;
                                    RepayOrder repayOrder = new RepayOrder();
                                    repayOrder.merchantId = merchantId;
                                    repayOrder.merchantOrderId = merchantOrderId;
                                    repayOrder.multiItem = multiItem;
                                    repayOrder.stage = currentStage;
                                    // the order and instalment as the repayment names them (M193, M196, M194)
                                    repayOrder.tradeId = tradeId;
                                    repayOrder.txnAcctNo = txnAcctNo;
                                    repayOrder.currentStage = currentStage;
									repayOrder.totalAmount = orderDetail.details.get(i).totalAmt;
                                    listInfos.add(repayOrder);
                                }
                            }
                            // Nothing is opened when no row qualified.
                            if (listInfos.size() > 0) {
                                RepayOrderList repayOrderList = new RepayOrderList();
								repayOrderList.orders = listInfos;
								repayOrderList.type = 1;
                                final Class<CreditOrderRepayConfrimActivity> actClass = CreditOrderRepayConfrimActivity.class;
                                Intent intent = new Intent(CreditOrderDetailAfterDivideActivity.this, actClass);
                                Bundle bundle = new Bundle();
								bundle.putBoolean("isUnpay7Days", true);
								bundle.putString("fromer", "CreditOrderDetailAfterDivideActivity");
                                bundle.putSerializable("EXTRA_INFO_CHCKED_REPAY_ORDER_LIST", repayOrderList);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }
                    }
                });
	}

	@Override
	public final void refreshData() {
		// Every optional section starts hidden, and onTaskSuccess shows the ones the response
		// calls for.
		rightButton.setVisibility(View.GONE);
		titleView.setText(R.string.credits_detail);
		feeLayout.setVisibility(View.GONE);
		bottomLayout.setVisibility(View.GONE);
		payOverLayout.setVisibility(View.GONE);
		payCancelLayout.setVisibility(View.GONE);
		payReturnLayout.setVisibility(View.GONE);
		// A new list and adapter are made on each call. The adapter is built over this same list
		// object, which onTaskSuccess later appends to.
		itemMaps = new ArrayList<>();
		itemList = new ArrayList<>();
		adapter = new DivideOrderAdapter(itemMaps, this, selectListener);
		detailList.setAdapter(adapter);
		itemMaps.clear();
		itemList.clear();
		// Clearing orderDetail keeps the repay click inert until the new response arrives.
		orderDetail = null;
		extras = getIntent().getExtras();
		// Without extras no request is sent and the screen stays empty.
		if (extras != null) {
			tradeId = extras.getString("tradeId", "");
			txnAcctNo = extras.getString("txnAcctNo", "");
			repayInfo = extras.getString("repayInfo", "");
			String tradeId2 = tradeId;
			String txnAcctNo2 = txnAcctNo;
			CcpMessage.MsgContent.Builder builder = new CcpMessage.MsgContent.Builder();
			builder.tradeId(CryptoUtils.encrypt(tradeId2));
			// An empty txnAcctNo selects business type "1" and sends no account number. Otherwise
			// the type is "0" and the encrypted account number is added.
			if(TextUtils.isEmpty(txnAcctNo2)) {
				builder.businessType("1");
			} else {
				builder.businessType("0");
				builder.txnAcctNo(CryptoUtils.encrypt(txnAcctNo2));
			}
			request = TaskRequest.create("M189", OrderDetailResponse.class, builder);
			if(firstLoad) {
				sendRequest(request, this);
			} else {
				sendRequestQuietly(request, this);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_credit_order_detial_after_divide);
		initViews();
		refreshData();
		initListeners();
	}
	
	@Override
	public void onTaskSuccess(BaseResponse response) {
		// Only the first success dismisses the loading view and clears firstLoad.
		if(firstLoad) {
			dismissLoading();
			firstLoad = false;
		}
		if(matchesRequest(request, response)) {
			if(response instanceof OrderDetailResponse) {
				OrderDetailResponse detailResponse = (OrderDetailResponse) response;
				if(!InputValidator.isEmpty(detailResponse.merchantName)) {
					merchantNameView.setText(detailResponse.merchantName);					
				} else {
					merchantNameView.setText("");											
				}
				specialAmountView.setVisibility(View.GONE);
				if(!InputValidator.isEmpty(detailResponse.amount)) {
					amountView.setText(detailResponse.amount);										
				} else {
					amountView.setText("");														
				}
				if(!InputValidator.isEmpty(detailResponse.repayAmt)) {
					repayAmtView.setText("待还:" + detailResponse.repayAmt);									
				} else {
					repayAmtView.setText("待还:");														
				}
				// stagesInt stays 0 when stages is empty or not a number. An empty value also
				// leaves stagesView unchanged.
				int stagesInt = 0;
				if(!InputValidator.isEmpty(detailResponse.stages)) {
					try {
						stagesInt = Integer.parseInt(detailResponse.stages);
					} catch (Exception ignore) { }
					stagesView.setText("期数:" + detailResponse.stages);										
				}
				if(!InputValidator.isEmpty(detailResponse.fee)) {
					feeView.setText("手续费:" + detailResponse.fee);
				} else {
					feeView.setText("手续费:");															
				}
				if(!InputValidator.isEmpty(detailResponse.billOrderId)) {
					billOrderIdView.setText(getString(R.string.trade_order_id) + detailResponse.billOrderId);									
				} else {
					billOrderIdView.setText(getString(R.string.trade_order_id));										
				}
				if(!InputValidator.isEmpty(detailResponse.txnTime)) {
					txnTimeView.setText(getString(R.string.trade_time) + detailResponse.txnTime);
				} else {
					txnTimeView.setText(getString(R.string.trade_time));
				}
				HashMap<String, String> map = null;
				// details must be non-null, since the loop iterates it directly. Missing fee,
				// interest and return amount default to "0.00", a missing stage to "0", and other
				// fields to "".
				for(BillDetail currentDetail: detailResponse.details) {
					map = new HashMap<>();
					String currentStage = null;
					if(InputValidator.isEmpty(currentDetail.stage)) {
						currentStage = "0";
					} else {
						currentStage = currentDetail.stage;
					}
					String repayCount = "";
					if(InputValidator.isEmpty(currentDetail.repayCount)){
					}else{
						repayCount = currentDetail.repayCount;
					}
					String divideTxnStatus = "";
					if(InputValidator.isEmpty(currentDetail.status)){
					}else{
						divideTxnStatus = currentDetail.status;
					}
					String divideTxnAmt = "";
					if(InputValidator.isEmpty(currentDetail.txnAmt)){
					}else{
						divideTxnAmt = currentDetail.txnAmt;
					}
					String divideFee = "0.00";
					if(InputValidator.isEmpty(currentDetail.fee)){
					}else{
						divideFee = currentDetail.fee;
					}
					String divideInterest = "0.00";
					if(InputValidator.isEmpty(currentDetail.interest)){
					}else{
						divideInterest = currentDetail.interest;
					}
					String divideReturnAmt = "0.00";
					if(InputValidator.isEmpty(currentDetail.returnAmt)){
					}else{
						divideReturnAmt = currentDetail.returnAmt;
					}
					String divideRepayDate = "";
					if(InputValidator.isEmpty(currentDetail.repayDate)){
					}else{
						divideRepayDate = currentDetail.repayDate;
					}
					String statusShow = "";
					if(InputValidator.isEmpty(currentDetail.statusShow)){
					}else{
						statusShow = currentDetail.statusShow;
					}
					String divideTxnStatusName = "";
					if(InputValidator.isEmpty(currentDetail.statusName)){
					}else{
						divideTxnStatusName = currentDetail.statusName;
					}
					String leftDays = "";
					if(InputValidator.isEmpty(currentDetail.leftDays)){
					}else{
						leftDays = currentDetail.leftDays;
					}
					String totalAmt = "";
					if(InputValidator.isEmpty(currentDetail.totalAmt)){
					}else{
						totalAmt = currentDetail.totalAmt;
					}
					// Multi-period orders get a label per instalment, so stages "3" with stage "2"
					// gives "第2期". Otherwise every row reads "全1期".
					if(stagesInt > 1) {
						map.put("currentStage", "第" + currentStage + "期");
					} else {
						map.put("currentStage", "全1期");
					}
					map.put("divideRepayDate", divideRepayDate);
					map.put("divideTxnStatus", divideTxnStatus);
					map.put("divideTxnStatusName", divideTxnStatusName);
					map.put("totalAmt", totalAmt);
					//本期交易金额
					map.put("divideTxnAmt", divideTxnAmt);
					//本期手续费
					map.put("divideFee", divideFee);
					map.put("divideInterest", divideInterest);
					map.put("divideReturnAmt", divideReturnAmt);
					map.put("leftDays", leftDays);
					map.put("statusShow", statusShow);
					// Every row starts unflagged and collapsed.
					map.put("flag", "false");
					map.put("showExtend", "false");
					itemMaps.add(map);
				}
                // Assigned only after all maps are built; from here on the repay click can build
                // orders.
                orderDetail = detailResponse;
				// The fee line is shown only for more than one period.
				if(stagesInt > 1) {
					feeLayout.setVisibility(View.VISIBLE);
					notShowFeeLayout.setVisibility(View.GONE);
				} else {
					feeLayout.setVisibility(View.GONE);
					notShowFeeLayout.setVisibility(View.VISIBLE);			
				}
				// Statuses "20", "21" and "22" each show their own panel and hide the bottom bar,
				// and "10" or "11" show the bottom bar. Any other status keeps the panels
				// refreshData hid.
				if("20".equals(detailResponse.status)) {
					payOverLayout.setVisibility(View.VISIBLE);
					payCancelLayout.setVisibility(View.GONE);
					payReturnLayout.setVisibility(View.GONE);
					bottomLayout.setVisibility(View.GONE);
				} else if("21".equals(detailResponse.status)) {
					payOverLayout.setVisibility(View.GONE);
					payCancelLayout.setVisibility(View.VISIBLE);
					payReturnLayout.setVisibility(View.GONE);
					bottomLayout.setVisibility(View.GONE);				
				} else if("22".equals(detailResponse.status)) {
					payOverLayout.setVisibility(View.GONE);
					payCancelLayout.setVisibility(View.GONE);
					payReturnLayout.setVisibility(View.VISIBLE);
					bottomLayout.setVisibility(View.GONE);					
				} else if("10".equals(detailResponse.status) || "11".equals(detailResponse.status)) {
					payOverLayout.setVisibility(View.GONE);
					payCancelLayout.setVisibility(View.GONE);
					payReturnLayout.setVisibility(View.GONE);
					bottomLayout.setVisibility(View.VISIBLE);
				}
				// The maps were added to the adapter's list without notice, so the list is redrawn
				// here.
				adapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onTaskError(String errorMessage, BaseResponse response) {
		// On failure only the loading view is dismissed. orderDetail stays null and firstLoad
		// stays true, so the repay click does nothing.
		dismissLoading();
	}

}
