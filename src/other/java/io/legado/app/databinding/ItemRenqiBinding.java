/*
 * Binds the item_renqi layout by inflating it, finding its image and text children by ID, and
 * holding them with the root LinearLayout in final fields. Both inflate overloads end in bind,
 * which is the only place children are looked up. A caller can also call bind directly on a view
 * that was inflated elsewhere.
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

public final class ItemRenqiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWanjie;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvWanjie;

  private ItemRenqiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWanjie,
                           @NonNull LinearLayout llParent, @NonNull TextView tvWanjie) {
    this.rootView = rootView;
    this.ivWanjie = ivWanjie;
    this.llParent = llParent;
    this.tvWanjie = tvWanjie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRenqiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRenqiBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so the parent only supplies layout
    // parameters. The addView below does the attaching, and only when asked.
    View root = inflater.inflate(R.layout.item_renqi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRenqiBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId:
    {
      id = R.id.iv_wanjie;
      ImageView ivWanjie = ViewBindings.findChildViewById(rootView, id);
      if (ivWanjie == null) {
        break missingId;
      }

      // The root itself serves as llParent, so llParent and getRoot() return the same object. The
      // cast throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_wanjie;
      TextView tvWanjie = ViewBindings.findChildViewById(rootView, id);
      if (tvWanjie == null) {
        break missingId;
      }

      return new ItemRenqiBinding((LinearLayout) rootView, ivWanjie, llParent, tvWanjie);
    }
    // Reached only through a break, with id holding the first ID not found. For example, id is
    // R.id.tv_wanjie when the image exists but the text does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
