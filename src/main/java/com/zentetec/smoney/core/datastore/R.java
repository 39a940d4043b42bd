package com.zentetec.smoney.core.datastore;

public final class R {
  private R() {
  }
}
