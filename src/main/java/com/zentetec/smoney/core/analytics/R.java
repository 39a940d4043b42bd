package com.zentetec.smoney.core.analytics;

public final class R {
  private R() {
  }
}
