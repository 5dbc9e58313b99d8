/*
 * Declares two JNI-bound native methods that each return a String.
 */
package com.dalvonor.kuaiqian.utils;

public class JniMethods {
	public native String getDataBaseSecretKey();
	
	public native String getTWLicense();

}
