/*
 * Binds the item_hot_text layout, a LinearLayout root holding one TextView. inflate builds the
 * tree, and bind casts the root (kept as both rootView and llParent) and finds text_view by id.
 * The private constructor then stores the three references.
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

public final class ItemHotTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView textView;

  private ItemHotTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llParent,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root for bind. The caller's flag decides the
    // addView below.
    View root = inflater.inflate(R.layout.item_hot_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotTextBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.text_view;
      // findChildViewById searches the root's children and their descendants, so text_view must
      // sit beneath the root, and the root's own id does not count.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemHotTextBinding((LinearLayout) rootView, llParent, textView);
    }
    // Only text_view can be missing here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
