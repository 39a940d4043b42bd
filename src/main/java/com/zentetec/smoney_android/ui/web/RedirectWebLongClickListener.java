/*
 * Passes each long click to RedirectWebActivity.consumeLongClick and returns its result; the int
 * constructor ignores its argument.
 */
package com.zentetec.smoney_android.ui.web;

import android.view.View;

public final class RedirectWebLongClickListener implements View.OnLongClickListener {
  public RedirectWebLongClickListener() {
  }

  public final boolean onLongClick(View view) {
    return RedirectWebActivity.consumeLongClick(view);
  }

  public RedirectWebLongClickListener(int i) {
  }
}
