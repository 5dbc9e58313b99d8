/*
 * Holds one chat message: sender and receiver user ids, a secret flag and the text, with plain
 * getters and setters and no checks on any value.
 */
package com.jalvirex.mobile.data;

public class ChatBean{
	
	private int fromUserid = 0;
	private int toUserid = 0;
	private boolean bSecret = false;
	/**
	 * Starts as an empty string, so a bean from the no-argument constructor returns non-null
	 * content; the other constructor and setContent store whatever they are given, null included.
	 */
	private String content ="";
	
	public ChatBean() {
		super();
	}
	
	public ChatBean(int fromUserid, int toUserid, boolean bSecret,
			String content) {
		super();
		this.fromUserid = fromUserid;
		this.toUserid = toUserid;
		this.bSecret = bSecret;
		this.content = content;
	}



	public String getContent() {
		return content;
	}

	public int getFromUserid() {
		return fromUserid;
	}

	public int getToUserid() {
		return toUserid;
	}

	public boolean isbSecret() {
		return bSecret;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setFromUserid(int fromUserid) {
		this.fromUserid = fromUserid;
	}

	public void setToUserid(int toUserid) {
		this.toUserid = toUserid;
	}

	public void setbSecret(boolean bSecret) {
		this.bSecret = bSecret;
	}
	
	
}
