package com.dalvonor.kuaiqian.home;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.base.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 3: the guide shows on the first launch only; a swipe turns its pages, the last one starts the app, which records
 * that and opens home.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    private final AppDriver app = new AppDriver();

    @Test
    public void guideOnFirstLaunchOnly() {
        assertTrue("a fresh install shows the guide", GuideActivity.shouldShow(RuntimeEnvironment.getApplication()));
        app.run("home");
        // what the launcher does on a first launch
        app.current().startActivity(new Intent(RuntimeEnvironment.getApplication(), GuideActivity.class));
        app.settle();
        assertEquals("GuideActivity", app.current().getClass().getSimpleName());
        app.run("back");
        assertEquals("back does not leave the guide", "GuideActivity", app.current().getClass().getSimpleName());
        app.run("swipe viewPager left");
        app.run("swipe viewPager left");
        assertEquals(2, ((ViewPager) app.view("viewPager")).getCurrentItem());
        // past the last page there is none: the swipe stays on it
        app.run("swipe viewPager left");
        assertEquals(2, ((ViewPager) app.view("viewPager")).getCurrentItem());
        app.run("click btn_boot");
        assertEquals("HomeGroupActivity", app.current().getClass().getSimpleName());
        assertFalse("the next launch goes straight home", GuideActivity.shouldShow(RuntimeEnvironment.getApplication()));
    }
}
