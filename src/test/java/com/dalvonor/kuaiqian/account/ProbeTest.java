package com.dalvonor.kuaiqian.account;

import android.app.Activity;
import android.content.Intent;

import com.dalvonor.kuaiqian.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProbeTest {
    @Test
    public void probe() throws Exception {
        AppDriver app = new AppDriver();
        app.run("home");
        String[] names = System.getProperty("probe", "").split(",");
        for (String n : names) {
            if (n.isEmpty()) continue;
            System.out.println("#### " + n);
            try {
                Intent i = new Intent(RuntimeEnvironment.getApplication(), Class.forName(n));
                i.putExtra("email", "a@b.com");
                i.putExtra("bindPhone", "13900139000");
                app.current().startActivity(i);
                app.run("show");
                for (String step : System.getProperty("probesteps", "").split(";")) {
                    if (step.startsWith("draw ")) { String[] c = step.substring(5).split(","); int[] cells = new int[c.length]; for (int k = 0; k < c.length; k++) cells[k] = Integer.parseInt(c[k]); GestureLockTest.draw(app, cells); app.run("show"); System.out.println("toast " + app.toast()); }
                    else if (!step.isEmpty()) app.run(step);
                }
                System.out.println("#### OK " + n);
            } catch (Throwable t) {
                System.out.println("#### FAIL " + n + " " + t);
                for (StackTraceElement e : t.getStackTrace()) {
                    if (e.getClassName().startsWith("com.dalvonor")) System.out.println("     at " + e);
                }
                Throwable c = t.getCause();
                while (c != null) { System.out.println("   cause " + c); for (StackTraceElement e : c.getStackTrace()) { if (e.getClassName().startsWith("com.dalvonor")) System.out.println("     at " + e);} c = c.getCause(); }
            }
        }
    }
}
