/*
 * Specializes the dynamic container for credit data: it requests its own interface at init, tracks
 * a numeric status from ResponseM184 responses to decide whether a response counts as handled, and
 * pushes ResponseM336 and ResponseM346 data into its stagger and grid cards. The loading flag set
 * by refresh2 makes the next handleResponse report handled without reading status. Each response
 * path also forwards the response to the optional OnResponseListener. hideKqbBadge drops the
 * cached response, forces status 7 and refreshes, while getKyhStatus reads the cached response's
 * status field for the credit head card.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.container;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.model.GroupItem;
import com.dalvonor.kuaiqian.framework.business.model.ItemInfo;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM184;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM336;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM346;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.StaggerRecycleViewCard;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.credit.CreditGridViewCard;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.credit.adapter.BaseListAdapter;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.container.base.BaseDynamicContainer;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.layout.InterfaceInfo;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.util.ReflectUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CreditContainer extends BaseDynamicContainer
{
	/**
	 * Starts at -1 and takes the value of each ResponseM184 status, or 7 from handleResponse's
	 * fallback and hideKqbBadge.
	 */
	private int status = -1;

	/**
	 * Set by refresh2 and cleared by the next handleResponse; isLoading2 returns it, so
	 * refreshConfig also requests the resource list while it is set.
	 */
	private boolean loading = false;

	private OnResponseListener responseListener;

	public CreditContainer(Context context)
	{
		super(context);
	}

	public CreditContainer(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public CreditContainer(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	@Override
	public final void onResponse(BaseResponse response)
	{
		super.onResponse(response);

		if (responseListener != null)
		{
			responseListener.onResponse(response);
		}

		// After this block status always equals the latest M184 status, whatever the return value
		// of handleResponse was.
		if (response instanceof ResponseM184)
		{
			ResponseM184 m184 = (ResponseM184) response;

			if (m184.getStatus() != status)
			{
				status = m184.getStatus();
			}
		}
	}

	@Override
	public final void updateView(View view, Map<String, String> values)
	{
		if (view instanceof InterfaceInfo)
		{
			((InterfaceInfo) view).setParams(values);
		}
	}

	@Override
	public final void onResponseViews(BaseResponse response, List<View> views)
	{
		if (responseListener != null)
		{
			responseListener.onResponse(response);
		}

		if (response instanceof ResponseM336)
		{
			for (View card : views)
			{
				// Stagger cards get the retui list, and grid cards get the mianxi list below.
				if (card instanceof StaggerRecycleViewCard)
				{
					((StaggerRecycleViewCard) card).setData(((ResponseM336) response).getRetuiList());
				}
				else if (card instanceof CreditGridViewCard)
				{
					CreditGridViewCard cardv = (CreditGridViewCard) card;
					List<ItemInfo> dataList = ((ResponseM336) response).getMianxiList();
					BaseListAdapter adapter = cardv.adapter;
					// Items are replaced only for an ArrayList; any other list leaves the old
					// items, but the adapter is still notified.
					if (dataList instanceof ArrayList<?>)
					{
						adapter.items.clear();
						adapter.items.addAll((ArrayList<ItemInfo>) dataList);
					}
					cardv.adapter.notifyDataSetChanged();
				}
			}
		}
		else if (response instanceof ResponseM346)
		{
			ResponseM346 m346 = (ResponseM346) response;

			List itemList = new ArrayList<>();

			// Flattens the groups into one list: a header item followed by that group's items, so
			// groups of 2 and 3 items give 7 entries.
			for (GroupItem group : m346.getGroupList())
			{
				/* 分组标题项 */
				GroupItem.GroupSubItem item = new GroupItem.GroupSubItem();
				item.title = group.title;
				item.desc = group.desc;
				// viewType 0 marks the entry as a group header.
				item.viewType = 0;
				itemList.add(item);

				itemList.addAll(group.items);
			}

			for (View card : views)
			{
				// Only stagger cards receive the flattened list; other direct-link cards are left
				// unchanged.
				if (card instanceof StaggerRecycleViewCard)
				{
					((StaggerRecycleViewCard) card).setData(itemList);
				}
			}
		}
	}

	@Override
	public final boolean handleResponse(BaseResponse response)
	{
		if (responseListener != null)
		{
			responseListener.onResponse(response);
		}

		// Returning true makes the base notify the callback; returning false makes it call
		// onResponse, so the listener is then notified a second time.
		boolean result = true;

		// A pending refresh is consumed here: the response counts as handled and status is not
		// read.
		if (loading)
		{
			loading = false;
		}
		else if (response instanceof ResponseM184)
		{
			ResponseM184 m184 = (ResponseM184) response;

			if (m184.getStatus() != status)
			{
				status = m184.getStatus();
			}
			else
			{
				// An M184 with an unchanged status, e.g. 3 after 3, is not handled.
				result = false;
			}
		}
		else
		{
			// Any other response, including the null delivered on a request error, sets status 7
			// and counts as handled.
			status = 7;
		}

		return result;
	}

	@Override
	public final void hideKqbBadge()
	{
		// Clearing the response makes getKyhStatus return "" until a new response is cached.
		this.response = null;
		status = 7;
		refresh2();
	}

	@Override
	public final boolean needsResponse()
	{
		return true;
	}

	public String getKyhStatus()
	{
		// Returns "" when there is no container key or no cached response.
		if (!TextUtils.isEmpty(containerKey) && response != null)
		{
			new ReflectUtil();
			return ReflectUtil.getFieldString(response, BaseDynamicContainer.stripMarkers("status"));
		}
		else
		{
			return "";
		}
	}

	@Override
	public final boolean isAutoRefresh()
	{
		// Guests get no automatic refresh.
		return !UserSession.isGuest();
	}

	@Override
	public final void refresh2()
	{
		loading = true;
		super.refresh2();
	}

	@Override
	public final boolean isLoading2()
	{
		return loading;
	}

	/**
	 * Replaces any earlier listener; passing null stops forwarding.
	 */
	public void setOnResponseListener(OnResponseListener speedLoan)
	{
		this.responseListener = speedLoan;
	}

	public static interface OnResponseListener
	{
		void onResponse(BaseResponse response);
	}
}
