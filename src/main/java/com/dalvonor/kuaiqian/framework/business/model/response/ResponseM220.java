/*
 * Reads the keyboard sequence for ResponseM220 and, as a side effect of parsing, pushes it into
 * AppSettings as the transaction type.
 */
package com.dalvonor.kuaiqian.framework.business.model.response;

import com.dalvonor.kuaiqian.framework.business.config.AppSettings;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

/**
 * M220
 * 
 * 
 */
public class ResponseM220 extends BaseResponse<Content> {

	public static final String STATUS_OUT_OF_ORDER = "1";
	public static final String STATUS_ORDER = "2";

	/**
	 * Defaults to "2", the same value as STATUS_ORDER, but fromMessage overwrites it even when
	 * content.keyboardSeq is null.
	 */
	private String keyboardSeq = "2";

	@Override
	public void fromMessage(Content content, RequestSpec<Content> spec) {
		super.fromMessage(content, spec);
		setKeyboardSeq(content.keyboardSeq);

		// Reads back through the getter, so AppSettings receives exactly the value just stored,
		// null included.
		AppSettings.setTransactionType(getKeyboardSeq());
	}

	public String getKeyboardSeq() {
		return keyboardSeq;
	}

	public void setKeyboardSeq(String keyboardSeq) {
		this.keyboardSeq = keyboardSeq;
	}
}
