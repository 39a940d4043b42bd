/*
 * Empty type passed to the public BackendPopupPreferences.Builder constructor, which ignores it.
 */
package com.zentetec.smoney.core.datastore;

public final class BuilderMarker {
}
