/*
 * Creates the purify-rule screen's layout and resolves its 25 child views into final public fields
 * in one pass. inflate builds the view tree and hands it to bind. bind looks up each id in a fixed
 * order and constructs the binding only if every one is found; otherwise it throws, naming the
 * first absent id. The object keeps no other state, so callers read the fields as soon as inflate
 * or bind returns.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kdmei.huifuwang.R;

import uni.UNIDF2211E.ui.widget.NoScrollViewPager;

/**
 * Binds activity_purify_rule: the top bar and its edit-mode tool bar, the three tabs, the rule
 * pages (or the empty text), the edit/delete bar and the add button.
 */
public final class ActivityPurifyRuleBinding implements ViewBinding {
  /**
   * The outer FrameLayout returned by getRoot, distinct from llRoot, which is looked up as a child
   * beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Typed as TextView despite the iv prefix. The field type must match whatever the layout
   * declares for this id, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final RelativeLayout rlTool;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelectedCount;

  /**
   * Declared as LinearLayout despite the tv prefix, so it offers no setText.
   */
  @NonNull
  public final LinearLayout tvEdit;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final LinearLayout tabAll;

  @NonNull
  public final TextView tvAll;

  /**
   * vQuanbu, vTihuan and vPinbi are plain Views. Each is bound right after one of the pairs
   * tabAll/tvAll, tabReplace/tvReplace and tabForbidden/tvForbidden, in that order.
   */
  @NonNull
  public final View vQuanbu;

  @NonNull
  public final LinearLayout tabReplace;

  @NonNull
  public final TextView tvReplace;

  @NonNull
  public final View vTihuan;

  @NonNull
  public final LinearLayout tabForbidden;

  @NonNull
  public final TextView tvForbidden;

  @NonNull
  public final View vPinbi;

  @NonNull
  public final LinearLayout llData;

  /**
   * Typed as the project's NoScrollViewPager. A layout that still declared a plain ViewPager under
   * this id would fail the typed lookup in bind.
   */
  @NonNull
  public final NoScrollViewPager tabVpMain;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView fab;

  /**
   * Parameters are positional and many share the TextView type. Their order must match both the
   * field order and the argument list in bind; a swap still compiles but binds the wrong view.
   */
  private ActivityPurifyRuleBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llTop,
      @NonNull TextView ivBack,
      @NonNull TextView btnAdd,
      @NonNull RelativeLayout rlTool,
      @NonNull TextView tvCancel,
      @NonNull TextView tvSelectedCount,
      @NonNull LinearLayout tvEdit,
      @NonNull ImageView ivAll,
      @NonNull TextView tvSelectAll,
      @NonNull LinearLayout tabAll,
      @NonNull TextView tvAll,
      @NonNull View vQuanbu,
      @NonNull LinearLayout tabReplace,
      @NonNull TextView tvReplace,
      @NonNull View vTihuan,
      @NonNull LinearLayout tabForbidden,
      @NonNull TextView tvForbidden,
      @NonNull View vPinbi,
      @NonNull LinearLayout llData,
      @NonNull NoScrollViewPager tabVpMain,
      @NonNull TextView tvEmpty,
      @NonNull TextView tvFinish,
      @NonNull TextView tvDelete,
      @NonNull TextView fab) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.llTop = llTop;
    this.ivBack = ivBack;
    this.btnAdd = btnAdd;
    this.rlTool = rlTool;
    this.tvCancel = tvCancel;
    this.tvSelectedCount = tvSelectedCount;
    this.tvEdit = tvEdit;
    this.ivAll = ivAll;
    this.tvSelectAll = tvSelectAll;
    this.tabAll = tabAll;
    this.tvAll = tvAll;
    this.vQuanbu = vQuanbu;
    this.tabReplace = tabReplace;
    this.tvReplace = tvReplace;
    this.vTihuan = vTihuan;
    this.tabForbidden = tabForbidden;
    this.tvForbidden = tvForbidden;
    this.vPinbi = vPinbi;
    this.llData = llData;
    this.tabVpMain = tabVpMain;
    this.tvEmpty = tvEmpty;
    this.tvFinish = tvFinish;
    this.tvDelete = tvDelete;
    this.fab = fab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurifyRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached and without
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurifyRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand afterwards, so bind receives the new layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_purify_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurifyRuleBinding bind(@NonNull View rootView) {
    // id holds the id currently being looked up. When a lookup returns null and control breaks out
    // of the labelled block, id still names the view that was missing.
    int id;
    // The return at the end of this block is the only successful exit; every null lookup breaks to
    // the error lines after it.
    missingId: {
      id = R.id.llRoot;
      // The result is cast to the local's declared type. A view of the wrong class under this id
      // throws ClassCastException rather than reaching the missing-id path.
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }
      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }
      id = R.id.ivBack;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.btnAdd;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }
      id = R.id.rlTool;
      RelativeLayout rlTool = ViewBindings.findChildViewById(rootView, id);
      if (rlTool == null) {
        break missingId;
      }
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }
      id = R.id.tvSelectedCount;
      TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }
      id = R.id.tvEdit;
      LinearLayout tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }
      id = R.id.ivAll;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }
      id = R.id.tvSelectAll;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }
      id = R.id.tabAll;
      LinearLayout tabAll = ViewBindings.findChildViewById(rootView, id);
      if (tabAll == null) {
        break missingId;
      }
      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }
      id = R.id.vQuanbu;
      View vQuanbu = ViewBindings.findChildViewById(rootView, id);
      if (vQuanbu == null) {
        break missingId;
      }
      id = R.id.tabReplace;
      LinearLayout tabReplace = ViewBindings.findChildViewById(rootView, id);
      if (tabReplace == null) {
        break missingId;
      }
      id = R.id.tvReplace;
      TextView tvReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvReplace == null) {
        break missingId;
      }
      id = R.id.vTihuan;
      View vTihuan = ViewBindings.findChildViewById(rootView, id);
      if (vTihuan == null) {
        break missingId;
      }
      id = R.id.tabForbidden;
      LinearLayout tabForbidden = ViewBindings.findChildViewById(rootView, id);
      if (tabForbidden == null) {
        break missingId;
      }
      id = R.id.tvForbidden;
      TextView tvForbidden = ViewBindings.findChildViewById(rootView, id);
      if (tvForbidden == null) {
        break missingId;
      }
      id = R.id.vPinbi;
      View vPinbi = ViewBindings.findChildViewById(rootView, id);
      if (vPinbi == null) {
        break missingId;
      }
      id = R.id.llData;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }
      id = R.id.tabVpMain;
      NoScrollViewPager tabVpMain = ViewBindings.findChildViewById(rootView, id);
      if (tabVpMain == null) {
        break missingId;
      }
      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }
      id = R.id.tvFinish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }
      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }
      id = R.id.fab;
      TextView fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }
      // By this point all 25 children were found, so only the cast of the root to FrameLayout can
      // still fail.
      return new ActivityPurifyRuleBinding((FrameLayout) rootView, llRoot, llTop, ivBack, btnAdd, rlTool, tvCancel, tvSelectedCount, tvEdit, ivAll, tvSelectAll, tabAll, tvAll, vQuanbu, tabReplace, tvReplace, vTihuan, tabForbidden, tvForbidden, vPinbi, llData, tabVpMain, tvEmpty, tvFinish, tvDelete, fab);
    }
    // Example: if the layout lacks tvCancel, the first five lookups succeed and id holds
    // R.id.tvCancel. The message then ends with that id's full resource name, which
    // getResourceName formats as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown before any binding exists, so no object with null fields escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
