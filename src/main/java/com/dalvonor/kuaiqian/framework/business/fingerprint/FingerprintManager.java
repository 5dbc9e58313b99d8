/*
 * Drives fingerprint registration, login and deregistration by pairing server requests with
 * on-device FIDO actions, and reports each step to registered ResultListeners as an Operation plus
 * an EventCode. A registration runs sendInitRequest("1"); onResponse then hands the M298 payload
 * to a FidoTask, whose onPostExecute notifies listeners and sends M299, and the M299 reply arrives
 * as registerDone. Mode "2" uses the same init step to start an authentication task. Server
 * replies and errors come back through onResponse and onError, which tell requests apart by
 * matching the response against the stored request fields, so each field must hold the latest
 * request of its kind. checkAvailability is separate: it runs through LoadTask, decides whether
 * fingerprint use should be offered, and reports through AvailabilityCallback.
 */
package com.dalvonor.kuaiqian.framework.business.fingerprint;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.BusinessRequestInit;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM298;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM300;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM301;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM302;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsSwitchManager;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.dalvonor.kuaiqian.framework.core.task.LoadTask;
import com.dalvonor.kuaiqian.framework.core.task.TaskCallback;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;
import com.lenovo.appsdk.FidoManager;
import com.lenovo.appsdk.FidoManager$1;
import com.lenovo.appsdk.FidoOutput;
import com.lenovo.appsdk.FidoResult;
import com.lenovo.appsdk.uaf.AuthenticateAction;
import com.lenovo.appsdk.uaf.CheckAction;
import com.lenovo.appsdk.uaf.DeregisterAction;
import com.lenovo.appsdk.uaf.FidoUtil;
import com.lenovo.appsdk.uaf.RegisterAction;
import com.lenovo.appsdk.response.FidoStatus;
import com.lenovo.appsdk.response.ResponseParser;
import com.lenovo.fido.framework.core.FrameworkStatus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 指纹管理器。
 */
public final class FingerprintManager implements ResponseListener2 {

	/** 结果状态码 */
	public static final class EventCode {

		/** 
		 * 开始注册
		 */
		public static final int registerStart = 1;

		/**
		 * 执行注册任务
		 */
		public static final int registerTask = 2;

		/**
		 * 完成注册
		 */
		public static final int registerDone = 3;

		/**
		 * 开始登录
		 */
		public static final int authenticateStart = 4;

		/**
		 * 执行登录任务
		 */
		public static final int authenticateTask = 5;

		/**
		 * 完成登录
		 */
		public static final int authenticateDone = 6;

		/**
		 * 获取信息完成
		 */
		public static final int queryDone = 7;

		/**
		 * 执行注销任务
		 */
		public static final int unregisterTask = 8;

		/**
		 * Holds the eight codes in numeric order, 1 through 8; onError also notifies with code 0,
		 * which is not among them.
		 */
		private static final int[] allCodes = new int[] { registerStart, registerTask, registerDone, authenticateStart,
				authenticateTask, authenticateDone, queryDone, unregisterTask };

		protected EventCode() {
		}
	}

	/**
	 * 指纹操作类型
	 */
	public enum Operation {
		/** 注册 */
		REGISTER(),

		/** 登录  */
		AUTHENTICATE(),

		/** 注销 */
		UNREGISTER(),

		/** 查询是否已开通指纹 */
		QUERY();
	}

	/** 监听器 */
	public interface ResultListener {

		/**
		 * 操作结果
		 * @param operation 操作类型
		 * @param code 事件定义，具体参见<code>EventCode</code>
		 * @param result 指纹状态结果
		 */
		void onOperationResult(Operation operation, int code, OperationResult result);
	}

	/**
	 *  指纹可用性检查回调
	 */
	public interface AvailabilityCallback {

		/**
		 * 检查结果
		 * @param isIfaddSamsungFingerPrint 是否可使用指纹
		 */
		void onAvailabilityChecked(boolean isIfaddSamsungFingerPrint);
	}

