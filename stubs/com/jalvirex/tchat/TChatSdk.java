package com.jalvirex.tchat;

import android.content.Context;
import android.view.Surface;

import com.jalvirex.tchat.event.CallEvent;
import com.jalvirex.tchat.event.NotifyEvent;
import com.jalvirex.tchat.event.TextEvent;
import com.jalvirex.tchat.event.TransBufferEvent;

import org.greenrobot.eventbus.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the TChat audio/video SDK (its 34 natives live in libtchatsdk, which can't be had). Instead of media it
 * keeps the SDK's signalling: Connect/Login/EnterRoom/TransBuffer/LeaveRoom and one's own camera on or off go to the video
 * server named by Connect (https://address:port/tchat, one form POST per call, answered with lines "key=urlencoded value"),
 * and what the server sends (the other members, pass-through buffers) comes back as the SDK's notifications, with each
 * answer and polled while in a room. There is no camera or microphone: no devices, no video is drawn.
 */
public class TChatSdk {

    public static final int BASE_CONNECT = 1225;
    public static final int BASE_ENTERROOM = 1227;
    public static final int BASE_LEAVEROOM = 1230;
    public static final int BASE_LINKCLOSE = 1231;
    public static final int BASE_LOGIN = 1226;
    public static final int BASE_MSG = 1224;
    public static final int BASE_ROOMONLINEUSER = 1228;
    public static final int BASE_USERAUDIOCTL = 1232;
    public static final int BASE_USERENTERROOM = 1229;
    public static final int BASE_USERVIDEOCTL = 1233;

    private static TChatSdk instance;

    private final ExecutorService worker = Executors.newSingleThreadExecutor(TChatSdk::daemon);
    private final ScheduledExecutorService poller = Executors.newSingleThreadScheduledExecutor(TChatSdk::daemon);
    private final Map<Integer, Integer> intOptions = new HashMap<>();
    private final Map<Integer, String> stringOptions = new HashMap<>();
    private final Map<Integer, String> names = new HashMap<>();
    private volatile String server;
    private volatile int selfId = -1;
    private volatile int roomId = -1;
    private volatile int[] members = new int[0];
    private volatile ScheduledFuture<?> polling;
    /** When the video server last answered in the room; silent for LINK_TIMEOUT ms, the link is lost. */
    private volatile long heard;
    private static final long LINK_TIMEOUT = 30000;
    private final int[] volume = {50, 50, 50};

    private static Thread daemon(Runnable r) {
        Thread t = new Thread(r, "tchat");
        t.setDaemon(true);
        return t;
    }

    public static TChatSdk getInstance() {
        if (instance == null) {
            instance = new TChatSdk();
        }
        return instance;
    }

    public int InitSDK(Context mContext, int flag) {
        return 0;
    }

    public int Release() {
        LeaveRoom();
        server = null;
        return 0;
    }

    public int SetSDKOptionInt(int option, int value) {
        intOptions.put(option, value);
        return 0;
    }

    public int GetSDKOptionInt(int option) {
        Integer v = intOptions.get(option);
        return v == null ? 0 : v;
    }

    public String GetSDKOptionString(int option) {
        String v = stringOptions.get(option);
        return v == null ? "" : v;
    }

    public int SetSDKOptionString(int option, String value) {
        stringOptions.put(option, value);
        return 0;
    }

    public int ActiveCallLog(boolean value) {
        return 0;
    }

    public int SetServerAuthPass(String pass) {
        stringOptions.put(-1, pass);
        return 0;
    }

    /** Reaches the video server; BASE_CONNECT says whether it answered (wparam 1) or not (0). */
    public int Connect(final String address, final int port) {
        server = "https://" + address + ":" + port + "/tchat";
        worker.execute(new Runnable() {
            @Override
            public void run() {
                OnNotifyMessage(BASE_CONNECT, call("op", "connect") != null ? 1 : 0, 0);
            }
        });
        return 0;
    }

    /** Logs in; BASE_LOGIN carries the user id the server gives and 0 on success. */
    public int Login(final String uid, final String pwd) {
        worker.execute(new Runnable() {
            @Override
            public void run() {
                Map<String, String> r = call("op", "login", "uid", uid, "pwd", pwd);
                if (r != null && r.containsKey("id")) {
                    selfId = Integer.parseInt(r.get("id"));
                    names.put(selfId, uid);
                    OnNotifyMessage(BASE_LOGIN, selfId, 0);
                } else {
                    OnNotifyMessage(BASE_LOGIN, 0, 1);
                }
            }
        });
        return 0;
    }

    public int Logout() {
        LeaveRoom();
        selfId = -1;
        return 0;
    }

    public int EnterRoom(final int room, final String password) {
        worker.execute(new Runnable() {
            @Override
            public void run() {
                Map<String, String> r = call("op", "enter", "id", String.valueOf(selfId), "room", String.valueOf(room));
                if (r == null || !r.containsKey("members")) {
                    OnNotifyMessage(BASE_ENTERROOM, room, 1);
                    return;
                }
                roomId = room;
                heard = System.currentTimeMillis();
                readMembers(r);
                OnNotifyMessage(BASE_ENTERROOM, room, 0);
                OnNotifyMessage(BASE_ROOMONLINEUSER, members.length, room);
                polling = poller.scheduleWithFixedDelay(new Runnable() {
                    @Override
                    public void run() {
                        poll();
                    }
                }, 300, 300, TimeUnit.MILLISECONDS);
            }
        });
        return 0;
    }

    public int EnterRoomEx(String room, String password) {
        return EnterRoom(Integer.parseInt(room), password);
    }

    public int LeaveRoom() {
        ScheduledFuture<?> p = polling;
        if (p != null) {
            p.cancel(false);
        }
        if (roomId >= 0) {
            final String room = String.valueOf(roomId);
            roomId = -1;
            worker.execute(new Runnable() {
                @Override
                public void run() {
                    call("op", "leave", "id", String.valueOf(selfId), "room", room);
                }
            });
        }
        return 0;
    }

    public String GetRoomName() {
        return roomId < 0 ? "" : String.valueOf(roomId);
    }

    public int[] GetRoomOnlineUser() {
        return members.clone();
    }

    /** Sends a pass-through buffer to a member of the room. */
    public int TransBuffer(final int receiver, byte[] data, int size) {
        final String text = new String(data, 0, Math.min(size, data.length), StandardCharsets.UTF_8);
        worker.execute(new Runnable() {
            @Override
            public void run() {
                deliver(call("op", "buffer", "id", String.valueOf(selfId), "room", String.valueOf(roomId),
                        "to", String.valueOf(receiver), "buf", text));
            }
        });
        return 0;
    }

    public int SendTextMessage(int receiver, boolean transcript, String content) {
        return TransBuffer(receiver, content.getBytes(StandardCharsets.UTF_8), content.getBytes(StandardCharsets.UTF_8).length);
    }

    public int CallControl(int ctrl, int callid, int peerid, int calltype, int timeout, String content) {
        return 0;
    }

    public int GetDeviceNum(int type) {
        return 0;
    }

    public String GetDeviceName(int type, int index) {
        return "";
    }

    public int SelectDevice(int type, String devname) {
        return -1;
    }

    public String GetCurDevice(int type) {
        return "";
    }

    public int EnableSpeaker(boolean enable) {
        return 0;
    }

    /** Opening or closing one's own camera (userid -1) is told to the room, whose members see it. */
    public int UserVideoControl(int userid, final boolean enable) {
        if (userid == -1) {
            worker.execute(new Runnable() {
                @Override
                public void run() {
                    if (roomId >= 0) {
                        deliver(call("op", "video", "id", String.valueOf(selfId), "room", String.valueOf(roomId),
                                "on", enable ? "1" : "0"));
                    }
                }
            });
        }
        return 0;
    }

    public int UserAudioControl(int userid, boolean enable) {
        return 0;
    }

    public int ShowUserVideo(int userid, Surface surface, boolean fillMode) {
        return 0;
    }

    public int StopUserVideo(int userid) {
        return 0;
    }

    public int AudioGetVolume(int type) {
        return type >= 0 && type < volume.length ? volume[type] : 0;
    }

    public int AudioSetVolume(int type, int value) {
        if (type >= 0 && type < volume.length) {
            volume[type] = value;
        }
        return 0;
    }

    /** type 1: the user id (-1 for oneself). */
    public int GetUserStateInt(int userid, int type) {
        return type == 1 ? (userid == -1 ? selfId : userid) : 0;
    }

    /** type 4: the user name. */
    public String GetUserStateString(int userid, int type) {
        String name = names.get(userid == -1 ? selfId : userid);
        return type == 4 && name != null ? name : "";
    }

    public void OnNotifyMessage(int notify, int param1, int param2) {
        if ((notify == BASE_ROOMONLINEUSER) || (notify == BASE_LINKCLOSE)) {
            EventBus.getDefault().postSticky(new NotifyEvent(notify, param1, param2));
        } else {
            EventBus.getDefault().post(new NotifyEvent(notify, param1, param2));
        }
    }

    public void OnCallEventCallBack(int event, int callid, int peerid, int calltype, int err, String msg) {
        EventBus.getDefault().post(new CallEvent(event, callid, peerid, calltype, err, msg));
    }

    public void OnTextMessageCallBack(int channel, int sender, boolean isBroadcast, String msg) {
        EventBus.getDefault().post(new TextEvent(channel, sender, isBroadcast, msg));
    }

    public void OnTransBufferCallBack(int sender, byte[] buffer, int size) {
        EventBus.getDefault().post(new TransBufferEvent(sender, buffer, size));
    }

    /** Who joined or left, and the buffers sent to us since the last poll. */
    private void poll() {
        int room = roomId;
        if (room < 0) {
            return;
        }
        Map<String, String> r = call("op", "poll", "id", String.valueOf(selfId), "room", String.valueOf(room));
        if (r == null) {
            if (System.currentTimeMillis() - heard < LINK_TIMEOUT) {
                return; // a late answer on a busy machine: asked again at the next poll
            }
            ScheduledFuture<?> p = polling;
            if (p != null) {
                p.cancel(false);
            }
            OnNotifyMessage(BASE_LINKCLOSE, 0, 0);
            return;
        }
        heard = System.currentTimeMillis();
        java.util.Set<Integer> before = new java.util.HashSet<>();
        for (int id : members) {
            before.add(id);
        }
        readMembers(r);
        for (int id : members) {
            if (id != selfId && !before.contains(id)) {
                OnNotifyMessage(BASE_USERENTERROOM, id, 1);
            }
        }
        deliver(r);
    }

    /** The buffers sent to us that an answer of the server carries (each answer in a room carries those due). */
    private void deliver(Map<String, String> r) {
        for (int i = 0; r != null && r.containsKey("buf" + i); i++) {
            byte[] b = r.get("buf" + i).getBytes(StandardCharsets.UTF_8);
            OnTransBufferCallBack(Integer.parseInt(r.get("from" + i)), b, b.length);
        }
    }

    private void readMembers(Map<String, String> r) {
        String list = r.get("members");
        if (list == null) {
            return;
        }
        String[] parts = list.isEmpty() ? new String[0] : list.split(",");
        int[] ids = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            String[] idName = parts[i].split(":", 2);
            ids[i] = Integer.parseInt(idName[0]);
            if (idName.length > 1) {
                names.put(ids[i], idName[1]);
            }
        }
        members = ids;
    }

    /** One form POST to the video server; its "key=value" lines, or null when it can't be reached or refuses. */
    private Map<String, String> call(String... form) {
        String url = server;
        if (url == null) {
            return null;
        }
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < form.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(form[i]).append('=')
                        .append(URLEncoder.encode(form[i + 1] == null ? "" : form[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setConnectTimeout(5000);
            c.setReadTimeout(5000);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream os = c.getOutputStream()) {
                os.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (c.getResponseCode() != 200) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            }
            Map<String, String> r = new HashMap<>();
            for (String line : new String(out.toByteArray(), StandardCharsets.UTF_8).split("\n")) {
                int eq = line.indexOf('=');
                if (eq > 0) {
                    r.put(line.substring(0, eq), java.net.URLDecoder.decode(line.substring(eq + 1), "UTF-8"));
                }
            }
            return r;
        } catch (Exception e) {
            return null;
        }
    }
}
