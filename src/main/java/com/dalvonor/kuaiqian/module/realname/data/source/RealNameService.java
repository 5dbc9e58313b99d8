/*
 * Runs the real-name card binding requests and keeps their shared state in one RealNameParams.
 * setIntent builds the params. The request methods then send through RequestFactory, and their
 * listeners write returned tokens and bank fields back into params for later requests to reuse.
 * submitBindCard reads the token stored by resendCode and the bank fields stored by queryBankInfo.
 */
package com.dalvonor.kuaiqian.module.realname.data.source;

import android.content.Intent;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.BusinessRequestInit;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM075;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM078;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsSwitchManager;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;
import com.dalvonor.kuaiqian.module.realname.data.RealNameInitRequest;
import com.dalvonor.kuaiqian.module.realname.data.model.RealNameParams;
import com.dalvonor.kuaiqian.module.realname.data.response.ResponseM268;
import com.dalvonor.kuaiqian.module.realname.data.response.ResponseM269;
import com.dalvonor.kuaiqian.module.realname.data.response.ResponseM282;

import java.util.ArrayList;

public final class RealNameService implements RealNameGateway {
	/**
	 * Created lazily by getInstance and shared by every caller, so params persist until the next
	 * setIntent.
	 */
	private static RealNameService instance = null;
	RealNameParams params;
	/**
	 * Fixed info type sent with M075 in queryCardOptions.
	 */
	private String infoType = "1";

	public static RealNameService getInstance() {
		if (instance == null) {
			instance = new RealNameService();
		}
		return instance;
	}

	@Override
	public void setIntent(Intent intent) {
		params = new RealNameParams(intent);
	}

	@Override
	public void resendCode(final BusinessCallback<ResponseM268> callback) {
		final boolean realName = params.realName;
		// The resend flag is "0" before any token has been received and "1" once one is stored.
		// businessType is "1" for real-name flows and "2" otherwise.
		String token = TextUtils.isEmpty(params.token) ? "0" : "1";
		RequestFactory.send(RealNameInitRequest.initM268(params.bankInfo, realName ? "1" : "2", token, params.token),
				new ResponseListener2() {

					@Override
					public void onResponse(BaseResponse baseResponse) {
						if (baseResponse instanceof ResponseM268) {
							ResponseM268 response = (ResponseM268) baseResponse;
							// Keeps the newest non-empty token, which submitBindCard sends later.
							if (!TextUtils.isEmpty(response.getToken())) {
								RealNameService.this.params.token = response.getToken();
							}
							callback.onResult(response);
						}
					}

					@Override
					public void onError(String resCode, BaseResponse baseResponse) {
						// Code R268P56Z carrying a token is passed to onResult as a success and
						// its token is stored; without a token it falls through to onError.
						if ("R268P56Z".equals(resCode) && baseResponse instanceof ResponseM268) {
							ResponseM268 response = (ResponseM268) baseResponse;
							if (!TextUtils.isEmpty(response.getToken())) {
								RealNameService.this.params.token = response.getToken();
								callback.onResult(response);
								return;
							}
						}

						callback.onError(resCode, baseResponse);

					}
				});

	}

	@Override
	public void queryBankInfo(final String cardNo, final BusinessCallback<ResponseM078> callback) {
		RequestFactory.send(BusinessRequestInit.initM078("", cardNo), new ResponseListener2() {

			@Override
			public void onResponse(BaseResponse baseResponse) {
				if (baseResponse instanceof ResponseM078) {
					ResponseM078 response = (ResponseM078) baseResponse;
					// Only status "1" fills the card, but the callback gets the response whatever
					// the status.
					if ("1".equals(response.getStatus())) {
						ArrayList<BankCard> cards = response.getBankInfo();
						if (cards != null) {
							// Masks the number as its first six plus last four digits, e.g.
							// 6222021234567890 gives 6222027890, to match getMaskedNumber. A
							// cardNo shorter than six characters throws
							// StringIndexOutOfBoundsException.
							String cardMsk = cardNo.substring(0, 6) + cardNo.substring(cardNo.length() - 4);
							for (BankCard card : cards) {
								// 存在则填充银行卡信息
								if (cardMsk.equals(card.getMaskedNumber())) {
									RealNameService.this.params.bankInfo.bankName = card.bankName;
									RealNameService.this.params.bankInfo.cardHolder = card.cardHolder;
									RealNameService.this.params.bankInfo.bankCode = card.bankCode;
								}

							}
						}
					}

					callback.onResult((ResponseM078) baseResponse);

				}
			}

			@Override
			public void onError(String resCode, BaseResponse baseResponse) {
				callback.onError(resCode, baseResponse);
			}
		});
	}

