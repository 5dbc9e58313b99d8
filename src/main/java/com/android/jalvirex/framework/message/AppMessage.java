/*
 * Carries one message: a numeric id, a JSONObject body, a flow number taken from the clock, and
 * slots for module names, a JS callback flag, a web view and a callback. The constructors chain
 * from four arguments to three to two, so every instance gets its flow number in the two-argument
 * one. Loading the class first passes a fixed string to ELibrary's i1.
 */
package com.android.jalvirex.framework.message;

import com.android.jalvirex.framework.view.MyWebView;
import com.edog.ELibrary;

import org.json.JSONObject;

public class AppMessage {
	
    private int msgId;
	private JSONObject content;
    private long flowNo;
	private String sourceModule;
	private String targetModule;
	private String isJsCallBack;
	private MyWebView webView;
	private ICallBack callBack;

	static {
		ELibrary.getLibrary().i1("MzEy");
	}
	
	public AppMessage(int msgId ,JSONObject content) {
		
		this.msgId = msgId;
		this.content = content;
		// This is milliseconds since the epoch, so two messages built in the same millisecond
		// (both at 1000, say) share a flow number.
		this.flowNo = System.currentTimeMillis();
	}
	
	public AppMessage(String targetModule, int msgId ,JSONObject content) {
		this(msgId,content);
		this.targetModule = targetModule;
	}
	
	public AppMessage(String sourceModule, String targetModule, int msgId ,JSONObject content) {
		this(targetModule,msgId,content);
		this.sourceModule = sourceModule;
	}

	public long getFlowNo() {
		return flowNo;
	}

	public void setFlowNo(long flowNo) {

	}

	public String getSourceModule() {
		return null;
	}

	public void setSourceModule(String sourceModule) {

	}

	public String getTargetModule() {
		return null;
	}

	public void setTargetModule(String targetModule) {

	}

	public int getMsgId() {
		return 0;
	}

	public void setMsgId(int msgId) {

	}

	public JSONObject getContent() {
		return null;
	}

	public void setContent(JSONObject content) {

	}

	public String getIsJsCallBack() {
		return null;
	}

	public void setIsJsCallBack(String isJsCallBack) {

	}

	public MyWebView getWebView() {
		return null;
	}

	public void setWebView(MyWebView webView) {

	}

	public ICallBack getCallBack() {
		return null;
	}

	public void setCallBack(ICallBack callBack) {

	}
}
