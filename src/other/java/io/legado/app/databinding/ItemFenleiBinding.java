/*
 * Binds item_fenlei, a LinearLayout root with a NiceImageView cover and a name TextView. inflate
 * builds the tree and passes it to bind. bind finds both children by id, or throws naming the
 * first one missing. llParent is the root itself, so it and getRoot are the same view.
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
import io.legado.app.ui.widget.NiceImageView;

public final class ItemFenleiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceImageView ivCover;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvName;

  private ItemFenleiBinding(@NonNull LinearLayout rootView, @NonNull NiceImageView ivCover,
      @NonNull LinearLayout llParent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llParent = llParent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFenleiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFenleiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attachToParent controls addView instead and needs a non-null parent
    // when true.
    View root = inflater.inflate(R.layout.item_fenlei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFenleiBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.iv_cover;
      NiceImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The root cast runs only after iv_cover is found, so a non-LinearLayout root holding the
      // cover fails here with ClassCastException; id is reassigned before the tv_name lookup, so
      // the stale value is never reported.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemFenleiBinding((LinearLayout) rootView, ivCover, llParent, tvName);
    }
    // Reached only through a break, so id holds either R.id.iv_cover or R.id.tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
