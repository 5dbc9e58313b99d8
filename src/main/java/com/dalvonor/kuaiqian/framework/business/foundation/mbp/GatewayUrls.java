/*
 * Holds gateway URLs in static fields; setBaseHost derives seven of them from one host with an
 * https prefix and fixed paths, and leaves the other public fields untouched.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.mbp;

public final class GatewayUrls {
   public static String custDocUploadUrl;
   public static String cUrl;
   public static String gatewayUrl;
   public static String imageDownloadUrl;
   public static String imageUploadUrl;
   public static String imgCodeUrl;
   public static String loginUrl;
   public static String notifyUrl;
   public static String payUrl;
   public static String queryUrl;
   public static String transferUrl;
   public static String uploadUrl;
   public static String yuangongdaiUrl;
   private static String basicsBaseUrl;

   public static void setBaseHost(String host) {
      gatewayUrl = "https://" + host + "/mbp-gateway/gateway";
      cUrl = "https://" + host + "/mbp-c/";
      // Set before the two image URLs below, which are built from it; moving it after them would
      // prefix them with a stale or null value.
      basicsBaseUrl = "https://" + host + "/mbp-c-basics/";
      imgCodeUrl = "https://" + host + "/mbp-login/imgCode";
      custDocUploadUrl = "https://" + host + "/mbp-c/custDocUpload";
      imageUploadUrl = basicsBaseUrl + "basics/imageUpload";
      imageDownloadUrl = basicsBaseUrl + "basics/imageDownload";
   }
}
