/*
 * Binds item_book_source_new, a LinearLayout row with two ImageViews, an end-side LinearLayout, a
 * SwitchButton and name and url TextViews. inflate creates the tree and passes it to bind. bind
 * looks up six ids in a fixed order and builds the binding once all are present, otherwise it
 * throws naming the first one missing. llParent is the root itself, so it and getRoot return the
 * same view.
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
import io.legado.app.ui.widget.SwitchButton;

public final class ItemBookSourceNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cbBookSource;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final SwitchButton swtEnabled;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUrl;

  /**
   * Private; bind is the only caller, and it passes rootView twice, once as the root and once as
   * llParent.
   */
  private ItemBookSourceNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cbBookSource, @NonNull ImageView ivTop, @NonNull LinearLayout llEnd,
      @NonNull LinearLayout llParent, @NonNull SwitchButton swtEnabled, @NonNull TextView tvName,
      @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.cbBookSource = cbBookSource;
    this.ivTop = ivTop;
    this.llEnd = llEnd;
    this.llParent = llParent;
    this.swtEnabled = swtEnabled;
    this.tvName = tvName;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookSourceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookSourceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; whether the row is added to it depends on
    // attachToParent, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_book_source_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookSourceNewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported after the block.
    int id;
    missingId: {
      // Lookup order sets the reported id: if cb_book_source and tv_url are both missing, only
      // cb_book_source appears in the message.
      id = R.id.cb_book_source;
      ImageView cbBookSource = ViewBindings.findChildViewById(rootView, id);
      if (cbBookSource == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_end;
      LinearLayout llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      // The root cast sits between lookups and is reached only after cb_book_source, iv_top and
      // ll_end are found. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llParent = (LinearLayout) rootView;

      // id is reassigned before this lookup, so the R.id.ll_end value left over from before the
      // cast can never reach the error message.
      id = R.id.swt_enabled;
      SwitchButton swtEnabled = ViewBindings.findChildViewById(rootView, id);
      if (swtEnabled == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      return new ItemBookSourceNewBinding((LinearLayout) rootView, cbBookSource, ivTop, llEnd,
          llParent, swtEnabled, tvName, tvUrl);
    }
    // getResourceName converts the failing id into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
