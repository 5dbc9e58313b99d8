package com.dalvonor.kuaiqian;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.support.v4.view.ViewPager;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvonor.kuaiqian.appmodule.base.HomeGroupActivity;
import com.dalvonor.kuaiqian.appmodule.welcome.WelcomeActivity;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.config.BusinessConfig;

import gateway.GatewayServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app under Robolectric the way a person would, a step at a time (start, home, show, type ID TEXT,
 * click ID|"TEXT", back, wait MS), and prints the screen after each step. Used by the start command and the job tests.
 */
public class AppDriver {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** The request code of each activity that was started for a result. */
    private final java.util.Map<ActivityController<? extends Activity>, Integer> callers = new java.util.HashMap<>();
    private String lastToast;

    /**
     * Brings up the stand-in gateway on a free loopback port and points the app's hosts at it. The session, static in
     * the app, starts logged out, as on a fresh start.
     */
    public AppDriver() {
        UserSession.clearInstance();
        freshInstall();
        if (gatewayOwner != org.robolectric.RuntimeEnvironment.getApplication()) {
            resetGateway();
        }
        try {
            int port = GatewayServer.start(0);
            System.setProperty("gateway.host", "127.0.0.1:" + port);
            BusinessConfig.initHosts();
        } catch (Exception e) {
            throw new IllegalStateException("the stand-in gateway did not start", e);
        }
    }

    /** The Application whose install the app's storage singletons were last opened for. */
    private static Object installOwner;

    /**
     * Each test starts on a fresh install: the app's singletons that still hold the settings file and the account
     * database of an earlier test's Application (the sandbox keeps the app's statics) open this one's instead.
     */
    private static void freshInstall() {
        if (installOwner == org.robolectric.RuntimeEnvironment.getApplication()) {
            return;
        }
        installOwner = org.robolectric.RuntimeEnvironment.getApplication();
        org.robolectric.util.ReflectionHelpers.setStaticField(com.dalvonor.kuaiqian.framework.business.foundation.cache.BillCache.class,
                "instance", new com.dalvonor.kuaiqian.framework.business.foundation.cache.BillCache());
        org.robolectric.util.ReflectionHelpers.setStaticField(
                com.dalvonor.kuaiqian.framework.business.BizDatabaseHelper.class, "daoSession", null);
    }

    /** The test (its Application) for which the stand-in's state was last reset: each test starts on a fresh one. */
    private static Object gatewayOwner;

    /** Resets the stand-in's state for the running test; state set after this call stays for its AppDrivers. */
    public static void resetGateway() {
        GatewayServer.reset();
        gatewayOwner = org.robolectric.RuntimeEnvironment.getApplication();
    }

