/*
 * Binds the item_source_more layout, whose root is a ShadowLayout holding three LinearLayout
 * children. bind checks ll_bottom, ll_delete and ll_top in that order and stops at the first one
 * missing. The root doubles as slBottom. The two inflate overloads differ only in whether a parent
 * is supplied.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;

import io.legado.app.R;

public final class ItemSourceMoreBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llTop;

  /**
   * The same object as the root, exposed under a second name.
   */
  @NonNull
  public final ShadowLayout slBottom;

  private ItemSourceMoreBinding(@NonNull ShadowLayout rootView, @NonNull LinearLayout llBottom,
                                @NonNull LinearLayout llDelete, @NonNull LinearLayout llTop,
                                @NonNull ShadowLayout slBottom) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llDelete = llDelete;
    this.llTop = llTop;
    this.slBottom = slBottom;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSourceMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSourceMoreBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_source_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSourceMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // The labeled block lets each failed lookup break out with id still set to the ID just tried,
    // so one throw statement covers all three children.
    missingId:
    {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // No lookup happens here. slBottom is the root cast to ShadowLayout, so it can never be
      // missing, only of the wrong type.
      ShadowLayout slBottom = (ShadowLayout) rootView;

      return new ItemSourceMoreBinding((ShadowLayout) rootView, llBottom, llDelete, llTop,
          slBottom);
    }
    // Example: if ll_bottom and ll_delete are found but ll_top is not, id is R.id.ll_top here and
    // its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
