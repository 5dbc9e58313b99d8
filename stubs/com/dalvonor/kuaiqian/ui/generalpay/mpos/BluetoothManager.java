package com.dalvonor.kuaiqian.ui.generalpay.mpos;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dalvonor.kuaiqian.data.preference.PreferenceStore;
import com.dalvonor.kuaiqian.model.event.bus.BusEvent;
import com.dalvonor.kuaiqian.ui.generalpay.model.MposPaymentInfo;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import de.greenrobot.event.EventBus;

/**
 * Stand-in for the Bluetooth card reader and its SDK (no reader can be had here). The run's input
 * plays the reader: the system property {@code mpos.reader} names the readers in range (comma
 * separated; none set = none found), {@code mpos.card} is the next card swiped ({@code PAN} or
 * {@code PAN=YYMM}; read once), {@code mpos.bluetooth=off} turns the phone's Bluetooth off. Like the reader,
 * it encrypts the track and the PIN block under a key derived from its key serial number (ksn),
 * which the stand-in gateway derives the same way. Results reach the screens as BusEvents:
 * 1 scan done, 5 connect failed, 6 connected, 8 card read, 9 PIN encrypted, 11 Bluetooth state.
 */
public final class BluetoothManager {
    /** The readers' base key (a real reader holds one injected by its acquirer). */
    public static final String BASE_KEY = "mpos-reader-base-key";
    private static final BluetoothManager INSTANCE = new BluetoothManager();

    public Thread scanThread;
    private final List<BluetoothDeviceInfo> devices = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BluetoothDeviceInfo connected;
    private boolean listening;
    private String lastPan;
    private int counter;

    private BluetoothManager() {
    }

    public static BluetoothManager getInstance() {
        return INSTANCE;
    }

    public static boolean isBluetoothEnabled() {
        return !"off".equals(System.getProperty("mpos.bluetooth"));
    }

    public List<BluetoothDeviceInfo> getDevices() {
        return new ArrayList<>(devices);
    }

    /** Scans for readers; the result comes as event 1. */
    public void startFlow() {
        if (!isBluetoothEnabled()) {
            post(new BusEvent(11, false, "蓝牙未打开"));
            return;
        }
        scan();
    }

    /** Ends the running scan and reports what it found (event 1). */
    public void cancelScan() {
        scan();
    }

    private void scan() {
        devices.clear();
        String names = System.getProperty("mpos.reader", "");
        for (String name : names.split(",")) {
            if (!name.trim().isEmpty()) {
                devices.add(new BluetoothDeviceInfo(name.trim(), macOf(name.trim())));
            }
        }
        post(devices.isEmpty() ? new BusEvent(1, false, "未搜索到刷卡器，请确认刷卡器已开机") : new BusEvent(1, true, ""));
    }

    public void connect(Context context, BluetoothDeviceInfo device) {
        connectDevice(context, device);
    }

    /** Connects to a reader in range (event 6 with its name), else event 5. */
    public void connectDevice(Context context, BluetoothDeviceInfo device) {
        if (device == null || !inRange(device)) {
            updateConnection(false, "");
            post(new BusEvent(5, false, "连接失败"));
            return;
        }
        updateConnection(true, device.name);
        connected = device;
        PreferenceStore.setPreference("last_connetcted_device_mac", device.mac);
        PreferenceStore.setPreference("last_connetcted_device_name", device.name);
        post(new BusEvent(6, true, device.name));
    }

    private static boolean inRange(BluetoothDeviceInfo device) {
        for (String name : System.getProperty("mpos.reader", "").split(",")) {
            if (name.trim().equals(device.name) && macOf(name.trim()).equals(device.mac)) {
                return true;
            }
        }
        return false;
    }

    public void updateConnection(boolean isConnected, String name) {
        if (!isConnected) {
            connected = null;
            listening = false;
        }
    }

    /** Waits for a card; a swiped card comes as event 8. */
    public void setSwipeListening(boolean listen, String amount) {
        listening = listen;
        if (listen) {
            readCard();
        }
    }

    public void resetSwipe(String amount) {
        setSwipeListening(true, amount);
    }

    public void stopSwipe() {
        listening = false;
    }

    /** Ends the transaction on the reader; the connection stays. */
    public void release() {
        listening = false;
    }

    public void disconnect() {
        updateConnection(false, "");
    }

    private void readCard() {
        final String card = System.getProperty("mpos.card", "").trim();
        if (connected == null || !listening) {
            return;
        }
        if (card.isEmpty()) {
            // no card yet: the reader keeps waiting for one
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    readCard();
                }
            }, 500);
            return;
        }
        // a card is swiped once: the next read waits for the next card
        System.clearProperty("mpos.card");
        String pan = card.contains("=") ? card.substring(0, card.indexOf('=')) : card;
        String expiry = card.contains("=") ? card.substring(card.indexOf('=') + 1) : "3012";
        if (!pan.matches("\\d{12,19}") || !expiry.matches("\\d{4}")) {
            post(new BusEvent(8, false, "读卡失败"));
            return;
        }
        MposPaymentInfo info = new MposPaymentInfo();
        info.ksn = String.format("FFFF%s%06d", connected.mac.replace(":", "").substring(0, 8), ++counter);
        info.pan = pan;
        info.encTrack = encrypt(pan + "=" + expiry + "101");
        info.readMode = "0";
        info.termReadCapability = "2";
        lastPan = pan;
        listening = false;
        post(new BusEvent(8, true, "", info));
    }

    /** Builds the ISO 9564 format 0 PIN block of the last card and encrypts it (event 9). */
    public void encryptPin(String pin) {
        MposPaymentInfo info = new MposPaymentInfo();
        if (connected == null || lastPan == null || pin == null || !pin.matches("\\d{4,12}")) {
            post(new BusEvent(9, false, "", info));
            return;
        }
        String pinField = String.format("0%X%s", pin.length(), pin);
        while (pinField.length() < 16) {
            pinField += "F";
        }
        String panField = "0000" + lastPan.substring(lastPan.length() - 13, lastPan.length() - 1);
        StringBuilder block = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            block.append(Integer.toHexString(Character.digit(pinField.charAt(i), 16) ^ Character.digit(panField.charAt(i), 16)).toUpperCase());
        }
        info.pinBlock = encrypt(block.toString());
        post(new BusEvent(9, true, "", info));
    }

    /** AES under the readers' key, as hex; the gateway's stand-in decrypts it the same way. */
    public static String encrypt(String text) {
        try {
            byte[] key = MessageDigest.getInstance("SHA-256").digest(BASE_KEY.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, 0, 16, "AES"));
            StringBuilder hex = new StringBuilder();
            for (byte b : cipher.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String macOf(String name) {
        int h = name.hashCode();
        return String.format("00:1B:%02X:%02X:%02X:%02X", (h >> 24) & 0xff, (h >> 16) & 0xff, (h >> 8) & 0xff, h & 0xff);
    }

    private void post(final BusEvent event) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(event);
            }
        });
    }
}
