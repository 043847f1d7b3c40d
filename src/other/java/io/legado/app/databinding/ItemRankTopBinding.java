/*
 * Binds the item_rank_top layout, a LinearLayout root with a text view and an image view. inflate
 * builds the tree, bind casts the root and finds both children by id, and the private constructor
 * stores them. flParent and rootView refer to the same root object.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class ItemRankTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flParent;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final ImageView tvyuan;

  private ItemRankTopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout flParent,
      @NonNull TextView tvCategory, @NonNull ImageView tvyuan) {
    this.rootView = rootView;
    this.flParent = flParent;
    this.tvCategory = tvCategory;
    this.tvyuan = tvyuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params while inflate still
    // returns the layout root.
    View root = inflater.inflate(R.layout.item_rank_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankTopBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      LinearLayout flParent = (LinearLayout) rootView;

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // The typed assignment casts the found view, so a view under this id that is not an
      // ImageView throws ClassCastException.
      id = R.id.tvyuan;
      ImageView tvyuan = ViewBindings.findChildViewById(rootView, id);
      if (tvyuan == null) {
        break missingId;
      }

      return new ItemRankTopBinding((LinearLayout) rootView, flParent, tvCategory, tvyuan);
    }
    // Checks stop at the first miss, so a layout lacking both children reports tv_category only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
