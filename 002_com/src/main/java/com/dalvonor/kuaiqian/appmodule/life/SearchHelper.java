package com.dalvonor.kuaiqian.appmodule.life;

import com.edog.ELibrary;

/**
 * 搜索处理类
 */
public final class SearchHelper {
    static {
        ELibrary.getLibrary().i1("MTA1MA==");
    }

    /**
     * Static, so a URL can be built without a SearchHelper instance.
     */
    public static String buildSearchUrl(String keyword) {
        return null;
    }

    public final void clearHistory() {
    }

    public final void addHistory(String keyword) {
    }

    final void refresh() {
    }

    private static String[] loadWords(boolean flag) {
        return null;
    }

    /**
     * Keeps the given presenter for the helper's whole lifetime.
     */
    public SearchHelper(LifeSearchContract.PatternPresenter listener) {
        this.listener = listener;
    }

    private LifeSearchContract.PatternPresenter listener;
}
