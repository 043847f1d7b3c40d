package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kdmei.huifuwang.R;

/**
 * Binds item_read_style: a background style, marked when chosen.
 */
public final class ItemReadStyleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flStyle;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TextView ivDui;

  private ItemReadStyleBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flStyle, @NonNull ImageView bgImage, @NonNull TextView ivDui) {
    this.rootView = rootView;
    this.flStyle = flStyle;
    this.bgImage = bgImage;
    this.ivDui = ivDui;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_read_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadStyleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      FrameLayout flStyle = (FrameLayout) rootView;
      id = R.id.bgImage;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }
      id = R.id.ivDui;
      TextView ivDui = ViewBindings.findChildViewById(rootView, id);
      if (ivDui == null) {
        break missingId;
      }
      return new ItemReadStyleBinding((FrameLayout) rootView, flStyle, bgImage, ivDui);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
