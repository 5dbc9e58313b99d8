/*
 * Stand-in for the com.edog string/class protection library, which can't be had. The app calls
 * getLibrary().i1(token) from static initializers and marks classes, methods and interfaces with
 * the annotations below. This stand-in decodes nothing: i1 only records that the class asked.
 */
package com.edog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class ELibrary {

    private static final ELibrary LIBRARY = new ELibrary();

    private ELibrary() {
    }

    public static ELibrary getLibrary() {
        return LIBRARY;
    }

    /** Receives a class's protected token; nothing is decoded or loaded. */
    public void i1(String token) {
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface Class {
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface Method {
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface Interface {
    }
}