	/**
	 * Mode last passed to sendInitRequest; onResponse starts a task only for "1" (registration) or
	 * "2" (authentication), and any other value gets no init-specific notification in onResponse
	 * or onError.
	 */
	private String mode;

	/** 可用性检查回调 */
	AvailabilityCallback callback;

	/** 指纹操作 */
	public Operation operation;

	/** 指纹任务 */
	final class FidoTask extends AsyncTask {

		/**
		 * State code this task passes to listeners in onPostExecute whatever the outcome, e.g.
		 * registerTask for a task started by a mode "1" init reply.
		 */
		private int eventCode;
		/**
		 * Chooses both the FIDO action in doInBackground and the message mapping in onPostExecute;
		 * it shadows the manager's public operation field.
		 */
		private Operation operation;

		/** MFAS 响应结果 */
		private String mfasResponse;

		/**
		 * 指纹逻辑操作任务</p>
		 * eventCode 当前的结果状态码，通过其并结合操作结果状态进行分发
		 * @param operation 指纹操作类型
		 * @param eventCode 当前状态
		 * @param mfasResponse MFAS 响应结果
		 */
		public FidoTask(Operation operation, int eventCode, String mfasResponse) {
			this.operation = operation;
			this.eventCode = eventCode;
			this.mfasResponse = mfasResponse;
		}

		@Override
		protected final void onPreExecute() {
		}

