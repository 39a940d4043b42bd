/*
 * Binds CategoryItemNoNameView's imageView and ivBg to the required iv_icon and iv_bg views found
 * under the source view, and unbind clears both fields and the target.
 */
package com.zentetec.smoney_android.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentetec.smoney_android.R;

public final class CategoryItemNoNameView_ViewBinding implements Unbinder {
  public CategoryItemNoNameView target;

  @UiThread
  public CategoryItemNoNameView_ViewBinding(CategoryItemNoNameView target) {
    this(target, target);
  }

  @UiThread
  public CategoryItemNoNameView_ViewBinding(CategoryItemNoNameView target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'imageView'", ImageView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    CategoryItemNoNameView target = this.target;
    // Unbinding works once; a second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.ivBg = null;
  }
}
