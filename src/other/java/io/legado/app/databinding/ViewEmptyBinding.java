/*
 * Binds the empty-state layout. inflate builds the view tree, and bind requires two text views
 * under the RelativeLayout root, failing on the first one it cannot find. The root is also exposed
 * as rlEmptyView.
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

public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as rootView, not a separate child view.
   */
  @NonNull
  public final RelativeLayout rlEmptyView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvGoSearch;

  private ViewEmptyBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlEmptyView,
      @NonNull TextView tvEmpty, @NonNull TextView tvGoSearch) {
    this.rootView = rootView;
    this.rlEmptyView = rlEmptyView;
    this.tvEmpty = tvEmpty;
    this.tvGoSearch = tvGoSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not resolved against any
   * container.
   */
  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RelativeLayout rl_empty_view = (RelativeLayout) rootView;

      // tv_empty is checked before tv_go_search, so if both are missing the exception names
      // tv_empty.
      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_go_search;
      TextView tvGoSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvGoSearch == null) {
        break missingId;
      }

      return new ViewEmptyBinding((RelativeLayout) rootView, rl_empty_view, tvEmpty, tvGoSearch);
    }
    // Reached only through a break, with id set to the lookup that failed. getResourceName turns
    // that id into a readable name for the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
