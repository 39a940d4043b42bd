package com.zentetec.smoney_android.ui.splash;

import androidx.core.splashscreen.SplashScreen;

/**
 * Splash stays visible while SplashActivity.alwaysTrue() returns true; the int constructor ignores
 * its argument.
 */
public final class SplashKeepOnScreenCondition implements SplashScreen.KeepOnScreenCondition {
  public SplashKeepOnScreenCondition() {
  }

  public final boolean shouldKeepOnScreen() {
    return SplashActivity.alwaysTrue();
  }

  public SplashKeepOnScreenCondition(int i) {
  }
}
