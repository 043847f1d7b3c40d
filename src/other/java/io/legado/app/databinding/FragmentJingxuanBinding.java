/*
 * Collects the views of the fragment_jingxuan layout into one holder. They include a banner, a
 * search field, three recycler views, a refresh layout, a vertically scrolling text view and a
 * nested ViewNoNetBinding. inflate builds the tree from R.layout.fragment_jingxuan and passes it
 * to bind. bind performs nineteen child lookups in a fixed order, casts the ConstraintLayout root
 * for both getRoot and mainView, and builds the holder only if every lookup succeeds. If any
 * lookup fails, it throws a NullPointerException whose message names the first missing id.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import io.legado.app.R;
import io.legado.app.ui.widget.text.VerticalScrollTextViewBooks;

public final class FragmentJingxuanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerFind;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final RelativeLayout flSearch;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final TextView ivSearch;

  @NonNull
  public final LinearLayout llChoose;

  @NonNull
  public final RelativeLayout llFemale;

  @NonNull
  public final RelativeLayout llMale;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final ViewNoNetBinding noNetFind;

  @NonNull
  public final RecyclerView rvKk;

  @NonNull
  public final RecyclerView rvWanjie;

  @NonNull
  public final RecyclerView rvZuixin;

  @NonNull
  public final SmartRefreshLayout smartFind;

  @NonNull
  public final VerticalScrollTextViewBooks tvScrollWordsList;

  @NonNull
  public final View vB1;

  @NonNull
  public final View vB2;

  @NonNull
  public final View vB3;

  private FragmentJingxuanBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerFind,
      @NonNull EditText etSearch, @NonNull FrameLayout flBanner, @NonNull RelativeLayout flSearch,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull TextView ivSearch,
      @NonNull LinearLayout llChoose, @NonNull RelativeLayout llFemale,
      @NonNull RelativeLayout llMale, @NonNull ConstraintLayout mainView,
      @NonNull ViewNoNetBinding noNetFind, @NonNull RecyclerView rvKk,
      @NonNull RecyclerView rvWanjie, @NonNull RecyclerView rvZuixin,
      @NonNull SmartRefreshLayout smartFind, @NonNull VerticalScrollTextViewBooks tvScrollWordsList,
      @NonNull View vB1, @NonNull View vB2, @NonNull View vB3) {
    this.rootView = rootView;
    this.bannerFind = bannerFind;
    this.etSearch = etSearch;
    this.flBanner = flBanner;
    this.flSearch = flSearch;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivSearch = ivSearch;
    this.llChoose = llChoose;
    this.llFemale = llFemale;
    this.llMale = llMale;
    this.mainView = mainView;
    this.noNetFind = noNetFind;
    this.rvKk = rvKk;
    this.rvWanjie = rvWanjie;
    this.rvZuixin = rvZuixin;
    this.smartFind = smartFind;
    this.tvScrollWordsList = tvScrollWordsList;
    this.vB1 = vB1;
    this.vB2 = vB2;
    this.vB3 = vB3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJingxuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJingxuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent shape the layout parameters. The root is
    // added below only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_jingxuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJingxuanBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Any null result breaks out of this labeled block to the throw below, leaving id set to the
    // failing lookup. The checks run top to bottom, so only the first missing view is reported,
    // even when several are missing.
    missingId: {
      id = R.id.banner_find;
      // Banner and SmartRefreshLayout come from third-party libraries, and the views with these
      // ids must be of those classes or subclasses. Otherwise, the cast at the assignment throws
      // ClassCastException.
      Banner bannerFind = ViewBindings.findChildViewById(rootView, id);
      if (bannerFind == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_banner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.fl_search;
      RelativeLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_search;
      // Looked up as a TextView, so the layout view with id iv_search must be a TextView or a
      // subclass.
      TextView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_choose;
      LinearLayout llChoose = ViewBindings.findChildViewById(rootView, id);
      if (llChoose == null) {
        break missingId;
      }

      id = R.id.ll_female;
      RelativeLayout llFemale = ViewBindings.findChildViewById(rootView, id);
      if (llFemale == null) {
        break missingId;
      }

      id = R.id.ll_male;
      RelativeLayout llMale = ViewBindings.findChildViewById(rootView, id);
      if (llMale == null) {
        break missingId;
      }

      // Cast from the root instead of searched for, because findChildViewById only looks below the
      // root. The layout root must therefore be a ConstraintLayout.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.no_net_find;
      View noNetFind = ViewBindings.findChildViewById(rootView, id);
      if (noNetFind == null) {
        break missingId;
      }
      // The holder keeps this nested binding as noNetFind, so callers reach that view's contents
      // through ViewNoNetBinding rather than through a raw View.
      ViewNoNetBinding binding_noNetFind = ViewNoNetBinding.bind(noNetFind);

      id = R.id.rv_kk;
      RecyclerView rvKk = ViewBindings.findChildViewById(rootView, id);
      if (rvKk == null) {
        break missingId;
      }

      id = R.id.rv_wanjie;
      RecyclerView rvWanjie = ViewBindings.findChildViewById(rootView, id);
      if (rvWanjie == null) {
        break missingId;
      }

      id = R.id.rv_zuixin;
      RecyclerView rvZuixin = ViewBindings.findChildViewById(rootView, id);
      if (rvZuixin == null) {
        break missingId;
      }

      id = R.id.smart_find;
      SmartRefreshLayout smartFind = ViewBindings.findChildViewById(rootView, id);
      if (smartFind == null) {
        break missingId;
      }

      id = R.id.tv_scroll_words_list;
      VerticalScrollTextViewBooks tvScrollWordsList = ViewBindings.findChildViewById(rootView, id);
      if (tvScrollWordsList == null) {
        break missingId;
      }

      id = R.id.v_b_1;
      // vB1 to vB3 are kept as plain View, so any view type with these ids satisfies the lookup;
      // only absence fails it.
      View vB1 = ViewBindings.findChildViewById(rootView, id);
      if (vB1 == null) {
        break missingId;
      }

      id = R.id.v_b_2;
      View vB2 = ViewBindings.findChildViewById(rootView, id);
      if (vB2 == null) {
        break missingId;
      }

      id = R.id.v_b_3;
      View vB3 = ViewBindings.findChildViewById(rootView, id);
      if (vB3 == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside mainView, so getRoot() and mainView return the
      // same ConstraintLayout.
      return new FragmentJingxuanBinding((ConstraintLayout) rootView, bannerFind, etSearch,
          flBanner, flSearch, iv1, iv2, ivSearch, llChoose, llFemale, llMale, mainView,
          binding_noNetFind, rvKk, rvWanjie, rvZuixin, smartFind, tvScrollWordsList, vB1, vB2, vB3);
    }
    // getResourceName yields package:type/entry, so a missing v_b_3 produces a message ending in
    // id/v_b_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
