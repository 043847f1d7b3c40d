/*
 * Builds the rule edit form's binding. inflate creates activity_replace_edit, and bind resolves
 * its seven child views by id, in declaration order, into final fields alongside the LinearLayout
 * root. Construction succeeds only when all seven are present; otherwise bind throws, naming the
 * first absent one.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kdmei.huifuwang.R;

/**
 * Binds activity_replace_edit: back, title and save, and the rule's name, pattern, replacement and regex switch.
 */
public final class ActivityReplaceEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView, not an ImageView, despite the iv prefix; the layout must declare a compatible
   * class under this id.
   */
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPattern;

  @NonNull
  public final EditText etReplacement;

  /**
   * A CheckBox, so the binding exposes a checked state here rather than editable text like the
   * three EditText fields.
   */
  @NonNull
  public final CheckBox cbRegex;

  /**
   * The three EditText parameters (name, pattern, replacement) must stay in the same order as
   * bind's call, since the compiler cannot tell same-typed arguments apart.
   */
  private ActivityReplaceEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ivBack,
      @NonNull TextView tvTitle,
      @NonNull TextView tvSave,
      @NonNull EditText etName,
      @NonNull EditText etPattern,
      @NonNull EditText etReplacement,
      @NonNull CheckBox cbRegex) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvSave = tvSave;
    this.etName = etName;
    this.etPattern = etPattern;
    this.etReplacement = etReplacement;
    this.cbRegex = cbRegex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplaceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplaceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root, then adds it to parent
    // only on request. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_replace_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplaceEditBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the error path can report which view was missing.
    int id;
    missingId: {
      id = R.id.ivBack;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }
      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }
      id = R.id.etPattern;
      EditText etPattern = ViewBindings.findChildViewById(rootView, id);
      if (etPattern == null) {
        break missingId;
      }
      id = R.id.etReplacement;
      EditText etReplacement = ViewBindings.findChildViewById(rootView, id);
      if (etReplacement == null) {
        break missingId;
      }
      id = R.id.cbRegex;
      CheckBox cbRegex = ViewBindings.findChildViewById(rootView, id);
      if (cbRegex == null) {
        break missingId;
      }
      // Example: a layout without etPattern passes the first four lookups and breaks with id equal
      // to R.id.etPattern, so it never reaches this constructor.
      return new ActivityReplaceEditBinding((LinearLayout) rootView, ivBack, tvTitle, tvSave, etName, etPattern, etReplacement, cbRegex);
    }
    // getResourceName turns the numeric id into its readable package:id/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
