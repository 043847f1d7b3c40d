/*
 * Gives typed access to the views of the book search result screen, so callers need not look each
 * one up by id. Both inflate overloads inflate the layout and pass its root to bind, or a caller
 * can call bind on a root it already has. bind checks fourteen child ids in a fixed order. It then
 * either builds the binding from those views plus the root, or throws an exception that names the
 * first id it could not find. Every field is final and is set once, in the private constructor.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.legado.app.R;
import io.legado.app.ui.widget.SearchView;
import io.legado.app.ui.widget.TitleBar;
import io.legado.app.ui.widget.anima.RefreshProgressBar;
import io.legado.app.ui.widget.dynamiclayout.DynamicFrameLayout;

public final class ActivityBookSearchResultBinding implements ViewBinding {
  /**
   * The root is private and is reached only through getRoot. bind casts the given view to
   * ConstraintLayout, so a root of any other type fails there with a ClassCastException, before
   * the constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DynamicFrameLayout contentView;

  @NonNull
  public final FloatingActionButton fbStop;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final AppCompatImageView ivToView;

  @NonNull
  public final LinearLayout llInputHelp;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshProgressBar refreshProgressBar;

  @NonNull
  public final RelativeLayout rlRefresh;

  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final RecyclerView rvBookshelfSearch;

  @NonNull
  public final SearchView searchViewRe;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBookShow;

  @NonNull
  public final TextView tvTrySearch;

  /**
   * Private, so the only way to get an instance is through bind. By the time bind calls it, bind
   * has already checked that every view argument is non-null.
   */
  private ActivityBookSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull DynamicFrameLayout contentView, @NonNull FloatingActionButton fbStop,
      @NonNull TextView ivBack, @NonNull AppCompatImageView ivToView,
      @NonNull LinearLayout llInputHelp, @NonNull RecyclerView recyclerView,
      @NonNull RefreshProgressBar refreshProgressBar, @NonNull RelativeLayout rlRefresh,
      @NonNull LinearLayout rlTitle, @NonNull RecyclerView rvBookshelfSearch,
      @NonNull SearchView searchViewRe, @NonNull TitleBar titleBar, @NonNull TextView tvBookShow,
      @NonNull TextView tvTrySearch) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.fbStop = fbStop;
    this.ivBack = ivBack;
    this.ivToView = ivToView;
    this.llInputHelp = llInputHelp;
    this.recyclerView = recyclerView;
    this.refreshProgressBar = refreshProgressBar;
    this.rlRefresh = rlRefresh;
    this.rlTitle = rlTitle;
    this.rvBookshelfSearch = rvBookshelfSearch;
    this.searchViewRe = searchViewRe;
    this.titleBar = titleBar;
    this.tvBookShow = tvBookShow;
    this.tvTrySearch = tvTrySearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that bind received, with the ConstraintLayout type that the
    // cast in bind guarantees.
    return rootView;
  }

  @NonNull
  public static ActivityBookSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching. The root is inflated without layout params from a parent
    // and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asks for it. If a parent is
    // given, the inflater still uses it to build the root's layout params, and the attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.activity_book_search_result, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching. If a view is missing, the exception is thrown while the root
    // is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBookSearchResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before the lookup. A break out of this block therefore leaves
    // id holding the id that was not found. For example, if content_view is found but fb_stop is
    // not, id ends up as R.id.fb_stop, and the twelve lookups after it never run.
    missingId: {
      id = R.id.content_view;
      // findChildViewById searches the views below rootView. A null result sends control to the
      // error path after the block.
      DynamicFrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.fb_stop;
      FloatingActionButton fbStop = ViewBindings.findChildViewById(rootView, id);
      if (fbStop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_to_view;
      AppCompatImageView ivToView = ViewBindings.findChildViewById(rootView, id);
      if (ivToView == null) {
        break missingId;
      }

      id = R.id.ll_input_help;
      LinearLayout llInputHelp = ViewBindings.findChildViewById(rootView, id);
      if (llInputHelp == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_progress_bar;
      RefreshProgressBar refreshProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (refreshProgressBar == null) {
        break missingId;
      }

      id = R.id.rl_refresh;
      RelativeLayout rlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlRefresh == null) {
        break missingId;
      }

      id = R.id.rl_title;
      LinearLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_bookshelf_search;
      RecyclerView rvBookshelfSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvBookshelfSearch == null) {
        break missingId;
      }

      id = R.id.search_view_re;
      SearchView searchViewRe = ViewBindings.findChildViewById(rootView, id);
      if (searchViewRe == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_book_show;
      TextView tvBookShow = ViewBindings.findChildViewById(rootView, id);
      if (tvBookShow == null) {
        break missingId;
      }

      id = R.id.tv_try_search;
      TextView tvTrySearch = ViewBindings.findChildViewById(rootView, id);
      if (tvTrySearch == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new ActivityBookSearchResultBinding((ConstraintLayout) rootView, contentView, fbStop,
          ivBack, ivToView, llInputHelp, recyclerView, refreshProgressBar, rlRefresh, rlTitle,
          rvBookshelfSearch, searchViewRe, titleBar, tvBookShow, tvTrySearch);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
