/*
 * A base dynamic container with no overrides, so all default hooks apply; it is built only from
 * XML attributes.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.container;

import android.content.Context;
import android.util.AttributeSet;

import com.dalvonor.kuaiqian.framework.business.oms.tangram.container.base.BaseDynamicContainer;

/**
 * 首页的容器
 */
public class HomePageContainer extends BaseDynamicContainer
{

	public HomePageContainer(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

}
