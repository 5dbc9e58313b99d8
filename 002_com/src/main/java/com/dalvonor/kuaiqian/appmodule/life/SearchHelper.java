/*
 * Keeps the latest user's search history in UserCache as one newline-joined string and builds the
 * result page URL for a keyword. addHistory and clearHistory rewrite that string and then call
 * refresh, which reads it back and hands the words to the listener's onSearch, so the screen
 * redraws after every change.
 */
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
     * The keyword is form-encoded as UTF-8, e.g. "a b" becomes keyword=a+b; every Java runtime
     * supports UTF-8, so the catch is not reached in practice.
     */
    public static String buildSearchUrl(String keyword) {
        try {
            return "https://www.paydemo.example/mobsup/kuaixiang/tehui/search.html?keyword="
                    + java.net.URLEncoder.encode(keyword, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public final void clearHistory() {
        com.dalvonor.kuaiqian.framework.business.foundation.cache.UserCache.forLatestUser().putString(HISTORY_KEY, "");
        refresh();
    }

    /** The newest word first; a word searched again moves to the front; at most MAX_WORDS kept. */
    public final void addHistory(String keyword) {
        // Trace with saved words [x, y] and keyword y: remove gives [x], inserting at 0 gives [y,
        // x], stored as y, newline, x.
        java.util.List<String> words = new java.util.ArrayList<>(java.util.Arrays.asList(loadWords(true)));
        words.remove(keyword);
        words.add(0, keyword);
        // An eleventh word drops the last, oldest entry.
        while (words.size() > MAX_WORDS) {
            words.remove(words.size() - 1);
        }
        com.dalvonor.kuaiqian.framework.business.foundation.cache.UserCache.forLatestUser()
                .putString(HISTORY_KEY, android.text.TextUtils.join("\n", words));
        refresh();
    }

    final void refresh() {
        // The first argument is null; the activity's onSearch reads only the word array.
        listener.onSearch(null, loadWords(true));
    }

    /** The saved words, newest first (flag: the search history). */
    private static String[] loadWords(boolean flag) {
        String saved = flag ? com.dalvonor.kuaiqian.framework.business.foundation.cache.UserCache.forLatestUser()
                .getString(HISTORY_KEY, "") : "";
        // Without the isEmpty check, an empty or cleared history would load as one blank word
        // instead of none.
        return saved.isEmpty() ? new String[0] : saved.split("\n");
    }

    private static final String HISTORY_KEY = "life_search_history";
    private static final int MAX_WORDS = 10;

    public SearchHelper(LifeSearchContract.PatternPresenter listener) {
        this.listener = listener;
    }

    private LifeSearchContract.PatternPresenter listener;
}
