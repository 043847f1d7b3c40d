/*
 * Wraps an inflated fragment_jingxuan view tree in typed fields. inflate builds the tree and hands
 * it to bind, which looks up each required child once and passes them all to the private
 * constructor, so every public field holds a non-null view from then on. The pull-to-refresh root
 * is not looked up; it serves as both getRoot and refreshLayout. If the layout lacks any looked-up
 * id, bind throws instead of returning a partial binding.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kdmei.huifuwang.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binds fragment_jingxuan, the featured page: gender, search, category chips, banner with its
 * dots, the day/week/month grid and the daily grid, under the pull-to-refresh root.
 */
public final class FragmentJingxuanBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final View dotFirst;

  @NonNull
  public final View dotSecond;

  @NonNull
  public final View dotThird;

  @NonNull
  public final TextView genderSwitch;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvDailyBooks;

  @NonNull
  public final RecyclerView rvTimeBooks;

  @NonNull
  public final TextView searchBar;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvWeek;

  /**
   * Only stores the views; bind is the one caller here, and it has already checked every argument
   * for null.
   */
  private FragmentJingxuanBinding(@NonNull SmartRefreshLayout rootView, @NonNull Banner banner, @NonNull View dotFirst, @NonNull View dotSecond, @NonNull View dotThird, @NonNull TextView genderSwitch, @NonNull ImageView ivGender, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvDailyBooks, @NonNull RecyclerView rvTimeBooks, @NonNull TextView searchBar, @NonNull TextView tvDay, @NonNull TextView tvMonth, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.banner = banner;
    this.dotFirst = dotFirst;
    this.dotSecond = dotSecond;
    this.dotThird = dotThird;
    this.genderSwitch = genderSwitch;
    this.ivGender = ivGender;
    this.refreshLayout = refreshLayout;
    this.rvCategory = rvCategory;
    this.rvDailyBooks = rvDailyBooks;
    this.rvTimeBooks = rvTimeBooks;
    this.searchBar = searchBar;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJingxuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJingxuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true, so that the
    // inflated root itself comes back and can be bound; it is then added to the parent by hand.
    View root = inflater.inflate(R.layout.fragment_jingxuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJingxuanBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When any check breaks out of the labelled block,
    // this is the id of the first missing view.
    int id;
    missingId: {
      // The root view is the SmartRefreshLayout itself rather than a child of it, so refreshLayout
      // and rootView end up as the same object. A root of another type fails here with
      // ClassCastException, before any lookup runs.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.banner;
      // findChildViewById searches the views below rootView and not rootView itself. A null result
      // means that id is absent from the inflated layout.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.dot_first;
      View dotFirst = ViewBindings.findChildViewById(rootView, id);
      if (dotFirst == null) {
        break missingId;
      }

      id = R.id.dot_second;
      View dotSecond = ViewBindings.findChildViewById(rootView, id);
      if (dotSecond == null) {
        break missingId;
      }

      id = R.id.dot_third;
      View dotThird = ViewBindings.findChildViewById(rootView, id);
      if (dotThird == null) {
        break missingId;
      }

      id = R.id.gender_switch;
      TextView genderSwitch = ViewBindings.findChildViewById(rootView, id);
      if (genderSwitch == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_daily_books;
      RecyclerView rvDailyBooks = ViewBindings.findChildViewById(rootView, id);
      if (rvDailyBooks == null) {
        break missingId;
      }

      id = R.id.rv_time_books;
      RecyclerView rvTimeBooks = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeBooks == null) {
        break missingId;
      }

      id = R.id.search_bar;
      TextView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The child lookups run in id order, banner through tv_week, and each stops the method at
      // the first one that is missing. Reaching this return means all thirteen were found.
      return new FragmentJingxuanBinding((SmartRefreshLayout) rootView, banner, dotFirst, dotSecond, dotThird, genderSwitch, ivGender, refreshLayout, rvCategory, rvDailyBooks, rvTimeBooks, searchBar, tvDay, tvMonth, tvWeek);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if only
    // tv_week is missing, every earlier lookup succeeds, id is R.id.tv_week at the break, and the
    // message names tv_week.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
