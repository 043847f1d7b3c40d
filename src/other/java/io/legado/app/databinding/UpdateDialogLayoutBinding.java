/*
 * Binds update_dialog_layout, a LinearLayout root holding five TextViews for agree, content,
 * progress, refuse and title. inflate creates the tree and always ends in bind. bind resolves the
 * five children by ID in that order and stops at the first one not found. A binding therefore
 * exists only when every child is present, and its final fields never change after construction.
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

import io.legado.app.R;

public final class UpdateDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView progress;

  @NonNull
  public final TextView refuse;

  @NonNull
  public final TextView title;

  private UpdateDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView agree,
                                    @NonNull TextView content, @NonNull TextView progress,
                                    @NonNull TextView refuse, @NonNull TextView title) {
    this.rootView = rootView;
    this.agree = agree;
    this.content = content;
    this.progress = progress;
    this.refuse = refuse;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a given parent set layout parameters, while the
    // addView call is left to attachToParent.
    View root = inflater.inflate(R.layout.update_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // id is reassigned before each lookup, so whichever findChildViewById returns null first
    // decides the ID named in the exception.
    missingId:
    {
      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Example: with agree, content and progress present but refuse absent, the block breaks here
      // and title is never looked up.
      id = R.id.refuse;
      TextView refuse = ViewBindings.findChildViewById(rootView, id);
      if (refuse == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new UpdateDialogLayoutBinding((LinearLayout) rootView, agree, content, progress,
          refuse, title);
    }
    // Converts the failed ID into its resource name. getResourceName throws its own exception if
    // the ID has no name in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
