package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kdmei.huifuwang.R;

/**
 * Binds item_read_page_mode: one page animation button.
 */
public final class ItemReadPageModeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnPageMode;

  private ItemReadPageModeBinding(@NonNull FrameLayout rootView, @NonNull TextView btnPageMode) {
    this.rootView = rootView;
    this.btnPageMode = btnPageMode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadPageModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadPageModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_read_page_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadPageModeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnPageMode;
      TextView btnPageMode = ViewBindings.findChildViewById(rootView, id);
      if (btnPageMode == null) {
        break missingId;
      }
      return new ItemReadPageModeBinding((FrameLayout) rootView, btnPageMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
