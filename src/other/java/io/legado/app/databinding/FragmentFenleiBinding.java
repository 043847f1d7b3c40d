/*
 * Holds typed references to eight views found under the LinearLayout root of fragment_fenlei,
 * including a NoScrollViewPager and three RelativeLayouts. Either inflate overload builds the tree
 * from R.layout.fragment_fenlei and hands it to bind. bind checks the ids in a fixed order and
 * returns a holder only when all eight are found. Otherwise it throws, naming the first id that
 * failed.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;
import io.legado.app.ui.widget.NoScrollViewPager;

public final class FragmentFenleiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv11;

  @NonNull
  public final ImageView iv22;

  @NonNull
  public final RelativeLayout llDaoru;

  @NonNull
  public final RelativeLayout llNeizhi;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlChooseSex;

  @NonNull
  public final NoScrollViewPager tabVpMain;

  @NonNull
  public final TextView tvFlSearch;

  private FragmentFenleiBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv11,
      @NonNull ImageView iv22, @NonNull RelativeLayout llDaoru, @NonNull RelativeLayout llNeizhi,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout rlChooseSex,
      @NonNull NoScrollViewPager tabVpMain, @NonNull TextView tvFlSearch) {
    this.rootView = rootView;
    this.iv11 = iv11;
    this.iv22 = iv22;
    this.llDaoru = llDaoru;
    this.llNeizhi = llNeizhi;
    this.llTop = llTop;
    this.rlChooseSex = rlChooseSex;
    this.tabVpMain = tabVpMain;
    this.tvFlSearch = tvFlSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFenleiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFenleiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fenlei, parent, false);
    // parent is nullable, but this branch calls addView on it, so attachToParent true with a null
    // parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFenleiBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // A break out of this labeled block skips the return and lands on the throw, with id still
    // holding the lookup that failed. For example, if both iv11 and iv22 are absent, the first
    // check stops at iv11, and only iv11 is reported.
    missingId: {
      id = R.id.iv11;
      ImageView iv11 = ViewBindings.findChildViewById(rootView, id);
      if (iv11 == null) {
        break missingId;
      }

      id = R.id.iv22;
      ImageView iv22 = ViewBindings.findChildViewById(rootView, id);
      if (iv22 == null) {
        break missingId;
      }

      id = R.id.ll_daoru;
      RelativeLayout llDaoru = ViewBindings.findChildViewById(rootView, id);
      if (llDaoru == null) {
        break missingId;
      }

      id = R.id.ll_neizhi;
      RelativeLayout llNeizhi = ViewBindings.findChildViewById(rootView, id);
      if (llNeizhi == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_choose_sex;
      RelativeLayout rlChooseSex = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseSex == null) {
        break missingId;
      }

      id = R.id.tab_vp_main;
      // The result is cast to the app's NoScrollViewPager at this assignment, so the view with id
      // tab_vp_main must be that class or a subclass, or a ClassCastException is thrown.
      NoScrollViewPager tabVpMain = ViewBindings.findChildViewById(rootView, id);
      if (tabVpMain == null) {
        break missingId;
      }

      id = R.id.tv_fl_search;
      TextView tvFlSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvFlSearch == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so the layout root must be a LinearLayout.
      return new FragmentFenleiBinding((LinearLayout) rootView, iv11, iv22, llDaoru, llNeizhi,
          llTop, rlChooseSex, tabVpMain, tvFlSearch);
    }
    // getResourceName returns the package:type/entry form, so a missing ll_top gives a message
    // ending in id/ll_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
