/*
 * Computes the uppercase hex SHA-1 of a package's first signing certificate, returning null if any
 * step fails.
 */
package com.dalvonor.kuaiqian.framework.core.security;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.dalvonor.kuaiqian.framework.util.LogUtil;

import java.security.MessageDigest;

public final class SignatureUtils {

	public static String getSha1Fingerprint(Application application, final String packageName) {
		String sha1Hash = null;
		try {
			PackageInfo packageInfo = application.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
			final Signature signatures[] = packageInfo.signatures;
			MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
			// Only the first signature is hashed; a package with none throws here and yields null.
			messageDigest.update(signatures[0].toByteArray());
			final byte [] hash = messageDigest.digest();
			final char [] HEX_CHARS = "0123456789ABCDEF".toCharArray();
			// The 20-byte digest becomes 40 characters, two per byte.
			final char [] hexChars = new char[hash.length * 2];
			for (int i = 0; i < hash.length; i++) {
				// The mask turns the signed byte into 0 to 255: byte 0xA3 is -93, masked to 163,
				// giving HEX_CHARS[10] 'A' then HEX_CHARS[3] '3'.
				int dataElement = hash[i] & 0xff;
				hexChars[i*2] = HEX_CHARS[dataElement >>> 4];
				hexChars[i*2+1] = HEX_CHARS[dataElement & 0xf];
			}
			sha1Hash = new String(hexChars);
			LogUtil.info("sha1Hash = " + sha1Hash);
		}catch (final Exception exception) {
			// Signature unavailable: null is returned
		}
		return sha1Hash;
	}
}
