/*
 * Holds direct references to the views of the dialog_rich_text_one_option layout: three linear
 * containers, five text views including a memo line, and the RelativeLayout root. The root is
 * stored twice, as root and as dialogRoot. inflate builds the tree and passes it to bind. bind
 * looks up eight ids in a fixed order and either returns a binding with every view present or
 * throws a NullPointerException naming the first id it failed to find.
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

public final class DialogRichTextOneOptionBinding implements ViewBinding {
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
  public final TextView memo;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after all eight lookups have succeeded.
   */
  private DialogRichTextOneOptionBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout llDialogMsgAll, @NonNull LinearLayout llDialogMsgEnter,
      @NonNull LinearLayout llDialogMsgTitle, @NonNull RelativeLayout dialogRoot,
      @NonNull TextView textView11, @NonNull TextView description, @NonNull TextView enter,
      @NonNull TextView memo, @NonNull TextView title) {
    this.root = root;
    this.llDialogMsgAll = llDialogMsgAll;
    this.llDialogMsgEnter = llDialogMsgEnter;
    this.llDialogMsgTitle = llDialogMsgTitle;
    this.dialogRoot = dialogRoot;
    this.textView11 = textView11;
    this.description = description;
    this.enter = enter;
    this.memo = memo;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogRichTextOneOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRichTextOneOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned view is the layout's root, which bind casts. The view
    // is then added by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rich_text_one_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRichTextOneOptionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed check jump to the error path with id still set to the id
    // that was being sought.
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

      // The root is the view passed in, so no lookup is needed; the cast fails if the layout's
      // root is not a RelativeLayout.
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

      // memo is checked before title, so if both are missing the error names txt_dialog_msg_memo
      // and the title is never looked up.
      id = R.id.txt_dialog_msg_memo;
      TextView memo = ViewBindings.findChildViewById(rootView, id);
      if (memo == null) {
        break missingId;
      }

      id = R.id.txt_dialog_msg_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The same rootView object fills both root and dialogRoot.
      return new DialogRichTextOneOptionBinding((RelativeLayout) rootView, llDialogMsgAll,
          llDialogMsgEnter, llDialogMsgTitle, dialogRoot, textView11, description, enter, memo,
          title);
    }
    // The message names the missing view in full, e.g.
    // "com.zentetec.smoney_android:id/txt_dialog_msg_memo".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so callers either get a complete binding or this exception,
    // never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
