/*
 * Vertical card container that indexes each card as it is added and drives the network requests
 * that fill those cards. addView records cards by id, static-data cards with their field keys,
 * direct-link cards by interface name, and links between interfaces. initInterface and refresh
 * send requests through an InterfaceLinker, whose results come back to onInterfaceResponse:
 * responses for the container's own key go to handleResponse or onResponse and are bound into
 * static cards, while other keys go to onResponseViews. EventBus receivers rebuild or reload
 * single cards on resource updates and reload dependent interfaces. Subclasses customize behaviour
 * through the empty hook methods.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.container.base;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.callback.CallbackBase;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.business.model.event.CardEvent;
import com.dalvonor.kuaiqian.framework.business.model.event.InterfaceDataEvent;
import com.dalvonor.kuaiqian.framework.business.model.event.ResourceUpdateEvent;
import com.dalvonor.kuaiqian.framework.business.oms2.BannerView;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsContentHelper;
import com.dalvonor.kuaiqian.framework.business.oms.model.tangramdao.Card;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.builder.BuilderHolder;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.builder.CardBuilderHub;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.builder.CreditHeadCardCreator;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.builder.MultiColsCardBuilder;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.LinearCard;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.MultiColsCard;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.credit.CreditRequestFailedCard;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.ninepalace.NinePalaceCard;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.container.CreditContainer;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.layout.CardIdHolder;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.layout.InterfaceInfo;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.layout.Lifecycle;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.layout.Marker;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.layout.Refreshable;
import com.dalvonor.kuaiqian.framework.business.oms.update.OmsConfigUpdater;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;
import com.dalvonor.kuaiqian.framework.util.DisplayUtil;
import com.dalvonor.kuaiqian.framework.util.ReflectUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseDynamicContainer extends LinearCard implements Refreshable<Boolean, Boolean>, ContainerListeners.ResponseCallback
{

	/**
	 * 容器自身的接口标识
	 */
	public String containerKey;

	/**
	 * Matched against resource update events, and passed to CardBuilderHub and fillPageContainer;
	 * refreshConfig skips filling when it is empty.
	 */
	public String configId;

	/**
	 * 查询接口结果
	 */
	public BaseResponse response;

	/**
	 * 按照id缓存所有的卡片
	 */
	public Map<String, View> cardViews = new HashMap<String, View>();

	/**
	 * Static-data cards mapped to the field keys that bindResponseValues reads from the container
	 * response.
	 */
	private Map<View, List<String>> keysByView = new HashMap<View, List<String>>();

	/**
	 * Direct-link cards grouped by interface name; refresh loads each name and its responses are
	 * routed to onResponseViews.
	 */
	private Map<String, List<View>> viewsByInterface = new HashMap<String, List<View>>();

	/**
	 * Source interface mapped to the interfaces it links to; removeAllViews and show do not clear
	 * it.
	 */
	private Map<String, List<String>> linksByInterface = new HashMap<String, List<String>>();

	private CallbackBase<Boolean, Boolean> callback;

	/**
	 * Set by refresh and cleared by removeAllViews; for containers that need a response, binding
	 * waits until it is true.
	 */
	private boolean resumed = false;

	/**
	 * Makes onInterfaceResponse cache the first non-null response and refill the config.
	 */
	private boolean refreshPending = false;

	/**
	 * elapsedRealtime of the last refreshConfig call that passed the throttle.
	 */
	private long lastRefreshTime;

	/**
	 * Minimum gap in milliseconds between config refills; shorter calls deliver onResponse(null)
	 * instead.
	 */
	private int refreshLimit = 2000;

	/**
	 * Receives the request result passed to onRequestResult.
	 */
	public CallbackBase<Boolean, Boolean> imListener;

	public BaseDynamicContainer(Context context)
	{
		super(context);
		init();
	}

	public BaseDynamicContainer(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}

	public BaseDynamicContainer(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init();
	}

	/**
	 * Registered in hide and unregistered in show, so resource and card events only reach the
	 * container in between.
	 */
	public Object eventReceiver = new Object()
	{
		@Subscribe(threadMode = ThreadMode.MAIN)
		public final void onEvent(ResourceUpdateEvent event)
		{
			String key = TextUtils.isEmpty(event.value) ? "" : event.value;
			// A null or empty event value is ignored.
			if (TextUtils.isEmpty(key))
			{
				return;
			}

			if (key.equals(configId))
			{
				/* 容器配置更新，放宽刷新间隔后重新刷新 */
				lastRefreshTime -= refreshLimit;
				// Shifting the last refresh time back by one limit lets the throttle pass: with a
				// limit of 2000, a last refresh at 10000 and an event at 11000, the time becomes
				// 8000 and the gap 3000 exceeds 2000.
				refresh2();
			}
			else if (cardViews != null && cardViews.containsKey(key))
			{
				/* 更新某个卡片的资源 */
				if (cardHelper == null)
					cardHelper = new BuilderHolder();

				View acr = cardViews.get(key);
				// The holder and its builder are created lazily, and the builder is re-initialized
				// before each card is selected.
				if (cardHelper.builder == null)
					cardHelper.builder = getCardHelperPool();
				cardHelper.builder.init();

				if (acr instanceof Marker)
				{
					CreditHeadCardCreator head = (CreditHeadCardCreator) cardHelper.builder.selectCard(Card.CardType.CREDIT_HEAD, "");

					// Only a CreditContainer rebuilds its head card: status "13" for a
					// failed-request card, the cached status when logged in, and "7" otherwise.
					if (BaseDynamicContainer.this instanceof CreditContainer && !TextUtils.isEmpty(key))
					{
						if (acr instanceof CreditRequestFailedCard)
							head.setStatus("13");
						else
							head.setStatus(UserSession.isLoggedIn() ? ((CreditContainer) BaseDynamicContainer.this).getKyhStatus() : "7");
						View rep = head.createViewFromString(key, BaseDynamicContainer.this);
						int index = indexOfChild(acr);
						removeView(acr);
						// If the old card was not a child, the replacement is not added and
						// cardViews keeps the old view.
						if (index >= 0)
						{
							addView(rep, index);
							// addView(View, int) does not pass through the single-argument
							// override, so the card index is updated here by hand.
							cardViews.put(key, rep);
						}
					}
				}
				else if (acr instanceof BannerView)
				{
					cardHelper.builder.selectCard(Card.CardType.BANNER, "");
					BannerView banner = (BannerView) acr;
					// The banner reloads its content and resumes auto-scrolling.
					banner.reload();
					banner.setAutoScrollable(true);
				}
				else if (acr instanceof NinePalaceCard)
				{
					cardHelper.builder.selectCard(Card.CardType.GRID, "");
					NinePalaceCard n = (NinePalaceCard) acr;
					n.reloadData();
				}
				else if (acr instanceof MultiColsCard)
				{
					MultiColsCardBuilder ci = (MultiColsCardBuilder) cardHelper.builder.selectCard(Card.CardType.MULTI_COL, "");
					// Multi-column cards are rebuilt in place from their items, keeping their
					// header setting.
					ci.buildCardFromItems(key, ((MultiColsCard) acr).hasHeader, (MultiColsCard) acr);
				}
			}
		}

		@Subscribe(threadMode = ThreadMode.MAIN)
		public final void onEvent(CardEvent event)
		{
			// The base hook does nothing; CreditContainer resets its status and refreshes.
			BaseDynamicContainer.this.hideKqbBadge();
		}
	};

	private BuilderHolder cardHelper;

	private CardBuilderHub cardHelperPool;

	/**
	 * On an interface data event, reloads each source interface whose link targets include the
	 * event key: with links {"A": ["B"]} an event for "B" loads "A".
	 */
	public Object lifecycleReceiver = new Object()
	{
		@Subscribe(threadMode = ThreadMode.MAIN)
		public final void onEvent(InterfaceDataEvent event)
		{
			String dataKey = event.key;

			List<String> keys = null;

			if (!TextUtils.isEmpty(dataKey))
			{
				keys = new ArrayList<String>();

				for (Map.Entry<String, List<String>> item : linksByInterface.entrySet())
				{
					List<String> targets = item.getValue();
					if (targets != null && targets.size() > 0)
					{
						if (targets.contains(dataKey))
						{
							keys.add(item.getKey());
						}
					}
				}
			}

			if (keys != null && !keys.isEmpty())
			{
				for (String key : keys)
				{
					linker.loadInterface(key);
				}
			}
		}
	};
	public InterfaceLinker linker;

	/**
	 * Static, so every container instance shares one list; refresh fills it with link targets, and
	 * show clears it for all containers.
	 */
	static private List<String> pendingKeys = new ArrayList<String>();

	@Override
	public void addView(View child)
	{
		super.addView(child);

		/* 缓存卡片 */
		if (child instanceof CardIdHolder)
		{
			CardIdHolder holder = (CardIdHolder) child;

			if (!TextUtils.isEmpty(holder.getCardId()))
			{
				// A later card with the same id replaces the earlier one.
				cardViews.put(holder.getCardId(), child);
			}
		}

		if (child instanceof InterfaceInfo)
		{
			InterfaceInfo info = (InterfaceInfo) child;

			// Static data takes precedence, so a static card is never registered as a direct-link
			// card.
			if (info.isStaticData())
			{
				/* 缓存绑定需要的字段 */
				if (info.getKeys() != null && info.getKeys().size() > 0)
				{
					keysByView.put(child, info.getKeys());
				}
			}
			else if (info.isDirectLink() && !TextUtils.isEmpty(info.getInterface()))
			{
				List<View> views = viewsByInterface.get(info.getInterface());
				if (views == null)
				{
					views = new ArrayList<View>();
				}
				views.add(child);
				viewsByInterface
						.put(info.getInterface(), views);
			}

			// Links are recorded for every InterfaceInfo card, whichever branch above was taken.
			addInterfaceLinks(info.getInterface(), info.getLinkedInterface());
		}
	}

	/**
	 * 缓存卡片之间请求依赖的绑定关系
	 */
	private void addInterfaceLinks(String source, List<String> targets)
	{
		// An empty source or empty target list is ignored; targets are appended without removing
		// duplicates.
		if (!TextUtils.isEmpty(source) && targets != null && targets.size() > 0)
		{
			List<String> keys = linksByInterface.get(source);
			if (keys == null)
			{
				keys = new ArrayList<String>();
			}
			keys.addAll(targets);
			linksByInterface.put(source, keys);
		}
	}

	@Override
	public void removeAllViews()
	{
		// The lifecycle dispatch runs before the children are removed so that each of them still
		// receives it.
		dispatchLifecycle(RefreshType.DETACH);
		super.removeAllViews();
		/* 重置回调状态 */
		resumed = false;
		cardViews.clear();
		keysByView.clear();
		viewsByInterface.clear();
	}

	@Override
	final public void show()
	{
		super.show();
		if (EventBus.getDefault().isRegistered(eventReceiver))
		{
			EventBus.getDefault().unregister(eventReceiver);
		}
		// Clears the card indexes and the shared pending keys, but not the interface links.
		dispatchLifecycle(RefreshType.DETACH);
		cardViews.clear();
		keysByView.clear();
		viewsByInterface.clear();

		pendingKeys.clear();
	}

	@Override
	final public void hide()
	{
		super.hide();
		if (!EventBus.getDefault().isRegistered(eventReceiver))
		{
			EventBus.getDefault().register(eventReceiver);
		}
		// Registering before the dispatch lets cards react to resource events as soon as they get
		// the call.
		dispatchLifecycle(RefreshType.ATTACH);
	}

	private void init()
	{
		setOrientation(LinearLayout.VERTICAL);
		// The container itself is the linker's response callback, so all request results return to
		// onInterfaceResponse.
		linker = new InterfaceLinker(this);
	}

	private void dispatchLifecycle(int type)
	{
		int childCount = getChildCount();
		for (int i = 0; i < childCount; i++)
		{
			View child = getChildAt(i);
			if (child instanceof Lifecycle)
			{
				// ATTACH calls hide and DETACH calls show on each Lifecycle child; any other type
				// does nothing.
				switch (type)
				{
					case RefreshType.ATTACH: {
						((Lifecycle) child).hide();
						break;
					}
					case RefreshType.DETACH: {
						((Lifecycle) child).show();
						break;
					}
					default:
						break;
				}
			}
		}
	}

	public void updateView(View v, Map<String, String> params)
	{
		/* 由子类把字段值绑定到卡片 */
	}

	public void onResponse(BaseResponse response)
	{
		/* 容器实现特殊化 */
	}

	private static final class RefreshType
	{

		public static final int ATTACH = 1;

		public static final int PAUSE = 2;

		public static final int RESUME = 3;

		public static final int DETACH = 4;

		private static final int[] VALUES = new int[] {
				ATTACH,
				PAUSE,
				RESUME,
				DETACH
		};

		public static int[] getValues()
		{
			// A copy is returned so callers cannot change the shared array.
			return VALUES.clone();
		}

		protected RefreshType()
		{
		}
	}

	/**
	 * For each static card, reads every key as a field of the response after stripping markers; a
	 * key with "*" is passed through AmountFormatter.formatScaled with 2 and 100, and the values
	 * keep the original keys, e.g. "amount*" reads field "amount". A null response binds nothing.
	 */
	private void bindResponseValues(Object response)
	{
		if (response != null)
		{
			new ReflectUtil();
			for (Map.Entry<View, List<String>> item : keysByView.entrySet())
			{
				List<String> keys = item.getValue();
				if (keys != null && !keys.isEmpty())
				{
					Map<String, String> values = new HashMap<String, String>();
					for (String k : keys)
					{
						String field = ReflectUtil.getFieldString(response, stripMarkers(k));
						if (k.contains("*"))
						{
							field = AmountFormatter.formatScaled(field, 2, 100);
						}
						values.put(k, field);
					}
					updateView(item.getKey(), values);
				}
			}
		}
	}

	/**
	 * Returning true notifies the callback; returning false passes the response to onResponse
	 * instead.
	 */
	public boolean handleResponse(BaseResponse response)
	{
		/* 响应交给子类处理 */
		return false;
	}

	public void hideKqbBadge()
	{
	}

	public boolean needsResponse()
	{
		return false;
	}

	public void onResponseViews(BaseResponse result, List<View> cardViews)
	{
		/* 直连的组件之间关系 */
	}

	public final void initInterface(String containerKey, CallbackBase<Boolean, Boolean> callback)
	{
		this.containerKey = containerKey;
		this.callback = callback;
		// Containers that need a response request it immediately; the others wait for refresh.
		if (needsResponse())
		{
			requestInterface(false);
		}
		addInterfaceLinks(containerKey, null);
	}

	private void notifyCallback(boolean result)
	{
		if (callback != null)
		{
			callback.onResult(result);
		}
	}

	/**
	 * The hub is built once with the configId present at first use; a later configId is not picked
	 * up.
	 */
	public CardBuilderHub getCardHelperPool()
	{
		if (cardHelperPool == null)
		{
			cardHelperPool = new CardBuilderHub(getContext(), configId);
		}
		return cardHelperPool;
	}

	/**
	 * 已登录且有容器接口标识时请求该接口，否则直接回调失败
	 */
	public final void requestInterface(boolean refresh)
	{
		// A logged-out user or a missing key reports false to the callback and sends nothing.
		if (!UserSession.isLoggedIn() || TextUtils.isEmpty(containerKey))
		{
			notifyCallback(false);
			return;
		}
		refreshPending = refresh;
		linker.loadInterface(containerKey);
	}

	public boolean isAutoRefresh()
	{
		return true;
	}

	public void refresh2()
	{
		refreshConfig(false);
	}

	public void setRefreshLimit(int refreshLimit)
	{
		this.refreshLimit = refreshLimit;
	}

	@Override
	public final void refresh()
	{
		resumed = true;

		// Containers not needing a response request now; the others already requested in
		// initInterface and only bind the cached response.
		if (!needsResponse())
		{
			requestInterface(false);
		}
		else if (!TextUtils.isEmpty(containerKey))
		{
			bindResponseValues(response);
		}

		if (viewsByInterface != null && viewsByInterface.size() > 0)
		{
			// Each direct-link interface is requested on every refresh.
			for (String interfaceName : viewsByInterface.keySet())
			{
				linker.loadInterface(interfaceName);
			}
		}

		if (linksByInterface != null && linksByInterface.size() > 0)
		{
			Set<String> sources = new HashSet<String>();
			// The HashSet merges earlier pending keys with every link target, dropping duplicates.
			sources.addAll(pendingKeys);
			for (Map.Entry<String, List<String>> item : linksByInterface.entrySet())
			{
				List<String> targets = item.getValue();
				if (targets != null && targets.size() > 0)
				{
					sources.addAll(targets);
				}
			}

			pendingKeys.clear();
			pendingKeys.addAll(sources);
		}
	}

	public void setRequestIMListener(Object imListener)
	{
		setRequestIMListener((CallbackBase<Boolean, Boolean>) imListener);
	}

	public void setRequestIMListener(CallbackBase<Boolean, Boolean> imListener)
	{
		this.imListener = imListener;
	}

	private void refreshConfig(boolean auto)
	{
		long now = SystemClock.elapsedRealtime();
		// Example with a limit of 2000: last 5000 and now 6500 give a gap of 1500, so no refill;
		// at 7100 it refills and records 7100.
		boolean needs = now - lastRefreshTime > refreshLimit;

		if (needs)
			lastRefreshTime = now;
		else
			Logger2.info("config:", "config: " + configId + "   " + needs);

		if (!needs)
		{
			// A throttled call still notifies the subclass, with a null response.
			onResponse(null);
		}
		else
		{
			if (!TextUtils.isEmpty(configId))
			{
				if (isLoading2())
				{
					// A loading container also requests the resource list before refilling.
					OmsConfigUpdater.requestOmsResourceList("0", DisplayUtil.getDensityBucket(getContext()));
				}
				OmsContentHelper.fillPageContainer(getContext(), configId, this, auto);
			}
		}
	}

	@Override
	protected void onDetachedFromWindow()
	{
		// Only the card id index is cleared; the other maps stay until removeAllViews or show.
		super.onDetachedFromWindow();
		// 清除卡片引用
		cardViews.clear();
	}

	public boolean isLoading2()
	{
		return false;
	}

	@Override
	final public boolean isLoading()
	{
		return false;
	}

	@Override
	final public void onRetry()
	{
	}

	@Override
	final public void onAttachedLoad()
	{
	}

	@Override
	public final void onInterfaceResponse(String enmum, BaseResponse response)
	{
		// With a refresh pending, the first non-null response is cached and triggers an automatic
		// config refill; a null response leaves it pending.
		if (refreshPending && needsResponse() && this.response == null)
		{
			if (response != null)
			{
				refreshPending = false;
				this.response = response;
				onResponse(response);
				refreshConfig(true);
			}
		}
		else
		{
			if (enmum != null && enmum.equals(containerKey))
			{
				this.response = response;
				boolean handled = handleResponse(response);
				if (handled)
				{
					// The callback gets true for a response and false for the null delivered on
					// error.
					notifyCallback(response != null);
				}
				else
				{
					onResponse(response);
				}

				/* resume 之前 bindResponseValues 不做绑定 */
				if (!needsResponse() || resumed)
				{
					bindResponseValues(this.response);
				}
			}
			else
			{
				// Keys other than the container's own go only to their direct-link cards.
				List<View> views = viewsByInterface.get(enmum);
				if (views != null && views.size() > 0)
				{
					onResponseViews(response, views);
				}
			}
		}
	}

	@Override
	final public void showToast(String msg)
	{
		ToastUtil.showShortToast(msg);
	}

	@Override
	final public void showMessage(String msgTag, boolean isServiceCode)
	{

	}

	@Override
	final public void showMessageRes(int strId)
	{
		ToastUtil.showShortToast(strId);
	}

	@Override
	public final void onRequestResult(boolean success)
	{
		if (imListener != null)
		{
			imListener.onResult(success);
		}
	}

	public static String stripMarkers(String value)
	{
		// Removes every "$" and "*", e.g. "$amount*" becomes "amount".
		return value.replaceAll("\\$", "").replaceAll("\\*", "");
	}

	/**
	 * Posts an event only for keys that refresh has marked as pending, so lifecycleReceiver
	 * reloads the interfaces that depend on it.
	 */
	public static void postInterfaceEvent(String enumValue)
	{
		if (pendingKeys != null && pendingKeys.size() > 0 && !TextUtils.isEmpty(enumValue))
			if (pendingKeys.contains(enumValue))
				EventBus.getDefault().post(new InterfaceDataEvent(enumValue));
	}
}
