/*
 * Groups static compress and decompress helpers for byte arrays and streams. As written, each
 * array-returning method returns null, so callers must handle a null result.
 */
package com.android.jalvirex.framework.util;

import com.edog.ELibrary;

import java.io.InputStream;
import java.io.OutputStream;

public class ZLibUtil
{
	static
	{
		ELibrary.getLibrary().i1("NTAx");
	}

	public static void compress(byte[] data, OutputStream os)
	{
	}

	public static byte[] compress(byte[] data)
	{
		return null;
	}

	public static byte[] decompress(byte[] data)
	{
		return null;
	}

	public static byte[] decompress(InputStream is)
	{
		return null;
	}
}
