/*
 * Binds the item_bangdan layout, a ConstraintLayout root with a NiceImageView cover, a
 * LinearLayout and three TextViews. inflate builds the tree and calls bind. bind resolves the
 * child ids in order and stops at the first missing one, reporting it; otherwise it returns an
 * instance whose fields all point into that tree. llParent and the private root field refer to the
 * same ConstraintLayout.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;
import io.legado.app.ui.widget.NiceImageView;

public final class ItemBangdanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageView ivGoodCover;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final ConstraintLayout llParent;

  @NonNull
  public final TextView tvGoodAuthor;

  @NonNull
  public final TextView tvGoodDesc;

  @NonNull
  public final TextView tvGoodTitle;

  private ItemBangdanBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiceImageView ivGoodCover, @NonNull LinearLayout lin,
      @NonNull ConstraintLayout llParent, @NonNull TextView tvGoodAuthor,
      @NonNull TextView tvGoodDesc, @NonNull TextView tvGoodTitle) {
    this.rootView = rootView;
    this.ivGoodCover = ivGoodCover;
    this.lin = lin;
    this.llParent = llParent;
    this.tvGoodAuthor = tvGoodAuthor;
    this.tvGoodDesc = tvGoodDesc;
    this.tvGoodTitle = tvGoodTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBangdanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBangdanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching only follows attachToParent, which needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.item_bangdan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBangdanBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported after the block.
    int id;
    missingId: {
      // Worked case: if only lin is missing, iv_good_cover passes, id becomes R.id.lin, that
      // lookup returns null, and the break sends control to the error with lin's name.
      id = R.id.iv_good_cover;
      NiceImageView ivGoodCover = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodCover == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      // llParent is the root cast directly, with no lookup and no change to id. A
      // non-ConstraintLayout root throws ClassCastException here, but only after iv_good_cover and
      // lin were both found.
      ConstraintLayout llParent = (ConstraintLayout) rootView;

      // Assigning id before each lookup overwrites the stale R.id.lin value, so the error below
      // can never name lin after lin was found.
      id = R.id.tv_good_author;
      TextView tvGoodAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodAuthor == null) {
        break missingId;
      }

      id = R.id.tv_good_desc;
      TextView tvGoodDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodDesc == null) {
        break missingId;
      }

      id = R.id.tv_good_title;
      TextView tvGoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodTitle == null) {
        break missingId;
      }

      return new ItemBangdanBinding((ConstraintLayout) rootView, ivGoodCover, lin, llParent,
          tvGoodAuthor, tvGoodDesc, tvGoodTitle);
    }
    // Control gets here only through a break, with id set to the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
