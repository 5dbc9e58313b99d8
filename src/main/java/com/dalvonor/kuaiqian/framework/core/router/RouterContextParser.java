/*
 * Builds a Router.RouterContext from a method's annotations and the arguments it was called with,
 * then fills the context's Bundle from annotated parameters. The target comes either from a
 * ClassName annotation or, with PageCode, from the Router rule named by the first argument, and a
 * Map second argument adds String entries to the bundle. Each parameter is handled by its first
 * matching annotation and becomes an extra, a request code, an action, a replacement bundle or a
 * typed Bundle entry. getRawType and parseParameter pick the put method from the declared generic
 * type. Several mismatched argument types raise RuntimeException, and a missing target logs and
 * returns null.
 */
package com.dalvonor.kuaiqian.framework.core.router;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;

import com.dalvonor.kuaiqian.framework.core.router.annotations.Action;
import com.dalvonor.kuaiqian.framework.core.router.annotations.BundleParam;
import com.dalvonor.kuaiqian.framework.core.router.annotations.BundleParams;
import com.dalvonor.kuaiqian.framework.core.router.annotations.ClassName;
import com.dalvonor.kuaiqian.framework.core.router.annotations.ExtraParam;
import com.dalvonor.kuaiqian.framework.core.router.annotations.LaunchMode;
import com.dalvonor.kuaiqian.framework.core.router.annotations.PageCode;
import com.dalvonor.kuaiqian.framework.core.router.annotations.RequestCode;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Map;

public class RouterContextParser {