	@Override
	public void submitBindCard(final String msgCode, final String password,
			final BusinessCallback<ResponseM269> callback) {
		BankCard bankCard = params.bankInfo;

		final boolean realName = params.realName;
		// bankName, cardHolder and bankCode fill initM269's province, city and branchBank slots,
		// and an empty bankName blanks the first two. With a null bankInfo nothing is sent and the
		// callback is never called.
		if (bankCard != null) {
			RequestFactory.send(RealNameInitRequest.initM269(bankCard.bankName, bankCard.cardHolder,
							bankCard.bankCode, msgCode, params.token, realName ? "1" : "2", password),
					new ResponseListener2() {
						@Override
						public void onResponse(BaseResponse baseResponse) {
							if (baseResponse instanceof ResponseM269) {
								callback.onResult((ResponseM269) baseResponse);
							}
						}
						@Override
						public void onError(String resCode, BaseResponse baseResponse) {
							callback.onError(resCode, baseResponse);
						}
					});
		}
	}

	@Override
	public RealNameParams getParams() {
		return params;
	}

	@Override
	public void queryCardOptions(final BusinessCallback<ResponseM075> callback) {
		RequestFactory.send(BusinessRequestInit.initM075(infoType), new ResponseListener2() {

			@Override
			public void onResponse(BaseResponse baseResponse) {
				if (baseResponse instanceof ResponseM075)
					callback.onResult((ResponseM075) baseResponse);

			}

			@Override
			public void onError(String resCode, BaseResponse baseResponse) {
				callback.onError(resCode, baseResponse);
			}
		});
	}

	@Override
	public void queryBankByPan(String pan, final BusinessCallback<ResponseM282> callback) {
		RequestFactory.send(RealNameInitRequest.initM282(pan), new ResponseListener2() {
			@Override
			public void onResponse(BaseResponse baseResponse) {
				if (baseResponse instanceof ResponseM282) {
					ResponseM282 response = (ResponseM282) baseResponse;
					// Stores the bank id in cardName, the card type that isValidBank checks for
					// "1", and the bank name in cardPhone, which initM268 sends as bankName.
					RealNameService.this.params.bankInfo.cardName = response.getBankId();
					RealNameService.this.params.bankInfo.cardType = response.getCardType();
					RealNameService.this.params.bankInfo.cardPhone = response.getBankName();
					callback.onResult((ResponseM282) baseResponse);
				}
			}

			@Override
			public void onError(String resCode, BaseResponse baseResponse) {
				callback.onError(resCode, baseResponse);
			}
		});
	}

	@Override
	public void preloadBankInfo() {
		// Sends M008 with the current card and discards both outcomes, so callers get no result.
		RequestFactory.send(BusinessRequestInit.initM008(params.bankInfo),
				new ResponseListener2() {
					@Override
					public void onResponse(BaseResponse baseResponse) {
					}

					@Override
					public void onError(String resCode, BaseResponse baseResponse) {
					}
				});
	}

	@Override
	public boolean needsLgAlert() {
		boolean needsAlert = false;
		String switchValues = OmsSwitchManager.getSwitchValue("bindCardErrorCodesForAlert");
		// Returns true when any comma-separated entry of the switch equals "LG" exactly. For
		// example, "A1,LG" gives true but "A1, LG" gives false, because entries are not trimmed.
		String[] values = switchValues.split("\\,");

		for (int i = 0; i < values.length; i++) {
			if ("LG".equals(values[i])) {
				needsAlert = true;
				break;
			}
		}
		return needsAlert;
	}
}
