package com.dalvonor.kuaiqian.home;

import android.support.v4.view.ViewPager;

import com.dalvonor.kuaiqian.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * A first launch opens the guide (what Welcome opens then); a swipe turns its pages, the last one's 立即体验
 * starts the app, which records that and opens home, and the next launch goes straight home.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    private final AppDriver app = new AppDriver();

    @Test
    public void guideOnFirstLaunchOnly() {
        app.run("home first");
        assertEquals("GuideActivity", app.current().getClass().getSimpleName());
        app.run("back");
        assertEquals("back does not leave the guide", "GuideActivity", app.current().getClass().getSimpleName());
        app.run("swipe viewPager left");
        app.run("swipe viewPager left");
        assertEquals(2, ((ViewPager) app.view("viewPager")).getCurrentItem());
        // past the last page there is none: the swipe stays on it
        app.run("swipe viewPager left");
        assertEquals(2, ((ViewPager) app.view("viewPager")).getCurrentItem());
        app.run("click \"立即体验\"");
        assertEquals("HomeGroupActivity", app.current().getClass().getSimpleName());
        app.run("restart");
        assertEquals("the next launch goes straight home", "HomeGroupActivity", app.current().getClass().getSimpleName());
    }
}
