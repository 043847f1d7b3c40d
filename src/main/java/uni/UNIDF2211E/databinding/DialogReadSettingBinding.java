/*
 * Gives the reading-settings dialog typed access to its 37 child views. inflate creates
 * dialog_read_setting, and bind resolves every id in a fixed order before constructing the
 * binding. Lookup stops at the first absent id and throws with that id's resource name, so a
 * binding either holds all views or is never created. Field order runs the three setting TextViews
 * and scrollView, then llLin1, llLin2 and llLin3, each followed by the controls declared after it,
 * and ends with myScrollBar and flMaskSetting.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kdmei.huifuwang.R;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import uni.UNIDF2211E.ui.book.read.config.ReadScrollBar;
import uni.UNIDF2211E.ui.widget.seekbar.custom.IndicatorSeekBar;

/**
 * Binds dialog_read_setting: the three setting tabs, their controls and the night mask.
 */
public final class DialogReadSettingBinding implements ViewBinding {
  /**
   * The FrameLayout root returned by getRoot. flMaskSetting and bgPreview are separate
   * FrameLayouts found beneath it, not the root.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * settingS, settingRead and settingOther are plain TextViews. bind only finds them and attaches
   * no listeners to them or to any other field.
   */
  @NonNull
  public final TextView settingS;

  @NonNull
  public final TextView settingRead;

  @NonNull
  public final TextView settingOther;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout llLin1;

  /**
   * viewText9, viewText3, viewText10 and viewText8 are bound in this non-numeric order, which the
   * constructor and bind both follow.
   */
  @NonNull
  public final TextView viewText9;

  @NonNull
  public final TextView viewText3;

  @NonNull
  public final TextView viewText10;

  @NonNull
  public final TextView viewText8;

  /**
   * clickSelectLine and clickSelectParagraphSpacing are the project's IndicatorSeekBar. Each is
   * followed by the TextView bound right after it: lineSpacingText and dipSpacingText.
   */
  @NonNull
  public final IndicatorSeekBar clickSelectLine;

  @NonNull
  public final TextView lineSpacingText;

  @NonNull
  public final IndicatorSeekBar clickSelectParagraphSpacing;

  @NonNull
  public final TextView dipSpacingText;

  /**
   * The binding sets no adapter on this RecyclerView; that is left to the caller.
   */
  @NonNull
  public final RecyclerView rvBg;

  /**
   * bgPreview and bgImage are looked up independently; bind does not check that one contains the
   * other.
   */
  @NonNull
  public final FrameLayout bgPreview;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final LinearLayout llLin2;

  @NonNull
  public final TextView tvCoverAnim;

  @NonNull
  public final TextView tvSlideAnim;

  @NonNull
  public final TextView tvSimulationAnim;

  @NonNull
  public final TextView tvNoneAnim;

  /**
   * clickSelectPageAnim, clickSelectClickAction, clickSelectOrientation and clickSelectLight are
   * LinearLayouts, unlike the IndicatorSeekBar fields that share the clickSelect prefix.
   */
  @NonNull
  public final LinearLayout clickSelectPageAnim;

  @NonNull
  public final TextView pageAnimText;

  @NonNull
  public final LinearLayout clickSelectClickAction;

  @NonNull
  public final TextView clickActionText;

  @NonNull
  public final LinearLayout clickSelectOrientation;

  @NonNull
  public final TextView orientationText;

  @NonNull
  public final LinearLayout clickSelectLight;

  @NonNull
  public final TextView keepLightText;

  @NonNull
  public final LinearLayout llLin3;

  /**
   * Five SwitchCompat fields from androidx.appcompat follow llLin3. Their checked state is
   * whatever the layout declares until a caller sets it.
   */
  @NonNull
  public final SwitchCompat swVolumeKeyPage;

  @NonNull
  public final SwitchCompat swMouseWheelPage;

  @NonNull
  public final SwitchCompat swSelectText;

  @NonNull
  public final SwitchCompat swExpandTextMenu;

  @NonNull
  public final SwitchCompat swHideNavigationBar;

