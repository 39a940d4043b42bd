package com.zentetec.backend;

public final class R {
  private R() {
  }
}
