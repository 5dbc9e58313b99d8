/*
 * Imitates the profile, identity and account-merge gateway calls, plus the side HTTP paths for
 * picture upload, avatar download, video queue and video room, keeping everything in memory.
 * Uploaded pictures go into the shared state's images map under a random id, which M344 and M325
 * then look up. The queue gives each logged-in session a numeric user id and opens room 7000 plus
 * that id at once. The room answers each call with the messages waiting in that member's inbox.
 * Merging runs in order: M310 type 31 sends a code, M318 checks the older account's factors, and
 * M319 needs both before it sets the passwords.
 */
package gateway;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.PrivateKey;
import java.util.Map;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;

/** The requests of profile and identity, and the picture upload and download the app posts beside the gateway. */
final class ProfileHandlers {

    private static PrivateKey platformKey;

    private ProfileHandlers() {
    }

    static void register(Map<String, GatewayCall.Handler> handlers) {
        handlers.put("M344", ProfileHandlers::setPhoto);
        handlers.put("M325", ProfileHandlers::verifyIdCard);
        handlers.put("M318", ProfileHandlers::mergeVerify);
        handlers.put("M319", ProfileHandlers::mergeSetPasswords);
        GatewayCall.Handler sms = handlers.get("M310");
        handlers.put("M310", call -> {
            if ("31".equals(call.content.businessType) && GatewayCall.isEmpty(call.content.phoneNo)) {
                mergeSms(call);
            } else {
                sms.handle(call);
            }
        });
    }

    /** The upload paths (a multipart file; the reply body is the picture's id) and the avatar download. */
    static void contexts(HttpsServer s) {
        s.createContext("/mbp-c-basics/basics/imageUpload", ProfileHandlers::upload);
        s.createContext("/mbp-c/custDocUpload", ProfileHandlers::upload);
        s.createContext("/mbp-c-basics/basics/imageDownload", ProfileHandlers::download);
        s.createContext("/video/queue", ProfileHandlers::videoQueue);
        s.createContext("/tchat", ProfileHandlers::tchat);
        s.createContext("/h5/videoauth.html", ex -> reply(ex, 200, "text/html; charset=utf-8", ("<html><body><script>"
                + "bridge('{\"functionName\":\"videoAuth\",\"params\":{\"optionType\":\"1\","
                + "\"successCallbackId\":\"video_ok\",\"errorCallbackId\":\"video_err\"}}');"
                + "</script></body></html>").getBytes(StandardCharsets.UTF_8)));
        s.createContext("/h5/videoagreement.html", ex -> reply(ex, 200, "text/html; charset=utf-8",
                "<html><body><h3>视频见证协议</h3><p>本人自愿通过视频见证完成身份认证。</p></body></html>"
                        .getBytes(StandardCharsets.UTF_8)));
    }

    /** The witness agent's user id in every room. */
    static final int AGENT = 9001;

    /** A witness room: the customer (queue user id, account) and what waits for each member. */
    static final class Room {
        final int customer;
        final String phone;
        final Map<Integer, java.util.List<String>> inbox = new java.util.concurrent.ConcurrentHashMap<>();
        volatile boolean customerIn;

        Room(int customer, String phone) {
            this.customer = customer;
            this.phone = phone;
        }
    }

    static final Map<Integer, String> QUEUE_USERS = new java.util.concurrent.ConcurrentHashMap<>();
    static final Map<Integer, Room> ROOMS = new java.util.concurrent.ConcurrentHashMap<>();
    private static final java.util.concurrent.atomic.AtomicInteger NEXT_ID = new java.util.concurrent.atomic.AtomicInteger(100);

