/*
 * A search screen activity that is the LifeSearchView for its LifeSearchPresenter and listens for
 * LoadingDialog state. The static performSearch switches the screen from its history panel to the
 * result BridgeWebView, moves focus away from the input, and hides the keyboard. It then loads the
 * URL built by LifeSearchPresenter.buildSearchUrl and has the presenter save the searched word.
 * Because performSearch is static and package-private, the separate numbered listener classes in
 * this package can call it: they hold an activity but cannot touch its private fields.
 */
package com.dalvonor.kuaiqian.appmodule.life;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.jsbridge.BridgeWebView;
import com.dalvonor.kuaiqian.framework.util.KeyboardUtils;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.widget.view.FlowLayout;
import com.dalvonor.kuaiqian.framework.widget.view.dialog.LoadingDialog;
import com.dalvonor.kuaiqian.framework.widget.view.dialog.LoadingState;
import com.edog.ELibrary;

public class LifeSearchActivity extends BaseActivity implements LifeSearchContract.LifeSearchView, LoadingDialog.LoadingListener {
    private LifeSearchPresenter presenter;

    private EditText searchInput;
    private ImageView backButton;
    private TextView cancelButton;
    private ImageView clearButton;
    private LinearLayout historyLayout;
    private LinearLayout resultLayout;
    private FlowLayout historyFlow;
    private LinearLayout suggestionLayout;
    private BridgeWebView webView;
    private FlowLayout hotWordsLayout;

    static {
        ELibrary.getLibrary().i1("ODM1");
    }

    /**
     * The order matters: the view switches come first, focus moves to the back button before the
     * keyboard is hidden so the input no longer holds focus, and the keyword is read before the
     * web view loads.
     */
    static void performSearch(LifeSearchActivity activity) {
        activity.historyLayout.setVisibility(View.GONE);
        activity.clearButton.setVisibility(View.VISIBLE);
        activity.cancelButton.setVisibility(View.GONE);
        activity.webView.setVisibility(View.VISIBLE);
        // Both focusable flags are set before requestFocus, because requestFocus does nothing on a
        // view that cannot take focus, and in touch mode focusableInTouchMode is also required.
        activity.backButton.setFocusable(true);
        activity.backButton.setFocusableInTouchMode(true);
        activity.backButton.requestFocus();
        String keyword = activity.searchInput.getText().toString();
        KeyboardUtils.hideKeyboard(activity);
        // The branch is chosen by StringUtils.isNotEmpty; for example, typing "tea" loads the URL
        // built from "tea" and saves "tea" to history, while input judged empty uses the hint text
        // for both steps.
        if (StringUtils.isNotEmpty((CharSequence) keyword)) {
            activity.webView.loadUrl(LifeSearchPresenter.buildSearchUrl(keyword));
            activity.presenter.saveHistory(keyword);
        } else {
            // An empty input searches for the hint text instead
            activity.webView.loadUrl(LifeSearchPresenter.buildSearchUrl(activity.searchInput.getHint().toString()));
            // The input must have a hint set: if getHint() returned null, toString() would throw
            // here and in the load above.
            activity.presenter.saveHistory(activity.searchInput.getHint().toString());
        }
    }

    @Override
    public final void onLoadingStateChanged(LoadingState loadingState) {

    }

    @Override
    public final void showSuggestions(String keyword, String[] describeList) {

    }

    @Override
    public final void showLoading(boolean isLoading) {

    }


    @Override
    protected final void setupViews() {
    }

    @Override
    public final void onKeywordSelected(String keyword) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

    }

    /**
     * Not static, so each watcher is bound to one activity and can reach its fields directly.
     */
    final class SearchTextWatcher implements TextWatcher {

        static {
            ELibrary.getLibrary().i1("ODMz");
        }

        @Override
        public final void afterTextChanged(Editable s) {

        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }


    /**
     * Not static; like the watcher above, each instance belongs to one activity.
     */
    final class SearchClickListener implements View.OnClickListener {
        static {
            ELibrary.getLibrary().i1("ODM0");
        }

        @Override
        public final void onClick(View v) {

        }
    }
}
