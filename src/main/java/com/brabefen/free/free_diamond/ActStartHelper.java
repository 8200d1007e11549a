/*
 * Declares an empty final class with no fields or methods.
 */
package com.brabefen.free.free_diamond;

public final class ActStartHelper {
}
