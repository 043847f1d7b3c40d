/*
 * Wraps an inflated fragment_subcategory_rank tree in typed fields. inflate builds the layout
 * without attaching it, adds it to the parent if asked, and passes it to bind. bind finds the four
 * sort tabs and the pager, then gives them to the private constructor. The root is only cast to
 * LinearLayout and is not looked up.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kdmei.huifuwang.R;

/**
 * Binds fragment_subcategory_rank, the ranking pager: its four sort tabs over the pager of pages.
 */
public final class FragmentSubcategoryRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFinished;

  @NonNull
  public final TextView tvHighScore;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvNewBook;

  @NonNull
  public final ViewPager viewPager;

  private FragmentSubcategoryRankBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFinished, @NonNull TextView tvHighScore, @NonNull TextView tvHot, @NonNull TextView tvNewBook, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tvFinished = tvFinished;
    this.tvHighScore = tvHighScore;
    this.tvHot = tvHot;
    this.tvNewBook = tvNewBook;
    this.viewPager = viewPager;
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
    // Attach stays false here so the inflated root itself is returned; when attachToParent is true
    // it is added to the parent on the next lines instead.
    View root = inflater.inflate(R.layout.fragment_subcategory_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubcategoryRankBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error after the labelled block names the first missing
    // view. Lookups run in the order tv_finished, tv_high_score, tv_hot, tv_new_book, view_pager.
    int id;
    missingId: {
      id = R.id.tv_finished;
      TextView tvFinished = ViewBindings.findChildViewById(rootView, id);
      if (tvFinished == null) {
        break missingId;
      }

      id = R.id.tv_high_score;
      TextView tvHighScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHighScore == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_new_book;
      TextView tvNewBook = ViewBindings.findChildViewById(rootView, id);
      if (tvNewBook == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all five children are found. A root that is not a LinearLayout
      // throws ClassCastException here, not the NullPointerException below.
      return new FragmentSubcategoryRankBinding((LinearLayout) rootView, tvFinished, tvHighScore, tvHot, tvNewBook, viewPager);
    }
    // Reached only through a break. id then still holds the failed lookup's id; for example, a
    // layout without view_pager yields a message naming view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
