/*
 * Holds direct references to the views of the dialog_one_option layout: three linear containers,
 * four text views and the root RelativeLayout. The root is kept twice, as root and as dialogRoot.
 * inflate builds the view tree and hands it to bind, which looks up each required id in a fixed
 * order. The first id that is not found stops the lookup and is reported by its resource name in a
 * NullPointerException, so an instance exists only when every view was found.
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.smoney_android.R;

public final class DialogOneOptionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout llDialogMsgAll;

  @NonNull
  public final LinearLayout llDialogMsgEnter;

  @NonNull
  public final LinearLayout llDialogMsgTitle;

  @NonNull
  public final RelativeLayout dialogRoot;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView enter;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private DialogOneOptionBinding(@NonNull RelativeLayout root, @NonNull LinearLayout llDialogMsgAll,
      @NonNull LinearLayout llDialogMsgEnter, @NonNull LinearLayout llDialogMsgTitle,
      @NonNull RelativeLayout dialogRoot, @NonNull TextView textView11,
      @NonNull TextView description, @NonNull TextView enter, @NonNull TextView title) {
    this.root = root;
    this.llDialogMsgAll = llDialogMsgAll;
    this.llDialogMsgEnter = llDialogMsgEnter;
    this.llDialogMsgTitle = llDialogMsgTitle;
    this.dialogRoot = dialogRoot;
    this.textView11 = textView11;
    this.description = description;
    this.enter = enter;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogOneOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the returned view as the
    // layout's own root, which bind expects. With true, LayoutInflater would return the parent
    // instead. When attachToParent is true, parent must be non-null, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.dialog_one_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneOptionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id that was being looked for.
    missingId: {
      id = R.id.ll_dialog_msg_all;
      LinearLayout llDialogMsgAll = ViewBindings.findChildViewById(rootView, id);
      if (llDialogMsgAll == null) {
        break missingId;
      }

      id = R.id.ll_dialog_msg_enter;
      LinearLayout llDialogMsgEnter = ViewBindings.findChildViewById(rootView, id);
      if (llDialogMsgEnter == null) {
        break missingId;
      }

      id = R.id.ll_dialog_msg_title;
      LinearLayout llDialogMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (llDialogMsgTitle == null) {
        break missingId;
      }

      // The root needs no lookup because it is the view passed in; the cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout dialogRoot = (RelativeLayout) rootView;

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.txt_dialog_msg_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.txt_dialog_msg_enter;
      TextView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.txt_dialog_msg_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The same root object is passed twice, once as root and once as dialogRoot.
      return new DialogOneOptionBinding((RelativeLayout) rootView, llDialogMsgAll, llDialogMsgEnter,
          llDialogMsgTitle, dialogRoot, textView11, description, enter, title);
    }
    // Turns the id into its full name for the message, e.g.
    // "com.zentetec.smoney_android:id/textView11".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so a partly bound dialog is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
