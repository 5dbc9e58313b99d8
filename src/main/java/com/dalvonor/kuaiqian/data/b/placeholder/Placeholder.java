/*
 * Declares an empty final class with no fields or methods.
 */
package com.dalvonor.kuaiqian.data.b.placeholder;

public final class Placeholder {
}
