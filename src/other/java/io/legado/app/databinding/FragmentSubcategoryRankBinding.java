/*
 * Binds the fragment_subcategory_rank layout: a LinearLayout root holding four rank-choice
 * TextViews and a ViewPager. inflate produces the tree and passes it to bind. bind checks each
 * child id in turn and either returns a binding or throws, naming the first id it could not find.
 * The rvType field and the root are the same LinearLayout object, so a change made through either
 * reference shows in both.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import io.legado.app.R;

public final class FragmentSubcategoryRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rvType;

  @NonNull
  public final TextView tvRankClick;

  @NonNull
  public final TextView tvRankFinish;

  @NonNull
  public final TextView tvRankLike;

  @NonNull
  public final TextView tvRankNew;

  @NonNull
  public final ViewPager viewpager;

  private FragmentSubcategoryRankBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rvType, @NonNull TextView tvRankClick, @NonNull TextView tvRankFinish,
      @NonNull TextView tvRankLike, @NonNull TextView tvRankNew, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.rvType = rvType;
    this.tvRankClick = tvRankClick;
    this.tvRankFinish = tvRankFinish;
    this.tvRankLike = tvRankLike;
    this.tvRankNew = tvRankNew;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubcategoryRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubcategoryRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachToParent instead drives the addView call below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_subcategory_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubcategoryRankBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported after the block.
    int id;
    missingId: {
      // rvType is the root itself rather than a looked-up child, so this cast runs before any id
      // check. A root that is not a LinearLayout throws ClassCastException here, and the error
      // path that reads id is never reached.
      LinearLayout rvType = (LinearLayout) rootView;

      // Order decides the error: with tv_rank_click and viewpager both missing, the lookup stops
      // at tv_rank_click and only that id is reported.
      id = R.id.tv_rank_click;
      TextView tvRankClick = ViewBindings.findChildViewById(rootView, id);
      if (tvRankClick == null) {
        break missingId;
      }

      id = R.id.tv_rank_finish;
      TextView tvRankFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvRankFinish == null) {
        break missingId;
      }

      id = R.id.tv_rank_like;
      TextView tvRankLike = ViewBindings.findChildViewById(rootView, id);
      if (tvRankLike == null) {
        break missingId;
      }

      id = R.id.tv_rank_new;
      TextView tvRankNew = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNew == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The second cast of rootView repeats the one made for rvType, so it cannot fail once
      // control reaches this line.
      return new FragmentSubcategoryRankBinding((LinearLayout) rootView, rvType, tvRankClick,
          tvRankFinish, tvRankLike, tvRankNew, viewpager);
    }
    // id still holds the last id assigned, which is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
