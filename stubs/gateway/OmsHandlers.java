package gateway;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * OMS configuration: the zip catalogue (M255) and the resource list of a category (M264), both from
 * what the state holds, the zips themselves (/oms/NAME) and the newest app's package (/download/NAME). With nothing
 * published the client keeps its bundled assets oms_default/. The stand-in publishes the switches zip "302" (publishSwitches).
 */
final class OmsHandlers {

    private OmsHandlers() {
    }

    static void register(Map<String, GatewayCall.Handler> handlers) {
        handlers.put("M255", OmsHandlers::zipCatalogue);
        handlers.put("M264", OmsHandlers::resourceList);
    }

    /** Customer service phone numbers of the stand-in's banks (CardHandlers.BINS), by bank id. */
    static final String[][] BANK_PHONES = {{"ICBC", "95588"}, {"CCB", "95533"}, {"BOC", "95566"}, {"CMB", "95555"}};

    /**
     * The banks whose cards need their branch (branchInfoJsonForForCommon), by bank id: "1" its name, "2" its province
     * and city, "3" both. A transfer out to such a card that is not quick carries the branch (M311).
     */
    static final String[][] BRANCH_BANKS = {{"ICBC", "3"}};

    /**
     * The switches zip "302" the stand-in publishes: the banks' service phones (phoneNoJsonForBanks), the banks
     * that need a card's branch (branchInfoJsonForForCommon) and, when a newer app version is set
     * (GatewayState.latestVersion), that version with its download (Android_Latest_Version_And_Path, keyed as AboutActivity reads it: its strings
     * about_version_string and about_version_update_key); the package is served at that address (download).
     */
    static byte[] switchesZip(GatewayState state) throws java.io.IOException {
        StringBuilder config = new StringBuilder("{\"phoneNoJsonForBanks\":").append(json(jsonObject(BANK_PHONES)));
        config.append(",\"branchInfoJsonForForCommon\":").append(json(jsonObject(BRANCH_BANKS)));
        String version = state.latestVersion;
        if (!version.isEmpty()) {
            String app = "kuaiqian-" + version + ".apk";
            String path = "{\"about version string\":" + json(version) + ",\"about version update key\":"
                    + json(app) + ",\"downloadURL\":" + json(onGateway("/download/" + app)) + "}";
            config.append(",\"Android_Latest_Version_And_Path\":").append(json(path));
        }
        Map<String, byte[]> files = new java.util.TreeMap<>();
        files.put("config.json", config.append('}').toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return zip(files);
    }

    /**
     * The life tab's services grid "101" for a screen density, as the back office publishes it: the grid
     * the app bundles (src/main/assets/oms_default/dynamic/101), or null when there is none for it.
     */
    static byte[] lifeGridZip(String resolution) throws java.io.IOException {
        File dir = new File(GatewayCrypto.keysDir(), "../../../src/main/assets/oms_default/dynamic/101/" + resolution);
        File[] names = resolution.matches("\\w+") ? dir.listFiles() : null;
        if (names == null) {
            return null;
        }
        Map<String, byte[]> files = new java.util.TreeMap<>();
        for (File f : names) {
            files.put(f.getName(), java.nio.file.Files.readAllBytes(f.toPath()));
        }
        return zip(files);
    }

    private static byte[] zip(Map<String, byte[]> files) throws java.io.IOException {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            for (Map.Entry<String, byte[]> f : files.entrySet()) {
                java.util.zip.ZipEntry entry = new java.util.zip.ZipEntry(f.getKey());
                entry.setTime(0);
                zip.putNextEntry(entry);
                zip.write(f.getValue());
            }
        }
        return bytes.toByteArray();
    }

    /** The zip the gateway serves as /oms/ID_RESOLUTION_MD5.zip ("302" or "101"), or null. */
    private static byte[] zipOf(GatewayState state, String id, String resolution) throws java.io.IOException {
        return "302".equals(id) ? switchesZip(state) : "101".equals(id) ? lifeGridZip(resolution) : null;
    }

    /**
     * The zips published for a density (M264's resolution; M255 names none, so mdpi): those of the state,
     * then the stand-in's own, each file named by its id, density and md5.
     */
    private static List<GatewayState.OmsZip> published(GatewayState state, String resolution) throws java.io.IOException {
        List<GatewayState.OmsZip> list = new ArrayList<>(state.omsZips);
        String res = GatewayCall.isEmpty(resolution) ? "mdpi" : resolution;
        for (String id : new String[]{"101", "302"}) {
            byte[] zip = zipOf(state, id, res);
            if (zip != null) {
                String md5 = GatewayCrypto.md5Hex(zip);
                list.add(new GatewayState.OmsZip(id, "/oms/" + id + "_" + res + "_" + md5 + ".zip", md5));
            }
        }
        return list;
    }

