/*
 * Builds a signing string from an object's declared fields by reflection. Non-empty String fields,
 * and under TYPE_PLAIN also non-null nested objects rendered recursively, are collected under
 * their field names. The names are sorted and the values concatenated with no separators. List and
 * long fields are skipped. Field arrays are cached per fully qualified class name in a static
 * HashMap shared by all calls.
 */
package com.dalvonor.kuaiqian.framework.protocol.network.base;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ProtoUtils {

	public static final class FieldFlags {
		public final static int TYPE_PLAIN;
		public final static int TYPE_SIGNED;
		private static final int[] values;

		static {
			TYPE_PLAIN = 1;
			TYPE_SIGNED = 2;
			values = new int[] { TYPE_PLAIN, TYPE_SIGNED };
		}

		protected FieldFlags() {
		}

	}

	/**
	 * A reflection error is logged and the names gathered so far are still joined, so a partial
	 * string can come back. Under TYPE_SIGNED nested objects are dropped. Example: String fields
	 * b="2" and a="1" sort to a, b and give "12".
	 */
	public static String buildSignString(Object obj, int flag) {
		Map<String, Object> mapValue = new HashMap<String, Object>();
		StringBuffer buffer = new StringBuffer();
		Field[] fields = null;
		List<String> tagLst = new ArrayList<String>();
		try {
			if (fieldCache.get(obj.getClass().getName()) != null) {
				fields = fieldCache.get(obj.getClass().getName());
			} else {
				fields = obj.getClass().getDeclaredFields();
				fieldCache.put(obj.getClass().getName(), fields);
			}

			for (int i = 0; i < fields.length; i++) {
				String fieldType = fields[i].getGenericType().toString();
				if (fieldType.equals("class java.lang.String")) {
					String value = (String) fields[i].get(obj);
					// Null and empty strings are left out entirely, so they add neither a value
					// nor a position.
					if (!TextUtils.isEmpty(value)) {
						String tag = fields[i].getName();
						mapValue.put(tag, value);
						tagLst.add(tag);
					}
				} else if (fields[i].getType().isAssignableFrom(List.class)) {
					continue;
				} else if ("long".equals(fieldType)) {
					continue;
				} else {
					// nested messages are signed recursively
					if (FieldFlags.TYPE_PLAIN == flag) {
						Object value = fields[i].get(obj);
						String tag = fields[i].getName();
						if (value != null) {
							tagLst.add(tag);
							mapValue.put(tag, buildSignString(value, flag));
						}
					}
				}
			}

		} catch (Exception e) {
			LogUtil2.logThrowable(e);
		}

		Collections.sort(tagLst);
		for (int i = 0; i < tagLst.size(); i++) {
			buffer.append((String) mapValue.get(tagLst.get(i)));
		}

		return buffer.toString();
	}

	private static Map<String, Field[]> fieldCache = new HashMap<String, Field[]>();
}
