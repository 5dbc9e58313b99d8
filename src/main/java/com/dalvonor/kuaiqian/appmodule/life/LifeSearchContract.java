package com.dalvonor.kuaiqian.appmodule.life;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

public final class LifeSearchContract {

    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface LifeSearchView extends UiCallback {
        void showLoading(boolean loading);

        void showSuggestions(String keyword, String[] suggestions);

        void onKeywordSelected(String keyword);
    }

    /** What the search screen is told by SearchHelper: the saved words, and a word picked from them. */
    interface PatternPresenter {
        void onSearch(String keywordSeq, String[] tagFlag);

        void onHistoryClick(String keyWord);
    }
}
