package com.zentetec.invoice;

public final class R {
  private R() {
  }
}
