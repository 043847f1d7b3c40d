/*
 * Holds typed references into the item_tuijian_dialog layout: a NiceImageView cover, a TextView
 * title and the LinearLayout root. inflate creates the views and always routes through bind. bind
 * resolves the two children by ID and reuses the root as llRankItem. It fails with a
 * NullPointerException that names the first absent ID.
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

public final class ItemTuijianDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findChildViewById returns this view typed. A view with this ID but another class fails with a
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final NiceImageView ivLikeCover;

  @NonNull
  public final LinearLayout llRankItem;

  @NonNull
  public final TextView tvLikeTitle;

  private ItemTuijianDialogBinding(@NonNull LinearLayout rootView,
                                   @NonNull NiceImageView ivLikeCover,
                                   @NonNull LinearLayout llRankItem,
                                   @NonNull TextView tvLikeTitle) {
    this.rootView = rootView;
    this.ivLikeCover = ivLikeCover;
    this.llRankItem = llRankItem;
    this.tvLikeTitle = tvLikeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTuijianDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTuijianDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so a given parent contributes layout parameters only. Attachment
    // then depends solely on attachToParent.
    View root = inflater.inflate(R.layout.item_tuijian_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTuijianDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId:
    {
      id = R.id.iv_like_cover;
      NiceImageView ivLikeCover = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeCover == null) {
        break missingId;
      }

      // The root is reused, so llRankItem and getRoot() refer to the same LinearLayout.
      LinearLayout llRankItem = (LinearLayout) rootView;

      id = R.id.tv_like_title;
      TextView tvLikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeTitle == null) {
        break missingId;
      }

      return new ItemTuijianDialogBinding((LinearLayout) rootView, ivLikeCover, llRankItem,
          tvLikeTitle);
    }
    // id here is whichever of iv_like_cover or tv_like_title was tried last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