		/**
		 * Runs the FIDO action for the task's operation with mfasResponse as its input and returns
		 * a FidoResult; for QUERY no branch runs, so it returns null.
		 */
		@Override
		protected final Object doInBackground(Object[] params) {
			FidoResult fidoReInfo = null;
			if (operation == Operation.REGISTER) {
				FidoManager fidoManager = FidoManager.getInstance();
				Context context = activity;
				String response = mfasResponse;
				fidoReInfo = new FidoResult();
				Log.d(fidoManager.tag, "registerAuthenticator mfasResponse:" + response);
				new ResponseParser(FrameworkStatus.ResultCode.FAILURE);
				// A null or whitespace-only server message, e.g. "  ", yields
				// MFAS_RESPONSE_IS_NULL without calling the SDK; a null FidoManager context yields
				// NOT_INITFIDO.
				if (response != null && response.trim().length() != 0) {
					if (fidoManager.context == null) {
						fidoReInfo.setResult(FidoStatus.NOT_INITFIDO, "");
					}
					else {
						FidoStatus defaultStatus = FidoStatus.REG_FAILED;
						new RegisterAction();
						// Uses the manager's activity as context, falling back to the
						// FidoManager's own context when activity is null.
						FidoOutput fidoOut = RegisterAction.execute(context == null ? fidoManager.context : context, response);
						Log.d(fidoManager.tag, "registerAuthenticator fidoOut:" + fidoOut.toString());
						// The parser built from the SDK output is kept on an error or a null
						// message, so its failure code flows into resultCode; only a success with
						// a message is replaced by a plain SUCCESS parser.
						ResponseParser parser = new ResponseParser(fidoOut.resultCode, fidoOut.resultDetail);
						if (parser.status != FrameworkStatus.ResultCode.SUCCESS) {
							Log.e(fidoManager.tag, "MFAC returned error.");
						}
						else if (fidoOut.message == null) {
							Log.e(fidoManager.tag, "MFAC response message is null.");
						}
						else {
							Log.d(fidoManager.tag, "MFAC returned success.");
							parser = new ResponseParser(FrameworkStatus.ResultCode.SUCCESS);
						}
						int resultCode = FidoUtil.getResultCode(parser);
						// Payload is the SDK message only when resultCode is SUCCESS, otherwise
						// empty; onPostExecute passes a success payload on toward the M299
						// request.
						String payload = FidoUtil.ResultCode.SUCCESS == resultCode ? fidoOut.message : "";
						// mapResult turns the integer code into a registration FidoStatus, which
						// onPostExecute switches on.
						FidoStatus status = ResponseParser.mapResult(ResponseParser.OperationType.REGISTRATION, resultCode);
						if (status != FidoStatus.REG_SUCCESS) {
							Log.e(fidoManager.tag, "registerAuthenticator error , result:" + status + ", mfasResponse" + response);
						}
						fidoReInfo.setResult(status, payload);
						Log.d(fidoManager.tag, "registerAuthenticator fidoReInfo:" + fidoReInfo.toString());
					}
				}
				else {
					fidoReInfo.setResult(FidoStatus.MFAS_RESPONSE_IS_NULL, "");
				}
			}
			else if (operation == Operation.AUTHENTICATE) {
				FidoManager fidoManager = FidoManager.getInstance();
				Context context = activity;
				String response = mfasResponse;
				fidoReInfo = new FidoResult();
				Log.d(fidoManager.tag, "loginByFido mfasResponse:" + response);
				new ResponseParser(FrameworkStatus.ResultCode.FAILURE);
				if (response != null && response.trim().length() != 0) {
					if (fidoManager.context == null) {
						fidoReInfo.setResult(FidoStatus.NOT_INITFIDO, "");
					}
					else {
						FidoStatus defaultStatus = FidoStatus.AUTH_FAILED;
						new AuthenticateAction();
						// Same steps as registration but with AuthenticateAction and the
						// AUTHENTICATION mapping; a success payload reaches listeners with
						// authenticateTask and is not sent to the server by this class.
						FidoOutput fidoOut = AuthenticateAction.execute(context == null ? fidoManager.context : context, response);
						Log.d(fidoManager.tag, "loginByFido fidoOut:" + fidoOut.toString());
						ResponseParser parser = new ResponseParser(fidoOut.resultCode, fidoOut.resultDetail);
						if (parser.status != FrameworkStatus.ResultCode.SUCCESS) {
							Log.e(fidoManager.tag, "MFAC returned error.");
						}
						else if (fidoOut.message == null) {
							Log.e(fidoManager.tag, "MFAC response message is null.");
						}
						else {
							parser = new ResponseParser(FrameworkStatus.ResultCode.SUCCESS);
						}
						int resultCode = FidoUtil.getResultCode(parser);
						String payload = FidoUtil.ResultCode.SUCCESS == resultCode ? fidoOut.message : "";
						FidoStatus status = ResponseParser.mapResult(ResponseParser.OperationType.AUTHENTICATION, resultCode);
						if (status != FidoStatus.AUTH_SUCCESS) {
							Log.e(fidoManager.tag, "loginByFido error , result:" + status + ", mfasResponse" + response);
						}
						fidoReInfo.setResult(status, payload);
						Log.d(fidoManager.tag, "loginByFido fidoReInfo:" + fidoReInfo.toString());
					}
				}
				else {
					fidoReInfo.setResult(FidoStatus.MFAS_RESPONSE_IS_NULL, "");
				}
			}
			else if (operation == Operation.UNREGISTER) {
				FidoManager fidoManager = FidoManager.getInstance();
				Context context = activity;
				String response = mfasResponse;
				fidoReInfo = new FidoResult();
				Log.d(fidoManager.tag, "deregisterAuthenticator mfasResponse:" + response);
				new ResponseParser(FrameworkStatus.ResultCode.FAILURE);
				if (response != null && response.trim().length() != 0) {
					FidoStatus defaultStatus = FidoStatus.DEREG_FAILED;
					new DeregisterAction();
					// Unlike the other branches, DeregisterAction runs before the FidoManager
					// context is checked, and a null output sets status to DEREG_FAILED directly,
					// leaving the payload unset.
					FidoOutput fidoOut = DeregisterAction.execute(context == null ? fidoManager.context : context, response);
					if (fidoOut == null) {
						fidoReInfo.status = defaultStatus;
					}
					else if (fidoManager.context == null) {
						fidoReInfo.setResult(FidoStatus.NOT_INITFIDO, "");
					}
					else {
						ResponseParser parser = new ResponseParser(fidoOut.resultCode, fidoOut.resultDetail);
						if (parser.status != FrameworkStatus.ResultCode.SUCCESS) {
							Log.e(fidoManager.tag, "MFAC returned error.");
						}
						else if (fidoOut.message == null) {
							Log.e(fidoManager.tag, "MFAC response message is null.");
						}
						else {
							parser = new ResponseParser(FrameworkStatus.ResultCode.SUCCESS);
						}
						int resultCode = FidoUtil.getResultCode(parser);
						String payload = FidoUtil.ResultCode.SUCCESS == resultCode ? fidoOut.message : "";
						FidoStatus status = ResponseParser.mapResult(ResponseParser.OperationType.DEREGISTRATION, resultCode);
						if (status != FidoStatus.DEREG_SUCCESS) {
							Log.e(fidoManager.tag, "deregisterAuthenticator error , result:" + status + ", mfasResponse" + response);
						}
						fidoReInfo.setResult(status, payload);
						Log.d(fidoManager.tag, "deregisterAuthenticator fidoReInfo:" + fidoReInfo.toString());
					}
				}
				else {
					fidoReInfo.setResult(FidoStatus.MFAS_RESPONSE_IS_NULL, "");
				}
			}
			return fidoReInfo;
		}

