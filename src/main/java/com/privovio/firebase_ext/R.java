package com.privovio.firebase_ext;

public final class R {
  private R() {
  }

  public static final class xml {
    public static final int remote_config_library_defaults = 0x7f16000f;

    private xml() {
    }
  }
}
