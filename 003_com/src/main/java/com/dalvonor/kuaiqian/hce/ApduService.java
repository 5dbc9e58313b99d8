/*
 * Emulates a contactless payment card over NFC host card emulation. Each command APDU from a
 * reader goes through processCommandApdu, which sets up the CPS client through CpsClientHolder,
 * checks the default payment card and passes the bytes to a transaction kept in currentTransaction
 * for the rest of the reader session. Card problems open an error screen and are recorded in
 * lastError, and a completed transaction opens a result screen at most once per second.
 * onDeactivated ends the session by clearing currentTransaction. It opens a sensing error screen
 * only when no error was recorded and no transaction had started.
 */
package com.dalvonor.kuaiqian.hce;

import android.annotation.TargetApi;
import android.nfc.cardemulation.HostApduService;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.zhongyintong.virtualCards.quickPassPay.ZhongYinTongTransactionErrorActivity;
import com.dalvonor.kuaiqian.appmodule.zhongyintong.virtualCards.quickPassPay.ZhongyintongSenseErrorActicity;
import com.dalvonor.kuaiqian.appmodule.zhongyintong.virtualCards.quickPassPay.ZhongyintongTransactionResultActivity;
import com.dalvonor.kuaiqian.framework.a.DateUtils;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionHelper;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.edog.ELibrary;
import com.gieseckedevrient.android.hceclient.CPSClient;
import com.gieseckedevrient.android.hceclient.CPSPaymentCard;
import com.gieseckedevrient.android.hceclient.CPSPaymentTransaction;

import java.util.Date;

@TargetApi(Build.VERSION_CODES.KITKAT)
public class ApduService extends HostApduService {
	private static String TAG = ApduService.class.getSimpleName();

	/**
	 * Transaction for the current reader session. It stays null until an APDU passes the card
	 * checks, and onDeactivated resets it so the next session starts with fresh checks.
	 */
	private CPSPaymentTransaction currentTransaction;

	/**
	 * Wall-clock time in milliseconds when the last result screen was shown, used to suppress
	 * repeats within 1000 ms.
	 */
	private long lastTransactionTime;

	/**
	 * Message of the last card-check failure. While it is non-empty, the next onDeactivated skips
	 * its own error screen and clears it, so one session shows the user one error.
	 */
	private String lastError;

