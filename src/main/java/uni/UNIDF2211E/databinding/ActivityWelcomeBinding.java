/*
 * Binds the welcome screen's layout. inflate builds activity_welcome, and bind resolves
 * adContainer, scrollView and tvLog under a FrameLayout root, throwing for the first one it cannot
 * find. The three fields and the root are fixed at construction and never change.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kdmei.huifuwang.R;

/**
 * Binds activity_welcome: the splash ad container and the scrolling log under it.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout nested inside the FrameLayout root; only the root is returned by getRoot.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvLog;

  private ActivityWelcomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull ScrollView scrollView, @NonNull TextView tvLog) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.scrollView = scrollView;
    this.tvLog = tvLog;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root. attachToParent with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Lookups run adContainer, scrollView, tvLog, and id is updated before each, so a break
    // reports the right missing view.
    int id;
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.tvLog;
      TextView tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }
      return new ActivityWelcomeBinding((FrameLayout) rootView, adContainer, scrollView, tvLog);
    }
    // For example, when tvLog is absent both earlier lookups pass, and the thrown message names
    // tvLog's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
