/*
 * Ties the category screen's layout to four typed child views. inflate creates activity_type, and
 * bind looks up iv_back, iv_search, refresh_recycler_view and rv_top in that order, building the
 * binding only if all are found. Layout ids here are snake_case while fields are camelCase, so
 * renaming either side means updating the matching lookup.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kdmei.huifuwang.R;

import uni.UNIDF2211E.ui.widget.recycler.refresh.RefreshRecyclerView;

/**
 * Binds activity_type, the category browser: back, the category tabs, search, and the book list.
 */
public final class ActivityTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView ivSearch;

  /**
   * Typed as the project's RefreshRecyclerView, separate from the plain RecyclerView rvTop.
   */
  @NonNull
  public final RefreshRecyclerView refreshRecyclerView;

  @NonNull
  public final RecyclerView rvTop;

  private ActivityTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView ivBack,
      @NonNull TextView ivSearch, @NonNull RefreshRecyclerView refreshRecyclerView,
      @NonNull RecyclerView rvTop) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.refreshRecyclerView = refreshRecyclerView;
    this.rvTop = rvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached so that bind receives the layout root. Attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTypeBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, letting the shared error path below name
    // whichever of the four views was missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      TextView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.refresh_recycler_view;
      RefreshRecyclerView refreshRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (refreshRecyclerView == null) {
        break missingId;
      }

      id = R.id.rv_top;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of another class throws ClassCastException even
      // after all four lookups succeed.
      return new ActivityTypeBinding((LinearLayout) rootView, ivBack, ivSearch,
          refreshRecyclerView, rvTop);
    }
    // For example, a layout without rv_top fails only on the fourth lookup, and the message ends
    // with rv_top's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