    /** Taps the home menu grid's cell with this title, as a finger would. */
    public void tapGrid(String name) {
        android.widget.GridView grid = (android.widget.GridView) view("npgv_palace");
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            TextView title = (TextView) cell.findViewById(com.dalvonor.kuaiqian.R.id.tv_title);
            if (title != null && name.contentEquals(title.getText())) {
                int position = grid.getFirstVisiblePosition() + i;
                grid.performItemClick(cell, position, grid.getItemIdAtPosition(position));
                run("show");
                return;
            }
        }
        throw new AssertionError("no grid cell " + name);
    }

    public void run(String step) {
        System.out.println("> " + step);
        String[] w = step.split("\\s+", 3);
        switch (w[0]) {
            case "start":
                grantManifestPermissions();
                launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(
                        org.robolectric.RuntimeEnvironment.getApplication(), WelcomeActivity.class));
                break;
            case "home":
                launch(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), HomeGroupActivity.class));
                break;
            case "type":
                ((EditText) view(w[1])).setText(w.length > 2 ? w[2] : "");
                break;
            case "click":
                view(step.substring(6).trim()).performClick();
                break;
            case "back":
                Dialog d = dialog();
                if (d != null) {
                    d.onBackPressed();
                } else {
                    current().onBackPressed();
                }
                break;
            case "wait":
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(w[1])));
                break;
            case "show":
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + step);
        }
        settle();
        print();
    }

    /** The user allows what the app asks for, as a person tapping "allow" would. */
    private static void grantManifestPermissions() {
        try {
            android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
            String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(),
                    android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions;
            shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(asked);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void launch(Intent intent) {
        stack.push(Robolectric.buildActivity(activityClass(intent), intent).setup());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper until the app is quiet (nothing queued for a second of real time, so that background tasks and
     * network replies have come back), opening the activities that were started and dropping the finished ones.
     */
    public void settle() {
        long quiet = System.currentTimeMillis();
        long end = quiet + 10000;
        while (System.currentTimeMillis() < end) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idle();
            busy |= follow();
            if (busy) {
                quiet = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quiet > 1000) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Opens the activity the top one started, or drops the top one if it finished; true if the stack changed. */
    private boolean follow() {
        Activity top = current();
        if (top == null) {
            return false;
        }
        Intent next = shadowOf(top).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (next != null && next.getComponent() != null) {
            ShadowActivity.IntentForResult forResult = shadowOf(top).peekNextStartedActivityForResult();
            Integer requestCode = null;
            if (forResult != null && forResult.intent.filterEquals(next)) {
                requestCode = shadowOf(top).getNextStartedActivityForResult().requestCode;
            }
            ActivityController<? extends Activity> running = singleTaskInstance(next);
            if (running != null) {
                // a single-task activity already running gets the intent and comes to the top
                while (stack.peek() != running) {
                    stack.pop().pause().stop().destroy();
                }
                running.newIntent(next).restart().start().resume();
                return true;
            }
            if (top.isFinishing()) {
                finish(stack.pop());
            } else {
                stack.peek().pause().stop();
            }
            launch(next);
            if (requestCode != null && !top.isFinishing()) {
                callers.put(stack.peek(), requestCode);
            }
            return true;
        }
        if (top.isFinishing()) {
            finish(stack.pop());
            if (!stack.isEmpty()) {
                stack.peek().restart().start().resume();
            }
            return true;
        }
        return false;
    }

    /** Destroys a finished activity; its result goes back to the activity that asked for it. */
    private void finish(ActivityController<? extends Activity> done) {
        Integer requestCode = callers.remove(done);
        done.pause().stop().destroy();
        if (requestCode != null && !stack.isEmpty()) {
            shadowOf(stack.peek().get()).receiveResult(done.getIntent(), shadowOf(done.get()).getResultCode(),
                    shadowOf(done.get()).getResultIntent());
        }
    }

    private ActivityController<? extends Activity> singleTaskInstance(Intent intent) {
        try {
            android.content.pm.ActivityInfo info = org.robolectric.RuntimeEnvironment.getApplication()
                    .getPackageManager().getActivityInfo(intent.getComponent(), 0);
            if (info.launchMode != android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK) {
                return null;
            }
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return null;
        }
        for (ActivityController<? extends Activity> c : stack) {
            if (c.get().getClass().getName().equals(intent.getComponent().getClassName())) {
                return c;
            }
        }
        return null;
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    private static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    private View root() {
        Dialog d = dialog();
        return d != null ? d.getWindow().getDecorView() : current().getWindow().getDecorView();
    }

    public View view(String name) {
        View root = root();
        List<View> all = new ArrayList<>();
        collect(root, all);
        String text = name.startsWith("\"") ? name.replace("\"", "") : null;
        for (View v : all) {
            if (text == null ? name.equals(idName(v))
                    : v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
                return v;
            }
        }
        throw new IllegalArgumentException("no visible view " + name);
    }

    private static void collect(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View child = ((ViewGroup) v).getChildAt(i);
                // a pager shows only the page scrolled into view
                if (!(v instanceof ViewPager) || child.getLeft() == v.getScrollX()) {
                    collect(child, out);
                }
            }
        }
    }

    public static <T> T find(View v, Class<T> type) {
        List<View> all = new ArrayList<>();
        collect(v, all);
        for (View x : all) {
            if (type.isInstance(x)) {
                return type.cast(x);
            }
        }
        return null;
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID) {
            return null;
        }
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "0x" + Integer.toHexString(v.getId());
        }
    }

    private void print() {
        Activity a = current();
        Dialog d = dialog();
        System.out.println("== " + (a == null ? "(no activity)" : a.getClass().getName())
                + (d != null ? "  dialog " + d.getClass().getName() : ""));
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("  toast: " + toast);
            lastToast = toast;
        }
        if (a == null) {
            return;
        }
        List<View> all = new ArrayList<>();
        collect(root(), all);
        for (View v : all) {
            String id = idName(v);
            CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
            if (id == null && (text == null || text.length() == 0)) {
                continue;
            }
            System.out.println("  " + (id == null ? "-" : id) + " " + v.getClass().getSimpleName()
                    + (text != null && text.length() > 0 ? " \"" + text + "\"" : "")
                    + (v.isEnabled() ? "" : " disabled")
                    + (v instanceof Checkable ? (((Checkable) v).isChecked() ? " checked" : " unchecked") : ""));
        }
    }

    /** From home, logs in as a person does: the "my" tab asks to log in, then the password login. */
    public void logIn(String phone, String password) {
        run("home");
        run("click rb_my");
        run("type username_edit " + phone);
        run("type password_edit " + password);
        run("click login");
    }

    /** The text of the latest toast, or null. */
    public String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
