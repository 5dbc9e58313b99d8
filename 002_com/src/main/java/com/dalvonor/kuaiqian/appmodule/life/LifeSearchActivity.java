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
import com.dalvonor.kuaiqian.framework.util.KeyboardUtil;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.widget.view.FlowLayout;
import com.dalvonor.kuaiqian.framework.widget.view.menu.MenuItem2;
import com.dalvonor.kuaiqian.framework.widget.view.menu.PopupMenu;
import com.edog.ELibrary;

/**
 * 麦活搜索界面
 */
public class LifeSearchActivity extends BaseActivity implements LifeSearchContract.PatternPresenter, PopupMenu.OnItemSelectedListener {
    static {
        ELibrary.getLibrary().i1("MTA0OQ==");
    }

    /**
     * Holds the search history and builds the result URLs.
     */
    private SearchHelper searchHelper;
    private LinearLayout hotContainer;
    private LinearLayout historyContainer;
    private LinearLayout resultContainer;
    private FlowLayout hotTagsLayout;
    private FlowLayout historyTagsLayout;
    private BridgeWebView resultWebView;
    private EditText searchInput;
    private ImageView clearButton;
    private TextView emptyTipView;
    private ImageView searchIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

    }

    @Override
    protected final void initViews() {

    }

    public final void onTagSelected(MenuItem2 it) {

    }

    public final void onSearch(String keywordSeq, String[] tagFlag) {
    }


    /**
     * Inner class, so it can reach the activity's input and container views.
     */
    final class SearchTextWatcher implements TextWatcher {
        static {
            ELibrary.getLibrary().i1("MTA0Nw==");
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public final void afterTextChanged(Editable s) {

        }
    }

    /**
     * Inner class bound to the activity, used for taps on history entries.
     */
    final class HistoryClickListener implements View.OnClickListener {
        static {
            ELibrary.getLibrary().i1("MTA0OA==");
        }

        @Override
        public final void onClick(View v) {

        }
    }

    public final void onHistoryClick(String keyWord) {

    }

    /* 软键盘展开/隐藏* */
    public final void onKeyboardChanged(boolean visible) {
    }

    // 执行搜索：输入为空时使用输入框的提示文字作为关键字
    private void doSearch() {
        // Switch from the hot-words view to the results view before loading, so results never show
        // behind the hot list.
        hotContainer.setVisibility(View.GONE);
        clearButton.setVisibility(View.VISIBLE);
        emptyTipView.setVisibility(View.GONE);
        resultWebView.setVisibility(View.VISIBLE);
        // The input gives up focus only if another view can take it. The icon must be made
        // focusable first, and also focusable in touch mode, or requestFocus is refused.
        searchIcon.setFocusable(true);
        searchIcon.setFocusableInTouchMode(true);
        searchIcon.requestFocus();
        // Read before the keyboard is hidden. The same string drives both the load and the history
        // entry.
        String keyword = searchInput.getText().toString();
        KeyboardUtil.hideKeyboard(this);
        if (StringUtil.isNotEmpty((CharSequence) keyword)) {
            resultWebView.loadUrl(SearchHelper.buildSearchUrl(keyword));
            searchHelper.addHistory(keyword);
        } else {
            // getHint() must not be null here, or toString() throws. A search made from the hint
            // is saved to history too.
            resultWebView.loadUrl(SearchHelper.buildSearchUrl(searchInput.getHint().toString()));
            searchHelper.addHistory(searchInput.getHint().toString());
        }
    }

}