    public static Router.RouterContext parseContext(Method method, Object... args) {
        Router.RouterContext context = null;
        String className = "";
        boolean hasPageCode = false;

        // The order of getAnnotations is not specified, so LaunchMode is applied after this loop,
        // once a ClassName annotation has built the context.
        boolean clearTop = false;
        Annotation[] methodAnnotations = method.getAnnotations();
        for (Annotation ann : methodAnnotations) {
            if (ann instanceof ClassName) {
                className = ((ClassName) ann).value();
                context = new Router.RouterContext(new Router.RouterOptions(className));
            } else if (ann instanceof PageCode) {
                // PageCode only marks the method; the page code itself is taken from args[0]
                // below.
                hasPageCode = true;
            } else if (ann instanceof LaunchMode) {
                LaunchMode mode = (LaunchMode) ann;
                if (Router.LAUNCH_MODE_CLEAR_TOP.equals(mode.value())) {
                    clearTop = true;
                }
            }
        }
        // The flag is applied only to a context built from ClassName.
        if (context != null && clearTop) {
            context.flag(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        if (hasPageCode) {
            if (args.length > 0 && args[0] != null && args[0] instanceof String) {
                // This replaces any ClassName context, so the clear-top flag set above is dropped
                // and only the rule's own mode applies. Router.get may return null here.
                context = Router.get((String) args[0]);
            }
            // Entries go into the context's current bundle as Strings; for example, {"id": "7"}
            // adds id="7".
            if (args.length > 1 && args[1] != null && args[1] instanceof Map && context != null) {
                Map<String, String> paramsMap = (Map<String, String>) args[1];
                Bundle paramsBundle = context.options.mBundle;
                for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
                    paramsBundle.putString(entry.getKey(), entry.getValue());
                }
                context.bundle(paramsBundle);
            }
        }
        if (context == null) {
            Logger2.error("fail to find router context");
            return null;
        } else if (TextUtils.isEmpty(className) && !hasPageCode) {
            throw new RuntimeException("ClassName annotation is required.");
        }

        // Both arrays are indexed in step with args, so args must hold exactly one value per
        // declared parameter.
        Type[] types = method.getGenericParameterTypes();
        Annotation[][] annotations = method.getParameterAnnotations();

        // BundleParam values are written into this local until a BundleParams argument replaces
        // it; the bundle() call at the end stores whichever bundle is current.
        Bundle paramBundle = context.options.mBundle;

        for (int i = 0, len = types.length; i < len; i++) {
            Type type = types[i];
            Annotation[] annotationsPerParam = annotations[i];
            // Each branch breaks, so only the first handled annotation counts for a parameter. A
            // null argument fails the BundleParam, Action and BundleParams conditions and lets the
            // loop try the parameter's next annotation.
            for (Annotation ann : annotationsPerParam) {
                if (ann instanceof BundleParam && args[i] != null) {
                    String key = ((BundleParam) ann).value();
                    parseParameter(paramBundle, type, key, args[i]);
                    break;
                } else if (ann instanceof ExtraParam) {
                    // The argument is stored as it is, including null; its type is checked only
                    // when openWith copies the extras.
                    context.extraParam(((ExtraParam) ann).value(), args[i]);
                    break;
                } else if (ann instanceof RequestCode) {
                    // Primitive int arguments arrive boxed in the Object array, so they pass this
                    // check.
                    if (args[i] != null && args[i] instanceof Integer) {
                        context.forResult((Integer) args[i]);
                    } else {
                        throw new RuntimeException("requestCode should int type");
                    }
                    break;
                } else if (ann instanceof Action && args[i] != null) {
                    if (args[i] instanceof String) {
                        context.action((String) args[i]);
                    } else {
                        throw new RuntimeException("action should String type");
                    }
                    break;
                } else if (ann instanceof BundleParams && args[i] != null) {
                    if (args[i] instanceof Bundle) {
                        // The caller's Bundle becomes the working bundle. Values from earlier
                        // BundleParam parameters and from the PageCode map are dropped, and later
                        // BundleParam values are written into the caller's object.
                        paramBundle = (Bundle) args[i];
                    } else {
                        throw new RuntimeException("params should Bundle type");
                    }
                    break;
                }
            }
        }

        context.bundle(paramBundle);


        return context;
    }

    /**
     * Reduces a generic Type to the Class used for dispatch: List<String> gives List,
     * List<String>[] gives List[], a type variable gives Object, and ? extends Number loops once
     * to Number.
     */
    private static Class<?> getRawType(Type type) {
        while (type != null) {
            if (type instanceof Class) {
                // Type is a normal class.
                return (Class<?>) type;
            } else if (type instanceof ParameterizedType) {
                ParameterizedType parameterizedType = (ParameterizedType) type;

                Type rawType = parameterizedType.getRawType();
                if (!(rawType instanceof Class)) {
                    throw new IllegalArgumentException();
                }
                return (Class<?>) rawType;
            } else if (type instanceof GenericArrayType) {
                Type componentType = ((GenericArrayType) type).getGenericComponentType();
                // Creates a zero-length array of the raw component only to obtain its array class.
                return Array.newInstance(getRawType(componentType), 0).getClass();
            } else if (type instanceof TypeVariable) {
                return Object.class;
            } else if (type instanceof WildcardType) {
                // Wildcards are the only case that loops; every other branch returns or throws.
                type = ((WildcardType) type).getUpperBounds()[0];
            } else {
                String className = type.getClass().getName();
                throw new IllegalArgumentException("Expected a Class, ParameterizedType, or "
                        + "GenericArrayType, but <" + type + "> is of type " + className);
            }
        }
        // Reached only for a null input, because a wildcard always has at least one upper bound.
        throw new NullPointerException("type == null");
    }


    /**
     * A boxed array such as Integer[] is copied into a new array of the primitive type; a
     * primitive array is returned as it is.
     */
    private static Object toPrimitiveArray(Object value, Class<?> primitiveType) {
        // value must be a non-null array. A primitive array is assumed to already be of
        // primitiveType.
        if (value.getClass().getComponentType().isPrimitive()) {
            return value;
        }
        int length = Array.getLength(value);
        Object array = Array.newInstance(primitiveType, length);
        for (int i = 0; i < length; i++) {
            // Array.set unboxes each element, so Integer[]{1, 2} becomes int[]{1, 2}; a null
            // element throws IllegalArgumentException.
            Array.set(array, i, Array.get(value, i));
        }
        return array;
    }

    /**
     * 解析参数类型
     *
     * @param type         参数类型
     */
    private static void parseParameter(Bundle paramsBundle, Type type, String key, Object value) {
        // Dispatch uses the declared parameter type, not the runtime class of the value. Scalar
        // branches round-trip through toString, so an int 42 becomes "42" and then 42 again.
        Class<?> parameterClass = getRawType(type);
        if (parameterClass == String.class) {
            paramsBundle.putString(key, value.toString());
        } else if (parameterClass == String[].class) {
            // This is checked ahead of the general array branch below, where String[] would throw
            // because String does not implement Parcelable.
            paramsBundle.putStringArray(key, (String[]) value);
        } else if (parameterClass == int.class || parameterClass == Integer.class) {
            paramsBundle.putInt(key, Integer.parseInt(value.toString()));
        } else if (parameterClass == int[].class || parameterClass == Integer[].class) {
            // A boxed array is unboxed into a new int[], and an int[] passes through unchanged;
            // the same holds for the short, long, double, float, byte and boolean branches.
            paramsBundle.putIntArray(key, (int[]) toPrimitiveArray(value, int.class));
        } else if (parameterClass == short.class || parameterClass == Short.class) {
            paramsBundle.putShort(key, Short.parseShort(value.toString()));
        } else if (parameterClass == short[].class || parameterClass == Short[].class) {
            paramsBundle.putShortArray(key, (short[]) toPrimitiveArray(value, short.class));
        } else if (parameterClass == long.class || parameterClass == Long.class) {
            paramsBundle.putLong(key, Long.parseLong(value.toString()));
        } else if (parameterClass == long[].class || parameterClass == Long[].class) {
            paramsBundle.putLongArray(key, (long[]) toPrimitiveArray(value, long.class));
        } else if (parameterClass == char.class) {
            // Keeps only the first character of the value's text; for example, a Character 'x'
            // gives 'x'.
            paramsBundle.putChar(key, value.toString().toCharArray()[0]);
        } else if (parameterClass == char[].class) {
            paramsBundle.putCharArray(key, value.toString().toCharArray());
        } else if (parameterClass == double.class || parameterClass == Double.class) {
            paramsBundle.putDouble(key, Double.parseDouble(value.toString()));
        } else if (parameterClass == double[].class || parameterClass == Double[].class) {
            paramsBundle.putDoubleArray(key, (double[]) toPrimitiveArray(value, double.class));
        } else if (parameterClass == float.class || parameterClass == Float.class) {
            paramsBundle.putFloat(key, Float.parseFloat(value.toString()));
        } else if (parameterClass == float[].class || parameterClass == Float[].class) {
            paramsBundle.putFloatArray(key, (float[]) toPrimitiveArray(value, float.class));
        } else if (parameterClass == byte.class || parameterClass == Byte.class) {
            paramsBundle.putByte(key, Byte.parseByte(value.toString()));
        } else if (parameterClass == byte[].class || parameterClass == Byte[].class) {
            paramsBundle.putByteArray(key, (byte[]) toPrimitiveArray(value, byte.class));
        } else if (parameterClass == boolean.class || parameterClass == Boolean.class) {
            // Boolean.parseBoolean returns true only for "true" in any letter case, so a Boolean
            // value maps back to itself.
            paramsBundle.putBoolean(key, Boolean.parseBoolean(value.toString()));
        } else if (parameterClass == boolean[].class || parameterClass == Boolean[].class) {
            paramsBundle.putBooleanArray(key, (boolean[]) toPrimitiveArray(value, boolean.class));
        } else if (parameterClass == Bundle.class) {
            // An empty key merges the argument's entries into the working bundle at top level, and
            // a named key nests the argument as a single Bundle entry.
            if (TextUtils.isEmpty(key)) {
                paramsBundle.putAll((Bundle) value);
            } else {
                paramsBundle.putBundle(key, (Bundle) value);
            }
        } else if (parameterClass == SparseArray.class) {
            // Accepted only as SparseArray<Foo>, where Foo lists Parcelable among its directly
            // declared interfaces; getInterfaces does not report interfaces inherited from
            // superclasses.
            if (type instanceof ParameterizedType) {
                Type[] actualType = ((ParameterizedType) type).getActualTypeArguments();
                Type actualTyped = actualType[0];
                boolean isPaecelable = false;
                if (actualTyped instanceof Class) {
                    Class actualClass = (Class) (actualType[0]);
                    Type[] intf = actualClass.getInterfaces();
                    for (Type superType : intf) {
                        if (superType == Parcelable.class) {
                            isPaecelable = true;
                            break;
                        }
                    }
                    if (isPaecelable) {
                        paramsBundle.putSparseParcelableArray(key, (SparseArray) value);
                    } else {
                        throw new RuntimeException("SparseArray should implement Parcelable interface");
                    }
                }
            } else {
                throw new RuntimeException("SparseArray should implement Parcelable interface");
            }
        } else if (parameterClass == ArrayList.class) {
            // ArrayList<String>, ArrayList<Integer> and ArrayList<CharSequence> use their
            // dedicated put methods. Any other element class must directly declare Parcelable.
            if (type instanceof ParameterizedType) {
                Type[] actualTypes = ((ParameterizedType) type).getActualTypeArguments();
                if (actualTypes == null || actualTypes.length != 1) {
                    throw new RuntimeException("ArrayList should implement Parcelable interface");
                }
                Type actualType = actualTypes[0];
                if (actualType == String.class) {
                    paramsBundle.putStringArrayList(key, (ArrayList<String>) value);
                    return;
                }

                if (actualType == Integer.class) {
                    paramsBundle.putIntegerArrayList(key, (ArrayList<Integer>) value);
                    return;
                }

                if (actualType == CharSequence.class) {
                    paramsBundle.putCharSequenceArrayList(key, (ArrayList<CharSequence>) value);
                    return;
                }

                if (actualType instanceof Class) {
                    Class actualClass = (Class) actualType;
                    Type[] intf = actualClass.getInterfaces();
                    for (Type superType : intf) {
                        if (superType == Parcelable.class) {
                            paramsBundle.putParcelableArrayList(key,
                                    (ArrayList<? extends Parcelable>) value);
                            return;
                        }
                    }
                    throw new RuntimeException("ArrayList should implement Parcelable interface");
                }
            } else {
                // A raw ArrayList is a plain Class rather than a ParameterizedType, so it ends
                // here and throws.
                throw new RuntimeException("ArrayList should implement Parcelable interface");
            }
        } else if (parameterClass.isArray()) {
            // Remaining arrays, such as Foo[] where Foo declares Parcelable, are stored as a
            // Parcelable array. Character[], Object[] and other non-Parcelable component types
            // throw.
            Class[] intf = parameterClass.getComponentType().getInterfaces();
            boolean isPaecelable = false;
            for (Class superType : intf) {
                if (superType == Parcelable.class) {
                    isPaecelable = true;
                    break;
                }
            }
            if (isPaecelable) {
                paramsBundle.putParcelableArray(key, (Parcelable[]) value);
            } else {
                throw new RuntimeException("Object[]should all implement parcelable interface");
            }
        } else {
            // Each directly declared interface of the parameter class is checked in order.
            // Serializable stores the value as Serializable, Parcelable stores it as Parcelable,
            // and any other interface throws. A class that declares neither puts nothing, and one
            // that declares both is put twice, keeping the later put.
            Type[] types = parameterClass.getInterfaces();
            for (Type superType : types) {
                if (superType == Serializable.class) {
                    paramsBundle.putSerializable(key, (Serializable) value);
                } else if (superType == Parcelable.class) {
                    paramsBundle.putParcelable(key, (Parcelable) value);
                } else {
                    // 其它复杂类型
                    throw new RuntimeException(
                            "parameter type not support, paramter is: " + key);
                }
            }

        }
    }
}
