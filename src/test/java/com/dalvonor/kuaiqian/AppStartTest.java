package com.dalvonor.kuaiqian;

import android.support.v4.view.ViewPager;

import com.dalvonor.kuaiqian.appmodule.base.HomeGroupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The start command: runs the app under Robolectric from its manifest (the Application, then the launcher) and drives
 * it with the steps file named by -Dsteps=FILE. After each step it prints the current activity or dialog and its visible
 * views (the steps are listed in the README). Without a steps file it runs start. A step that fails, or the app closing
 * itself, prints why and ends the run; the run itself does not fail.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private final AppDriver app = new AppDriver();

    @Test
    public void runSteps() throws Exception {
        if (System.getProperty("log") != null) {
            ShadowLog.stream = System.out;
        }
        String file = System.getProperty("steps");
        List<String> steps = file == null || file.isEmpty() ? Arrays.asList("start")
                : Files.readAllLines(new File(file).toPath(), StandardCharsets.UTF_8);
        for (String step : steps) {
            if (step.trim().isEmpty() || step.trim().startsWith("#")) {
                continue;
            }
            try {
                app.run(step.trim());
            } catch (AssertionError e) {
                System.out.println("! the step failed: " + e.getMessage());
                return;
            } catch (RuntimeException e) {
                System.out.println("! the step failed:");
                e.printStackTrace(System.out);
                return;
            }
            if (app.current() == null) {
                System.out.println("! the app closed itself; the run ends");
                return;
            }
        }
    }

    @Test
    public void homeShowsFiveTabsThatSwitch() {
        app.run("home");
        assertTrue(app.current() instanceof HomeGroupActivity);
        ViewPager pager = AppDriver.find(app.current().getWindow().getDecorView(), ViewPager.class);
        assertNotNull(pager);
        assertEquals(5, pager.getAdapter().getCount());
        for (int i = 4; i >= 0; i--) {
            pager.setCurrentItem(i);
            app.settle();
            assertEquals(i, pager.getCurrentItem());
        }
    }
}
