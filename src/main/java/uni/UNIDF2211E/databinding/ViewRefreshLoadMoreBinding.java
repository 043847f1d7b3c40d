/*
 * Binds the load-more layout: inflate builds the view tree and hands its root to bind, which
 * checks that the one required text view exists and wraps the root and that child in one object.
 * The root frame is exposed twice, through getRoot() and through llLoadmore, and both hold the
 * same instance.
 */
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

public final class ViewRefreshLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind passes the one cast root for both constructor arguments.
   */
  @NonNull
  public final FrameLayout llLoadmore;

  @NonNull
  public final TextView tvLoadmore;

  private ViewRefreshLoadMoreBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout llLoadmore, @NonNull TextView tvLoadmore) {
    this.rootView = rootView;
    this.llLoadmore = llLoadmore;
    this.tvLoadmore = tvLoadmore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefreshLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root's layout params resolve against it, and
   * passing false keeps it detached. The addView below does the attaching, at most once.
   */
  @NonNull
  public static ViewRefreshLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_refresh_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefreshLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to one shared error path. id always holds
    // the last id searched, so the exception names the view that was missing.
    missingId: {
      FrameLayout ll_loadmore = (FrameLayout) rootView;

      id = R.id.tv_loadmore;
      TextView tvLoadmore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadmore == null) {
        break missingId;
      }

      return new ViewRefreshLoadMoreBinding((FrameLayout) rootView, ll_loadmore, tvLoadmore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
