/*
 * Keeps the backend service base URLs as mutable static strings that the response handlers read
 * through getters when they build request URLs. setHost fills the service bases and the URLs
 * derived from them in one pass. Each setter replaces a single value and touches nothing else, so
 * the calls take effect in order and the last write wins. Only the two support URLs start with
 * values; every other field stays null until a setter or setHost assigns it.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.network;

public final class ServerUrls
{
    private static String custBaseUrl;
    private static String basicsUrl;
    private static String loginUrl;
    private static String ccpUrl;
    private static String serviceUrlA;
    private static String cftUrl;
    private static String omsUrl;
    private static String serviceUrlB;
    private static String serviceUrlC;
    private static String serviceUrlD;
    private static String serviceUrlE;
    private static String serviceUrlF;
    private static String generalPayUrl;
    private static String serviceUrlG;
    private static String serviceUrlH;
    private static String serviceUrlI;
    private static String serviceUrlJ;
    private static String captchaUrl;
    private static String docUploadUrl;
    private static String imageUploadUrl;
    private static String imageDownloadUrl;
    private static String askServiceUrl;
    private static String appCsMessageUrl;

    static {
        // These two defaults are the only values present before any setter runs, and setHost never
        // touches them.
        askServiceUrl = "https://support.example/robot/AskService?";
        appCsMessageUrl = "https://support.example/robot/AppCSMessage?";
    }

    public static String getCustBaseUrl(){
        return custBaseUrl;
    }

    public static void setHost( final String host ){
        custBaseUrl = "https://" + host + "/mbp-c/";
        loginUrl = "https://" + host + "/mbp-login/";
        ccpUrl = "https://" + host + "/mbp-c-ccp/";
        omsUrl = "https://" + host + "/mbp-c-oms/";
        generalPayUrl = "https://" + host + "/mbp-general-pay/";
        basicsUrl = "https://" + host + "/mbp-c-basics/";
        cftUrl = "https://" + host + "/mbp-c-cft/";
        captchaUrl = "https://" + host + "/mbp-login/imgCode";
        docUploadUrl = "https://" + host + "/mbp-c/custDocUpload";
        // Has to come after the basicsUrl assignment above, or both image URLs would be built from
        // the previous basics base.
        imageUploadUrl = String.valueOf(basicsUrl) + "basics/imageUpload";
        imageDownloadUrl = String.valueOf(basicsUrl) + "basics/imageDownload";
    }

    public static String getBasicsUrl(){
        return basicsUrl;
    }

    /**
     * The single-field setters change only their own field, and a later setHost overwrites every
     * value it assigns, so an override has to be applied after setHost to last.
     */
    public static void setCustBaseUrl( final String custBaseUrl ){
        ServerUrls.custBaseUrl = custBaseUrl;
    }

    public static String getLoginUrl(){
        return loginUrl;
    }

    /**
     * Leaves imageUploadUrl and imageDownloadUrl alone; they keep the basics base from the last
     * setHost.
     */
    public static void setBasicsUrl( final String basicsUrl ){
        ServerUrls.basicsUrl = basicsUrl;
    }

    public static String getCcpUrl(){
        return ccpUrl;
    }

    /**
     * captchaUrl is built separately in setHost, so changing the login base here does not change
     * it.
     */
    public static void setLoginUrl( final String loginUrl ){
        ServerUrls.loginUrl = loginUrl;
    }

    public static String getCftUrl(){
        return cftUrl;
    }

    public static void setCcpUrl( final String ccpUrl ){
        ServerUrls.ccpUrl = ccpUrl;
    }

    public static String getOmsUrl(){
        return omsUrl;
    }

    public static void setServiceUrlA( final String serviceUrlA ){
        ServerUrls.serviceUrlA = serviceUrlA;
    }

    /**
     * Returns null unless setServiceUrlB has run, because setHost does not assign this field.
     */
    public static String getServiceUrlB(){
        return serviceUrlB;
    }

    public static void setCftUrl( final String cftUrl ){
        ServerUrls.cftUrl = cftUrl;
    }

    public static String getServiceUrlC(){
        return serviceUrlC;
    }

    public static void setOmsUrl( final String omsUrl ){
        ServerUrls.omsUrl = omsUrl;
    }

    public static String getServiceUrlD(){
        return serviceUrlD;
    }

    public static void setServiceUrlB( final String serviceUrlB ){
        ServerUrls.serviceUrlB = serviceUrlB;
    }

    public static String getGeneralPayUrl(){
        return generalPayUrl;
    }

    public static void setServiceUrlC( final String serviceUrlC ){
        ServerUrls.serviceUrlC = serviceUrlC;
    }

    public static String getServiceUrlG(){
        return serviceUrlG;
    }

    public static void setServiceUrlD( final String serviceUrlD ){
        ServerUrls.serviceUrlD = serviceUrlD;
    }

    public static String getServiceUrlH(){
        return serviceUrlH;
    }

    public static void setServiceUrlE( final String serviceUrlE ){
        ServerUrls.serviceUrlE = serviceUrlE;
    }

    public static String getServiceUrlI(){
        return serviceUrlI;
    }

    public static void setServiceUrlF( final String serviceUrlF ){
        ServerUrls.serviceUrlF = serviceUrlF;
    }

    public static String getServiceUrlJ(){
        return serviceUrlJ;
    }

    public static void setGeneralPayUrl( final String generalPayUrl ){
        ServerUrls.generalPayUrl = generalPayUrl;
    }

    public static String getCaptchaUrl(){
        return captchaUrl;
    }

    public static void setServiceUrlG( final String serviceUrlG ){
        ServerUrls.serviceUrlG = serviceUrlG;
    }

    public static String getDocUploadUrl(){
        return docUploadUrl;
    }

    public static void setServiceUrlH( final String serviceUrlH ){
        ServerUrls.serviceUrlH = serviceUrlH;
    }

    /**
     * Null until setHost runs, since no setter assigns this field.
     */
    public static String getImageUploadUrl(){
        return imageUploadUrl;
    }

    public static void setServiceUrlI( final String serviceUrlI ){
        ServerUrls.serviceUrlI = serviceUrlI;
    }

    public static String getImageDownloadUrl(){
        return imageDownloadUrl;
    }

    public static void setServiceUrlJ( final String serviceUrlJ ){
        ServerUrls.serviceUrlJ = serviceUrlJ;
    }

    public static void setCaptchaUrl( final String captchaUrl ){
        ServerUrls.captchaUrl = captchaUrl;
    }

    public static void setDocUploadUrl( final String docUploadUrl ){
        ServerUrls.docUploadUrl = docUploadUrl;
    }

    /**
     * Replaces the default from the static block; a later setHost does not restore it.
     */
    public static void setAskServiceUrl( final String askServiceUrl ){
        ServerUrls.askServiceUrl = askServiceUrl;
    }

    public static void setAppCsMessageUrl( final String appCsMessageUrl ){
        ServerUrls.appCsMessageUrl = appCsMessageUrl;
    }
}
