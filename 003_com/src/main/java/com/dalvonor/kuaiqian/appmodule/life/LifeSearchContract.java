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
}
