package com.dalvonor.kuaiqian.appmodule.credit;

import com.dalvonor.kuaiqian.data.settings.SettingsStore;
import com.dalvonor.kuaiqian.framework.business.foundation.sharing.ShareOptions;
import com.dalvonor.kuaiqian.framework.business.model.event.ConfigEvent;
import com.dalvonor.kuaiqian.framework.business.model.event.MessageEvent;
import com.dalvonor.kuaiqian.framework.business.model.event.PauseEvent;
import com.dalvonor.kuaiqian.framework.business.model.event.ResetEvent;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsCommonConfig;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsConfigWrapper;
import com.edog.ELibrary;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter for the credit page. It keeps the view and settings store, and exposes two EventBus
 * subscribers for callers to register. All their handlers run on the main thread. The quota
 * subscriber is sticky, so on registration it receives the last posted MessageEvent.
 */
public final class CreditPresenter {

	static {
		ELibrary.getLibrary().i1("NTkx");
	}

	/** The flag on. */
	private final String flagOn = "1";
	/** The quota key. */
	private final String quotaKey = "quota";
	/** The free key. */
	private final String freeKey = "free";
	/** The status one. */
	String statusOne = "1";
	/** The status two. */
	String statusTwo = "1";
	/**
	 * Enabled marker compared as a string, like the other "1" flags above.
	 */
	private final String enabledFlag = "1";

	/** 额度状态 */
	String status;
	/** The first share option. */
	ShareOptions firstItem;

	/** The repository. */
	SettingsStore repository;
	/** The view. */
	CreditContract.CreditView view;

	/** The event subscriber. */
	public Object mainEventSubscriber = new Object() {
		static {
			ELibrary.getLibrary().i1("NTg2");
		}

		/**
		 * Config event.
		 * 
		 * @param event
		 *            the event
		 */
		@Subscribe(threadMode = ThreadMode.MAIN)
		public void onEvent(final ConfigEvent<OmsCommonConfig> event) {
		}

		/**
		 * Pause event.
		 * 
		 * @param event
		 *            the event
		 */
		@Subscribe(threadMode = ThreadMode.MAIN)
		public void onEvent(final PauseEvent event) {
		}

		/**
		 * Reset event.
		 * 
		 * @param event
		 *            the event
		 */
		@Subscribe(threadMode = ThreadMode.MAIN)
		public void onEvent(final ResetEvent event) {
		}
	};

	/** The quota event subscriber. */
	Object quotaEventSubscriber = new Object() {
		static {
			ELibrary.getLibrary().i1("NTg3");
		}
		/**
		 * Message event.
		 * 
		 * @param event
		 *            the event
		 */
		@Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
		public void onEvent(final MessageEvent event) {
		}
	};

	/**
	 * Instantiates a new credit presenter.
	 * 
	 * @param view
	 *            the view
	 * @param repository
	 *            the repository
	 */
	public CreditPresenter(final CreditContract.CreditView view, final SettingsStore repository) {
		// View and store are kept as given. Task callbacks read view from this instance and write
		// status and firstItem back to it.
		this.view = view;
		this.repository = repository;
	}

	/**
	 * Refresh.
	 */
	public void refresh() {
	}

	public void load() {
	}

	/**
	 * On config loaded.
	 * 
	 * @param wrapper
	 *            the wrapper
	 */
	final void onConfigLoaded(final OmsConfigWrapper<OmsCommonConfig> wrapper) {
	}

}
