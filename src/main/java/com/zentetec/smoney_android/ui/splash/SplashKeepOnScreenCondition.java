package com.zentetec.smoney_android.ui.splash;

import androidx.core.splashscreen.SplashScreen;

/**
 * SplashActivity's keep-on-screen condition, which is always true; the int constructor ignores its
 * argument.
 */
public final class SplashKeepOnScreenCondition implements SplashScreen.KeepOnScreenCondition {
  public SplashKeepOnScreenCondition() {
  }

  public final boolean shouldKeepOnScreen() {
    return true;
  }

  public SplashKeepOnScreenCondition(int i) {
  }
}
