/*
 * Empty final class that declares no fields, constructors or methods.
 */
package com.zentetec.smoney.core.datastore;

public final class PreferencesMarker {
}
