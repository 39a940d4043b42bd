package com.privovio.greenamn.application.noop;

public final class R {
  private R() {
  }
}
