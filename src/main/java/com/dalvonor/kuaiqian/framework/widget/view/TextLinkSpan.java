/*
 * A final ClickableSpan that holds a listener, the text it belongs to and an underline flag, all
 * set through its two constructors. The two-argument constructor leaves underline at false.
 */
package com.dalvonor.kuaiqian.framework.widget.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.edog.ELibrary;

/**
 * 设置文本中某些内容点击后的事件
 */
public final class TextLinkSpan extends ClickableSpan {
	
	private String text;
	private SpanClickListener listener;
	private boolean underline;

	static {
		ELibrary.getLibrary().i1("MjQ4Nw==");
	}

	public TextLinkSpan(SpanClickListener listener, String text) {
		this.listener = listener;
		this.text = text;
	}
	public TextLinkSpan(SpanClickListener listener, String text, boolean underline) {
		this.listener = listener;
		this.text = text;
		this.underline = underline;
	}
	
	@Override
	public final void onClick(View widget) {

	}
	
	@Override
	public final void updateDrawState(TextPaint ds) {

	}

	/** 点击响应 */
	public interface SpanClickListener{
		void onLinkClicked(String text);
	}
}
