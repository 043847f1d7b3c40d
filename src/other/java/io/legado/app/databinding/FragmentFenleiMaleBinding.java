/*
 * Gives typed access to the views of fragment_fenlei_male: a top LinearLayout, a
 * RefreshRecyclerView, a RecyclerView and a nested ViewNoNetBinding. The FrameLayout root is
 * exposed both through getRoot and as mainView. inflate creates the tree and calls bind, which
 * checks the ids in order. bind stops with a NullPointerException naming the first id it cannot
 * find.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;
import io.legado.app.ui.widget.recycler.refresh.RefreshRecyclerView;

public final class FragmentFenleiMaleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llTopMale;

  @NonNull
  public final FrameLayout mainView;

  @NonNull
  public final ViewNoNetBinding noNetRank;

  @NonNull
  public final RefreshRecyclerView rfRvSearchBooks;

  @NonNull
  public final RecyclerView rvRankTop;

  private FragmentFenleiMaleBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llTopMale,
      @NonNull FrameLayout mainView, @NonNull ViewNoNetBinding noNetRank,
      @NonNull RefreshRecyclerView rfRvSearchBooks, @NonNull RecyclerView rvRankTop) {
    this.rootView = rootView;
    this.llTopMale = llTopMale;
    this.mainView = mainView;
    this.noNetRank = noNetRank;
    this.rfRvSearchBooks = rfRvSearchBooks;
    this.rvRankTop = rvRankTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFenleiMaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFenleiMaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters. When attachToParent is true, parent
    // must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_fenlei_male, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFenleiMaleBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_top_male;
      LinearLayout llTopMale = ViewBindings.findChildViewById(rootView, id);
      if (llTopMale == null) {
        break missingId;
      }

      // Taken from the root by cast, since a child search would never return the root itself; this
      // is the same object later stored as rootView.
      FrameLayout mainView = (FrameLayout) rootView;

      id = R.id.no_net_rank;
      View noNetRank = ViewBindings.findChildViewById(rootView, id);
      if (noNetRank == null) {
        break missingId;
      }
      // The found view is wrapped in its own binding, and that wrapper becomes the noNetRank field
      // instead of the raw view.
      ViewNoNetBinding binding_noNetRank = ViewNoNetBinding.bind(noNetRank);

      id = R.id.rfRv_search_books;
      RefreshRecyclerView rfRvSearchBooks = ViewBindings.findChildViewById(rootView, id);
      if (rfRvSearchBooks == null) {
        break missingId;
      }

      id = R.id.rv_rank_top;
      RecyclerView rvRankTop = ViewBindings.findChildViewById(rootView, id);
      if (rvRankTop == null) {
        break missingId;
      }

      return new FragmentFenleiMaleBinding((FrameLayout) rootView, llTopMale, mainView,
          binding_noNetRank, rfRvSearchBooks, rvRankTop);
    }
    // id still holds the lookup that failed. A missing ll_top_male, for instance, stops at the
    // first check and yields a message ending in id/ll_top_male.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
