/*
 * Declares an empty final class with no fields or methods.
 */
package com.zentetec.smoney_android.notify;

public final class NotifyMarkerC {
}
