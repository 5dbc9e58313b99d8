/*
 * Follows the life tab's page to its search page and checks that searches load the result web view
 * and build a history of words. lastUrl reads the URL last loaded into the current page's WebView
 * through Robolectric's shadow. tag reads the text of one history tag.
 */
package com.dalvonor.kuaiqian.credit;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.life.LifeSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The life tab (BC022): its page, and the search with its history, from the start. */
@RunWith(RobolectricTestRunner.class)
public class LifeSearchTest {

    private final AppDriver app = new AppDriver();

    private String lastUrl() {
        return shadowOf((WebView) app.current().findViewById(R.id.webview)).getLastLoadedUrl();
    }

    private String tag(int i) {
        return ((TextView) ((ViewGroup) app.view("fl_history")).getChildAt(i)).getText().toString();
    }

    @Test
    public void searchesKeepTheirWordsNewestFirstUntilCleared() {
        app.run("home");
        app.run("click rb_life");
        assertTrue(shadowOf((WebView) app.view("webview")).getLastLoadedUrl().contains("/kuaixiang/"));
        app.run("click tv_title");
        assertTrue(app.current() instanceof LifeSearchActivity);
        assertEquals(View.VISIBLE, app.view("tv_empty").getVisibility());

        // A search puts the keyword, URL-encoded, at the end of the loaded address.
        app.run("type et_search 火锅");
        app.run("click iv_search");
        assertEquals(View.VISIBLE, app.view("webview").getVisibility());
        assertTrue(lastUrl().endsWith("keyword=%E7%81%AB%E9%94%85"));
        app.run("type et_search 咖啡");
        app.run("click iv_search");
        app.run("type et_search 火锅");
        app.run("click iv_search");
        // Searching 火锅, 咖啡, then 火锅 again leaves two tags with 火锅 first: a repeated word moves to
        // the front instead of being added twice.
        app.run("click iv_clear");
        assertEquals(2, ((ViewGroup) app.view("fl_history")).getChildCount());
        assertEquals("火锅", tag(0));
        assertEquals("咖啡", tag(1));

        // Tapping a history tag searches its word again.
        app.run("click \"咖啡\"");
        assertTrue(lastUrl().endsWith("keyword=%E5%92%96%E5%95%A1"));
        app.run("click iv_clear");
        app.run("click tv_clear_history");
        assertEquals(0, ((ViewGroup) app.view("fl_history")).getChildCount());
        assertEquals(View.VISIBLE, app.view("tv_empty").getVisibility());
    }
}