    private static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> m = new java.util.HashMap<>();
        for (String kv : new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) {
                m.put(java.net.URLDecoder.decode(kv.substring(0, eq), "UTF-8"), java.net.URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
            }
        }
        return m;
    }

    private static String json(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    /**
     * The video queue (the notify url): funcNo 1110033 logs the app's session in (token = its login token), 501301
     * asks for a witness (an agent is free: a room is opened at once, queue position 0), 501302 leaves the queue.
     */
    private static void videoQueue(HttpExchange ex) throws IOException {
        Map<String, String> f = form(ex);
        String funcNo = f.get("funcNo");
        String out;
        if ("1110033".equals(funcNo)) {
            GatewayState.Session session = f.get("token") == null ? null : GatewayServer.state().sessions.get(f.get("token"));
            GatewayState.Account a = session == null ? null : GatewayServer.state().account(session.phone);
            if (a == null) {
                out = "{\"error_no\":-999,\"error_info\":\"登录已失效，请重新登录\"}";
            } else {
                int id = NEXT_ID.incrementAndGet();
                QUEUE_USERS.put(id, a.phone);
                out = "{\"error_no\":0,\"results\":[{\"name\":" + json(a.name) + ",\"id\":\"" + id + "\"}]}";
            }
        } else if ("501301".equals(funcNo)) {
            int id = parse(f.get("user_id"));
            String phone = QUEUE_USERS.get(id);
            if (phone == null) {
                out = "{\"error_no\":-999,\"error_info\":\"请重新登录\"}";
            } else {
                int room = 7000 + id;
                ROOMS.putIfAbsent(room, new Room(id, phone));
                out = "{\"error_no\":0,\"results\":[{\"staff_exist\":\"true\",\"queue_location\":\"0\","
                        + "\"queue_time\":\"0\",\"server_roomNo\":\"127.0.0.1:" + GatewayServer.port() + ":" + room + "\"}]}";
            }
        } else if ("501302".equals(funcNo)) {
            int id = parse(f.get("user_id"));
            ROOMS.values().removeIf(r -> r.customer == id);
            out = "{\"error_no\":0}";
        } else {
            out = "{\"error_no\":-1,\"error_info\":\"unknown funcNo\"}";
        }
        GatewayServer.log("video queue %s -> %s", funcNo, out);
        reply(ex, 200, "application/json; charset=utf-8", out.getBytes(StandardCharsets.UTF_8));
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /**
     * The video room server (TChatSdk's signalling). The agent waits in each room; when the customer's camera comes on it
     * sends the witness agreement (77777 and its address); the customer's answer "Contract:77777:0" (agreed) passes the
     * witness, recorded on the account, and the agent closes it with SYS:10000; ":1" (refused) ends it with SYS:20001.
     */
    private static void tchat(HttpExchange ex) throws IOException {
        Map<String, String> f = form(ex);
        String op = String.valueOf(f.get("op"));
        int id = parse(f.get("id"));
        Room room = ROOMS.get(parse(f.get("room")));
        StringBuilder out = new StringBuilder();
        int status = 200;
        if ("connect".equals(op)) {
            out.append("ok=1\n");
        } else if ("login".equals(op)) {
            int uid = parse(String.valueOf(f.get("uid")).replace("user", ""));
            if (QUEUE_USERS.containsKey(uid)) {
                out.append("id=").append(uid).append('\n');
            } else {
                status = 403;
            }
        } else if (room == null || room.customer != id) {
            status = 404;
        } else if ("enter".equals(op)) {
            room.customerIn = true;
            out.append(members(room));
        } else if ("video".equals(op)) {
            // the agent, seeing the customer's camera come on (the witness screen), sends the agreement
            if ("1".equals(f.get("on"))) {
                room.inbox.computeIfAbsent(id, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(
                        System.currentTimeMillis() + "|" + AGENT + "|Protocol:77777:"
                        + "https://127.0.0.1:" + GatewayServer.port() + "/h5/videoagreement.html");
            }
            out.append("ok=1\n");
        } else if ("poll".equals(op)) {
            out.append(members(room));
        } else if ("buffer".equals(op)) {
            String buf = String.valueOf(f.get("buf"));
            GatewayState.Account a = GatewayServer.state().account(room.phone);
            if (parse(f.get("to")) == AGENT && buf.startsWith("Contract:77777:") && a != null) {
                boolean agreed = buf.endsWith(":0");
                a.videoTries++;
                a.videoAt = System.currentTimeMillis();
                a.videoResult = agreed ? "1" : "0";
                room.inbox.computeIfAbsent(id, k -> new java.util.concurrent.CopyOnWriteArrayList<>())
                        .add(System.currentTimeMillis() + "|" + AGENT + "|" + (agreed ? "SYS:10000" : "SYS:20001"));
                GatewayServer.log("video witness of %s: %s", a.phone, agreed ? "passed" : "refused");
            }
            out.append("ok=1\n");
        } else if ("leave".equals(op)) {
            ROOMS.values().remove(room);
            out.append("ok=1\n");
        }
        if (status == 200 && room != null) {
            // each answer in the room carries the buffers due for the caller, handed out once
            java.util.List<String> due = new java.util.ArrayList<>();
            synchronized (room) {
                java.util.List<String> box = room.inbox.get(id);
                for (String m : box == null ? java.util.Collections.<String>emptyList() : box) {
                    if (Long.parseLong(m.substring(0, m.indexOf('|'))) <= System.currentTimeMillis()) {
                        due.add(m.substring(m.indexOf('|') + 1));
                        box.remove(m);
                    }
                }
            }
            for (int i = 0; i < due.size(); i++) {
                String[] m = due.get(i).split("\\|", 2);
                out.append("from").append(i).append('=').append(m[0]).append('\n')
                        .append("buf").append(i).append('=').append(java.net.URLEncoder.encode(m[1], "UTF-8")).append('\n');
            }
        }
        reply(ex, status, "text/plain; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String members(Room room) throws IOException {
        return "members=" + java.net.URLEncoder.encode(room.customer + ":" + room.customer + "," + AGENT + ":坐席", "UTF-8") + "\n";
    }

    private static void upload(HttpExchange ex) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        byte[] file = multipartFile(body, ex.getRequestHeaders().getFirst("Content-Type"));
        if (file == null || file.length == 0) {
            reply(ex, 400, "text/plain", "no file".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String id = "IMG" + GatewayCrypto.randomHex(8);
        GatewayServer.state().images.put(id, file);
        GatewayServer.log("uploaded picture %s (%d bytes)", id, file.length);
        reply(ex, 200, "text/plain", id.getBytes(StandardCharsets.UTF_8));
    }

    /** The body is the JSON {type, photo, loginToken, ...} encrypted with the platform key (RsaCipher.encryptWithPlatformKey). */
    private static void download(HttpExchange ex) throws IOException {
        byte[] image = null;
        try {
            if (platformKey == null) {
                platformKey = GatewayCrypto.readPrivateKey(new File(GatewayCrypto.keysDir(), "99-priv.pem"));
            }
            String json = GatewayCrypto.rsaDecrypt(platformKey,
                    new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"photo\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
            image = m.find() ? GatewayServer.state().images.get(m.group(1)) : null;
        } catch (Exception e) {
            GatewayServer.log("imageDownload: %s", e);
        }
        if (image == null) {
            reply(ex, 404, "text/plain", new byte[0]);
        } else {
            reply(ex, 200, "image/jpeg", image);
        }
    }

    /** The first file part of a multipart/form-data body, or null. */
    static byte[] multipartFile(byte[] body, String contentType) {
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) {
            return null;
        }
        byte[] boundary = ("--" + contentType.substring(b + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int from = 0;
        while (true) {
            int start = indexOf(body, boundary, from);
            if (start < 0) {
                return null;
            }
            int head = indexOf(body, headEnd, start);
            int next = head < 0 ? -1 : indexOf(body, boundary, head);
            if (next < 0) {
                return null;
            }
            String headers = new String(body, start, head - start, StandardCharsets.UTF_8);
            if (headers.contains("filename=")) {
                byte[] out = new byte[next - 2 - (head + 4)];
                System.arraycopy(body, head + 4, out, 0, out.length);
                return out;
            }
            from = next;
        }
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** M344: photo (an uploaded picture's id) becomes the member's photo; the reply carries it back. */
    static void setPhoto(GatewayCall call) {
        GatewayState.Account a = AccountHandlers.user(call);
        if (a == null) {
            return;
        }
        String photo = call.content.photo;
        if (GatewayCall.isEmpty(photo) || !call.state.images.containsKey(photo)) {
            call.fail("01", "头像上传失败，请重新上传");
            return;
        }
        a.photo = photo;
        call.reply.photo(photo);
        call.message = "头像修改成功";
    }

    /**
     * M325: the ID card read by OCR and confirmed: id (encrypted), holderName, endDate (yyyy-MM-dd), the uploaded
     * front (idCardImg) and face (photo). C09P02Z a malformed ID number, C09P05Z an expired card, C09P04Z a card not
     * matching the member's real name on file; else a member without one gets this name and number.
     */
    static void verifyIdCard(GatewayCall call) {
        GatewayState.Account a = AccountHandlers.user(call);
        if (a == null) {
            return;
        }
        Content c = call.content;
        String id = call.decrypt(c.id);
        if (!call.state.images.containsKey(String.valueOf(c.idCardImg)) || !call.state.images.containsKey(String.valueOf(c.photo))) {
            call.fail("01", "请上传身份证照片");
        } else if (!validIdNumber(id) || GatewayCall.isEmpty(c.holderName)) {
            call.fail("C09P02Z", "身份信息有误，请重新上传身份证照片");
        } else if (c.endDate != null && c.endDate.compareTo(new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date())) < 0) {
            call.fail("C09P05Z", "身份证已过有效期，请重新上传");
        } else if (a.realNameVerified && (!id.equalsIgnoreCase(a.idCardNo) || !c.holderName.equals(a.name))) {
            a.idCardStatus = "0";
            call.fail("C09P04Z", "身份证信息与实名信息不符，已转人工审核");
        } else {
            a.idCardStatus = "1";
            a.name = c.holderName;
            a.idCardNo = id.toUpperCase(java.util.Locale.US);
            a.realNameVerified = true;
            AccountHandlers.level(a);
        }
    }

    /** 17 digits and a digit or X. */
    static boolean validIdNumber(String id) {
        return id != null && id.matches("\\d{17}[\\dXx]");
    }

    /** The older account of another system still to be merged: its id, system, login and pay passwords, ID number. */
    public static final class Conflict {
        final String pwid;
        final String sysFrom;
        final String loginPin;
        final String payPwd;
        final String idNo;
        public volatile boolean verified;

        Conflict(String pwid, String sysFrom, String loginPin, String payPwd, String idNo) {
            this.pwid = pwid;
            this.sysFrom = sysFrom;
            this.loginPin = loginPin;
            this.payPwd = payPwd;
            this.idNo = idNo;
        }

        Content.ConflictAcc acc() {
            return new Content.ConflictAcc(pwid, sysFrom);
        }
    }

    /** A third account, 13300133000 / abc12345, with an older account (login password wd123456) to merge. */
    static void seedMerge(GatewayState state) {
        GatewayState.Account a = state.addAccount("13300133000", "abc12345", "测试合并");
        a.loginCount = 1;
        a.mergeConflict = new Conflict("PW0001", "WD", "wd123456", "135790", "");
    }

    private static GatewayState.Account mergingAccount(GatewayCall call) {
        if (!call.requireLogin()) {
            return null;
        }
        GatewayState.Account a = call.state.account(call.session.phone);
        if (a == null || a.mergeConflict == null) {
            call.fail("01", "当前账户无需合并");
            return null;
        }
        return a;
    }

    /** M310 businessType 31: a code to the merging account's own phone; answers its token. */
    static void mergeSms(GatewayCall call) {
        GatewayState.Account a = mergingAccount(call);
        if (a == null) {
            return;
        }
        GatewayState.SmsChallenge c = new GatewayState.SmsChallenge(GatewayCrypto.randomHex(12), a.phone, "M310/31");
        c.code = GatewayCrypto.randomDigits(6);
        c.sentAt = System.currentTimeMillis();
        call.state.challenges.put(c.token, c);
        call.state.lastSmsCode.put(a.phone, c.code);
        GatewayServer.log("SMS to %s: verification code %s (M310/31, token %s)", a.phone, c.code, c.token);
        call.reply.token(c.token);
    }

    /**
     * M318: the older account's factors; businessType "1xy": x = the pay password is asked, y = the ID number.
     * The conflictAcc sent must name the older account.
     */
    static void mergeVerify(GatewayCall call) {
        GatewayState.Account a = mergingAccount(call);
        if (a == null) {
            return;
        }
        Conflict m = a.mergeConflict;
        String type = call.content.businessType == null ? "" : call.content.businessType;
        boolean named = false;
        for (Content.ConflictAcc acc : call.content.conflictAcc) {
            named |= m.pwid.equals(acc.pwid);
        }
        if (!named) {
            call.fail("01", "合并账户信息有误");
        } else if (!m.loginPin.equals(call.decrypt(call.content.loginPin))) {
            call.fail("01", "原账户登录密码错误");
        } else if (type.length() > 1 && type.charAt(1) == '1' && !m.payPwd.equals(call.decrypt(call.content.payPwd))) {
            call.fail("01", "原账户支付密码错误");
        } else if (type.length() > 2 && type.charAt(2) == '1' && !m.idNo.equalsIgnoreCase(call.decrypt(call.content.id))) {
            call.fail("01", "证件号码错误");
        } else {
            m.verified = true;
            GatewayServer.log("%s merge factors verified (%s)", a.phone, m.pwid);
        }
    }

    /** M319: with the M310 code, sets the new login (and pay) password and merges the verified older account. */
    static void mergeSetPasswords(GatewayCall call) {
        GatewayState.Account a = mergingAccount(call);
        if (a == null) {
            return;
        }
        if (!a.mergeConflict.verified) {
            call.fail("01", "请先验证原账户信息");
            return;
        }
        String login = call.decrypt(call.content.newLoginPin);
        String pay = call.decrypt(call.content.newPayPwd);
        String weak = AccountHandlers.weakness(AccountHandlers.LOGIN_PASSWORD, login);
        if (weak == null && !GatewayCall.isEmpty(pay)) {
            weak = AccountHandlers.weakness(AccountHandlers.PAY_PASSWORD, pay);
        }
        if (weak != null) {
            call.fail("01", weak);
            return;
        }
        if (!AccountHandlers.smsChecked(call, a, call.content.token, call.content.validateCode)) {
            return;
        }
        a.password = login;
        if (!GatewayCall.isEmpty(pay)) {
            a.payPassword = pay;
        }
        GatewayServer.log("%s merged %s", a.phone, a.mergeConflict.pwid);
        a.mergeConflict = null;
    }
}
