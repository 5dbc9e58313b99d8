package com.dalvonor.kuaiqian;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.android.pushservice.PushManager;
import com.dalvonor.kuaiqian.appmodule.base.GuideActivity;
import com.dalvonor.kuaiqian.appmodule.base.HomeGroupActivity;
import com.dalvonor.kuaiqian.appmodule.welcome.WelcomeActivity;
import com.dalvonor.kuaiqian.framework.widget.view.spinnerwheel.AbstractWheel;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.login2.LoginPrefs;
import com.dalvonor.kuaiqian.framework.business.config.BusinessConfig;
import com.dalvonor.kuaiqian.framework.business.jsbridge.core.JsMessageHandler;
import com.dalvonor.kuaiqian.framework.business.oms.update.OmsConfigUpdater;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.dalvonor.kuaiqian.hce.ApduService;

import gateway.GatewayServer;
import gateway.PayHandlers;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app under Robolectric the way a person would, a step at a time (the steps are listed in the README), and
 * prints the screen after each step. Used by the start command and the tests.
 */
public class AppDriver {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** The request code of each activity that was started for a result. */
    private final Map<ActivityController<? extends Activity>, Integer> callers = new HashMap<>();
    private String lastToast;
    private ApduService hce;
    private PhoneBook phoneBook;
    private PhoneCallLog callLog;
    /** The phone's networks (the active one, Wi-Fi, mobile) before the network step first turned them off. */
    private NetworkInfo[] networks;
    /** The picture request the app made to another app (album, camera, crop), and the activity that made it. */
    private ShadowActivity.IntentForResult outside;
    private Activity outsideAsker;
    /** How the run started the app (start or home): restart starts it the same way. */
    private Intent launcher;
    /** The run started with home first: each start opens what Welcome opens, the guide on a first launch. */
    private boolean firstLaunch;
    /** The permission requests already answered. */
    private final Set<ShadowActivity.PermissionsRequest> answered =
            Collections.newSetFromMap(new IdentityHashMap<>());