    /** {"key":"value",...} of the pairs. */
    private static String jsonObject(String[][] pairs) {
        StringBuilder object = new StringBuilder();
        for (String[] p : pairs) {
            object.append(object.length() == 0 ? "{" : ",").append(json(p[0])).append(':').append(json(p[1]));
        }
        return object + "}";
    }

    static boolean needsBranch(String bankId) {
        for (String[] b : BRANCH_BANKS) {
            if (b[0].equals(bankId)) {
                return true;
            }
        }
        return false;
    }

    private static String json(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    /** A zip's url: one on the gateway (a path) with this server's address. */
    private static String url(GatewayState.OmsZip zip) {
        return onGateway(zip.url);
    }

    /** A url as the app gets it: a path on the gateway with this server's address, another as it is. */
    static String onGateway(String url) {
        return url.startsWith("/") ? "https://127.0.0.1:" + GatewayServer.port() + url : url;
    }

    /**
     * GET /download/kuaiqian-VERSION.apk: the package of the version published (GatewayState.latestVersion), a file
     * of its own bytes (its name, over and over, 64 KiB), not an app; any other is not found. As over a slow network,
     * the second half follows 1.5 s after the first, so that a step's screen shows the download under way.
     */
    static void download(com.sun.net.httpserver.HttpExchange ex) throws java.io.IOException {
        String path = ex.getRequestURI().getPath();
        String version = GatewayServer.state().latestVersion;
        byte[] body = null;
        if (!version.isEmpty() && path.equals("/download/kuaiqian-" + version + ".apk")) {
            body = new byte[64 * 1024];
            byte[] name = ("kuaiqian " + version + "\n").getBytes(java.nio.charset.StandardCharsets.UTF_8);
            for (int i = 0; i < body.length; i++) {
                body[i] = name[i % name.length];
            }
        }
        GatewayServer.log("app download %s: %s", path, body == null ? "not found" : body.length + " bytes");
        ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        if (body != null) {
            ex.getResponseBody().write(body, 0, body.length / 2);
            ex.getResponseBody().flush();
            try {
                Thread.sleep(1500);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ex.getResponseBody().write(body, body.length / 2, body.length - body.length / 2);
        }
        ex.close();
    }

    /** GET /oms/ID_RESOLUTION_MD5.zip: a zip of the stand-in's, while it is the one published. */
    static void file(com.sun.net.httpserver.HttpExchange ex) throws java.io.IOException {
        String path = ex.getRequestURI().getPath();
        String[] name = path.substring(path.lastIndexOf('/') + 1).split("[_.]");
        byte[] zip = name.length == 4 ? zipOf(GatewayServer.state(), name[0], name[1]) : null;
        byte[] body = zip != null && GatewayCrypto.md5Hex(zip).equals(name[2]) ? zip : null;
        GatewayServer.log("OMS download %s: %s", path, body == null ? "not found" : body.length + " bytes");
        ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        if (body != null) {
            ex.getResponseBody().write(body);
        }
        ex.close();
    }

    /** M255: publishNo -> commonZipInfo. */
    static void zipCatalogue(GatewayCall call) throws java.io.IOException {
        List<Content.CommonZipInfo> list = new ArrayList<>();
        for (GatewayState.OmsZip zip : published(call.state, call.content.resolution)) {
            list.add(new Content.CommonZipInfo.Builder().commonZipId(zip.id).commonZipName(zip.id)
                    .commonZipUrl(url(zip)).md5(zip.md5).build());
        }
        call.reply.commonZipInfo(list);
    }

    /**
     * M264: resourceId (the category, "0" every one), resolution -> resourceInfo of the zips whose id
     * starts with the category.
     */
    static void resourceList(GatewayCall call) throws java.io.IOException {
        String category = call.content.resourceId == null || "0".equals(call.content.resourceId) ? ""
                : call.content.resourceId;
        List<Content.ResourceInfo> list = new ArrayList<>();
        for (GatewayState.OmsZip zip : published(call.state, call.content.resolution)) {
            if (zip.id.startsWith(category)) {
                list.add(new Content.ResourceInfo.Builder().resourceId(zip.id).resourceName(zip.id)
                        .resourceType(category).resourceUrl(url(zip)).md5(zip.md5).build());
            }
        }
        call.reply.resourceInfo(list);
    }
}
