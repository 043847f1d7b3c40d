/*
 * Binds the network-error layout. bind casts the root to RelativeLayout, finds the single required
 * text view by id and throws a NullPointerException naming it when it is absent. rlNetError and
 * getRoot() both return the root.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class ViewNetErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Alias of rootView, holding the same cast root object.
   */
  @NonNull
  public final RelativeLayout rlNetError;

  @NonNull
  public final TextView tvErrorView;

  private ViewNetErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlNetError, @NonNull TextView tvErrorView) {
    this.rootView = rootView;
    this.rlNetError = rlNetError;
    this.tvErrorView = tvErrorView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view itself and returning the parent.
    // The explicit addView does the attaching, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.view_net_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNetErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before any lookup.
      RelativeLayout rl_net_error = (RelativeLayout) rootView;

      // This is the only required child, so on the error path id is always R.id.tvErrorView.
      id = R.id.tvErrorView;
      TextView tvErrorView = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorView == null) {
        break missingId;
      }

      return new ViewNetErrorBinding((RelativeLayout) rootView, rl_net_error, tvErrorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
