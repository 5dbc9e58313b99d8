/*
 * Creates the image and text views used by cards and applies text styles to existing views. The
 * factory holds its Context only through a weak reference, so both create methods return null once
 * that Context has been collected, and callers that use the result need a live Context. Each
 * created view gets a fresh id from FocusUtils.nextId().
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.builder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.oms.tangram.cell.TemplateTextView;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.layout.TextSpec;
import com.dalvonor.kuaiqian.framework.util.FocusUtils;

import java.lang.ref.WeakReference;

/**
 * View Factory
 * 
 */
public final class ViewFactory {

	/**
	 * 弱引用持有的Context
	 */
	private WeakReference<Context> contextRef = null;

	public ViewFactory(Context context) {
		contextRef = new WeakReference<Context>(context);
	}

	/**
	 * 创建ImageView
	 */
	public final ImageView createImageView(Drawable d, ImageView.ScaleType scaleType) {
		if (contextRef == null || contextRef.get() == null) {
			return null;
		}
		ImageView imageView = new ImageView(contextRef.get());
		// A null scale type falls back to CENTER_INSIDE.
		if (scaleType != null) {
			imageView.setScaleType(scaleType);
		} else {
			imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		}
		imageView.setImageDrawable(d);
		imageView.setId(FocusUtils.nextId());
		return imageView;
	}

	/**
	 * 创建TextView
	 */
	public final TemplateTextView createTextView(int textSizeDp, int textColor) {
		if (contextRef == null || contextRef.get() == null) {
			return null;
		}
		TemplateTextView textView = new TemplateTextView(contextRef.get());
		// The size is in dp units, so 14 means 14dp scaled by screen density.
		textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeDp);
		textView.setTextColor(textColor);
		// Single line with an end ellipsis truncates long text instead of wrapping it.
		textView.setSingleLine();
		textView.setEllipsize(TextUtils.TruncateAt.END);
		textView.setId(FocusUtils.nextId());
		return textView;
	}

	/**
	 * 设置TextView样式,包括字号，字形，颜色
	 * 
	 * @param textView 控件
	 * @param style 样式
	 */
	public static void applyTextStyle(TextView textView, TextSpec style) {
		// A size of zero or less, a color of 0 and empty text all count as unset and leave the
		// view's current value, so a color value of 0 cannot be applied this way. Bold is always
		// applied, so false clears any earlier fake bold.
		if (style.textSize > 0) {
			textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, style.textSize);
		}

		if (style.textColor != 0) {
			textView.setTextColor(style.textColor);
		}

		if (!TextUtils.isEmpty(style.text)) {
			textView.setText(style.text);
		}
		textView.getPaint().setFakeBoldText(style.bold);
	}

}
