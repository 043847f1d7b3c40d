/*
 * Binds the item_grid_4 layout, with a ConstraintLayout root, to a cover image and three text
 * views whose ids all end in 4. inflate builds the tree, and bind finds each child by id before
 * calling the private constructor. llParent4 and rootView are the same root object. Any missing
 * child makes bind throw with that child's resource name.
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

public final class ItemGrid4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageView ivZaikanCover4;

  @NonNull
  public final ConstraintLayout llParent4;

  @NonNull
  public final TextView tvRandomNum4;

  @NonNull
  public final TextView tvZaikanTag4;

  @NonNull
  public final TextView tvZaikanTitle4;

  private ItemGrid4Binding(@NonNull ConstraintLayout rootView,
      @NonNull NiceImageView ivZaikanCover4, @NonNull ConstraintLayout llParent4,
      @NonNull TextView tvRandomNum4, @NonNull TextView tvZaikanTag4,
      @NonNull TextView tvZaikanTitle4) {
    this.rootView = rootView;
    this.ivZaikanCover4 = ivZaikanCover4;
    this.llParent4 = llParent4;
    this.tvRandomNum4 = tvRandomNum4;
    this.tvZaikanTag4 = tvZaikanTag4;
    this.tvZaikanTitle4 = tvZaikanTitle4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrid4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrid4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Passing false keeps inflate returning the
    // layout root that bind expects, and attaching happens just below if asked.
    View root = inflater.inflate(R.layout.item_grid_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrid4Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so when the block is left, id names the view
      // that was not found. For example, id is R.id.tv_zaikan_tag4 if the cover and tv_random_num4
      // exist but that view does not.
      id = R.id.iv_zaikan_cover4;
      NiceImageView ivZaikanCover4 = ViewBindings.findChildViewById(rootView, id);
      if (ivZaikanCover4 == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout llParent4 = (ConstraintLayout) rootView;

      id = R.id.tv_random_num4;
      TextView tvRandomNum4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRandomNum4 == null) {
        break missingId;
      }

      id = R.id.tv_zaikan_tag4;
      TextView tvZaikanTag4 = ViewBindings.findChildViewById(rootView, id);
      if (tvZaikanTag4 == null) {
        break missingId;
      }

      id = R.id.tv_zaikan_title4;
      TextView tvZaikanTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvZaikanTitle4 == null) {
        break missingId;
      }

      return new ItemGrid4Binding((ConstraintLayout) rootView, ivZaikanCover4, llParent4,
          tvRandomNum4, tvZaikanTag4, tvZaikanTitle4);
    }
    // Reached only through a break, since finding all four children returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
