/*
 * Binds the refreshable list layout, a vertical root that must hold a RecyclerView and a
 * RefreshProgressBar. inflate creates the tree and delegates to bind, which looks up both children
 * in order and fails on the first one absent. The root is exposed both as getRoot() and as
 * llContent.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kdmei.huifuwang.R;
import uni.UNIDF2211E.ui.widget.recycler.refresh.RefreshProgressBar;

public final class ViewRefreshRecyclerNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of rootView, since bind passes the one cast root to both parameters.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshProgressBar rpb;

  private ViewRefreshRecyclerNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull RecyclerView recyclerView,
      @NonNull RefreshProgressBar rpb) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.rpb = rpb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefreshRecyclerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefreshRecyclerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout params, and the explicit addView below
    // attaches the view at most once.
    View root = inflater.inflate(R.layout.view_refresh_recycler_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefreshRecyclerNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Throws ClassCastException if the given root is not a LinearLayout, before any child lookup
      // runs.
      LinearLayout ll_content = (LinearLayout) rootView;

      // Lookups run in this order, so if both children are missing, id is R.id.recycler_view when
      // the block is left and the error names only recycler_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rpb;
      RefreshProgressBar rpb = ViewBindings.findChildViewById(rootView, id);
      if (rpb == null) {
        break missingId;
      }

      return new ViewRefreshRecyclerNewBinding((LinearLayout) rootView, ll_content, recyclerView,
          rpb);
    }
    // Turns the integer id into its resource name for the message. For example, when only the
    // progress bar is absent, the name ends in "id/rpb".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
