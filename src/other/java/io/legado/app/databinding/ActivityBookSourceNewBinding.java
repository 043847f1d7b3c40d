/*
 * Gives typed access to the views of the book source list screen, whose root is a LinearLayout.
 * Callers use one of the inflate overloads, which inflate the layout and pass the root to bind, or
 * call bind on a root they already have. bind looks up fifteen child ids one after another. If any
 * is missing, it stops at that id and throws with its resource name. Otherwise it passes all
 * fifteen views and the root to the private constructor, which stores each one in a final field.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;
import io.legado.app.ui.widget.SelectActionBar;
import io.legado.app.ui.widget.TitleBar;
import io.legado.app.ui.widget.recycler.scroller.FastScrollRecyclerView;

public final class ActivityBookSourceNewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. The cast in bind requires the given root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the appcompat SearchView, which is a different class from the SearchView widget from
   * this app's own package.
   */
  @NonNull
  public final SearchView etSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivDaoru;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final FastScrollRecyclerView recyclerView;

  @NonNull
  public final SelectActionBar selectActionBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDisable;

  @NonNull
  public final TextView tvEnable;

  @NonNull
  public final TextView tvHandImport;

  @NonNull
  public final TextView tvSoftLocal;

  /**
   * Private, so every instance comes from bind, after all fifteen lookups have succeeded.
   */
  private ActivityBookSourceNewBinding(@NonNull LinearLayout rootView,
      @NonNull SearchView etSearch, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivClose, @NonNull ImageView ivDaoru,
      @NonNull AppCompatImageView ivSearch, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutSearch, @NonNull LinearLayout llTop,
      @NonNull FastScrollRecyclerView recyclerView, @NonNull SelectActionBar selectActionBar,
      @NonNull TitleBar titleBar, @NonNull TextView tvDisable, @NonNull TextView tvEnable,
      @NonNull TextView tvHandImport, @NonNull TextView tvSoftLocal) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivDaoru = ivDaoru;
    this.ivSearch = ivSearch;
    this.layoutBottom = layoutBottom;
    this.layoutSearch = layoutSearch;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.selectActionBar = selectActionBar;
    this.titleBar = titleBar;
    this.tvDisable = tvDisable;
    this.tvEnable = tvEnable;
    this.tvHandImport = tvHandImport;
    this.tvSoftLocal = tvSoftLocal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind received, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityBookSourceNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. The result has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookSourceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and does any attaching itself on the next lines. A
    // non-null parent still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.activity_book_source_new, parent, false);
    // Asking to attach with a null parent reaches addView on null. Callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the inflated root, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityBookSourceNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup. After a break it names the failing view. For example, a
    // layout that has et_search and iv_back but no iv_close exits with id set to R.id.iv_close,
    // and the twelve lookups after it are skipped.
    missingId: {
      id = R.id.et_search;
      SearchView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_daoru;
      ImageView ivDaoru = ViewBindings.findChildViewById(rootView, id);
      if (ivDaoru == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // From here, several ids such as layoutBottom, layoutSearch, llTop, tvHandImport and
      // tvSoftLocal are camelCase in R.id. They must match the layout's ids exactly as written.
      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The lookup returns this type because the compiler infers the type parameter from the
      // variable being assigned.
      FastScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_action_bar;
      SelectActionBar selectActionBar = ViewBindings.findChildViewById(rootView, id);
      if (selectActionBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_disable;
      TextView tvDisable = ViewBindings.findChildViewById(rootView, id);
      if (tvDisable == null) {
        break missingId;
      }

      id = R.id.tv_enable;
      TextView tvEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvEnable == null) {
        break missingId;
      }

      id = R.id.tvHandImport;
      TextView tvHandImport = ViewBindings.findChildViewById(rootView, id);
      if (tvHandImport == null) {
        break missingId;
      }

      id = R.id.tvSoftLocal;
      TextView tvSoftLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvSoftLocal == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view.
      return new ActivityBookSourceNewBinding((LinearLayout) rootView, etSearch, ivBack, ivClose,
          ivDaoru, ivSearch, layoutBottom, layoutSearch, llTop, recyclerView, selectActionBar,
          titleBar, tvDisable, tvEnable, tvHandImport, tvSoftLocal);
    }
    // Resolves the leftover id to its resource name, so the exception message identifies which
    // required view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
