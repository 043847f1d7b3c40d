/*
 * Binds the no-network layout. inflate builds the tree, and bind wraps the RelativeLayout root and
 * its one required text view, throwing when that view cannot be found. The root appears as both
 * getRoot() and rlNoNet.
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

public final class ViewNoNetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rlNoNet;

  @NonNull
  public final TextView tvNoNet;

  private ViewNoNetBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlNoNet,
      @NonNull TextView tvNoNet) {
    this.rootView = rootView;
    this.rlNoNet = rlNoNet;
    this.tvNoNet = tvNoNet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ViewNoNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_no_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoNetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RelativeLayout rl_no_net = (RelativeLayout) rootView;

      // findChildViewById searches below the root for this id and returns null if it is absent,
      // which sends control to the error path.
      id = R.id.tv_no_net;
      TextView tvNoNet = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNet == null) {
        break missingId;
      }

      return new ViewNoNetBinding((RelativeLayout) rootView, rl_no_net, tvNoNet);
    }
    // id is always R.id.tv_no_net here, the only lookup made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
