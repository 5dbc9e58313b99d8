/*
 * Shows a dropdown of previously used login names under an EditText. loadHistory decrypts the
 * comma-separated "username_history" value from BillCache and, if asked, keeps only phone numbers.
 * It masks each entry for display and remembers the real account behind each masked name. Choosing
 * an entry copies its masked text into the EditText; removing one deletes the real account from
 * storage and reloads with the same filter. The list hides itself when it loses focus.
 */
package com.dalvonor.kuaiqian.appmodule.login.history;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.login2.LoginManager;
import com.dalvonor.kuaiqian.framework.business.foundation.cache.BillCache;
import com.dalvonor.kuaiqian.framework.core.CoreHolder;
import com.dalvonor.kuaiqian.framework.util.ConvertUtils;
import com.dalvonor.kuaiqian.framework.a.FocusUtils;
import com.dalvonor.kuaiqian.framework.util.RegexUtil;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.crypto.AesCrypto;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class UsernameDropdown {
    private static final String TAG = UsernameDropdown.class.getSimpleName();
    /**
     * Masked names in display order. The adapter holds this same list, so it always matches the
     * rows shown.
     */
    public List<String> history = new ArrayList<>();
    public ListView listView;
    private HistoryAdapter adapter = null;
    private Activity activity;
    private EditText editText;
    private boolean phoneOnly;
    /**
     * Maps each masked name back to its stored account; loadHistory fills it and lookupDisplayName
     * reads it.
     */
    private HashMap<String, String> accountsByDisplayName = new HashMap(5);
    private View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        static {
            ELibrary.getLibrary().i1("MTA1OQ==");
        }
        @Override
        public final void onFocusChange(View view, boolean hasFocus) {
            if (!hasFocus) {
                hide();
            }
        }
    };

    private HistoryAdapter.OnHistoryItemListener itemListener = new HistoryAdapter.OnHistoryItemListener() {
        static {
            ELibrary.getLibrary().i1("MTA2MA==");
        }
        @Override
        public final void onItemRemoved(int position) {
            // The row text is the masked name, so it is turned back into the stored account before
            // deleting.
            String shown = history.get(position);
            removeFromHistory(lookupDisplayName(shown));
            // The field is cleared only when it shows exactly the removed masked name.
            if (shown.equals(editText.getText().toString())) {
                editText.setText("");
            }
            // Reloading builds a new adapter, so the removed row disappears and the height is
            // recomputed.
            loadHistory(phoneOnly);
        }

        @Override
        public final void onItemSelected(int position) {
            editText.setText(history.get(position));
            editText.setSelection(editText.getText().length());
            hide();
        }
    };

    public UsernameDropdown(Activity activity, EditText editText, ListView listView) {
        this.activity = activity;
        this.editText = editText;
        this.listView = listView;
    }

    // Deletes one account from the encrypted, comma-separated login history.
    static void removeFromHistory(String account) {
        String stored = BillCache.getInstance().getString("username_history", "");
        String decrypt = AesCrypto.decrypt(CoreHolder.getConfigString(), stored);
        if (StringUtil.isNotEmpty(decrypt)) {
            // The entries are copied into an ArrayList because the Arrays.asList view cannot
            // shrink; removeAll drops every copy of the account, not just the first.
            List<String> entries = new ArrayList<>(Arrays.asList(decrypt.split(",")));
            entries.removeAll(Collections.singleton(account));
            decrypt = TextUtils.join(",", entries);
        }
        String encrypt = AesCrypto.encrypt(CoreHolder.getConfigString(), decrypt);
        // Nothing is written when encryption gives empty text, so the old stored value stays in
        // place.
        if (!TextUtils.isEmpty(encrypt)) {
            BillCache.getInstance().putString("username_history", encrypt);
        }
    }

    public final String lookupDisplayName(String displayName) {
        String account = this.accountsByDisplayName.get(displayName);
        // Falls back to the given text when no account is mapped to it, for example a name that
        // loadHistory never added.
        return !StringUtil.isNotEmpty(account) ? displayName : account;
    }

    /**
     * hide calls this with false; it does nothing here, so subclasses can react to the dropdown
     * closing.
     */
    public void onShowChanged(boolean shown) {
    }

    public final void hide() {
        onShowChanged(false);
        this.listView.setVisibility(View.GONE);
        FocusUtils.clearFocusView(this.listView);
    }

    /**
     * Rebuilds the dropdown from the stored history. phoneNumbersOnly = true keeps only 11-digit numbers starting
     * 13 to 19.
     */
    public final void loadHistory(boolean phoneNumbersOnly) {
        this.phoneOnly = phoneNumbersOnly;
        int itemHeight;
        this.history.clear();
        String stored = BillCache.getInstance().getString("username_history", "");
        
        String decrypt = AesCrypto.decrypt(CoreHolder.getConfigString(), stored);
        if (StringUtil.isNotEmpty(decrypt)) {
            List accounts = Arrays.asList(decrypt.split(","));
            for (int i = 0; i < accounts.size(); i++) {
                String account = (String) accounts.get(i);
                // With phoneOnly set, only mainland mobile numbers are listed.
                if (!this.phoneOnly || RegexUtil.matchesPattern("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(18[0-9])|(17[0-9])|(19[0-9]))\\d{8}$", account)) {
                    String hideCoreAccount = LoginManager.maskEmail(account);
                    this.accountsByDisplayName.put(hideCoreAccount, account);
                    this.history.add(hideCoreAccount);
                }
            }
        }
        int count;
        this.adapter = new HistoryAdapter(this.activity, this.itemListener, this.history);
        this.listView.setAdapter(this.adapter);
        count = this.adapter.getCount();
        // One row's height is the minimum edit height plus a divider.
        itemHeight = this.activity.getResources().getDimensionPixelOffset(R.dimen.edit_min_height) + this.activity.getResources().getDimensionPixelOffset(R.dimen.divider_height_2);
        // Example with a 50 px row: no entries gives a 40 dp height and hides the list, 2 entries
        // give 100 px, and 7 entries stop at 150 px, so more than three rows must scroll.
        if (count <= 0) {
            itemHeight = ConvertUtils.dipToPx(this.activity, 40.0f);
            hide();
        } else if (count <= 3) {
            itemHeight *= count;
        } else {
            itemHeight *= 3;
        }
        this.listView.getLayoutParams().height = itemHeight;
        this.listView.requestLayout();
        // From here on, losing focus hides the dropdown.
        this.listView.setOnFocusChangeListener(this.focusChangeListener);
    }
}
