/*
 * Inflates the read screen's layout and looks up its two child views by id, keeping them in final
 * fields so callers reach them without further lookups. Both inflate overloads inflate detached
 * and attach to the parent by hand when asked; bind fails at once if either view is missing.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kdmei.huifuwang.R;

import uni.UNIDF2211E.ui.book.read.ReadMenu;
import uni.UNIDF2211E.ui.book.read.page.ReadView;

/**
 * Binds activity_book_read: the read view and the read menu over it.
 */
public final class ActivityBookReadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ReadView readView;

  @NonNull
  public final ReadMenu readMenu;

  private ActivityBookReadBinding(@NonNull FrameLayout rootView, @NonNull ReadView readView, @NonNull ReadMenu readMenu) {
    this.rootView = rootView;
    this.readView = readView;
    this.readMenu = readMenu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so layout params still come from parent while the layout's own root is
    // returned; attaching follows by hand.
    View root = inflater.inflate(R.layout.activity_book_read, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookReadBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still set to the missing view, so the
    // exception below names it.
    missingId: {
      id = R.id.readView;
      ReadView readView = ViewBindings.findChildViewById(rootView, id);
      if (readView == null) {
        break missingId;
      }
      id = R.id.readMenu;
      ReadMenu readMenu = ViewBindings.findChildViewById(rootView, id);
      if (readMenu == null) {
        break missingId;
      }
      // Casts the root to FrameLayout; another root type throws ClassCastException.
      return new ActivityBookReadBinding((FrameLayout) rootView, readView, readMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
