package com.dalvonor.kuaiqian.framework.core.security.ssl;

import com.dalvonor.kuaiqian.framework.util.LogUtil;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class DomainTrustManager implements X509TrustManager {

	private static final String TAG = DomainTrustManager.class.getSimpleName();

	private X509TrustManager delegate;

	/**
	 * The delegate is the first X509TrustManager from the default factory initialised with
	 * keyStore. A null keyStore uses the platform's default trust store. Security failures are
	 * rethrown unchecked.
	 */
	public DomainTrustManager(final KeyStore keyStore) {
		try {
			final TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			trustManagerFactory.init(keyStore);
			delegate = findX509TrustManager(trustManagerFactory);
			if (delegate == null) {
				throw new IllegalStateException("Couldn't find X509TrustManager");
			}
		} catch (final GeneralSecurityException exception) {
			throw new RuntimeException(exception);
		}
	}

	private static X509TrustManager findX509TrustManager(TrustManagerFactory trustManagerFactory) {
		TrustManager trustManagers[] = trustManagerFactory.getTrustManagers();
		for (int i = 0; i < trustManagers.length; i++) {
			if (trustManagers[i] instanceof X509TrustManager) {
				return (X509TrustManager) trustManagers[i];
			}
		}
		return null;
	}


	@Override
	public void checkClientTrusted (final X509Certificate[] chain, String authType) throws CertificateException {
		// Client chains get only the delegate's standard check.
		delegate.checkClientTrusted(chain, authType);

	}

	/**
	 * Checks the specified certificate chain is trusted.
	 *
	 * @param certificates
	 * 		  certificate chain to validate
	 * @param authType
	 * 		  authentication type
	 * @throws CertificateException
	 * 		   when checkServerTrusted fails
	 * @see X509TrustManager#checkServerTrusted(X509Certificate[], String)
	 */
	@Override
	public void checkServerTrusted(final X509Certificate[] certificates, final String authType) throws CertificateException {
		// Standard chain validation runs first and must pass before the extra checks.
		delegate.checkServerTrusted(certificates, authType);
		Exception certificateException = null;
		try {
			// The extra checks need a non-empty chain, a non-empty authType, and at least one
			// certificate whose subject name begins with the RDN "CN=*.paysite.example". Every certificate
			// must also be within its validity period.
			if (certificates != null && certificates.length != 0) {
				if (authType != null && authType.length() != 0) {
					// Additionally require a certificate for the expected domain and check each one's validity
					boolean isVerified = false;
					for (X509Certificate certificate : certificates) {
						final String dN = certificate.getSubjectDN().getName();
						// The CN must come first in getName() and be exactly the expected value,
						// either alone or followed by further RDNs.
						if (dN != null && (dN.equals("CN=*.paysite.example") || dN.startsWith("CN=*.paysite.example,"))) {
							isVerified = true;
						}
						// The loop does not stop at a match, so every certificate in the chain is
						// still checked for validity.
						certificate.checkValidity();
					}

					if (!isVerified) {
						certificateException = new CertificateException("Server is invalid.");
					}
				} else {
					certificateException = new CertificateException("Authentication type is invalid.");
				}
			} else {
				certificateException = new CertificateException("Certificate chain is invalid.");
			}
		} catch (final Exception exception) {
			// Expiry and other exceptions are collected here and rethrown below as one wrapped
			// CertificateException.
			certificateException = exception;
		}

		if (certificateException != null) {
			LogUtil.error("certificate authentication fail");
			throw new CertificateException(certificateException);
		}
	}

	/**
	 * Returns an array of certificate authority certificates which are
	 * trusted for authenticating peers.
	 *
	 * @return a non-null (possibly empty) array of acceptable CA issuer
	 * * certificates.
	 */
	@Override
	public X509Certificate[] getAcceptedIssuers() {
		return delegate.getAcceptedIssuers();
	}


}
