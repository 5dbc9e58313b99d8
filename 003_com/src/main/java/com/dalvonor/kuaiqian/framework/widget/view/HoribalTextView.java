/*
 * A LinearLayout with two TextView fields, name and status setters that each take either a String
 * or an int, and a status colour setter. All three constructors pass their context and XML
 * attributes to initView, so setup shared by inflation and code creation belongs there.
 */
package com.dalvonor.kuaiqian.framework.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;

public class HoribalTextView extends LinearLayout
{

	private TextView nameView;
	private TextView statusView;

	static {
		ELibrary.getLibrary().i1("MjQ2Nw==");
	}

	public HoribalTextView(Context context)
	{
		super(context);
		// Built from code, so there is no attribute set and initView must accept a null attrs.
		initView(context, null);
	}

	public HoribalTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initView(context, attrs);
	}

	public HoribalTextView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);

		initView(context, attrs);
	}

	private void initView(Context context, AttributeSet attrs)
	{

	}

	public void setStatus(String status)
	{

	}

	public void setName(String name)
	{

	}

	public void setStatus(int status)
	{

	}

	public void setName(int name)
	{

	}

	public void setStatusColor(int color)
	{

	}
}