  /**
   * Typed as the project's ReadScrollBar, so the layout must declare a compatible class under
   * myScrollBar, or the typed lookup throws ClassCastException.
   */
  @NonNull
  public final ReadScrollBar myScrollBar;

  @NonNull
  public final FrameLayout flMaskSetting;

  /**
   * All 38 parameters are positional and 17 of them are TextViews. Their order must match both the
   * field list and bind's argument list exactly; a swapped pair still compiles but binds the wrong
   * views.
   */
  private DialogReadSettingBinding(@NonNull FrameLayout rootView, @NonNull TextView settingS, @NonNull TextView settingRead, @NonNull TextView settingOther, @NonNull ScrollView scrollView, @NonNull LinearLayout llLin1, @NonNull TextView viewText9, @NonNull TextView viewText3, @NonNull TextView viewText10, @NonNull TextView viewText8, @NonNull IndicatorSeekBar clickSelectLine, @NonNull TextView lineSpacingText, @NonNull IndicatorSeekBar clickSelectParagraphSpacing, @NonNull TextView dipSpacingText, @NonNull RecyclerView rvBg, @NonNull FrameLayout bgPreview, @NonNull ImageView bgImage, @NonNull LinearLayout llLin2, @NonNull TextView tvCoverAnim, @NonNull TextView tvSlideAnim, @NonNull TextView tvSimulationAnim, @NonNull TextView tvNoneAnim, @NonNull LinearLayout clickSelectPageAnim, @NonNull TextView pageAnimText, @NonNull LinearLayout clickSelectClickAction, @NonNull TextView clickActionText, @NonNull LinearLayout clickSelectOrientation, @NonNull TextView orientationText, @NonNull LinearLayout clickSelectLight, @NonNull TextView keepLightText, @NonNull LinearLayout llLin3, @NonNull SwitchCompat swVolumeKeyPage, @NonNull SwitchCompat swMouseWheelPage, @NonNull SwitchCompat swSelectText, @NonNull SwitchCompat swExpandTextMenu, @NonNull SwitchCompat swHideNavigationBar, @NonNull ReadScrollBar myScrollBar, @NonNull FrameLayout flMaskSetting) {
    this.rootView = rootView;
    this.settingS = settingS;
    this.settingRead = settingRead;
    this.settingOther = settingOther;
    this.scrollView = scrollView;
    this.llLin1 = llLin1;
    this.viewText9 = viewText9;
    this.viewText3 = viewText3;
    this.viewText10 = viewText10;
    this.viewText8 = viewText8;
    this.clickSelectLine = clickSelectLine;
    this.lineSpacingText = lineSpacingText;
    this.clickSelectParagraphSpacing = clickSelectParagraphSpacing;
    this.dipSpacingText = dipSpacingText;
    this.rvBg = rvBg;
    this.bgPreview = bgPreview;
    this.bgImage = bgImage;
    this.llLin2 = llLin2;
    this.tvCoverAnim = tvCoverAnim;
    this.tvSlideAnim = tvSlideAnim;
    this.tvSimulationAnim = tvSimulationAnim;
    this.tvNoneAnim = tvNoneAnim;
    this.clickSelectPageAnim = clickSelectPageAnim;
    this.pageAnimText = pageAnimText;
    this.clickSelectClickAction = clickSelectClickAction;
    this.clickActionText = clickActionText;
    this.clickSelectOrientation = clickSelectOrientation;
    this.orientationText = orientationText;
    this.clickSelectLight = clickSelectLight;
    this.keepLightText = keepLightText;
    this.llLin3 = llLin3;
    this.swVolumeKeyPage = swVolumeKeyPage;
    this.swMouseWheelPage = swMouseWheelPage;
    this.swSelectText = swSelectText;
    this.swExpandTextMenu = swExpandTextMenu;
    this.swHideNavigationBar = swHideNavigationBar;
    this.myScrollBar = myScrollBar;
    this.flMaskSetting = flMaskSetting;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, returning an unattached root with no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind is given the layout root and not the parent. The manual
    // addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_read_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadSettingBinding bind(@NonNull View rootView) {
    // id is reassigned before each of the 37 lookups, so after a break it names the first missing
    // view.
    int id;
    // The labelled block has exactly one successful exit, the return at its end; every null lookup
    // breaks to the error lines after it.
    missingId: {
      id = R.id.settingS;
      // Each found view is cast to the local's declared type. A view of another class under this
      // id throws ClassCastException, not the missing-id exception.
      TextView settingS = ViewBindings.findChildViewById(rootView, id);
      if (settingS == null) {
        break missingId;
      }
      id = R.id.settingRead;
      TextView settingRead = ViewBindings.findChildViewById(rootView, id);
      if (settingRead == null) {
        break missingId;
      }
      id = R.id.settingOther;
      TextView settingOther = ViewBindings.findChildViewById(rootView, id);
      if (settingOther == null) {
        break missingId;
      }
      // R.id values are shared across the app, so scrollView has the same id as in
      // activity_welcome. The lookup finds the right view only because it is scoped to the
      // rootView passed in.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.llLin1;
      LinearLayout llLin1 = ViewBindings.findChildViewById(rootView, id);
      if (llLin1 == null) {
        break missingId;
      }
      id = R.id.viewText9;
      TextView viewText9 = ViewBindings.findChildViewById(rootView, id);
      if (viewText9 == null) {
        break missingId;
      }
      id = R.id.viewText3;
      TextView viewText3 = ViewBindings.findChildViewById(rootView, id);
      if (viewText3 == null) {
        break missingId;
      }
      id = R.id.viewText10;
      TextView viewText10 = ViewBindings.findChildViewById(rootView, id);
      if (viewText10 == null) {
        break missingId;
      }
      id = R.id.viewText8;
      TextView viewText8 = ViewBindings.findChildViewById(rootView, id);
      if (viewText8 == null) {
        break missingId;
      }
      id = R.id.clickSelectLine;
      IndicatorSeekBar clickSelectLine = ViewBindings.findChildViewById(rootView, id);
      if (clickSelectLine == null) {
        break missingId;
      }
      id = R.id.lineSpacingText;
      TextView lineSpacingText = ViewBindings.findChildViewById(rootView, id);
      if (lineSpacingText == null) {
        break missingId;
      }
      id = R.id.clickSelectParagraphSpacing;
      IndicatorSeekBar clickSelectParagraphSpacing = ViewBindings.findChildViewById(rootView, id);
      if (clickSelectParagraphSpacing == null) {
        break missingId;
      }
      id = R.id.dipSpacingText;
      TextView dipSpacingText = ViewBindings.findChildViewById(rootView, id);
      if (dipSpacingText == null) {
        break missingId;
      }
      id = R.id.rvBg;
      RecyclerView rvBg = ViewBindings.findChildViewById(rootView, id);
      if (rvBg == null) {
        break missingId;
      }
      id = R.id.bgPreview;
      FrameLayout bgPreview = ViewBindings.findChildViewById(rootView, id);
      if (bgPreview == null) {
        break missingId;
      }
      id = R.id.bgImage;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }
      id = R.id.llLin2;
      LinearLayout llLin2 = ViewBindings.findChildViewById(rootView, id);
      if (llLin2 == null) {
        break missingId;
      }
      id = R.id.tvCoverAnim;
      TextView tvCoverAnim = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverAnim == null) {
        break missingId;
      }
      id = R.id.tvSlideAnim;
      TextView tvSlideAnim = ViewBindings.findChildViewById(rootView, id);
      if (tvSlideAnim == null) {
        break missingId;
      }
      id = R.id.tvSimulationAnim;
      TextView tvSimulationAnim = ViewBindings.findChildViewById(rootView, id);
      if (tvSimulationAnim == null) {
        break missingId;
      }
      id = R.id.tvNoneAnim;
      TextView tvNoneAnim = ViewBindings.findChildViewById(rootView, id);
      if (tvNoneAnim == null) {
        break missingId;
      }
      id = R.id.clickSelectPageAnim;
      LinearLayout clickSelectPageAnim = ViewBindings.findChildViewById(rootView, id);
      if (clickSelectPageAnim == null) {
        break missingId;
      }
      id = R.id.pageAnimText;
      TextView pageAnimText = ViewBindings.findChildViewById(rootView, id);
      if (pageAnimText == null) {
        break missingId;
      }
      id = R.id.clickSelectClickAction;
      LinearLayout clickSelectClickAction = ViewBindings.findChildViewById(rootView, id);
      if (clickSelectClickAction == null) {
        break missingId;
      }
      id = R.id.clickActionText;
      TextView clickActionText = ViewBindings.findChildViewById(rootView, id);
      if (clickActionText == null) {
        break missingId;
      }
      id = R.id.clickSelectOrientation;
      LinearLayout clickSelectOrientation = ViewBindings.findChildViewById(rootView, id);
      if (clickSelectOrientation == null) {
        break missingId;
      }
      id = R.id.orientationText;
      TextView orientationText = ViewBindings.findChildViewById(rootView, id);
      if (orientationText == null) {
        break missingId;
      }
      id = R.id.clickSelectLight;
      LinearLayout clickSelectLight = ViewBindings.findChildViewById(rootView, id);
      if (clickSelectLight == null) {
        break missingId;
      }
      id = R.id.keepLightText;
      TextView keepLightText = ViewBindings.findChildViewById(rootView, id);
      if (keepLightText == null) {
        break missingId;
      }
      id = R.id.llLin3;
      LinearLayout llLin3 = ViewBindings.findChildViewById(rootView, id);
      if (llLin3 == null) {
        break missingId;
      }
      id = R.id.swVolumeKeyPage;
      SwitchCompat swVolumeKeyPage = ViewBindings.findChildViewById(rootView, id);
      if (swVolumeKeyPage == null) {
        break missingId;
      }
      id = R.id.swMouseWheelPage;
      SwitchCompat swMouseWheelPage = ViewBindings.findChildViewById(rootView, id);
      if (swMouseWheelPage == null) {
        break missingId;
      }
      id = R.id.swSelectText;
      SwitchCompat swSelectText = ViewBindings.findChildViewById(rootView, id);
      if (swSelectText == null) {
        break missingId;
      }
      id = R.id.swExpandTextMenu;
      SwitchCompat swExpandTextMenu = ViewBindings.findChildViewById(rootView, id);
      if (swExpandTextMenu == null) {
        break missingId;
      }
      id = R.id.swHideNavigationBar;
      SwitchCompat swHideNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (swHideNavigationBar == null) {
        break missingId;
      }
      id = R.id.myScrollBar;
      ReadScrollBar myScrollBar = ViewBindings.findChildViewById(rootView, id);
      if (myScrollBar == null) {
        break missingId;
      }
      // flMaskSetting is the last lookup, so a layout missing only this view still runs all 36
      // earlier lookups before failing.
      id = R.id.flMaskSetting;
      FrameLayout flMaskSetting = ViewBindings.findChildViewById(rootView, id);
      if (flMaskSetting == null) {
        break missingId;
      }
      // Reached only after all 37 lookups succeed; the one failure left is the root cast, which
      // needs a FrameLayout.
      return new DialogReadSettingBinding((FrameLayout) rootView, settingS, settingRead, settingOther, scrollView, llLin1, viewText9, viewText3, viewText10, viewText8, clickSelectLine, lineSpacingText, clickSelectParagraphSpacing, dipSpacingText, rvBg, bgPreview, bgImage, llLin2, tvCoverAnim, tvSlideAnim, tvSimulationAnim, tvNoneAnim, clickSelectPageAnim, pageAnimText, clickSelectClickAction, clickActionText, clickSelectOrientation, orientationText, clickSelectLight, keepLightText, llLin3, swVolumeKeyPage, swMouseWheelPage, swSelectText, swExpandTextMenu, swHideNavigationBar, myScrollBar, flMaskSetting);
    }
    // Example: if swSelectText is missing, the first 33 lookups succeed, ending with
    // swMouseWheelPage. The 34th breaks with id equal to R.id.swSelectText, and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding is constructed, so callers never receive an object with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
