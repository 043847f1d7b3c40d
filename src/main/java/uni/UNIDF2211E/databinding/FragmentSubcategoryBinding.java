/*
 * Binds the fragment_subcategory layout to typed fields: a FrameLayout root, a RefreshRecyclerView
 * and an empty-data TextView. inflate builds the view tree from the layout resource and hands it
 * to bind. bind looks up both children by id and returns an instance only if both are found, so a
 * fresh tree and an existing one fail the same way when an id is absent.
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
import uni.UNIDF2211E.ui.widget.recycler.refresh.RefreshRecyclerView;

public final class FragmentSubcategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RefreshRecyclerView rfRvSearchBooks;

  @NonNull
  public final TextView tvNoDataSub;

  private FragmentSubcategoryBinding(@NonNull FrameLayout rootView,
      @NonNull RefreshRecyclerView rfRvSearchBooks, @NonNull TextView tvNoDataSub) {
    this.rootView = rootView;
    this.rfRvSearchBooks = rfRvSearchBooks;
    this.tvNoDataSub = tvNoDataSub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params suited to it; attachToRoot stays false,
    // and attaching happens through addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_subcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubcategoryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.rfRv_search_books;
      RefreshRecyclerView rfRvSearchBooks = ViewBindings.findChildViewById(rootView, id);
      if (rfRvSearchBooks == null) {
        break missingId;
      }

      id = R.id.tv_no_data_sub;
      TextView tvNoDataSub = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataSub == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both lookups pass, so a root of another type gets
      // past the id checks and then fails with ClassCastException instead of the missing-view
      // error.
      return new FragmentSubcategoryBinding((FrameLayout) rootView, rfRvSearchBooks, tvNoDataSub);
    }
    // Reached only through a break, so id still holds the lookup that returned null;
    // getResourceName turns it into a full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
