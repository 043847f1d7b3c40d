/*
 * Binds the item_rank_top_female layout, a LinearLayout root with one text view. inflate builds
 * the tree, and bind casts the root, which is stored as both rootView and flParent, then finds
 * tv_category by id. The private constructor keeps the three references.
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

public final class ItemRankTopFemaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flParent;

  @NonNull
  public final TextView tvCategory;

  private ItemRankTopFemaleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flParent, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.flParent = flParent;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankTopFemaleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params, and the returned
    // view is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankTopFemaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rank_top_female, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankTopFemaleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The cast runs before the lookup, so a root of the wrong type throws ClassCastException
      // even if tv_category exists.
      LinearLayout flParent = (LinearLayout) rootView;

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      return new ItemRankTopFemaleBinding((LinearLayout) rootView, flParent, tvCategory);
    }
    // tv_category is the only lookup, so this message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
