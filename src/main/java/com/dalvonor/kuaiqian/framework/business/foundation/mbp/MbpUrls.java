package com.dalvonor.kuaiqian.framework.business.foundation.mbp;

/**
 * Environment URLs the application sets at start (IApplication.initUrls). The gateway, login,
 * image-code and upload addresses the requests use are {@link GatewayUrls}, built from the host.
 */
public final class MbpUrls {
    public static String baseUrl;
    public static String secondaryBaseUrl;
    public static String imageCodeUrl;
    public static String docUploadUrl;
    public static String creditInitUrl;
    public static String storeSignUpUrl;
    public static String thirdPartyUrl;
    public static String partnerUrl;
    public static String goldPageUrl;
    public static String chatUrl;

    private MbpUrls() {
    }

    /** Points every gateway URL at the host of the named environment ("host[:port]"). */
    public static void setEnvironment(String host) {
        GatewayUrls.setBaseHost(host);
        baseUrl = GatewayUrls.gatewayUrl;
        secondaryBaseUrl = GatewayUrls.cUrl;
        imageCodeUrl = GatewayUrls.imgCodeUrl;
        docUploadUrl = GatewayUrls.custDocUploadUrl;
    }
}
