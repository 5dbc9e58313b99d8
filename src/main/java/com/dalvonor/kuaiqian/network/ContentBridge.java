package com.dalvonor.kuaiqian.network;

import com.squareup.wire.Message;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Carries part 001's message fields into the built app's MBP Content and back, field by field by
 * name: 001's messages (OmsMessage, MbpMessage, ...) and the built Content name the same server
 * fields. Nested messages and lists of them are carried the same way; a field the other side lacks
 * is left out.
 */
public final class ContentBridge {

    private ContentBridge() {
    }

    /** Copies every set public field of source onto the field of the same name of target (a builder). */
    public static void copy(Object source, Object target) {
        if (source == null || target == null) {
            return;
        }
        for (Field from : source.getClass().getFields()) {
            if (Modifier.isStatic(from.getModifiers())) {
                continue;
            }
            try {
                Object value = from.get(source);
                if (value == null) {
                    continue;
                }
                Field to = target.getClass().getField(from.getName());
                if (Modifier.isStatic(to.getModifiers()) || Modifier.isFinal(to.getModifiers())) {
                    continue;
                }
                Object converted = convert(value, to.getType(), to.getGenericType());
                if (converted != null) {
                    to.set(target, converted);
                }
            } catch (NoSuchFieldException e) {
                // the other side has no such field
            } catch (Exception e) {
                // a value of another kind is left out
            }
        }
    }

    /** Builds a message of the given class from the fields of source, through its Builder. */
    public static <T> T build(Object source, Class<T> messageClass) {
        try {
            Object builder = builderOf(messageClass);
            copy(source, builder);
            return messageClass.cast(builder.getClass().getMethod("build").invoke(builder));
        } catch (Exception e) {
            return null;
        }
    }

    /** A new Builder of a message class (its nested class named Builder). */
    public static Object builderOf(Class<?> messageClass) throws Exception {
        for (Class<?> inner : messageClass.getDeclaredClasses()) {
            if ("Builder".equals(inner.getSimpleName())) {
                return inner.getConstructor().newInstance();
            }
        }
        throw new IllegalArgumentException("no builder: " + messageClass);
    }

    private static Object convert(Object value, Class<?> type, Type genericType) {
        if (value instanceof List) {
            if (!List.class.isAssignableFrom(type) || !(genericType instanceof ParameterizedType)) {
                return null;
            }
            Type element = ((ParameterizedType) genericType).getActualTypeArguments()[0];
            if (!(element instanceof Class)) {
                return null;
            }
            List<Object> list = new ArrayList<Object>();
            for (Object item : (List<?>) value) {
                Object converted = convert(item, (Class<?>) element, element);
                if (converted != null) {
                    list.add(converted);
                }
            }
            return list;
        }
        if (type.isInstance(value) && !(value instanceof Message)) {
            return value;
        }
        if (type.isInstance(value) && value.getClass() == type) {
            return value;
        }
        if (value instanceof Message || value instanceof Message.Builder) {
            return build(value, type);
        }
        if (type == String.class) {
            return String.valueOf(value);
        }
        return null;
    }
}
