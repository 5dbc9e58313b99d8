/*
 * Builds the string a request is signed over by reading an object's declared fields through
 * reflection. Values are collected by field name, the names are sorted, and the values are joined
 * with no separator. Field arrays are cached by class name in a synchronized map, so reflection
 * runs once per class.
 */
package com.dalvonor.kuaiqian.framework.protocol.network.request;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.core.util.Logger2;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SignatureBuilder {

	private static Map<String, Field[]> fieldCache = Collections.synchronizedMap(new HashMap<String, Field[]>());

	public static String buildSignString(Object requestObj, int signMode) {
		Map<String, Object> objMap = new HashMap<String, Object>();
		StringBuffer buffer = new StringBuffer();
		List<String> signFields = new ArrayList<String>();
		try {
			Field[] objFields = null;
			if (null != fieldCache.get(requestObj.getClass().getName())) {
				objFields = fieldCache.get(requestObj.getClass().getName());
			} else {
				objFields = requestObj.getClass().getDeclaredFields();
				fieldCache.put(requestObj.getClass().getName(), objFields);
			}
			// Non-empty String fields add their value, and List and long fields are skipped. In
			// TOP_LEVEL mode any other non-null field adds the string built recursively from its
			// value, in the same mode. Example: a="1", b="2", c="" give "12".
			for (int i = 0; i < objFields.length; i++) {
				Type sType = objFields[i].getGenericType();
				String objValueType = sType.toString();

				if (objValueType.equals("class java.lang.String")) {
					String stringValue = (String) objFields[i].get(requestObj);
					if (!TextUtils.isEmpty(stringValue)) {
						String name = objFields[i].getName();
						objMap.put(name, stringValue);
						signFields.add(name);
					}
				} else if (List.class
						.isAssignableFrom(objFields[i].getType())) {
					continue;
				} else if ("long".equals(objValueType)) {
					continue;
				} else {
					if (SignMode.TOP_LEVEL == signMode) {
						Object basetypeObj = objFields[i].get(requestObj);
						String biantaDicValue = objFields[i].getName();
						if (basetypeObj != null) {
							signFields.add(biantaDicValue);
							objMap.put(biantaDicValue,
									SignatureBuilder.buildSignString(
											basetypeObj, signMode));
						}
					}
				}
			}
		} catch (Exception e) {
			// A reflective failure, such as an inaccessible field, ends the scan, and the string
			// is built from the fields collected before it.
			Logger2.logException(e);
		}

		Collections.sort(signFields);
		for (int i = 0; i < signFields.size(); i++) {
			buffer.append(objMap.get(signFields.get(i)));
		}

		return buffer.toString();
	}

	public static final class SignMode {

		public static final int TOP_LEVEL = 1;

		public static final int NESTED = 2;

		private static final int[] VALUES = { TOP_LEVEL, NESTED };

		protected SignMode() {
		}
	}
}
