/*
 * Holds direct references to the views of the dialog_rate layout: two text buttons, a constraint
 * container, two images, two linear layouts and the CardView root. The root is kept twice, as root
 * and as rootCard. inflate builds the tree without attaching it and passes it to bind. bind checks
 * seven ids in order and either returns a complete binding or throws a NullPointerException that
 * names the first id it could not find.
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.smoney_android.R;

public final class DialogRateBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView btnAdvice;

  @NonNull
  public final TextView btnStore;

  @NonNull
  public final CardView rootCard;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout dialogLayout;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private DialogRateBinding(@NonNull CardView root, @NonNull TextView btnAdvice,
      @NonNull TextView btnStore, @NonNull CardView rootCard, @NonNull ConstraintLayout clTop,
      @NonNull ImageView imageView8, @NonNull ImageView backgroundImage,
      @NonNull LinearLayout buttonLayout, @NonNull LinearLayout dialogLayout) {
    this.root = root;
    this.btnAdvice = btnAdvice;
    this.btnStore = btnStore;
    this.rootCard = rootCard;
    this.clTop = clTop;
    this.imageView8 = imageView8;
    this.backgroundImage = backgroundImage;
    this.buttonLayout = buttonLayout;
    this.dialogLayout = dialogLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the card itself rather than the parent.
    // Attaching happens by hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names exactly the view that was
    // absent. For example, if cl_top is missing, the btn_ lookups have already succeeded and the
    // error names cl_top.
    missingId: {
      id = R.id.btn_advice;
      TextView btnAdvice = ViewBindings.findChildViewById(rootView, id);
      if (btnAdvice == null) {
        break missingId;
      }

      id = R.id.btn_store;
      TextView btnStore = ViewBindings.findChildViewById(rootView, id);
      if (btnStore == null) {
        break missingId;
      }

      // The card is the view passed in rather than a child, so it is not looked up; the cast fails
      // if the layout's root is not a CardView.
      CardView rootCard = (CardView) rootView;

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      // The field names here differ from the ids, e.g. backgroundImage comes from iv_background,
      // so search by id when matching the layout.
      id = R.id.iv_background;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.rl_dlg;
      // findChildViewById returns the type requested, so a view of another type under rl_dlg would
      // fail with ClassCastException on this assignment.
      LinearLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      // rootView is passed twice, as root and as rootCard.
      return new DialogRateBinding((CardView) rootView, btnAdvice, btnStore, rootCard, clTop,
          imageView8, backgroundImage, buttonLayout, dialogLayout);
    }
    // The resource name goes into the message, e.g. "com.zentetec.smoney_android:id/rl_dlg" when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