		/**
		 * 异步任务执行后的结果分发
		 */
		@Override
		protected final void onPostExecute(Object objFido) {
			// doInBackground returns a FidoResult or null, so each branch below turns null into
			// its generic failure message.
			FidoResult fidoResult = (FidoResult) objFido;
			OperationResult result = null;
			// 注册
			if (operation == Operation.REGISTER) {
				if (fidoResult != null) {
					// REG_SUCCESS carries the SDK payload; every failure status becomes a
					// localized message via getString2, and statuses without a case fall to the
					// generic registration error.
					switch (fidoResult.status) {
					// 成功
					case REG_SUCCESS:
						result = OperationResult.success(fidoResult.payload);
						break;
					// 失败
					case REG_FAILED:
						result = OperationResult.failure(getString2(R.string.fingerprint_register_error));
						break;
					case REG_CANCELED:
						result = OperationResult.failure(getString2(R.string.fingerprint_register_error_cancel));
						break;
					case MFAS_RESPONSE_IS_NULL:
						result = OperationResult.failure(getString2(R.string.fingerprint_error_server_null));
						break;
					case REG_NO_MATCH:
						result = OperationResult.failure(getString2(R.string.fingerprint_register_error_no_match));
						break;
					case APP_NOT_FOUND:
						result = OperationResult.failure(getString2(R.string.fingerprint_error_app_not_found));
						break;
					default:
						result = OperationResult.failure(getString2(R.string.fingerprint_register_error));
						break;
					}
				}
				else {
					result = OperationResult.failure(getString2(R.string.fingerprint_register_error));
				}
			}
			else if (operation == Operation.AUTHENTICATE) { // 登录
				if (fidoResult != null) {
					// AUTH_SUCCESS carries the SDK payload; statuses without a case, including
					// NOT_INITFIDO, give the generic login error.
					switch (fidoResult.status) {
					case MFAS_RESPONSE_IS_NULL:
						result = OperationResult.failure(getString2(R.string.fingerprint_error_server_null));
						break;
					case APP_NOT_FOUND:
						result = OperationResult.failure(getString2(R.string.fingerprint_error_app_not_found));
						break;
					case AUTH_SUCCESS:
						result = OperationResult.success(fidoResult.payload);
						break;
					case AUTH_FAILED:
						result = OperationResult.failure(getString2(R.string.fingerprint_login_error));
						break;
					case AUTH_CANCELED:
						result = OperationResult.failure(getString2(R.string.fingerprint_login_error_cancel));
						break;
					case AUTH_NO_MATCH:
						result = OperationResult.failure(getString2(R.string.fingerprint_login_error_no_match));
						break;
					default:
						result = OperationResult.failure(getString2(R.string.fingerprint_login_error));
						break;
					}
				}
				else {
					result = OperationResult.failure(getString2(R.string.fingerprint_login_error));
				}
			}
			else if (operation == Operation.UNREGISTER) { // 注销
				if (fidoResult != null) {
					switch (fidoResult.status) {
					case MFAS_RESPONSE_IS_NULL:
						result = OperationResult.failure(getString2(R.string.fingerprint_error_server_null));
						break;
					case DEREG_SUCCESS:
						// Deregistration success carries a localized confirmation text instead of
						// the SDK payload.
						result = OperationResult.success(getString2(R.string.fingerprint_close_success));
						break;
					case DEREG_FAILED:
						result = OperationResult.failure(getString2(R.string.fingerprint_unregister_fail));
						break;
					default:
						result = OperationResult.failure(getString2(R.string.fingerprint_unregister_fail));
						break;
					}
				}
				else {
					result = OperationResult.failure(getString2(R.string.fingerprint_unregister_fail));
				}
			}

			// For QUERY no branch sets result, so listeners receive null here; every failure
			// returns at this point, so only a successful task goes on.
			if (result == null || !result.isSuccess()) {
				notifyListeners(operation, eventCode, result);
				return;
			}

			// Listeners hear of the successful step before any follow-up; only REGISTER sends one,
			// the M299 request, whose reply is reported as registerDone.
			notifyListeners(operation, eventCode, result);
			if (operation == Operation.REGISTER) {
				sendRegisterRequest(result);
			}
		}
	}

