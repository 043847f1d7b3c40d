/*
 * Binds the item_fenlei_child layout to typed fields. inflate turns the layout resource into a
 * view tree, and bind looks up each required child by id and passes them all to the private
 * constructor. The root LinearLayout is also stored as flContent, so both fields point at the same
 * object. All fields are final, so a holder never changes once built, and getRoot returns the view
 * that callers add to a container.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kdmei.huifuwang.R;
import uni.UNIDF2211E.widget.NiceImageView;

public final class ItemFenleiChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flContent;

  @NonNull
  public final NiceImageView ivCover;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvKind;

  @NonNull
  public final TextView tvName;

  private ItemFenleiChildBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout flContent,
      @NonNull NiceImageView ivCover, @NonNull TextView tvAuthor, @NonNull TextView tvIntroduce,
      @NonNull TextView tvKind, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivCover = ivCover;
    this.tvAuthor = tvAuthor;
    this.tvIntroduce = tvIntroduce;
    this.tvKind = tvKind;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFenleiChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // view is returned unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFenleiChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are built for the root. Attach is false so that
    // inflate returns the layout root rather than the parent, and attaching is left to the next
    // step.
    View root = inflater.inflate(R.layout.item_fenlei_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFenleiChildBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The root view is itself the flContent container. A root of another type throws
      // ClassCastException here, before any child lookup.
      LinearLayout flContent = (LinearLayout) rootView;

      // Children are checked in this fixed order, and the first one not found ends the search, so
      // only that id is reported. For example, with iv_cover present but tv_author absent, id
      // holds R.id.tv_author when the block is left.
      id = R.id.iv_cover;
      NiceImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_kind;
      TextView tvKind = ViewBindings.findChildViewById(rootView, id);
      if (tvKind == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemFenleiChildBinding((LinearLayout) rootView, flContent, ivCover, tvAuthor,
          tvIntroduce, tvKind, tvName);
    }
    // getResourceName yields a package:type/entry name, so in the example above the message ends
    // in id/tv_author. The exception is thrown instead of returning a holder with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
