/*
 * Inflates the search screen's layout and resolves its search box, search text view and results
 * list by id into final fields. The inflate overloads hand the root to bind, which looks the three
 * views up in order and throws naming the first one missing.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kdmei.huifuwang.R;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds activity_book_search: the search box, its search action and the results list.
 */
public final class ActivityBookSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityBookSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch, @NonNull TextView tvSearch, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.tvSearch = tvSearch;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout params apply but the layout's own root comes back;
    // the parent gets it only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_book_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first; e.g. if etSearch is found but tvSearch isn't, the break leaves id
    // as R.id.tvSearch, the message names tvSearch, and recyclerView is never looked up.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }
      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // Casts the root to LinearLayout; another root type throws ClassCastException.
      return new ActivityBookSearchBinding((LinearLayout) rootView, etSearch, tvSearch, recyclerView);
    }
    // getResourceName gives the id in package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
