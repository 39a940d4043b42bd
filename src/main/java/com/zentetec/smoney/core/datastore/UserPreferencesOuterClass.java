/*
 * Cannot be instantiated, and registerAllExtensions adds nothing to the registry.
 */
package com.zentetec.smoney.core.datastore;

public final class UserPreferencesOuterClass {
  private UserPreferencesOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
