/*
 * Binds the item_type_top layout, whose root is itself a TextView with no children to look up.
 * bind only checks for null and casts, so tvType and getRoot() give the same view.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.legado.app.R;

public final class ItemTypeTopBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvType;

  private ItemTypeTopBinding(@NonNull TextView rootView, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeTopBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_type_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeTopBinding bind(@NonNull View rootView) {
    // An explicit check is needed because the annotation enforces nothing at runtime. A null root
    // fails here with the message rootView rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a TextView.
    TextView tvType = (TextView) rootView;

    return new ItemTypeTopBinding((TextView) rootView, tvType);
  }
}
