package com.zentetec.smoney.core.database;

public final class R {
  private R() {
  }
}
