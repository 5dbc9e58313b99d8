/*
 * Reads the app's distribution channel from data appended to the end of the installed APK file.
 * ZipReader finds the APK through reflection on the Context and reads a length-prefixed block that
 * ends in a fixed magic. readChannel passes that block, with a key built from the app version, to
 * SecretDigest and then extracts the channel from the result with a regex. getChannel caches the
 * first non-null result for the life of the process.
 */
package com.dalvonor.kuaiqian.framework.core.util;

import android.content.Context;

import com.dalvonor.kuaiqian.framework.a.AppInfo;
import com.dalvonor.kuaiqian.framework.a.Logger;
import com.dalvonor.kuaiqian.framework.a.a.SecretDigest;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ChannelReader {

	private static final String TAG = ChannelReader.class.getSimpleName();

	/**
	 * Guarded by getChannel's class lock. While lookups yield null it stays null and the next call
	 * tries again.
	 */
	private static String cachedChannel;

	public static final class ZipCommentException extends IOException {

		public ZipCommentException() {
		}

		public ZipCommentException(String chars) {
			super(chars);
		}

	}

	/**
	 * Returns "kqb-" plus the app version. If the version is "5.2.0", the 9-character string gets
	 * 7 '\0' characters to reach 16; a length that is already a multiple of 16 gets none.
	 */
	private static String buildKey(Context context) {
		StringBuilder sb = new StringBuilder();
		sb.append("kqb-");
		sb.append(AppInfo.getAppVersion(context));
		// pad with '\0' to a multiple of 16 characters
		if (sb.length() % 16 != 0) {
			// The shortfall to the next multiple of 16, always between 1 and 15.
			int oks = 16 - sb.length() % 16;
			for (int i = 0; i < oks; ++i) {
				sb.append('\0');
			}
		}
		return sb.toString();
	}

	/**
	 * 获取渠道
	 */
	public synchronized static String getChannel(Context context,
			final String defaultChannel) {
		// Because the method is synchronized, concurrent first calls read the APK only once.
		if (cachedChannel == null) {
			cachedChannel = readChannel(context, defaultChannel);
		}
		return cachedChannel;
	}

	private static String readChannel(Context context,
			final String defaultChannel) {
		String channel = null;
		try {
			String source = ZipReader.getApkPath(context);
			File apkFile = new File(source);
			String apkComment = ZipReader.readZipComment(apkFile);
			String spath = buildKey(context);
			// The block read from the file goes through SecretDigest.digestHex with the padded
			// key, and the channel is then searched for in its output.
			String digested = SecretDigest.digestHex(spath, apkComment);
			// Matches the shortest text between "99bill-" and "-<version>". For version 5.2.0,
			// "99bill-store1-5.2.0" yields "store1". Output carrying a different version does not
			// match, and the default is used.
			String pattern = "99bill-(.+?)-" + AppInfo.getAppVersion(context);
			Pattern p = Pattern.compile(pattern);
			Matcher m = p.matcher(digested);
			if (m.find()) {
				channel = m.group(1);
			}
		} catch (Exception e) {
			// Any failure, such as reflection errors, a missing magic or a short file, is logged
			// and falls through to defaultChannel.
			Logger.log(e);
		}
		if (channel == null) {
			return defaultChannel;
		} else {
			return channel;
		}
	}

	public static final class ZipReader {

		// The magic "!ZXK!"
		final static byte[] ZIP_MAGIC = { 0x21, 0x5A, 0x58, 0x4B, 0x21 };

		public static String readZipComment(File file) throws IOException {
			return readComment(file);
		}

		/**
		 * Tries ApplicationInfo.publicSourceDir, then sourceDir, then Context.getPackageCodePath,
		 * and returns the first non-null path. Because the calls are reflective, an argument that
		 * is not a Context fails with an exception at run time.
		 */
		static String getApkPath(Object context) throws ClassNotFoundException,
				IllegalAccessException, NoSuchFieldException,
				NoSuchMethodException, InvocationTargetException {
			Class<?> contextCls = Class.forName("android.content.Context");
			Class<?> appInfCls = Class
					.forName("android.content.pm.ApplicationInfo");

			Method getAppInf = contextCls.getMethod("getApplicationInfo");
			Object appInf = getAppInf.invoke(context);

			Field sourcePub = appInfCls.getField("publicSourceDir");
			String source = (String) sourcePub.get(appInf);
			if (source == null) {
				Field pubSrc = appInfCls.getField("sourceDir");
				source = (String) pubSrc.get(appInf);
			}
			if (source == null) {
				Method pubSrc = contextCls.getMethod("getPackageCodePath");
				source = (String) pubSrc.invoke(context);
			}
			return source;
		}

		private static boolean matchesMagic(byte[] b) {
			// Checking the length first keeps the loop from indexing past the end of b.
			if (b.length != ZIP_MAGIC.length) {
				return false;
			}
			for (int i = 0, n = ZIP_MAGIC.length; i < n; i++) {
				if (ZIP_MAGIC[i] != b[i]) {
					return false;
				}
			}
			return true;
		}

		private static String readComment(File file) throws IOException {
			RandomAccessFile f = null;
			try {
				f = new RandomAccessFile(file, "r");

				/*
				 * 文件末尾：SecretData | SecretData长度(2字节, 小端) | MagicNumber("!ZXK!")
				 */

				long len = f.length();
				byte[] magic = new byte[ZIP_MAGIC.length];
				// For a file shorter than five bytes this offset is negative, and seek throws
				// IOException.
				f.seek(len - magic.length);
				f.readFully(magic);
				if (matchesMagic(magic)) {
					// SecretData長度を読み取る
					f.seek(len - magic.length - 2);
					byte[] secretLenBin = new byte[2];
					f.readFully(secretLenBin);
					// The two bytes are read little-endian, so 0x14 0x00 gives 20. As a signed
					// short, lengths of 32768 or more read as negative and are rejected below.
					ByteBuffer bb = ByteBuffer.wrap(secretLenBin);
					ByteOrder byteOrder = ByteOrder.LITTLE_ENDIAN;
					bb.order(byteOrder);
					short secretLen = bb.getShort(0);
					if (secretLen > 0) {
						// The data ends right before the length field. In a 1000-byte file with
						// length 20, the magic is at offsets 995–999, the length at 993–994 and
						// the data at 973–992.
						f.seek(len - magic.length - 2 - secretLen);
						byte[] buf = new byte[secretLen];
						f.readFully(buf);
						String secretData = new String(buf, "UTF-8");
						return secretData;
					} else {
						throw new ZipCommentException(
								"Zip comment content not found");
					}
				} else {
					throw new ZipCommentException(
							"Zip comment magic bytes not found");
				}
			} finally {
				// Closes the file on every path, including the thrown ZipCommentException and any
				// read errors.
				if (f != null) {
					f.close();
				}
			}
		}

	}
}
