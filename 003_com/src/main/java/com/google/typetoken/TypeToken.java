package com.google.typetoken;

import com.edog.ELibrary;
import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T> {
    public final Type type;
    public final Class<? super T> rawType;
    final int hashCode;

    static {
        ELibrary.getLibrary().i1("MTk2OA==");
    }

    /**
     * Only a subclass that fixes T can use this, e.g. new TypeToken<List<String>>() {}. A plain
     * Class superclass means T was never supplied.
     */
    public TypeToken() {
        Type type = getClass().getGenericSuperclass();
        if (type instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        // Index 0 is T, the only type argument of TypeToken.
        this.type = $Gson$Types.canonicalize(((ParameterizedType) type).getActualTypeArguments()[0]);
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.hashCode = this.type.hashCode();
    }

    private TypeToken(Type type) {
        // A null type is rejected before canonicalizing.
        this.type = $Gson$Types.canonicalize($Gson$Preconditions.checkNotNull(type));
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.hashCode = this.type.hashCode();
    }

    public static <T> TypeToken<T> get(Class<T> clazz) {
        return null;
    }

    public static TypeToken<?> get(Type type) {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        return false;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return null;
    }
}
