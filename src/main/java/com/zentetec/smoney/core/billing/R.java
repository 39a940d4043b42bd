package com.zentetec.smoney.core.billing;

public final class R {
  public static final class raw {
    private raw() {
    }
    public static final int keep =0x7f12001b;
    public static final int smoney_en_2023_9aa32d2e1f21 =0x7f12001d;
  }
  private R() {
  }
}
