/*
 * Search screen of the life section. onCreate binds the layout, creates a SearchHelper with this
 * activity as its listener, wires the views and asks the helper to refresh, which draws the saved
 * words as tags through onSearch. A search, from the icon or a history tag, hides hotContainer,
 * loads the result page into the web view and saves the keyword, which redraws the tags. Typing
 * again shows hotContainer and hides the results.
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
import com.dalvonor.kuaiqian.utils.ActivityUtils;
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
     * Created in onCreate with this activity as listener; its refresh and addHistory call back
     * into onSearch.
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
        super.onCreate(savedInstanceState);
        setContentView(com.dalvonor.kuaiqian.R.layout.activity_life_search);
        searchHelper = new SearchHelper(this);
        // initViews must run before refresh: refresh calls onSearch, which writes to
        // historyTagsLayout and emptyTipView and would throw on null fields.
        initViews();
        searchHelper.refresh();
    }

    @Override
    protected final void initViews() {
        hotContainer = (LinearLayout) findViewById(com.dalvonor.kuaiqian.R.id.ll_hot);
        historyContainer = (LinearLayout) findViewById(com.dalvonor.kuaiqian.R.id.ll_history);
        resultContainer = (LinearLayout) findViewById(com.dalvonor.kuaiqian.R.id.ll_result);
        hotTagsLayout = (FlowLayout) findViewById(com.dalvonor.kuaiqian.R.id.fl_hot);
        historyTagsLayout = (FlowLayout) findViewById(com.dalvonor.kuaiqian.R.id.fl_history);
        resultWebView = (BridgeWebView) findViewById(com.dalvonor.kuaiqian.R.id.webview);
        searchInput = (EditText) findViewById(com.dalvonor.kuaiqian.R.id.et_search);
        clearButton = (ImageView) findViewById(com.dalvonor.kuaiqian.R.id.iv_clear);
        emptyTipView = (TextView) findViewById(com.dalvonor.kuaiqian.R.id.tv_empty);
        searchIcon = (ImageView) findViewById(com.dalvonor.kuaiqian.R.id.iv_search);
        // Every text change, including setText from code, passes through SearchTextWatcher.
        searchInput.addTextChangedListener(new SearchTextWatcher());
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text runs the watcher, which hides the results and the clear
                // button.
                searchInput.setText("");
            }
        });
        searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSearch();
            }
        });
        findViewById(com.dalvonor.kuaiqian.R.id.tv_clear_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchHelper.clearHistory();
            }
        });
    }

    public final void onItemSelected(MenuItem2 it) {

    }

    /** Shows the saved words as tags; with none, the empty tip. */
    public final void onSearch(String keywordSeq, String[] tagFlag) {
        // Clearing first keeps repeated refreshes from stacking duplicate tags.
        historyTagsLayout.removeAllViews();
        for (String word : tagFlag) {
            TextView tag = new TextView(this);
            tag.setText(word);
            // setPadding takes pixels, so the tag's spacing looks different across screen
            // densities.
            tag.setPadding(20, 10, 20, 10);
            tag.setOnClickListener(new HistoryClickListener());
            historyTagsLayout.addView(tag, new android.view.ViewGroup.MarginLayoutParams(
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Example: after clearHistory the array is empty and the tip shows; after any search there
        // is at least one word and it hides.
        emptyTipView.setVisibility(tagFlag.length == 0 ? View.VISIBLE : View.GONE);
    }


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
            // typing again goes back from the results to the words
            hotContainer.setVisibility(View.VISIBLE);
            resultWebView.setVisibility(View.GONE);
            // The clear button shows only while the input holds text.
            clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    final class HistoryClickListener implements View.OnClickListener {
        static {
            ELibrary.getLibrary().i1("MTA0OA==");
        }

        @Override
        public final void onClick(View v) {
            // The tag's own text is the keyword, so one listener class serves every tag.
            onHistoryClick(((TextView) v).getText().toString());
        }
    }

    public final void onHistoryClick(String keyWord) {
        // setText runs the watcher first, which shows hotContainer and hides the results; doSearch
        // then reverses that, so this order ends on the results.
        searchInput.setText(keyWord);
        doSearch();
    }

    /* 软键盘展开/隐藏* */
    public final void onKeyboardChanged(boolean visible) {
    }

    // 执行搜索：输入为空时使用输入框的提示文字作为关键字
    private void doSearch() {
        hotContainer.setVisibility(View.GONE);
        clearButton.setVisibility(View.VISIBLE);
        emptyTipView.setVisibility(View.GONE);
        resultWebView.setVisibility(View.VISIBLE);
        // Moving focus onto the search icon takes it off the input before the keyboard is hidden.
        searchIcon.setFocusable(true);
        searchIcon.setFocusableInTouchMode(true);
        searchIcon.requestFocus();
        String keyword = searchInput.getText().toString();
        ActivityUtils.hideKeyboard(this);
        // With no typed text, the input's hint is searched and saved just as a typed word would
        // be.
        if (StringUtil.isNotEmpty(keyword)) {
            resultWebView.loadUrl(SearchHelper.buildSearchUrl(keyword));
            // addHistory refreshes the tags through onSearch, which recomputes emptyTipView after
            // the hide above; with at least one saved word it stays hidden.
            searchHelper.addHistory(keyword);
        } else {
            resultWebView.loadUrl(SearchHelper.buildSearchUrl(searchInput.getHint().toString()));
            searchHelper.addHistory(searchInput.getHint().toString());
        }
    }

}
