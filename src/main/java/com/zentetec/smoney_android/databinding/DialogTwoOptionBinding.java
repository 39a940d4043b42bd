/*
 * Binds the views of the dialog_two_option layout to typed final fields so callers reach them
 * without repeated lookups. A binding comes either from inflate, which inflates the layout and
 * passes the new root to bind, or from calling bind directly on a view inflated elsewhere. bind
 * resolves nine children by id in a fixed order. It builds the object only when every one is
 * present, and otherwise throws a NullPointerException naming the first id it could not find. The
 * root must be a RelativeLayout, since bind casts it to that type for both rootView and rlBg.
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

public final class DialogTwoOptionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final LinearLayout rlDlg;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private DialogTwoOptionBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBtn,
      @NonNull RelativeLayout rlBg, @NonNull LinearLayout rlDlg, @NonNull RelativeLayout rlMsg,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvCancel, @NonNull TextView tvLine,
      @NonNull TextView tvMsg, @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llBtn = llBtn;
    this.rlBg = rlBg;
    this.rlDlg = rlDlg;
    this.rlMsg = rlMsg;
    this.rlTitle = rlTitle;
    this.tvCancel = tvCancel;
    this.tvLine = tvLine;
    this.tvMsg = tvMsg;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTwoOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root gets no layout params from a container until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTwoOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still handed to the inflater so it can build layout params that fit that
    // container, but attaching is left to the explicit addView below. When attachToParent is true,
    // the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_two_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTwoOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A labeled block: any failed lookup breaks out to the throw after it, so only a pass in which
    // all lookups succeed reaches the return inside.
    missingId: {
      id = R.id.ll_btn;
      LinearLayout llBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_btn);
      if (llBtn == null) {
        break missingId;
      }

      // The background layer is the root itself, so there is no lookup and no id that can fail
      // here. rlBg and rootView end up as the same object, and the cast requires the root to be a
      // RelativeLayout.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.rl_dlg;
      LinearLayout rlDlg = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.rl_dlg);
      if (rlDlg == null) {
        break missingId;
      }

      id = R.id.rl_msg;
      RelativeLayout rlMsg = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_msg);
      if (rlMsg == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_line);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_msg);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_ok);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root of another type fails here with a
      // ClassCastException rather than the missing-view exception.
      return new DialogTwoOptionBinding((RelativeLayout) rootView, llBtn, rlBg, rlDlg, rlMsg,
          rlTitle, tvCancel, tvLine, tvMsg, tvOk, tvTitle);
    }
    // Here id holds the first id whose lookup returned null. For example, if tv_ok is absent, the
    // checks for ll_btn through tv_msg have passed, and the message carries tv_ok's full resource
    // name in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
