/*
 * Wraps the platform's default X509 trust manager, built from a caller-supplied key store, and
 * adds checks on server chains. The constructor keeps the first X509TrustManager the factory
 * yields. Client checks and accepted issuers pass straight to it. checkServerTrusted runs the
 * delegate first, then requires a subject starting with the fixed CN prefix and a current validity
 * period on each certificate.
 */
package com.dalvonor.kuaiqian.framework.core.config.ssl;

import com.dalvonor.kuaiqian.framework.a.Logger;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 证书信任管理器
 * 
 */
public class CertValidatingTrustManager implements X509TrustManager {

    /** 标签 */
    private static final String TAG = CertValidatingTrustManager.class.getSimpleName();

    /** 校验器委托 */
    private X509TrustManager delegate;

    /**
     * 构造证书管理器
     * 
     * @param keystore 密匙库
     */
    public CertValidatingTrustManager(KeyStore keystore) {

        // Any factory or key store error is rethrown unchecked, and a missing delegate throws
        // IllegalStateException, so construction either yields a usable delegate or fails.
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keystore);
            delegate = findX509TrustManager(tmf);
            if (delegate == null) {
                throw new IllegalStateException("Couldn't find X509TrustManager");
            }
        }
        catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 据信任工厂查找509匙库信任管理器
     * 
     * @param tmf 预设信任管理器工厂
     * @return X509TrustManager
     */
    private static X509TrustManager findX509TrustManager(TrustManagerFactory tmf) {

        // Returns the first X509 entry in factory order, or null when none of them is X509.
        TrustManager tms[] = tmf.getTrustManagers();
        for (int i = 0; i < tms.length; i++) {
            if (tms[i] instanceof X509TrustManager) {
                return (X509TrustManager) tms[i];
            }
        }

        return null;
    }

    /**
     * 客户端证书校验
     */
    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType)

    throws CertificateException {

        delegate.checkClientTrusted(chain, authType);
    }

    /**
     * 服务端证书校验
     */
    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType)

    throws CertificateException {

        // 我们自己的校验规则如下：
        // 1. 委托原生的校验
        // 2. 校验证书主体
        // 3. 校验有效期
        // 如果抛出异常则表示服务器证书不合法。

        delegate.checkServerTrusted(chain, authType);

        // The do/while(false) gives a block that break can leave early: each failed check stores
        // its cause in ex and jumps to the single throw below.
        Exception ex = null;

        do {

            if (chain == null || chain.length == 0) {
                ex = new CertificateException("Certificate chain is invalid.");
                break;
            }

            // 验证方式

            if (authType == null || authType.length() == 0) {
                ex = new CertificateException("Authentication type is invalid.");
                break;
            }

            try {

                boolean verified = false;

                // verified needs just one certificate in the chain, leaf or issuer, whose subject
                // DN starts with the prefix. The loop still calls checkValidity on every
                // certificate until one of them throws.
                for (X509Certificate cert : chain) {

                    String dn = cert.getSubjectDN().getName();
                    if (dn != null && dn.startsWith("CN=*.paygate.example")) {
                        verified = true;
                    }

                    // 验证是否过期
                    // 如果有过期证书，则校验失败。

                    cert.checkValidity();
                }

                if (!verified) {
                    ex = new CertificateException("Server is invalid.");
                    break;
                }

            }
            catch (Exception e) {
                // Expired or not-yet-valid certificates surface here, along with any other
                // exception, and become the failure cause.
                ex = e;
            }

        } while (false);

        // Every failure is logged and rethrown wrapped in a new CertificateException, which
        // rejects the server chain.
        if (ex != null) {
            Logger.log("certificate authentication fail");
            throw new CertificateException(ex);
        }
    }

    /**
     * 获取可接受的颁发者
     */
    @Override
    public X509Certificate[] getAcceptedIssuers() {

        return delegate.getAcceptedIssuers();
    }

}
