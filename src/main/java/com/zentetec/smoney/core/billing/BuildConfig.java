package com.zentetec.smoney.core.billing;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.zentetec.smoney.core.billing";

  /** Name of the current build type. */
  public static final String BUILD_TYPE = "release";

  /** Name of the current product flavor. */
  public static final String FLAVOR = "prod";
}
