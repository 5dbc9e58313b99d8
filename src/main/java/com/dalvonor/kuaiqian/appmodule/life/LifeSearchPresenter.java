/*
 * Holds the LifeSearchView it is given. Its static buildSearchUrl turns a keyword into the URL
 * that the activity loads into its web view, and LifeSearchActivity.performSearch calls
 * saveHistory with each word searched.
 */
package com.dalvonor.kuaiqian.appmodule.life;

import com.edog.ELibrary;

public final class LifeSearchPresenter {
    static {
        ELibrary.getLibrary().i1("ODM2");
    }

    private LifeSearchContract.LifeSearchView view;

    public LifeSearchPresenter(LifeSearchContract.LifeSearchView lifeSearchView) {
        view = lifeSearchView;
    }

    public final void load() {

    }

    private static String[] loadHistory(boolean isLoad) {
        return  null;
    }

    public final void saveHistory(String keyword) {

    }

    final void refresh() {

    }

    /**
     * Static, so performSearch can call it without a presenter instance; it gets either the typed
     * word or the input's hint text.
     */
    public static String buildSearchUrl(String keyword) {
        return null;
    }
}
