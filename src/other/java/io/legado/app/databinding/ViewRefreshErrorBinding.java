/*
 * Binds the refresh-error layout. bind requires an error-message text view and a retry text view
 * under a LinearLayout root, checking them in that order. It throws a NullPointerException named
 * after the first one missing. Unlike the frame- and relative-layout bindings, this root has no
 * separate alias field.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class ViewRefreshErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvRefreshAgain;

  /**
   * The root is kept only as the ViewBinding root, and the two text views are the children bind
   * found.
   */
  private ViewRefreshErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView tvErrorMsg,
      @NonNull TextView tvRefreshAgain) {
    this.rootView = rootView;
    this.tvErrorMsg = tvErrorMsg;
    this.tvRefreshAgain = tvRefreshAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefreshErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefreshErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params, and false keeps inflate from returning the parent instead
    // of the new root.
    View root = inflater.inflate(R.layout.view_refresh_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefreshErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No cast happens before the lookups, so a missing child is reported before a wrong root
      // type could surface at the cast below.
      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_refresh_again;
      TextView tvRefreshAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshAgain == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout.
      return new ViewRefreshErrorBinding((LinearLayout) rootView, tvErrorMsg, tvRefreshAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