	/**
	 * Builds lower-case hex for the debug log, two digits per byte. Masking with 0xFF maps
	 * negative bytes to 0..255, so (byte) -1 gives "ff", and 5 gives "5" padded to "05".
	 */
	private static String bytesToHex(byte[] data) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < data.length; i++) {
			String tmp = Integer.toHexString(0xFF & data[i]);
			if (tmp.length() == 1)
				sb.append("0");
			sb.append(tmp);
		}
		return sb.toString();
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public void onDeactivated(int reason) {
		if (TextUtils.isEmpty(lastError)) {
			// Link loss sends code "2"; any other deactivation reason, such as another payment app
			// being selected, sends code "1".
			if (reason == HostApduService.DEACTIVATION_LINK_LOSS) {
				if (currentTransaction == null) {
					ZhongyintongSenseErrorActicity.start(getBaseContext(), "2");
					LogUtil2.info("onDeactivated() the NFC field is lost.");
				}
			} else {
				if (currentTransaction == null) {
					ZhongyintongSenseErrorActicity.start(getBaseContext(), "1");
					LogUtil2.warn("onDeactivated() another payment application has been selected for the APDU service.");
				}
			}
		} else {
			lastError = null;
		}

		// Cleared only after the checks above, because they test whether this session had started
		// a transaction.
		currentTransaction = null;

		new Thread(new Runnable() {

			static {
				ELibrary.getLibrary().i1("MjUyOQ==");
			}

			@Override
			public final void run() {
			}
		}).run();
	}

	@Override
	public byte[] processCommandApdu(byte[] commandApdu, Bundle extras) {
		LogUtil2.debug("processCommandApdu:" + bytesToHex(commandApdu));
		byte[] result = null;

		// If the phone-state permission check fails, result stays null and the reader gets a null
		// response.
		if (PermissionHelper.hasPhoneStatePermission(getBaseContext())) {
			// getClient below returns the client only if it is READY or can be started; otherwise
			// it returns null and this APDU is only logged.
			if (!CpsClientHolder.isClientInitialized()) {
				CpsClientHolder.initClient(BaseApplication.getAppContext());
			}

			CPSClient cpsClient = CpsClientHolder.getClient();
			if (cpsClient == null) {
				LogUtil2.debug("cpsClient is null!");
			} else {
				// Card checks run only on the first APDU of a session, and later APDUs reuse the
				// stored transaction.
				if (currentTransaction == null) {
					// 获取默认卡
					CPSPaymentCard card = cpsClient.getDefaultPaymentCard();
					// The checks run in order: locked or being locked, then inactivated, then zero
					// key tokens. Each one sets lastError, shows the masked PAN and returns null
					// without starting a transaction.
					if (card != null) {
						LogUtil2.debug("default card LUK is: " + card.getKeyTokensCount());
						LogUtil2.debug("default card status is: " + card.getState().name());

						// 被锁/锁定中
						if (card.getState() == CPSPaymentCard.CardState.LOCKED
								|| card.getState() == CPSPaymentCard.CardState.BEING_LOCKED) {
							lastError = StringRes.getString2(R.string.quick_pass_trans_error_locked);

							ZhongYinTongTransactionErrorActivity.start(getBaseContext(),
									"**** **** **** " + card.getPan(), lastError);
							return result;
						}

						// 未激活
						if (card.getState() == CPSPaymentCard.CardState.INACTIVATED) {
							lastError = StringRes.getString2(R.string.quick_pass_trans_error_inactivated);

							ZhongYinTongTransactionErrorActivity.start(getBaseContext(),
									"**** **** **** " + card.getPan(), lastError);
							return result;
						}

						// 无可用LUK
						if (card.getKeyTokensCount() == 0) {
							lastError = StringRes.getString2(R.string.quick_pass_trans_error_no_luk);

							ZhongYinTongTransactionErrorActivity.start(getBaseContext(),
									"**** **** **** " + card.getPan(), lastError);
							return result;
						}

						// From here on, this one transaction object handles every remaining APDU
						// of the session.
						currentTransaction = card.startPaymentTransaction(CPSPaymentCard.PaymentMode.CONTACTLESS_PAYMENT);
					} else {
						LogUtil2.debug("default card is null!");
						// There is no return here, so control reaches the null check below, which
						// logs a warning and returns null.
						lastError = StringRes.getString2(R.string.quick_pass_trans_error_no_payment_card);

						ZhongYinTongTransactionErrorActivity.start(getBaseContext(), "**** **** **** ", lastError);
					}
				}

				if (currentTransaction != null) {
					result = currentTransaction.processCommandApdu(commandApdu);
					if (CPSPaymentTransaction.TransactionState.COMPLETED_SUCCESS == currentTransaction.getState()) {
						if (currentTransaction.getPaymentCard() != null) {
							// 一秒内只展示一次交易结果
							if (System.currentTimeMillis() - lastTransactionTime > 1000) {
								lastTransactionTime = System.currentTimeMillis();
								Date date = currentTransaction.getPaymentDateTime();
								String displayDate = DateUtils.getDefaultFormat().format(date);

								ZhongyintongTransactionResultActivity.start(
										getBaseContext(),
										currentTransaction.getPaymentAmount() == null ? ""
												: currentTransaction.getPaymentAmount().toString(),
										currentTransaction.getPaymentCard().getCardId(), displayDate);
							}
							LogUtil2.debug("交易状态:" + currentTransaction.getState().name());
							LogUtil2.debug("交易金额:" + currentTransaction.getPaymentAmount());
							LogUtil2.debug("交易云卡:" + currentTransaction.getPaymentCard().getCardId());
							LogUtil2.debug("交易实体卡:" + currentTransaction.getPaymentCard().getPan());
							LogUtil2.debug("交易卡状态:" + currentTransaction.getPaymentCard().getState().name());
							LogUtil2.debug("交易卡读取状态:"
									+ currentTransaction.getPaymentCard().getPaymentReadinessState().name());
						}
					}
				} else {
					LogUtil2.warn("currentTransaction is null!");
				}
			}
		}

		return result;
	}

}
