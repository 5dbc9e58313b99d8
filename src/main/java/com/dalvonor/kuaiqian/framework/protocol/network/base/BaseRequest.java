/*
 * Base for an outgoing request whose subclass builds a message of type M. Construction stamps
 * params with a request time and a unique request id. Subclasses fill the remaining Params fields
 * and assign header and content when buildMessage runs. The Signer interface turns a name and a
 * sign string into a signature.
 */
package com.dalvonor.kuaiqian.framework.protocol.network.base;

import com.edog.ELibrary;
import com.squareup.wire.Message;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.UUID;

public abstract class BaseRequest<M extends Message> {
	static {
		ELibrary.getLibrary().i1("MjEyNg==");
	}

	public interface Signer {
		String sign(String name, String signStr);
	}

	public final class Params {
		public String userName;
		public String loginToken;
		public String appType;
		public String version;
		public String bizType;
		public String reqTime;
		public String requestId;
		public String appVersion;
		public String appChannel;
		public String appName;
		public String appendData;

		protected Params() {
		}

	}

	private String buildSignSource() {
		return null;
	}

	public final void setMsgType(int msgType) {
	}

	public final void setSigner(Signer signer) {
	}

	public final void setMsgClass(Class msgClass) {
	}

	public final void setBizType(String bizType) {
	}

	public final boolean isSigned() {
		return false;
	}

	public final boolean isEncrypted() {
		return false;
	}

	public final String getTwSign() {
		return null;
	}

	public final String getSign() {
		return null;
	}

	public abstract M buildMessage();

	public BaseRequest() {
		Long now = System.currentTimeMillis();
		params = new Params();
		// reqTime is a 17-digit local timestamp: year, month, day, hour, minute, second and
		// millisecond run together. Locale.US keeps the digits ASCII whatever the device locale
		// is. The requestId built from it is therefore 49 characters long: 32 hex digits followed
		// by these 17.
		params.reqTime = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(now);
		// request id: dash-less UUID followed by the request time
		params.requestId = UUID.randomUUID().toString().replaceAll("-", "") + params.reqTime;
	}

	public final int getAppendFlag() {
		return 0;
	}

	public final Class getMsgClass() {
		return null;
	}

	protected int msgType;
	protected Class msgClass;
	protected Signer signer;

	public Params params;

	public Message header;

	public Message content;

}