	/** activity 实例 */
	public Activity activity;

	/**
	 * Reads strings from the application's resources, so messages resolve even when activity is
	 * null.
	 */
	static String getString2(int resid) {
		return BaseApplication.getInstance().getResources().getString(resid);
	}

	/** 未初始化时不能new，以免除错 */
	private FingerprintManager() {
	}

	/**
	 * 构造方法
	 * @param activity 执行指纹操作的 activity
	 */
	public FingerprintManager(Activity activity) {
		super();
		// Serves as the context for every FidoTask action; checkAvailability uses its own activity
		// argument instead.
		this.activity = activity;
	}

	/**
	 * 异步检查当前设备是否可使用指纹功能，结果通过回调返回。
	 */
	public final void checkAvailability(final Activity context, AvailabilityCallback callback) {
		//设置回调 (消费接口,校验是否启动指纹)
		this.callback = callback;
		LoadTask.start(new TaskCallback() {

			// Result shared between execute and onComplete; despite its name it holds the overall
			// answer for every brand.
			boolean ifaddSamsungFingerPrint;

			@Override
			public void execute() {

				// Starts true and is cleared at the first failed gate: the Samsung switch, then
				// the FIDO check, then the general switch.
				ifaddSamsungFingerPrint = true;

				// Samsung devices need the "samsungFingerPrintVisible" switch to equal "1";
				// otherwise the FIDO check is skipped and the answer is false.
				if ("samsung".equalsIgnoreCase(Build.BRAND)) {
					if (!"1".equals(OmsSwitchManager.getSwitchValue("samsungFingerPrintVisible"))) {
						ifaddSamsungFingerPrint = false;
					}
				}

				if (ifaddSamsungFingerPrint) {

					FidoManager fidoManager = FidoManager.getInstance();
					int initState = FidoManager.InitState.DIGITALKEYBOARD;
					FidoResult fidoResult = new FidoResult();
					int userVerification = -1;
					// An initState of 0 gives NOT_PARAMERROR and so false; otherwise it is
					// decremented to index FidoManager$1.switchMap, whose entry picks
					// userVerification, left at -1 when no case matches.
					if (initState == 0) {
						fidoResult.setResult(FidoStatus.NOT_PARAMERROR, "");
					}
					else {
						// 根据初始化策略选择用户验证方式
						switch (FidoManager$1.switchMap[--initState]) {
						case 1:
							userVerification = 2;
							break;
						case 2:
							userVerification = 64;
							break;
						case 3:
							userVerification = 16;
							break;
						default:
							break;
						}
						// 通过本地注册校验判断设备是否已安装指纹模块
						String checkRequest = "{\"uafRequest\":[{\"header\":{\"upv\":{\"major\":1,\"minor\":0},\"op\":\"Reg\",\"appID\":\"\",\"serverData\":\"1\"},\"challenge\":\"1AM2yZY4-9SG4Ns7-hMdB8IV_FTDKFFiUqNJNVbsVoo\",\"username\":\"1\",\"policy\":{\"accepted\":[[{\"userVerification\": "
								+ userVerification
								+ ",\"keyProtection\": 6,\"authenticationAlgorithms\": [1,2,3,4,5,6],\"assertionSchemes\": [\"UAFV1TLV\"]}] ]}}]}";
						// The request text is fixed except for userVerification; it is given to
						// CheckAction.checkPolicy and its outcome is parsed the same way as the
						// task results.
						FidoResult checkResult = new FidoResult();
						Log.d(fidoManager.tag, "checkLocalReg mfasResponse:" + checkRequest);
						new ResponseParser(FrameworkStatus.ResultCode.FAILURE);
						if (checkRequest != null && checkRequest.trim().length() != 0) {
							if (fidoManager.context == null) {
								checkResult.setResult(FidoStatus.NOT_INITFIDO, "");
							}
							else {
								FidoStatus defaultStatus = FidoStatus.CHECK_FAILED;
								new CheckAction();
								FidoOutput fidoOut = CheckAction.checkPolicy(context == null ? fidoManager.context : context, checkRequest);
								Log.d(fidoManager.tag, "registerAuthenticator fidoOut:" + fidoOut.toString());
								ResponseParser parser = new ResponseParser(fidoOut.resultCode, fidoOut.resultDetail);
								if (parser.status != FrameworkStatus.ResultCode.SUCCESS) {
									Log.e(fidoManager.tag, "MFAC returned error.");
								}
								else if (fidoOut.message == null) {
									Log.e(fidoManager.tag, "MFAC response message is null.");
								}
								else {
									Log.d(fidoManager.tag, "MFAC returned success.");
									parser = new ResponseParser(FrameworkStatus.ResultCode.SUCCESS);
								}
								int resultCode = FidoUtil.getResultCode(parser);
								String payload = FidoUtil.ResultCode.SUCCESS == resultCode ? fidoOut.message : "";
								FidoStatus checkStatus;
								// The check outcome is mapped with the AUTHENTICATION table; only
								// AUTH_SUCCESS counts as CHECK_SUCCESS.
								if (ResponseParser.mapResult(ResponseParser.OperationType.AUTHENTICATION, resultCode)
										== FidoStatus.AUTH_SUCCESS) {
									checkStatus = FidoStatus.CHECK_SUCCESS;
								}
								else {
									checkStatus = FidoStatus.CHECK_FAILED;
								}
								if (checkStatus != FidoStatus.CHECK_SUCCESS) {
									Log.e(fidoManager.tag, "checkLocalReg error , result:" + checkStatus + ", mfasResponse" + checkRequest);
								}
								checkResult.setResult(checkStatus, payload);
								Log.d(fidoManager.tag, "checkLocalReg fidoReInfo:" + checkResult.toString());
							}
						}
						else {
							checkResult.setResult(FidoStatus.MFAS_RESPONSE_IS_NULL, "");
						}
						// CHECK_SUCCESS means INSTALLED; any other outcome, including NOT_INITFIDO
						// or an empty request, means NOT_INSTALLED.
						if (checkResult.status == FidoStatus.CHECK_SUCCESS) {
							fidoResult.status = FidoStatus.INSTALLED;
						}
						else {
							fidoResult.status = FidoStatus.NOT_INSTALLED;
						}
					}

					switch (fidoResult.status) {
					case INSTALLED:
						ifaddSamsungFingerPrint = true;
						break;
					default:
						ifaddSamsungFingerPrint = false;
						break;
					}

					// Final gate, e.g. a passed check with "fingerPrintVisible" equal to "1" gives
					// true, while the same check with the switch "0" or absent gives false.
					if (ifaddSamsungFingerPrint && "1".equals(OmsSwitchManager.getSwitchValue("fingerPrintVisible"))) {
						ifaddSamsungFingerPrint = true;
					}
					else {
						ifaddSamsungFingerPrint = false;
					}
				}
				else {
					ifaddSamsungFingerPrint = false;
				}
			}

			@Override
			public void onComplete() {
				// Reads the callback field at completion, so a checkAvailability call made before
				// an earlier one finishes sends the earlier result to the newer callback; a null
				// callback drops the result.
				if (FingerprintManager.this.callback != null) {
					FingerprintManager.this.callback.onAvailabilityChecked(ifaddSamsungFingerPrint);
				}
			}
		});
	}

