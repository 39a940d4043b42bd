/*
 * Cannot be instantiated, and its extension-registration method leaves the registry unchanged.
 */
package com.zentetec.smoney.core.datastore;

public final class UserLoginType {
  private UserLoginType() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