    /**
     * Brings up the stand-in gateway on a free loopback port and points the app's hosts at it. The session, static in
     * the app, starts logged out, as on a fresh start.
     */
    public AppDriver() {
        UserSession.clearInstance();
        endEarlierTests();
        Robolectric.setupContentProvider(PhoneGallery.class, MediaStore.AUTHORITY);
        freshInstall();
        if (gatewayOwner != RuntimeEnvironment.getApplication()) {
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

    /** The drivers of the running test, and its Application. */
    private static final List<AppDriver> drivers = new ArrayList<>();
    private static Object driversOwner;

    /**
     * A new test is a new process: the pages an earlier test left open are paused, so that their timers (the payment
     * code's minute refresh, which runs while its page is in front) stop asking the stand-in in this test's name. Only
     * their onPause runs, with the session already logged out, and nothing queued on the main looper; what it throws in
     * this test's environment (a receiver of the earlier Application) is of no concern here.
     */
    private void endEarlierTests() {
        if (driversOwner != RuntimeEnvironment.getApplication()) {
            for (AppDriver earlier : drivers) {
                while (!earlier.stack.isEmpty()) {
                    try {
                        org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, earlier.stack.pop().get(),
                                "performPause");
                    } catch (RuntimeException gone) {
                        // the earlier test's environment is gone
                    }
                }
            }
            drivers.clear();
            driversOwner = RuntimeEnvironment.getApplication();
        }
        drivers.add(this);
    }

    /** The Application whose install the app's storage singletons were last opened for. */
    private static Object installOwner;

    /**
     * Each test starts on a fresh install: the app's singletons that still hold the settings file and the account
     * database of an earlier test's Application (the sandbox keeps the app's statics) open this one's instead, and the
     * login flags start as in a new process.
     */
    private static void freshInstall() {
        if (installOwner == RuntimeEnvironment.getApplication()) {
            return;
        }
        installOwner = RuntimeEnvironment.getApplication();
        org.robolectric.util.ReflectionHelpers.setStaticField(com.dalvonor.kuaiqian.framework.business.foundation.cache.BillCache.class,
                "instance", new com.dalvonor.kuaiqian.framework.business.foundation.cache.BillCache());
        org.robolectric.util.ReflectionHelpers.setStaticField(
                com.dalvonor.kuaiqian.framework.business.BizDatabaseHelper.class, "daoSession", null);
        // the location client of an earlier test's Application, and its fix: a new process has neither
        org.robolectric.util.ReflectionHelpers.setStaticField(
                com.dalvonor.kuaiqian.framework.core.location.LocationHelper.class, "client", null);
        org.robolectric.util.ReflectionHelpers.setStaticField(
                com.dalvonor.kuaiqian.framework.core.location.LocationHelper.class, "info", null);
        // the login flags held in memory, as a new process has them
        LoginPrefs.needsRegistration = false;
        LoginPrefs.autoLogin = true;
        LoginPrefs.cachedName = "";
        LoginPrefs.pending = false;
        LoginPrefs.ready = true;
    }

    /** The test (its Application) for which the stand-in's state was last reset: each test starts on a fresh one. */
    private static Object gatewayOwner;

    /** Resets the stand-in's state for the running test; state set after this call stays for its AppDrivers. */
    public static void resetGateway() {
        GatewayServer.reset();
        gatewayOwner = RuntimeEnvironment.getApplication();
    }

    public void run(String step) {
        System.out.println("> " + step);
        String[] w = step.split("\\s+", 3);
        switch (w[0]) {
            case "start":
                device();
                launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(
                        RuntimeEnvironment.getApplication(), WelcomeActivity.class);
                launch(launcher);
                break;
            case "home":
                if (w.length > 1 && !"first".equals(w[1])) {
                    throw new AssertionError("unknown step: " + step);
                }
                device();
                firstLaunch = w.length > 1;
                launcher = new Intent(RuntimeEnvironment.getApplication(), HomeGroupActivity.class);
                home();
                break;
            case "restart":
                restart();
                break;
            case "open":
                open(w[1]);
                break;
            case "js":
                js(w[1], w.length > 2 ? w[2] : "{}");
                break;
            case "draw":
                draw(view(w[1]), w[2]);
                break;
            case "push":
                PushManager.pushMessage(RuntimeEnvironment.getApplication(), step.substring(5).trim());
                break;
            case "till":
                till(w[1]);
                break;
            case "nfc":
                nfc(w[1]);
                break;
            case "pick":
                pick(new File(w[1]));
                break;
            case "contact":
                contact(w[1], w[2]);
                break;
            case "location":
                location(w);
                break;
            case "call":
                call(step.split("\\s+"));
                break;
            case "swipe":
                swipe(step.substring(6).trim());
                break;
            case "network":
                network("on".equals(w[1]));
                break;
            case "type":
                ((EditText) view(w[1])).setText(w.length > 2 ? w[2] : "");
                break;
            case "code":
                String code = GatewayServer.state().lastSmsCode(w[2]);
                if (code == null) {
                    throw new AssertionError("no SMS code was sent to " + w[2]);
                }
                ((EditText) view(w[1])).setText(code);
                break;
            case "click":
                if (!tapLink(step.substring(6).trim())) {
                    tap(view(step.substring(6).trim()));
                }
                break;
            case "back":
                back();
                break;
            case "wait":
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(w[1])));
                break;
            case "show":
                break;
            default:
                throw new AssertionError("unknown step: " + step);
        }
        settle();
        print();
    }

    /**
     * The user leaves with the home key (the app's HomeWatcher hears it) and comes back with the launcher icon in a new
     * process: the activities and the session held in memory are gone, what the app stored stays, and the app starts
     * as the run did (start, home or home first).
     */
    private void restart() {
        Context app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        if (!stack.isEmpty()) {
            stack.peek().pause().stop();
        }
        settle();
        while (!stack.isEmpty()) {
            stack.pop().destroy();
        }
        callers.clear();
        UserSession.clearInstance();
        if (launcher == null) {
            throw new AssertionError("restart: the run has not started the app (start or home)");
        }
        if (!launcher.getComponent().getClassName().equals(WelcomeActivity.class.getName())) {
            home();
        } else {
            launch(new Intent(launcher));
        }
    }

    /**
     * What Welcome does, then the home page, once the Application's background start has ended, through the app's own
     * code: the FIDO client gets the Application, then, the phone's state and location being allowed, the device info,
     * the HCE push service and the location; the home page opens and the OMS update (M255) runs with it up, as it runs
     * with Welcome up on a device, so that a page takes the upgrade offer of its reply. The APK signature check is not
     * among them: it stays in force for start. After home first, the page is the one Welcome opens when its countdown
     * ends: the guide while the app's own check says this version has not shown it (a first launch), else home.
     */
    private void home() {
        try {
            Thread background = IApplication.getBackgroundThread();
            if (background != null) {
                background.join();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // the graphics library's Java classes are looked up on the main thread, as in a device's app process; under
        // Robolectric's native graphics a first lookup on a worker thread (the OMS icons' decoding) aborts the JVM
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4));
        bitmap.recycle();
        Context app = RuntimeEnvironment.getApplication();
        com.lenovo.appsdk.FidoManager.getInstance().context = IApplication.getInstance();
        com.dalvonor.kuaiqian.framework.core.device.DeviceInfoHelper.buildDeviceInfo(BaseApplication.getContext());
        if (com.dalvonor.kuaiqian.framework.util.NfcUtil.hasHostCardEmulation(app)) {
            app.startService(new Intent(app, com.gieseckedevrient.android.pushclient.HcePushService.class));
        }
        com.dalvonor.kuaiqian.framework.core.location.LocationHelper.refreshLocation();
        OmsConfigUpdater.applyStatConfig();
        if (firstLaunch) {
            launcher = new Intent(app, GuideActivity.shouldShow(app) ? GuideActivity.class : HomeGroupActivity.class);
        }
        launch(new Intent(launcher));
        OmsConfigUpdater.requestOmsConfigUpdate();
    }

    /** Another app or a link opens the app: a VIEW intent, to the app's activity that takes it. */
    private void open(String uri) {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                .addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ResolveInfo to = app.getPackageManager().resolveActivity(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        if (to == null) {
            throw new AssertionError("no activity of the app opens " + uri);
        }
        intent.setClassName(to.activityInfo.packageName, to.activityInfo.name);
        if (current() == null) {
            launch(intent);
        } else {
            app.startActivity(intent);
        }
    }

    /**
     * What the showing web page's script sends through the app's bridge ({"functionName": handler, "params": json}),
     * since no script runs here; prints what the app sends back into the page.
     */
    private void js(String handler, String params) {
        WebView web = null;
        for (View window : windows()) {
            web = web != null ? web : find(window, WebView.class);
        }
        Object bridge = web == null ? null : shadowOf(web).getJavascriptInterface("_jsBridge");
        if (bridge == null) {
            throw new AssertionError("no web page with the app's bridge is showing");
        }
        if (pages.add(web)) {
            seen(web);
        }
        ((JsMessageHandler) bridge).sendMessage("{\"functionName\":" + org.json.JSONObject.quote(handler)
                + ",\"params\":" + params + "}");
    }

    /** The pages that a js step called; an answer may come on a later screen. */
    private final Set<WebView> pages = Collections.newSetFromMap(new IdentityHashMap<>());

    /** Marks what a page was sent so far as printed: each later loadUrl, the same text too, replaces the mark. */
    private static final Map<String, String> SEEN = Collections.singletonMap("printed", "");

    private static void seen(WebView web) {
        org.robolectric.util.ReflectionHelpers.setField(shadowOf(web), "lastAdditionalHttpHeaders", SEEN);
    }

    /** Prints what the app sends into a page that a js step called, when it arrives, an answer like the last too. */
    private void pageAnswers() {
        for (WebView page : pages) {
            if (shadowOf(page).getLastAdditionalHttpHeaders() != SEEN) {
                seen(page);
                System.out.println("  the page got: " + shadowOf(page).getLastLoadedUrl());
            }
        }
    }

    /**
     * A finger draws through the cells of a 3x3 pattern view, numbered 1 to 9 from the top left as on a phone's
     * keypad ("1478"): pressed on the first, moved through the others, lifted on the last.
     */
    private static void draw(View v, String cells) {
        float w = (v.getWidth() - v.getPaddingLeft() - v.getPaddingRight()) / 3F;
        float h = (v.getHeight() - v.getPaddingTop() - v.getPaddingBottom()) / 3F;
        long t = android.os.SystemClock.uptimeMillis();
        for (int k = 0; k < cells.length(); k++) {
            int cell = cells.charAt(k) - '1';
            float x = v.getPaddingLeft() + (cell % 3 + 0.5F) * w;
            float y = v.getPaddingTop() + (cell / 3 + 0.5F) * h;
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 10,
                    k == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            if (k == cells.length() - 1) {
                v.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 10 + 5, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }

    /**
     * A shop's till scans the payment code on screen (the number under its barcode) and charges the amount (yuan) at
     * the stand-in; the app shows the result when its polling, which runs on real time, next asks (at most 15 s).
     */
    private void till(String yuan) {
        String code = ((TextView) view("tv_oneDimenCode")).getText().toString().replace(" ", "");
        long fen = new BigDecimal(yuan).movePointRight(2).longValueExact();
        PayHandlers.chargeCode(GatewayServer.state(), code, "便利店", fen);
        Activity screen = current();
        for (long end = System.currentTimeMillis() + 15000; current() == screen && System.currentTimeMillis() < end; ) {
            settle();
        }
    }

    /** The device's HCE service as a POS reader meets it: one tap (select, then the amount), then the field is gone. */
    private void nfc(String yuan) {
        if (hce == null) {
            hce = Robolectric.setupService(ApduService.class);
        }
        long cents = new BigDecimal(yuan).movePointRight(2).longValueExact();
        // GET PROCESSING OPTIONS with the amount (9F02, six BCD bytes)
        byte[] gpo = {(byte) 0x80, (byte) 0xA8, 0x00, 0x00, 0x08, (byte) 0x83, 0x06, 0, 0, 0, 0, 0, 0, 0x00};
        for (int i = 12; i >= 7; i--, cents /= 100) {
            gpo[i] = (byte) ((cents % 10) | ((cents / 10 % 10) << 4));
        }
        hce.processCommandApdu(SELECT_PPSE, null);
        byte[] answer = hce.processCommandApdu(gpo, null);
        System.out.println("  the reader got: " + (answer == null || answer.length < 2 ? "no answer"
                : String.format("%02X%02X", answer[answer.length - 2], answer[answer.length - 1])));
        settle();
        hce.onDeactivated(android.nfc.cardemulation.HostApduService.DEACTIVATION_LINK_LOSS);
    }

    private static final byte[] SELECT_PPSE = {0x00, (byte) 0xA4, 0x04, 0x00, 0x0E, '2', 'P', 'A', 'Y', '.', 'S', 'Y',
            'S', '.', 'D', 'D', 'F', '0', '1'};

    /**
     * The album, camera or crop app that the app asked answers with this picture: the album hands its address, the
     * camera and the crop write it where the app said (EXTRA_OUTPUT).
     */
    private void pick(File picture) {
        if (outside == null) {
            gallery(picture);
            return;
        }
        Intent asked = outside.intent;
        Uri out = asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Intent data = null;
        try {
            if (out == null || Intent.ACTION_PICK.equals(asked.getAction())
                    || Intent.ACTION_GET_CONTENT.equals(asked.getAction())) {
                data = new Intent().setData(Uri.fromFile(picture.getAbsoluteFile()));
            } else if ("file".equals(out.getScheme())) {
                Files.copy(picture.toPath(), new File(out.getPath()).toPath(),
                        StandardCopyOption.REPLACE_EXISTING);
            } else {
                try (OutputStream to = RuntimeEnvironment.getApplication().getContentResolver()
                        .openOutputStream(out)) {
                    Files.copy(picture.toPath(), to);
                }
            }
        } catch (IOException e) {
            throw new AssertionError("pick: " + e);
        }
        Activity asker = outsideAsker;
        outside = null;
        shadowOf(asker).receiveResult(asked, Activity.RESULT_OK, data);
    }

    /** The picture goes into the phone's gallery, as a photo the phone took before: DCIM/Camera, in the media store. */
    private void gallery(File picture) {
        File camera = new File(android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_DCIM), "Camera");
        File copy = new File(camera, picture.getName());
        try {
            camera.mkdirs();
            Files.copy(picture.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new AssertionError("pick: " + e);
        }
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DATA, copy.getPath());
        System.out.println("  the gallery got " + RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row) + " (" + copy.getName() + ")");
    }

    /** A contact in the device's phone book. */
    private void contact(String name, String phone) {
        if (phoneBook == null) {
            phoneBook = Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        }
        ContentValues v = new ContentValues();
        v.put(ContactsContract.Contacts.DISPLAY_NAME, name);
        v.put(ContactsContract.CommonDataKinds.Phone.NUMBER, phone);
        phoneBook.insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, v);
    }

    /** The phone's satellite receiver (the provider the app's location listens to) reports this position. */
    private static void location(String[] w) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        try {
            fix.setLatitude(Double.parseDouble(w[1]));
            fix.setLongitude(Double.parseDouble(w[2]));
        } catch (RuntimeException e) {
            throw new AssertionError("location <latitude> <longitude>, in degrees");
        }
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(fix);
    }

    /** A call made now, in the phone's call log: the number, in (1), out (2) or missed (3), its seconds. */
    private void call(String[] w) {
        int type = w.length == 4 ? Arrays.asList("in", "out", "missed").indexOf(w[2]) + 1 : 0;
        if (type == 0 || !w[3].matches("\\d+")) {
            throw new AssertionError("call <number> in|out|missed <seconds>");
        }
        if (callLog == null) {
            callLog = Robolectric.setupContentProvider(PhoneCallLog.class, CallLog.AUTHORITY);
        }
        ContentValues v = new ContentValues();
        v.put(CallLog.Calls.NUMBER, w[1]);
        v.put(CallLog.Calls.TYPE, type);
        v.put(CallLog.Calls.DURATION, Long.parseLong(w[3]));
        v.put(CallLog.Calls.DATE, System.currentTimeMillis());
        callLog.insert(CallLog.Calls.CONTENT_URI, v);
    }

    /**
     * A finger's swipe across a view (up, down, left or right: the way the finger moves), as the screen delivers it:
     * pressed at one side, moved across most of the view in a tenth of a second and lifted; the screen then draws for a
     * second, so that a fling, a page change or a pull-to-refresh runs on. With a row's text instead of a way, the
     * wheel under the finger is turned a row at a time until that row stands in its middle.
     */
    private void swipe(String args) {
        int cut = args.startsWith("\"") ? args.indexOf('"', 1) + 1 : args.indexOf(' ');
        if (cut <= 0 || cut >= args.length()) {
            throw new AssertionError("swipe <view> up|down|left|right, or swipe <view> \"row\"");
        }
        View v = view(args.substring(0, cut));
        String way = args.substring(cut).trim();
        if (way.startsWith("\"")) {
            turn(v, way.replace("\"", ""));
            return;
        }
        int i = Arrays.asList("left", "right", "up", "down").indexOf(way);
        if (i < 0) {
            throw new AssertionError("swipe: which way? " + way);
        }
        View on = v.getHeight() > 0 ? v : v.getRootView();
        float across = (i < 2 ? on.getWidth() : on.getHeight()) * 0.8F;
        float dx = i == 0 ? -across : i == 1 ? across : 0;
        float dy = i == 2 ? -across : i == 3 ? across : 0;
        if (v instanceof WebView) {
            // no engine renders the page here: the finger drags it, and lifted it comes back within the page
            WebView web = (WebView) v;
            web.scrollBy((int) -dx, (int) -dy);
            int end = Math.max(0, (int) (web.getContentHeight() * web.getScale()) - web.getHeight());
            web.scrollTo(0, Math.max(0, Math.min(web.getScrollY(), end)));
            return;
        }
        stroke(v, dx, dy);
        frames();
    }

    /** A finger pressed at the middle of the view less half the way, moved by (dx, dy) in ten steps and lifted. */
    private static void stroke(View v, float dx, float dy) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2F - dx / 2;
        float y = at[1] + v.getHeight() / 2F - dy / 2;
        View root = v.getRootView();
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int k = 1; k <= 10; k++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 10, MotionEvent.ACTION_MOVE,
                    x + dx * k / 10, y + dy * k / 10, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    /** The screen draws a second's frames, each scrolling on what a fling or a page change still moves. */
    private void frames() {
        for (int f = 0; f < 60 && current() != null; f++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            for (View window : windows()) {
                List<View> all = new ArrayList<>();
                collect(window, all);
                for (View x : all) {
                    x.computeScroll();
                }
            }
        }
    }

    /** Turns the wheel that the view is on, a row per stroke, first on to later rows, then back, to the row. */
    private static void turn(View v, String row) {
        View wheel = v;
        while (!(wheel instanceof AbstractWheel)) {
            if (!(wheel.getParent() instanceof View)) {
                throw new AssertionError("swipe: no wheel under " + v);
            }
            wheel = (View) wheel.getParent();
        }
        ViewGroup rows = (ViewGroup) wheel;
        float step = Math.max(1, wheel.getHeight() / Math.max(1, rows.getChildCount())) + 0.5F;
        for (int way : new int[] {-1, 1}) {
            Set<String> seen = new java.util.HashSet<>();
            while (!row.equals(middle(rows)) && seen.add(middle(rows))) {
                stroke(wheel, 0, way * step);
            }
            if (row.equals(middle(rows))) {
                return;
            }
        }
        throw new AssertionError("the wheel has no row " + row);
    }

    /** The text of the row in the middle of a wheel. */
    private static String middle(ViewGroup wheel) {
        View row = wheel.getChildAt(wheel.getChildCount() / 2);
        TextView text = row == null ? null : find(row, TextView.class);
        return text == null ? "" : text.getText().toString();
    }

    /** The phone's network goes (Wi-Fi and mobile data lost) or comes back; the system tells the apps. */
    private void network(boolean on) {
        Context app = RuntimeEnvironment.getApplication();
        ShadowConnectivityManager cm = shadowOf((ConnectivityManager) app.getSystemService(
                Context.CONNECTIVITY_SERVICE));
        if (networks == null) {
            ConnectivityManager real = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
            networks = new NetworkInfo[] {real.getActiveNetworkInfo(),
                    real.getNetworkInfo(ConnectivityManager.TYPE_WIFI),
                    real.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)};
        }
        cm.setActiveNetworkInfo(on ? networks[0] : null);
        int[] types = {ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE};
        for (int k = 0; k < 2; k++) {
            cm.setNetworkInfo(types[k], on ? networks[k + 1] : ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, types[k], 0, true, NetworkInfo.State.DISCONNECTED));
        }
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * The phone: the user allows what the app asks for, as a person tapping "allow" would; it has NFC with card
     * emulation (the nfc step), a gallery app that picks, shoots and crops pictures (the pick step) and WeChat (the
     * stand-in, com.tencent.mm.sdk, answers its pay requests unpaid).
     */
    private static void device() {
        try {
            Context app = RuntimeEnvironment.getApplication();
            String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(),
                    PackageManager.GET_PERMISSIONS).requestedPermissions;
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
            ShadowPackageManager pm = shadowOf(app.getPackageManager());
            pm.setSystemFeature(PackageManager.FEATURE_NFC, true);
            pm.setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true);
            ComponentName gallery = new ComponentName("com.android.gallery3d", "Gallery");
            pm.addActivityIfNotPresent(gallery);
            IntentFilter pictures = new IntentFilter();
            pictures.addAction(Intent.ACTION_PICK);
            pictures.addAction(Intent.ACTION_GET_CONTENT);
            pictures.addAction("com.android.camera.action.CROP");
            pictures.addCategory(Intent.CATEGORY_DEFAULT);
            pictures.addDataType("image/*");
            pm.addIntentFilterForActivity(gallery, pictures);
            IntentFilter camera = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
            camera.addCategory(Intent.CATEGORY_DEFAULT);
            pm.addIntentFilterForActivity(gallery, camera);
            android.content.pm.PackageInfo weChat = new android.content.pm.PackageInfo();
            weChat.packageName = "com.tencent.mm";
            pm.installPackage(weChat);
        } catch (PackageManager.NameNotFoundException
                | IntentFilter.MalformedMimeTypeException e) {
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
     * Runs the main looper until the app is quiet (nothing queued and the stand-in answering nothing for a second of
     * real time, so that background tasks and network replies have come back), opening the activities that were
     * started and dropping the finished ones. An app that never stops is left after 500 rounds (10 s unloaded): time
     * that the app's own work takes on a loaded machine does not count.
     */
    public void settle() {
        long quiet = System.currentTimeMillis();
        for (int round = 0; round < 500; round++) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idle();
            busy |= follow() | endPageScrolls() | gatewayAnswering();
            pageAnswers();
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

    /** Whether the stand-in is handling a request (its threads, named "gateway", are running). */
    private static boolean gatewayAnswering() {
        Thread[] threads = new Thread[Thread.activeCount() + 8];
        int n = Thread.enumerate(threads);
        for (int i = 0; i < n; i++) {
            if ("gateway".equals(threads[i].getName()) && threads[i].getState() == Thread.State.RUNNABLE) {
                return true;
            }
        }
        return false;
    }

    /**
     * A pager's page change (a tab tapped) is a scroll that only the screen's drawing advances, and nothing draws here:
     * it ends as a screen would show it. True if one ended.
     */
    private boolean endPageScrolls() {
        if (current() == null) {
            return false;
        }
        boolean ended = false;
        List<View> all = new ArrayList<>();
        collect(current().getWindow().getDecorView(), all);
        for (View v : all) {
            if (v instanceof ViewPager) {
                try {
                    java.lang.reflect.Field f = ViewPager.class.getDeclaredField("mScroller");
                    f.setAccessible(true);
                    android.widget.Scroller scroller = (android.widget.Scroller) f.get(v);
                    if (scroller != null && !scroller.isFinished()) {
                        scroller.abortAnimation();
                        v.scrollTo(scroller.getFinalX(), scroller.getFinalY());
                        v.computeScroll();
                        ended = true;
                    }
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return ended;
    }

    /**
     * Answers a permission request as a user tapping "allow", opens the activity the top one started, or drops the top
     * one if it finished; true if something changed.
     */
    private boolean follow() {
        Activity top = current();
        if (top == null) {
            return false;
        }
        if (ShadowProcess.wasKilled(android.os.Process.myPid())) {
            // the app ended its process (Process.killProcess): every activity goes with it, answering no one
            ShadowProcess.clearKilledProcesses();
            while (!stack.isEmpty()) {
                stack.pop().pause().stop().destroy();
            }
            return true;
        }
        ShadowActivity.PermissionsRequest asked = shadowOf(top).getLastRequestedPermission();
        if (asked != null && answered.add(asked)) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
            int[] granted = new int[asked.requestedPermissions.length];
            top.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
            return true;
        }
        Intent next = shadowOf(top).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (next != null && !runsHere(next)) {
            // another app's screen (album, camera, crop, dialer, share, a shop's app...): a picture request waits for pick
            System.out.println("  to another app: " + describe(next));
            sentOut = next;
            ShadowActivity.IntentForResult forResult = shadowOf(top).peekNextStartedActivityForResult();
            if (forResult != null && forResult.intent.filterEquals(next)) {
                outside = shadowOf(top).getNextStartedActivityForResult();
                outsideAsker = top;
            }
            return true;
        }
        if (next != null) {
            ShadowActivity.IntentForResult forResult = shadowOf(top).peekNextStartedActivityForResult();
            Integer requestCode = null;
            if (forResult != null && forResult.intent.filterEquals(next)) {
                requestCode = shadowOf(top).getNextStartedActivityForResult().requestCode;
            }
            ActivityController<? extends Activity> asker = stack.peek();
            ActivityController<? extends Activity> running = reused(next);
            if (running == asker) {
                running.pause().newIntent(next).resume();
                return true;
            } else if (running != null) {
                running.newIntent(next).restart().start().resume();
                return true;
            }
            if (stack.peek() == asker && top.isFinishing()) {
                finish(stack.pop());
            } else if (stack.peek() == asker) {
                asker.pause().stop();
            }
            boolean waits = stack.contains(asker) && !top.isFinishing();
            launch(next);
            if (requestCode != null && waits) {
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

    /** The latest intent that left the app for another app (a shop's app, the dialer, share...), or null. */
    private Intent sentOut;

    public Intent sentOut() {
        return sentOut;
    }

    /** An intent as the other app gets it: action, address, type, class and extras (an intent inside in full). */
    private static String describe(Intent intent) {
        StringBuilder out = new StringBuilder(String.valueOf(intent.getAction()));
        if (intent.getData() != null) {
            out.append(' ').append(intent.getData());
        }
        if (intent.getType() != null) {
            out.append(" type ").append(intent.getType());
        }
        if (intent.getComponent() != null) {
            out.append(" to ").append(intent.getComponent().flattenToShortString());
        } else if (intent.getPackage() != null) {
            out.append(" to ").append(intent.getPackage());
        }
        android.os.Bundle extras = intent.getExtras();
        for (String key : extras == null ? Collections.<String>emptySet() : new java.util.TreeSet<>(extras.keySet())) {
            Object value = extras.get(key);
            out.append(' ').append(key).append('=')
                    .append(value instanceof Intent ? "[" + describe((Intent) value) + "]" : value);
        }
        return out.toString();
    }

    /**
     * Whether an activity that runs here (the app's own, or a class on hand such as a merchant's page) takes the
     * intent; an implicit intent that the app's manifest takes gets that activity.
     */
    private static boolean runsHere(Intent intent) {
        if (intent.getComponent() == null) {
            Context app = RuntimeEnvironment.getApplication();
            ResolveInfo to = app.getPackageManager().resolveActivity(intent,
                    PackageManager.MATCH_DEFAULT_ONLY);
            if (to == null || !app.getPackageName().equals(to.activityInfo.packageName)) {
                return false;
            }
            intent.setClassName(to.activityInfo.packageName, to.activityInfo.name);
        }
        try {
            return Activity.class.isAssignableFrom(Class.forName(intent.getComponent().getClassName()));
        } catch (ClassNotFoundException e) {
            return false;
        }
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

    /**
     * Follows the intent's flags and the activity's launch mode as a device does, and returns the running activity that
     * gets the intent, or null when a new one starts. FLAG_ACTIVITY_CLEAR_TASK with NEW_TASK ends the whole task; an
     * activity of the task that a single-task launch or FLAG_ACTIVITY_CLEAR_TOP names comes back to the top, the ones
     * above it ending (a standard one without FLAG_ACTIVITY_SINGLE_TOP ends too, for a new one); with
     * FLAG_ACTIVITY_SINGLE_TOP (or a single-top launch) the top one of the class gets it.
     */
    private ActivityController<? extends Activity> reused(Intent intent) {
        int flags = intent.getFlags();
        int mode;
        try {
            mode = RuntimeEnvironment.getApplication().getPackageManager()
                    .getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            mode = ActivityInfo.LAUNCH_MULTIPLE;
        }
        int clearTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        if ((flags & clearTask) == clearTask) {
            while (!stack.isEmpty()) {
                end(stack.pop(), false);
            }
            return null;
        }
        boolean singleTop = (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || mode == ActivityInfo.LAUNCH_SINGLE_TOP;
        ActivityController<? extends Activity> same = null;
        for (ActivityController<? extends Activity> c : stack) {
            if (same == null && !c.get().isFinishing()
                    && c.get().getClass().getName().equals(intent.getComponent().getClassName())) {
                same = c;
            }
        }
        if (same != null && (mode == ActivityInfo.LAUNCH_SINGLE_TASK
                || (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0)) {
            boolean kept = singleTop || mode != ActivityInfo.LAUNCH_MULTIPLE;
            while (stack.peek() != same) {
                ActivityController<? extends Activity> above = stack.pop();
                end(above, kept && stack.peek() == same);
            }
            if (!kept) {
                end(stack.pop(), false);
                return null;
            }
            return same;
        }
        return singleTop && same == stack.peek() ? same : null;
    }

    /** Ends an activity that the task drops; its result, if asked for, goes to the one below when that one stays. */
    private void end(ActivityController<? extends Activity> done, boolean answer) {
        if (answer) {
            finish(done);
        } else {
            callers.remove(done);
            done.pause().stop().destroy();
        }
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /**
     * The windows a finger can reach, top first: the pop-ups of the activity on top, then its latest dialog, or else
     * its own window (a dialog covers the activity; a pop-up such as a number pad or a wheel picker leaves it
     * reachable).
     */
    private List<View> windows() {
        List<View> out = new ArrayList<>();
        List<View> all = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = all.size() - 1; i >= 0; i--) {
            View w = all.get(i);
            if (w.getVisibility() != View.VISIBLE || activityOf(w.getContext()) != current()) {
                continue;
            }
            out.add(w);
            if (!isPopup(w)) {
                return out;
            }
        }
        out.add(current().getWindow().getDecorView());
        return out;
    }

    private static boolean isPopup(View window) {
        int type = ((WindowManager.LayoutParams) window.getLayoutParams()).type;
        return type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW
                && type <= WindowManager.LayoutParams.LAST_SUB_WINDOW;
    }

    private static Activity activityOf(Context c) {
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }

    /** The dialog or pop-up window object of a window's root view; the activity for its own window. */
    private Object owner(View window) {
        if (window == current().getWindow().getDecorView()) {
            return current();
        }
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.getWindow().getDecorView() == window) {
                return d;
            }
        }
        try {
            java.lang.reflect.Field outer = window.getClass().getDeclaredField("this$0");
            outer.setAccessible(true);
            return outer.get(window);
        } catch (ReflectiveOperationException e) {
            return window;
        }
    }

    /** Back goes to the top window that takes keys: a focusable pop-up closes, a dialog or the activity gets back. */
    private void back() {
        for (View w : windows()) {
            Object owner = owner(w);
            if (owner instanceof PopupWindow && ((PopupWindow) owner).isFocusable()) {
                ((PopupWindow) owner).dismiss();
                return;
            } else if (owner instanceof Dialog) {
                ((Dialog) owner).onBackPressed();
                return;
            } else if (owner instanceof Activity) {
                ((Activity) owner).onBackPressed();
                return;
            }
        }
    }

    /**
     * A finger's tap: the view, or its nearest ancestor, that takes taps gets the click; a row of a list (ListView,
     * GridView...) that takes none is the list's item click. Where that view (or list) is disabled, the tap does
     * nothing, as on a phone, and the run says so.
     */
    private static void tap(View v) {
        for (View x = v; x != null; x = x.getParent() instanceof View ? (View) x.getParent() : null) {
            if (x.isClickable()) {
                if (enabled(x)) {
                    x.performClick();
                }
                return;
            }
            if (x.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) x.getParent();
                int position = list.getPositionForView(x);
                if (enabled(list)) {
                    list.performItemClick(x, position, list.getItemIdAtPosition(position));
                }
                return;
            }
        }
        if (enabled(v)) {
            v.performClick();
        }
    }

    /**
     * A tap on a link inside a text: the first visible text view, in the order that view() looks, whose link (a
     * ClickableSpan, in a text whose links take taps) covers just the quoted text gets the link's click; false when
     * a view whose whole text it is comes first, or there is no such link.
     */
    private boolean tapLink(String name) {
        String text = name.startsWith("\"") ? name.replace("\"", "") : null;
        for (View window : text == null ? new ArrayList<View>() : windows()) {
            List<View> all = new ArrayList<>();
            collect(window, all);
            for (View v : all) {
                CharSequence t = v instanceof TextView ? ((TextView) v).getText() : "";
                if (text.contentEquals(t)) {
                    return false;
                }
                if (t instanceof Spanned && ((TextView) v).getMovementMethod() instanceof LinkMovementMethod) {
                    Spanned s = (Spanned) t;
                    for (ClickableSpan link : s.getSpans(0, s.length(), ClickableSpan.class)) {
                        if (text.contentEquals(s.subSequence(s.getSpanStart(link), s.getSpanEnd(link)))) {
                            if (enabled(v)) {
                                link.onClick(v);
                            }
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /** Whether the view that takes a tap is enabled; a disabled one takes it and does nothing, and the run says so. */
    private static boolean enabled(View taker) {
        if (!taker.isEnabled()) {
            System.out.println("  " + (idName(taker) == null ? taker.getClass().getSimpleName() : idName(taker))
                    + " is disabled: the tap does nothing");
        }
        return taker.isEnabled();
    }

    public View view(String name) {
        String text = name.startsWith("\"") ? name.replace("\"", "") : null;
        for (View window : windows()) {
            List<View> all = new ArrayList<>();
            collect(window, all);
            for (View v : all) {
                if (text == null ? name.equals(idName(v))
                        : v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
                    return v;
                }
            }
        }
        throw new AssertionError("no visible view " + name);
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
        if (v.getId() >>> 24 == 0) {
            return "0x" + Integer.toHexString(v.getId());
        }
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "0x" + Integer.toHexString(v.getId());
        }
    }

    private void print() {
        Activity a = current();
        System.out.println("== " + (a == null ? "(no activity)" : a.getClass().getName()));
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("  toast: " + toast);
            lastToast = toast;
        }
        if (a == null) {
            return;
        }
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            Object owner = owner(windows.get(i));
            if (owner != a) {
                System.out.println("  " + (owner instanceof Dialog ? "dialog " : "pop-up ")
                        + owner.getClass().getName());
            }
            List<View> all = new ArrayList<>();
            collect(windows.get(i), all);
            for (View v : all) {
                String id = idName(v);
                CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
                // an empty field shows its hint, as the screen does
                CharSequence hint = v instanceof TextView && (text == null || text.length() == 0) ? ((TextView) v).getHint() : null;
                if (id == null && (text == null || text.length() == 0) && hint == null) {
                    continue;
                }
                System.out.println("  " + (id == null ? "-" : id) + " " + v.getClass().getSimpleName()
                        + (text != null && text.length() > 0 ? " \"" + text + "\"" : "")
                        + (hint != null && hint.length() > 0 ? " hint \"" + hint + "\"" : "")
                        + (v.isEnabled() ? "" : " disabled")
                        + (v instanceof Checkable ? (((Checkable) v).isChecked() ? " checked" : " unchecked") : ""));
            }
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
