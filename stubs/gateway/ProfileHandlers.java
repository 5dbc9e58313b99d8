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

/** The requests of profile and identity (issue 7), and the picture upload and download the app posts beside the gateway. */
final class ProfileHandlers {

    private static PrivateKey platformKey;

    private ProfileHandlers() {
    }

    static void register(Map<String, GatewayCall.Handler> handlers) {
        handlers.put("M344", ProfileHandlers::setPhoto);
        handlers.put("M325", ProfileHandlers::verifyIdCard);
    }

    /** The upload paths (a multipart file; the reply body is the picture's id) and the avatar download. */
    static void contexts(HttpsServer s) {
        s.createContext("/mbp-c-basics/basics/imageUpload", ProfileHandlers::upload);
        s.createContext("/mbp-c/custDocUpload", ProfileHandlers::upload);
        s.createContext("/mbp-c-basics/basics/imageDownload", ProfileHandlers::download);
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
}
