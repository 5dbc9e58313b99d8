/*
 * A URLSpan that keeps the link's click handling but draws its text in the paint's link colour,
 * without an underline.
 */
package com.dalvonor.kuaiqian.framework.widget.view;

import android.text.TextPaint;
import android.text.style.URLSpan;

import com.edog.ELibrary;

public class NoUnderlineURLSpan extends URLSpan {

	static {
		ELibrary.getLibrary().i1("MjQ3MQ==");
	}

	public NoUnderlineURLSpan(String url){
		super(url);
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		ds.setColor(ds.linkColor);
		ds.setUnderlineText(false);
	}
}