	public final void addListener(ResultListener listener) {
		// Null and duplicate listeners are ignored, so each listener hears an event once.
		if (listener != null && !listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	/**
	 * Removing a null listener or one never added does nothing.
	 */
	public final void removeListener(ResultListener listener) {
		if (listener != null && listeners.contains(listener)) {
			listeners.remove(listener);
		}
	}

	/**
	 * Kept in insertion order; it is an ArrayList walked by an iterator, so adding or removing a
	 * listener inside onOperationResult can throw ConcurrentModificationException during
	 * notification.
	 */
	private List<ResultListener> listeners = new ArrayList<ResultListener>();

	/** 初始化请求 */
	private SignedRequest initRequest;

	/** 注册 */
	SignedRequest registerRequest;

	/** 请求查询 */
	public SignedRequest queryRequest;

	/** 注销 */
	public SignedRequest unregisterRequest;

	/** 请求登录 */
	public SignedRequest authenticateRequest;

	/** 回调监听 */
	final void notifyListeners(Operation operation, int code, OperationResult result) {
		// Calls listeners synchronously in insertion order and passes the result through as is,
		// null included.
		Iterator<ResultListener> iterator = listeners.iterator();
		while (iterator.hasNext()) {
			ResultListener listener = iterator.next();
			if (listener != null) {
				listener.onOperationResult(operation, code, result);
			}
		}
	}

	/** 响应接口 */
	@Override
	public final void onResponse(BaseResponse response) {
		// isSameRequest ties the reply to the last init request, and mode chooses the task; both
		// modes report their start under Operation.REGISTER, with registerStart or
		// authenticateStart telling them apart, and extData1 becomes the task's mfasResponse.
		if (BaseActivity.isSameRequest(initRequest, response) && response instanceof ResponseM298) {
			ResponseM298 initM298Response = (ResponseM298) response;
			if ("1".equals(mode)) {
				OperationResult result = OperationResult.success("");
				this.notifyListeners(Operation.REGISTER, EventCode.registerStart, result);
				new FidoTask(Operation.REGISTER, EventCode.registerTask, initM298Response.getExtData1()).execute(new Operation[0]);
			}
			else if ("2".equals(mode)) {
				OperationResult result = OperationResult.success("");
				this.notifyListeners(Operation.REGISTER, EventCode.authenticateStart, result);
				new FidoTask(Operation.AUTHENTICATE, EventCode.authenticateTask, initM298Response.getExtData1()).execute(new Operation[0]);
			}
		}
		else if (BaseActivity.isSameRequest(registerRequest, response)) {
			// Any matching reply to the registration request is reported as success with the
			// localized "opened" text, without reading the response body.
			OperationResult result = OperationResult.success(getString2(R.string.fingerprint_open_success));
			this.notifyListeners(Operation.REGISTER, EventCode.registerDone, result);
		}
		else if (BaseActivity.isSameRequest(queryRequest, response) && response instanceof ResponseM300) {
			ResponseM300 queryM300Response = (ResponseM300) response;
			// The M300 status string is the query result's payload.
			OperationResult result = OperationResult.success(queryM300Response.getStatus());
			this.notifyListeners(Operation.QUERY, EventCode.queryDone, result);
		}
		else if (BaseActivity.isSameRequest(unregisterRequest, response) && response instanceof ResponseM301) {
			ResponseM301 unregisterM301Response = (ResponseM301) response;
			// Deregistration runs on the device only after the server replies, through a FidoTask
			// reported with unregisterTask.
			new FidoTask(Operation.UNREGISTER, EventCode.unregisterTask, unregisterM301Response.getExtData1()).execute(new Operation[0]);
		}
		else if (BaseActivity.isSameRequest(authenticateRequest, response) && response instanceof ResponseM302) {
			ResponseM302 authenticateM302Response = (ResponseM302) response;
			// The message comes from the response text and the payload is then overwritten with
			// the token.
			OperationResult result = OperationResult.success(authenticateM302Response.getResponseMsg());
			result.payload = authenticateM302Response.getToken();
			this.notifyListeners(Operation.AUTHENTICATE, EventCode.authenticateDone, result);
		}
	}

	/**
	 * Sends the FIDO authentication response for a payment order to the server (M302); the reply
	 * reaches the listeners as authenticateDone, with the pay token as payload.
	 */
	public final void validateFPreRegister(String uafResponse, String orderNo) {
		authenticateRequest = BusinessRequestInit.initM302(uafResponse, orderNo);
		// The request is stored before sending so onResponse and onError can match its reply.
		RequestFactory.send(authenticateRequest, this);
	}

	/** 发送初始化请求 */
	public final void sendInitRequest(String mode) {
		// initRequest and mode are both set before sending so the reply handlers see them; a
		// second call replaces both, and a reply to the earlier request no longer matches.
		initRequest = BusinessRequestInit.initM298(mode);
		this.mode = mode;
		RequestFactory.send(initRequest, this);
	}

	/** 请求失败回调 */
	@Override
	public final void onError(String methodName, BaseResponse response) {
		// The failure carries the server's response message, so response must be non-null here.
		OperationResult result = OperationResult.failure(response.getResponseMsg());

		// Init failures reuse the start codes of the success path, under Operation.REGISTER for
		// both modes.
		if (BaseActivity.isSameRequest(initRequest, response)) {
			if ("1".equals(mode)) {
				this.notifyListeners(Operation.REGISTER, EventCode.registerStart, result);
			}
			else if ("2".equals(mode)) {
				this.notifyListeners(Operation.REGISTER, EventCode.authenticateStart, result);
			}
		}
		else if (BaseActivity.isSameRequest(authenticateRequest, response)) {
			this.notifyListeners(Operation.AUTHENTICATE, EventCode.authenticateDone, result);
		}

		// Every error, matched or not, is also reported with the public operation field (null
		// unless assigned) and code 0, so a matched failure reaches listeners twice.
		this.notifyListeners(operation, 0, result);
	}

	/**
	 * 发送注册请求（M299）
	 */
	private void sendRegisterRequest(OperationResult result) {
		// Only onPostExecute calls this, after a successful REGISTER task; M299 carries
		// result.message, and the registerDone failure below covers null or failed results.
		if (result != null && result.isSuccess()) {
			registerRequest = BusinessRequestInit.initM299(result.message);
			RequestFactory.send(registerRequest, this);
			return;
		}
		notifyListeners(Operation.REGISTER, EventCode.registerDone, result);
	}

}
