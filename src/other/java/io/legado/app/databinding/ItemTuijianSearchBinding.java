/*
 * Binds the item_tuijian_search layout, a ConstraintLayout root with a cover image, four TextViews
 * and a plain View. bind looks up the six children in a fixed order: cover, author, desc, tag,
 * title, view1. It assigns each ID to id before the lookup, so the first failure can be reported
 * by name. The root is also stored as llParent. All fields are final and set once in the private
 * constructor, so a binding cannot exist with any child missing.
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

public final class ItemTuijianSearchBinding implements ViewBinding {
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

  /**
   * Typed only as View, so any widget class with ID view1 satisfies the lookup.
   */
  @NonNull
  public final View view1;

  private ItemTuijianSearchBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull NiceImageView ivZaikanCover,
                                   @NonNull ConstraintLayout llParent, @NonNull TextView tvAuthor,
                                   @NonNull TextView tvDesc, @NonNull TextView tvTag,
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
  public static ItemTuijianSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTuijianSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tuijian_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTuijianSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Each step overwrites id before searching. A break leaves the last attempted ID for the
    // message after the block.
    missingId:
    {
      id = R.id.iv_zaikan_cover;
      NiceImageView ivZaikanCover = ViewBindings.findChildViewById(rootView, id);
      if (ivZaikanCover == null) {
        break missingId;
      }

      // The root doubles as llParent. The cast requires the layout's root to be a
      // ConstraintLayout.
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

      // This is the last check. For example, if every TextView is found but view1 is absent, the
      // thrown message names R.id.view1.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ItemTuijianSearchBinding((ConstraintLayout) rootView, ivZaikanCover, llParent,
          tvAuthor, tvDesc, tvTag, tvTitle, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
