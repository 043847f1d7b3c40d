/*
 * Binds the item_grid_2 layout to seven typed fields. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind looks up each required child by id, casts the root
 * ConstraintLayout (kept as both rootView and llParent) and passes everything to the private
 * constructor. A missing child makes bind throw instead of returning a partial holder.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;
import io.legado.app.ui.widget.NiceImageView;

public final class ItemGrid2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageView ivZaikanCover;

  @NonNull
  public final ConstraintLayout llParent;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view1;

  private ItemGrid2Binding(@NonNull ConstraintLayout rootView,
      @NonNull NiceImageView ivZaikanCover, @NonNull ConstraintLayout llParent,
      @NonNull TextView tvAuthor, @NonNull TextView tvDesc, @NonNull TextView tvTag,
      @NonNull TextView tvTitle, @NonNull View view1) {
    this.rootView = rootView;
    this.ivZaikanCover = ivZaikanCover;
    this.llParent = llParent;
    this.tvAuthor = tvAuthor;
    this.tvDesc = tvDesc;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrid2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrid2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout root, not the parent. The parent still
    // supplies layout params, and the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.item_grid_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrid2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // iv_zaikan_cover is checked before the root cast, so a layout lacking it reports the
      // missing id even when the root is not a ConstraintLayout.
      id = R.id.iv_zaikan_cover;
      NiceImageView ivZaikanCover = ViewBindings.findChildViewById(rootView, id);
      if (ivZaikanCover == null) {
        break missingId;
      }

      ConstraintLayout llParent = (ConstraintLayout) rootView;

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // view1 is looked up as a plain View, so any view type with this id is accepted. It is the
      // last check, so it is reported missing only when all five earlier children were found.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ItemGrid2Binding((ConstraintLayout) rootView, ivZaikanCover, llParent, tvAuthor,
          tvDesc, tvTag, tvTitle, view1);
    }
    // id still holds the first id that was not found. For example, a missing tv_desc gives a
    // message ending in id/tv_desc, taken from the package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
