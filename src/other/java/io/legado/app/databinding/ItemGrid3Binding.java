/*
 * Binds the item_grid_3 layout, whose root is a RelativeLayout, to a cover image and three text
 * views. inflate builds the tree, bind finds each required child by id, and the private
 * constructor stores them. The root is kept twice, as rootView and llParent, so both refer to the
 * same object. bind throws rather than return a holder with a missing child.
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
import io.legado.app.ui.widget.NiceImageView;

public final class ItemGrid3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NiceImageView ivZaikanCover;

  @NonNull
  public final RelativeLayout llParent;

  @NonNull
  public final TextView tvRandomNum;

  @NonNull
  public final TextView tvZaikanTag;

  @NonNull
  public final TextView tvZaikanTitle;

  private ItemGrid3Binding(@NonNull RelativeLayout rootView,
      @NonNull NiceImageView ivZaikanCover, @NonNull RelativeLayout llParent,
      @NonNull TextView tvRandomNum, @NonNull TextView tvZaikanTag,
      @NonNull TextView tvZaikanTitle) {
    this.rootView = rootView;
    this.ivZaikanCover = ivZaikanCover;
    this.llParent = llParent;
    this.tvRandomNum = tvRandomNum;
    this.tvZaikanTag = tvZaikanTag;
    this.tvZaikanTitle = tvZaikanTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrid3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes yield no layout params, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrid3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grid_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrid3Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. With the cover found but
      // tv_random_num absent, id is left at R.id.tv_random_num.
      id = R.id.iv_zaikan_cover;
      NiceImageView ivZaikanCover = ViewBindings.findChildViewById(rootView, id);
      if (ivZaikanCover == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the cover check
      // has passed.
      RelativeLayout llParent = (RelativeLayout) rootView;

      id = R.id.tv_random_num;
      TextView tvRandomNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRandomNum == null) {
        break missingId;
      }

      id = R.id.tv_zaikan_tag;
      TextView tvZaikanTag = ViewBindings.findChildViewById(rootView, id);
      if (tvZaikanTag == null) {
        break missingId;
      }

      id = R.id.tv_zaikan_title;
      TextView tvZaikanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvZaikanTitle == null) {
        break missingId;
      }

      return new ItemGrid3Binding((RelativeLayout) rootView, ivZaikanCover, llParent, tvRandomNum,
          tvZaikanTag, tvZaikanTitle);
    }
    // The resource name of the missing id forms the exception message, so the failure names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
