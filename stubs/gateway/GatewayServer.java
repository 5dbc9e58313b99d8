package gateway;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Header;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's MBP gateway, on loopback only: HTTPS POST application/x-protobuf to
 * /mbp-gateway/gateway in the client's framing, signed with the server key (keys/99-priv.pem; the
 * app carries the public half as assets keys/99-pub.pem), with the RSA/AES key exchange of
 * AbstractRequest. Also takes the stat posts (/bg-channel/*). Start in-process with
 * {@link #start(int)}, or run {@link #main(String[])}.
 */
public final class GatewayServer {

    /** The port the app's assets gateway.properties names. */
    public static final int DEFAULT_PORT = 18443;

    private static HttpsServer server;
    private static ExecutorService executor;
    private static PrivateKey serverKey;
    private static String serverPublicKey;
    private static GatewayState state = new GatewayState();
    private static final Map<String, GatewayCall.Handler> HANDLERS = new HashMap<>();
    private static volatile boolean tamperSignatures;

    static {
        LoginHandlers.register(HANDLERS);
        OmsHandlers.register(HANDLERS);
        AccountHandlers.register(HANDLERS);
        HomeHandlers.register(HANDLERS);
        RegisterHandlers.register(HANDLERS);
        PayHandlers.register(HANDLERS);
        CardHandlers.register(HANDLERS);
        BillHandlers.register(HANDLERS);
        MoneyHandlers.register(HANDLERS);
        CreditHandlers.register(HANDLERS);
        ServiceHandlers.register(HANDLERS);
        SecurityHandlers.register(HANDLERS);
        ProfileHandlers.register(HANDLERS);
        WealthHandlers.register(HANDLERS);
        SupportHandlers.register(HANDLERS);
        MposHandlers.register(HANDLERS);
        QuickPayHandlers.register(HANDLERS);
        CreditApplyHandlers.register(HANDLERS);
        FinTransferHandlers.register(HANDLERS);
        WealthOrderHandlers.register(HANDLERS);
        TransferInCardHandlers.register(HANDLERS);
        DemandAccountHandlers.register(HANDLERS);
    }

    private GatewayServer() {
    }

    public static void main(String[] args) throws Exception {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        log("listening on https://127.0.0.1:%d (Ctrl-C stops)", port);
    }

    /** Starts on 127.0.0.1 (0 picks a free port); returns the bound port. A running server is kept. */
    public static synchronized int start(int port) throws Exception {
        if (server != null) {
            return server.getAddress().getPort();
        }
        File keys = GatewayCrypto.keysDir();
        serverKey = GatewayCrypto.readPrivateKey(new File(keys, "99-priv.pem"));
        PublicKey pub = GatewayCrypto.publicOf(serverKey);
        serverPublicKey = GatewayCrypto.b64(pub.getEncoded());

        char[] pass = "gateway".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        ks.load(null, null);
        ks.setKeyEntry("gateway", GatewayCrypto.readPrivateKey(new File(keys, "tls-key.pem")), pass,
                new Certificate[]{GatewayCrypto.readCertificate(new File(keys, "tls-cert.pem"))});
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        HttpsServer s = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.setHttpsConfigurator(new HttpsConfigurator(ssl));
        s.createContext("/mbp-gateway/gateway", GatewayServer::handleGateway);
        s.createContext("/bg-channel/", GatewayServer::handleStat);
        s.createContext("/h5/", ServiceHandlers::page);
        s.createContext("/oms/", OmsHandlers::file);
        s.createContext("/download/", OmsHandlers::download);
        ProfileHandlers.contexts(s);
        SupportHandlers.contexts(s);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "gateway");
            t.setDaemon(true);
            return t;
        });
        s.setExecutor(executor);
        s.start();
        server = s;
        log("started on 127.0.0.1:%d", s.getAddress().getPort());
        return s.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            log("stopped");
        }
    }

    /** The bound port, or -1 when stopped. */
    public static synchronized int port() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    public static GatewayState state() {
        return state;
    }

    /** Forgets every account, session, code and exchanged key (back to the seeded account). */
    public static void reset() {
        state = new GatewayState();
    }

    /** While on, every reply carries a broken signature (the client must refuse it with E10008). */
    public static void setTamperSignatures(boolean on) {
        tamperSignatures = on;
    }

    /** While on, every request is answered R65 (system maintenance). */
    public static void setMaintenance(boolean on) {
        state.maintenance = on;
    }

    static void log(String format, Object... args) {
        System.out.println("[gateway] " + String.format(Locale.US, format, args));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
        ex.close();
    }

    private static void handleStat(HttpExchange ex) throws IOException {
        try {
            byte[] body = readAll(ex.getRequestBody());
            if ("gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"))) {
                body = readAll(new GZIPInputStream(new java.io.ByteArrayInputStream(body)));
            }
            String text = new String(body, StandardCharsets.UTF_8);
            state.statPosts.add(text);
            log("stat %s: %d bytes", ex.getRequestURI().getPath(), body.length);
            send(ex, 200, "text/plain", new byte[0]);
        } catch (Exception e) {
            log("stat post refused: %s", e);
            send(ex, 400, "text/plain", new byte[0]);
        }
    }

    private static String deviceOf(Header h) {
        Header.DeviceInfo d = h.deviceInfo;
        if (d != null) {
            for (String id : new String[]{d.deviceId, d.imei, d.mac}) {
                if (!GatewayCall.isEmpty(id)) {
                    return id;
                }
            }
        }
        return "unknown-device";
    }

    private static void handleGateway(HttpExchange ex) throws IOException {
        if (!"POST".equals(ex.getRequestMethod())) {
            send(ex, 405, "text/plain", new byte[0]);
            return;
        }
        GatewayPacket in;
        try {
            in = GatewayPacket.decode(readAll(ex.getRequestBody()));
        } catch (Exception e) {
            log("unreadable packet: %s", e);
            send(ex, 400, "text/plain", new byte[0]);
            return;
        }
        Header h = in.header;
        GatewayState st = state;
        String device = deviceOf(h);
        String exchangeResult = null;
        String rsaKey = null;
        GatewayState.DeviceKeys keys;

        if (!GatewayCall.isEmpty(h.aesKey) || !GatewayCall.isEmpty(h.rsaKey)) {
            // Key exchange: aesKey is the client's AES pass phrase under our RSA key, rsaKey the
            // client's public key under that pass phrase; the packet must verify with that key.
            keys = null;
            try {
                String aes = GatewayCrypto.rsaDecrypt(serverKey, h.aesKey);
                PublicKey clientKey = GatewayCrypto.parsePublicKey(GatewayCrypto.aesDecrypt(aes, h.rsaKey));
                if (GatewayCrypto.verify(clientKey, in.signedBytes, in.signature)) {
                    keys = new GatewayState.DeviceKeys(aes, clientKey);
                }
            } catch (Exception e) {
                log("key exchange of %s failed: %s", device, e);
            }
            if (keys == null) {
                reply(ex, h, null, "01", "秘钥交换失败", "01", null, new Content.Builder().build(), h.loginToken);
                return;
            }
            st.deviceKeys.put(device, keys);
            exchangeResult = "00";
            rsaKey = GatewayCrypto.aesEncrypt(keys.aesKey, serverPublicKey);
            log("%s exchanged keys", device);
        } else {
            keys = st.deviceKeys.get(device);
            if (keys == null || !GatewayCrypto.verify(keys.clientKey, in.signedBytes, in.signature)) {
                log("[%s] %s: %s, asking for a key exchange", h.bizType, device, keys == null ? "no keys" : "bad signature");
                reply(ex, h, null, "RLOST", "密钥失效", null, null, new Content.Builder().build(), h.loginToken);
                return;
            }
        }

        GatewayCall call = new GatewayCall(h, in.content, st, device, keys.aesKey);
        GatewayCall.Handler handler = HANDLERS.get(h.bizType);
        if (st.maintenance) {
            call.fail("R65", "系统维护中，请稍后再试");
        } else if (handler == null) {
            call.fail("96", "暂不支持该业务: " + h.bizType);
        } else {
            try {
                handler.handle(call);
            } catch (Exception e) {
                log("[%s] handler error: %s", h.bizType, e);
                call.fail("96", "系统繁忙，请稍后再试");
            }
        }
        log("[%s] %s -> %s %s", h.bizType, h.requestId, call.code, call.message);
        reply(ex, h, keys, call.code, call.message, exchangeResult, rsaKey, call.reply.build(), call.loginToken);
    }

    private static void reply(HttpExchange ex, Header req, GatewayState.DeviceKeys keys, String code, String msg,
            String exchangeResult, String rsaKey, Content content, String loginToken) throws IOException {
        Header header = new Header.Builder()
                .version(req.version)
                .appType(req.appType)
                .appVersion(req.appVersion)
                .bizType(req.bizType)
                .requestId(req.requestId)
                .reqTime(new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date()))
                .responseCode(code)
                .responseMsg(msg)
                .loginToken(loginToken)
                .exchangeKeyResult(exchangeResult)
                .rsaKey(rsaKey)
                .build();
        try {
            send(ex, 200, "application/x-protobuf", GatewayPacket.encode(header, content, serverKey, tamperSignatures));
        } catch (Exception e) {
            log("reply failed: %s", e);
            send(ex, 500, "text/plain", new byte[0]);
        }
    }
}
