/*
 * Shows a dropdown of account names the user has logged in with before, under the account input.
 * showHistory reads the comma-separated history stored under "username_history", decrypts it with
 * AesCrypto using CoreConfig.getChannel(), and can keep only phone-number accounts. It masks each
 * account with LoginHelper.maskAccount and adds it to usernames, which backs a new HistoryAdapter.
 * displayNames maps each masked label back to its raw account for getDisplayName. The list shows
 * at most three rows. onPopupStateChanged is an empty hook: the focus listener calls it with true
 * and hide calls it with false.
 */
package com.dalvonor.kuaiqian.appmodule.login.account;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.a.EncodeUtils;
import com.dalvonor.kuaiqian.framework.a.FocusUtils;
import com.dalvonor.kuaiqian.framework.a.RegexUtils;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.a.a.AesCrypto;
import com.dalvonor.kuaiqian.framework.business.login.LoginHelper;
import com.dalvonor.kuaiqian.framework.business.foundation.storage.KeyValueStore;
import com.dalvonor.kuaiqian.framework.core.CoreConfig;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class UsernameDropdown {
	private final static String TAG = UsernameDropdown.class.getSimpleName();

	private Activity activity;

	private EditText usernameInput;

	private HistoryAdapter adapter = null;

	public ListView dropdownList;

	/**
	 * Public, and passed to HistoryAdapter by reference in showHistory, so clearing and refilling
	 * it there also changes the list the adapter holds.
	 */
	public List<String> usernames = new ArrayList<String>();

	/**
	 * Maps each masked label shown in the list to its raw account. If two accounts mask to the
	 * same label, the one added later wins. The capacity of 5 is only a sizing hint.
	 */
	private HashMap<String, String> displayNames = new HashMap<String, String>(5);

	private boolean phoneOnly;

    /**
     * 构造函数
     * @param activity 当前Activity
     * @param usernameInput 账号输入框
     * @param dropdownList 下拉框
     */
	public UsernameDropdown(Activity activity, EditText usernameInput, ListView dropdownList) {
		super();
		this.activity = activity;
		this.usernameInput = usernameInput;
		this.dropdownList = dropdownList;
	}

    /**
     * 获取脱敏账号对应的原始账号
     * @param key 脱敏后的账号
     * @return 原始账号；无记录时返回key
     */
	public final String getDisplayName(String key) {
		String displayName = displayNames.get(key);
		return StringUtils.isNotBlank(displayName) ? displayName : key;
	}

    /**
     * 从历史记录中删除账号
     * @param username 原始账号
     */
	private static void removeFromHistory(String username) {
		String history = KeyValueStore.getInstance().getString("username_history", "");
		String newHis = AesCrypto.decrypt(CoreConfig.getChannel(), history);
		if (StringUtils.isNotBlank(newHis)) {
			if (newHis.equals(username)) {
				newHis = "";
			} else if (newHis.startsWith(username + ",")) {
				newHis = newHis.substring(username.length() + 1);
			} else {
				int idx = ("," + newHis + ",").indexOf("," + username + ",");
				if (idx > 0) {
					newHis = newHis.substring(0, idx - 1) + newHis.substring(idx + username.length());
				}
			}
		}
		String encrypted = AesCrypto.encrypt(CoreConfig.getChannel(), newHis);
		// An empty encryption result is not written, so the stored history keeps its previous
		// value.
		if (!TextUtils.isEmpty(encrypted)) {
			KeyValueStore.getInstance().putString("username_history", encrypted);
		}
	}

	private View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
		static {
			ELibrary.getLibrary().i1("ODQ1");
		}

		@Override
		public final void onFocusChange(View v, boolean hasFocus) {
			// The view is passed to FocusUtils only on API levels 14 and 11, and only when it
			// gains focus. The hook below runs with true on every focus change, whether focus is
			// gained or lost.
			if (Build.VERSION.SDK_INT == Build.VERSION_CODES.ICE_CREAM_SANDWICH
					|| Build.VERSION.SDK_INT == Build.VERSION_CODES.HONEYCOMB) {
				if (hasFocus) {
					FocusUtils.setFocusView(v);
				}
			}
			onPopupStateChanged(true);
		}
	};

	/**
	 * Empty and not final so it can be overridden. It receives true from the focus listener and
	 * false from hide.
	 */
	public void onPopupStateChanged(boolean visible) {
	}

    /**
     * 展示历史记录
     */
	public final void showHistory(boolean phoneOnly) {
		this.phoneOnly = phoneOnly;

		//获取历史记录
		usernames.clear();
		String history = KeyValueStore.getInstance().getString("username_history", "");
		String newHis = AesCrypto.decrypt(CoreConfig.getChannel(),history);
		if (StringUtils.isNotBlank(newHis)) {
			// Entries are split on commas and kept in stored order. If the decrypted value is
			// blank, usernames stays empty.
			String[] uns = newHis.split(",");
			List<String> list = Arrays.asList(uns);
			for (int i = 0; i < list.size(); i++) {
				// When phoneOnly is set, a key passes only if it has 11 digits and starts with 13,
				// 14, 15, 17 or 18. A key starting with 16 is dropped.
				String key = list.get(i);
                //仅展示手机号时过滤掉非手机号账号
				if (!this.phoneOnly || RegexUtils.isMatch("^((13[0-9])|(14[0-9])|(15[0-9])|(18[0-9])|(17[0-9]))\\d{8}$", key)) {
                    //脱敏展示
					String value = LoginHelper.maskAccount(key);
					// The list shows the masked label; the raw key is kept here so getDisplayName
					// can return it.
					displayNames.put(value, key);
					usernames.add(value);
				}
			}
		}

		// Each call builds a new adapter that shares the usernames list and itemListener.
		adapter = new HistoryAdapter(activity, itemListener, usernames);
		//视图展示
		dropdownList.setAdapter(adapter);
		int adapterCount = adapter.getCount();
		/**动态设置高度**/
		final int itemHeight = activity.getResources().getDimensionPixelOffset(R.dimen.edit_min_height)
				+ activity.getResources().getDimensionPixelOffset(R.dimen.divider_height_2);
		int height = 0;
		// With no rows the height is 40dp and the list is hidden. With more than three rows the
		// height is capped at three row heights; otherwise it is one row height per entry. A row
		// height is edit_min_height plus divider_height_2, so five entries give three times that
		// sum and two entries give twice it.
		if (adapterCount <= 0) {
			height = EncodeUtils.dpToPx(activity, 40.0F);
			hide();
		} else if (adapterCount > 3) {
			height = itemHeight * 3;
		} else {
			height = itemHeight * adapterCount;
		}

		// Requires the list to already have layout params, which it has once it sits inside a
		// parent layout.
		dropdownList.getLayoutParams().height = height;
		dropdownList.requestLayout();

		dropdownList.setOnFocusChangeListener(focusListener);
	}

	private HistoryAdapter.ItemListener itemListener = new HistoryAdapter.ItemListener() {
		static {
			ELibrary.getLibrary().i1("ODQ2");
		}

		@Override
		public void onItemRemoved(int position) {
		}

		@Override
		public void onItemSelected(int position) {
		}
	};

	/**
	 * Calls the hook before the list is hidden, then clears focus from the list through
	 * FocusUtils.
	 */
	public final void hide() {
		onPopupStateChanged(false);
		dropdownList.setVisibility(View.GONE);
		FocusUtils.clearFocusView(dropdownList);
	}

}
