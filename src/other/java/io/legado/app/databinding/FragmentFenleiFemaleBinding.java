/*
 * Binds the fragment_fenlei_female layout to typed fields: a top LinearLayout, two recycler views
 * and a nested binding for the no_net_rank view. Its FrameLayout root is exposed both through
 * getRoot and as mainView. inflate builds the tree and calls bind, which checks each child id in
 * order. bind throws, naming the first id not found, if any lookup fails.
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

public final class FragmentFenleiFemaleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llTopFemale;

  @NonNull
  public final FrameLayout mainView;

  @NonNull
  public final ViewNoNetBinding noNetRank;

  @NonNull
  public final RefreshRecyclerView rfRvSearchBooks;

  @NonNull
  public final RecyclerView rvRankTop;

  private FragmentFenleiFemaleBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llTopFemale, @NonNull FrameLayout mainView,
      @NonNull ViewNoNetBinding noNetRank, @NonNull RefreshRecyclerView rfRvSearchBooks,
      @NonNull RecyclerView rvRankTop) {
    this.rootView = rootView;
    this.llTopFemale = llTopFemale;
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
  public static FragmentFenleiFemaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFenleiFemaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fenlei_female, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFenleiFemaleBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_top_female;
      LinearLayout llTopFemale = ViewBindings.findChildViewById(rootView, id);
      if (llTopFemale == null) {
        break missingId;
      }

      // mainView is the root itself, not a lookup, because findChildViewById searches only below
      // the root and would not match the root's own id.
      FrameLayout mainView = (FrameLayout) rootView;

      id = R.id.no_net_rank;
      // Found as a plain View because it is handed to ViewNoNetBinding.bind, and the holder stores
      // that nested binding rather than the view.
      View noNetRank = ViewBindings.findChildViewById(rootView, id);
      if (noNetRank == null) {
        break missingId;
      }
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

      // The same root object is passed twice, as rootView and as mainView, so getRoot() and
      // mainView return one FrameLayout.
      return new FragmentFenleiFemaleBinding((FrameLayout) rootView, llTopFemale, mainView,
          binding_noNetRank, rfRvSearchBooks, rvRankTop);
    }
    // Reached only through a break, so id names the first lookup that returned null. For example,
    // if rv_rank_top is absent after the other lookups succeed, the message ends in
    // id/rv_rank_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
