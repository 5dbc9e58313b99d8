/*
 * Reflection helpers that load a class by name, read a declared field as text, look up a declared
 * no-argument method and invoke it. Lookup failures become a null, an empty string or an unset
 * result instead of an exception. getFieldString reads through the private getFieldValue, and
 * invokeMethod reports its outcome in a MethodResult.
 */
package com.dalvonor.kuaiqian.framework.util;

import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;

/**
 * java反射调用util工具类
 * 
 */
public class ReflectUtil {
    private static final String TAG = ReflectUtil.class.getSimpleName();

    /**
     * invoked is set only after invoke returns, so false means the call did not run or threw.
     * returnType is package-private and stays null in that case.
     */
    public static final class MethodResult {
		public boolean invoked;
		public Object result;
		Type returnType;
	}

	/**
	 * 加载类
	 * @param className 类名
	 * @return 类
	 */
	public static Class loadClass(String className) {
		Class clazz = null;
		try {
			clazz = Class.forName(className);
		} catch (ClassNotFoundException e) {
		} catch (Exception e) {
		}
		return clazz;
	}
	
	/**
	 * 获取java对象的某个特定字段的字符串值
	 * @param object 对象
	 * @param fieldName 字段名称
	 * @return 字段名称为&lt;fieldName&gt;的字段值的字符串描写
	 */
	public static String getFieldString(Object object, String fieldName) {
		// A null field value, a missing field or a null object all end as "".
		Object fieldValue = getFieldValue(object, fieldName);
		if(fieldValue instanceof String) {
			return (String) fieldValue;
		}
		else if(fieldValue != null) {
			return fieldValue.toString();
		}
		else {
			return "";
		}
	}
	
	/**
	 * 获取类的某个无参方法实例
	 * @param clazz 类
	 * @param methodName 方法名
	 * @return 方法名为&lt;methodName&gt;的无参函数实例
	 */
	public static Method getNoArgMethod(Class clazz, String methodName) {
		Method method = null;
		try {
			if(clazz != null)  {
				// getDeclaredMethod searches only this class, not superclasses, but it does find
				// private methods. An absent method or a null clazz gives null.
				method = clazz.getDeclaredMethod(methodName);
			}
		}
		catch (NoSuchMethodException e) {
		}
		catch (Exception e) {
		}
		return method;
	}
	
	/**
	 * 获取java对象的某个特定字段的值
	 * @param object 对象
	 * @param fieldName 字段名称
	 * @return 字段名称为&lt;fieldName&gt;的字段值(Object)
	 */
	private static Object getFieldValue(Object object, String fieldName) {
		// 参数检查
		if (object == null || TextUtils.isEmpty(fieldName)) {
			return "";
		}
		// 获取java类并初始化结果
		Class<?> theClass = object.getClass();
		// getDeclaredField sees only fields declared by the object's runtime class, so an
		// inherited field is reported as missing and yields "".
		Object objResult = "";
		try {
			// 获取类的字段信息
			Field field = theClass.getDeclaredField(fieldName);
			try {
				// 把字段声明为可获取的
				field.setAccessible(true);
				// 获取字段实例的值
				objResult = field.get(object);
			} catch (IllegalAccessException e) {
				objResult = "";
			}
		} catch (NoSuchFieldException e) {
			objResult = "";
		}
		return objResult;
	}
	
	/**
	 * 调用无参函数
	 * @param mthd 无参函数实例
	 * @return 返回调用结果
	 */
	public final MethodResult invokeMethod(Method mthd) {
		MethodResult result = new MethodResult();
		if(mthd == null ) {
			return result;
		}
		try {
			mthd.setAccessible(true);
			// A static method is called with a null receiver. An instance method runs on this
			// object, so it must be declared by this object's class or a superclass; otherwise
			// invoke throws and the exception is logged.
			result.result = mthd.invoke(Modifier.isStatic(mthd.getModifiers()) ? null : this) ;
			result.invoked = true;
			result.returnType = mthd.getReturnType();
		}
		catch (IllegalAccessException e) {
			Log.e(TAG, "invokeMethod exception", e);
		} catch (InvocationTargetException e) {
			Log.e(TAG, "invokeMethod exception", e);
		}
		catch (Exception e) {
			Log.e(TAG, "invokeMethod exception", e);
		}
		return result;
	}

}
