/*
 * Empty type passed to the public WidgetPreferences.Builder constructor, which ignores it.
 */
package com.zentetec.smoney.core.datastore;

public final class WidgetBuilderMarker {
}
