/*
 * Holds a canonical java.lang.reflect.Type with its raw Class and a hash computed once, so that
 * generic types can be passed around and compared as values. A token comes either from an
 * anonymous subclass such as new TypeToken<List<String>>(){}, whose constructor reads T from the
 * generic superclass, or from the static of factories, which take the type directly. Equality uses
 * Gson's type comparison, and toString uses Gson's type formatting.
 */
package com.google.typetoken;

import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Represents a generic type, captured through an anonymous subclass or given directly.
 *
 * @param <T> Class type
 */
public class TypeToken<T> {
    public final Type type;
    public final Class<? super T> rawType;
    final int hash;

    public TypeToken() {
        Type superclass = getClass().getGenericSuperclass();
        // A subclass that gives no type argument, or a plain new TypeToken<>() with Object as its
        // superclass, has a Class superclass and is rejected.
        if (!(superclass instanceof Class)) {
            // Index 0 is T, because TypeToken declares exactly one type parameter.
            this.type = $Gson$Types.canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0]);
            this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
            this.hash = type.hashCode();
        } else {
            throw new RuntimeException("Missing type parameter.");
        }
    }

    private TypeToken(Type javaType) {
        // A null javaType is rejected by the Gson precondition check before canonicalization.
        this.type = $Gson$Types.canonicalize($Gson$Preconditions.checkNotNull(javaType));
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.hash = this.type.hashCode();
    }

    public static <T> TypeToken<T> of(Class<T> clazz) {
        return new TypeToken<>(clazz);
    }

    public static TypeToken<?> of(Type type) {
        return new TypeToken<>(type);
    }

    @Override
    public final boolean equals(Object o) {
        // Comparison is on canonical types, so of(String.class) equals new TypeToken<String>(){}.
        return o instanceof TypeToken && $Gson$Types.equals(this.type, ((TypeToken<?>) o).type);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(this.type);
    }
}
