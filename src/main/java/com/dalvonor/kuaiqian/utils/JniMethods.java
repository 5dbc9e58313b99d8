/*
 * Declares native methods; the static wrappers catch UnsatisfiedLinkError, log it and return -1 or
 * "" instead. getDataBaseSecretKey has no wrapper, so a caller gets the error directly.
 */
package com.dalvonor.kuaiqian.utils;

import com.dalvonor.kuaiqian.framework.core.util.Logger2;

public class JniMethods {

	public native int ptrace();
	
	public static int runPtraceCheck() {
		try {
			JniMethods jniMethods = new JniMethods();
			return jniMethods.ptrace();
		} catch (UnsatisfiedLinkError e) {
			Logger2.logException(e);
		}
		
		return -1;
	}

	public native String getTWLicense();
	public static String getLicenseOrEmpty() {
		try {
			JniMethods jniMethods = new JniMethods();
			return jniMethods.getTWLicense();
		} catch (UnsatisfiedLinkError e) {
			Logger2.logException(e);
		}

		return "";
	}

	public native String getDataBaseSecretKey();

}
