package com.zentetec.usecase;

public final class R {
  private R() {
  }
}
