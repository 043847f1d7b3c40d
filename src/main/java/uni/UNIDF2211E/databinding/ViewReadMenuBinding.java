package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kdmei.huifuwang.R;

import uni.UNIDF2211E.ui.widget.seekbar.custom.IndicatorSeekBar;

/**
 * Binds view_read_menu: the top bar, the chapter seek bar and the buttons of the read menu.
 */
public final class ViewReadMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View vwMenuBg;

  @NonNull
  public final LinearLayout slTop;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView search;

  @NonNull
  public final TextView changeSource;

  @NonNull
  public final LinearLayout slBottom;

  @NonNull
  public final LinearLayout seekTip;

  @NonNull
  public final TextView tvSeekPercent;

  @NonNull
  public final TextView tvSeekChapter;

  @NonNull
  public final LinearLayout bottomBg;

  @NonNull
  public final TextView lastChapter;

  @NonNull
  public final IndicatorSeekBar seekReadPage;

  @NonNull
  public final TextView nextChapter;

  @NonNull
  public final TextView catalogue;

  @NonNull
  public final LinearLayout nightMode;

  @NonNull
  public final ImageView ivNightMode;

  @NonNull
  public final TextView tvNightMode;

  @NonNull
  public final LinearLayout addShelf;

  @NonNull
  public final TextView tvAddShelf;

  @NonNull
  public final LinearLayout download;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView settings;

  @NonNull
  public final TextView chapterList;

  @NonNull
  public final TextView listen;

  @NonNull
  public final TextView readAloud;

  private ViewReadMenuBinding(@NonNull FrameLayout rootView, @NonNull View vwMenuBg, @NonNull LinearLayout slTop, @NonNull LinearLayout titleBar, @NonNull TextView back, @NonNull TextView tvTitle, @NonNull TextView search, @NonNull TextView changeSource, @NonNull LinearLayout slBottom, @NonNull LinearLayout seekTip, @NonNull TextView tvSeekPercent, @NonNull TextView tvSeekChapter, @NonNull LinearLayout bottomBg, @NonNull TextView lastChapter, @NonNull IndicatorSeekBar seekReadPage, @NonNull TextView nextChapter, @NonNull TextView catalogue, @NonNull LinearLayout nightMode, @NonNull ImageView ivNightMode, @NonNull TextView tvNightMode, @NonNull LinearLayout addShelf, @NonNull TextView tvAddShelf, @NonNull LinearLayout download, @NonNull TextView tvDownload, @NonNull TextView settings, @NonNull TextView chapterList, @NonNull TextView listen, @NonNull TextView readAloud) {
    this.rootView = rootView;
    this.vwMenuBg = vwMenuBg;
    this.slTop = slTop;
    this.titleBar = titleBar;
    this.back = back;
    this.tvTitle = tvTitle;
    this.search = search;
    this.changeSource = changeSource;
    this.slBottom = slBottom;
    this.seekTip = seekTip;
    this.tvSeekPercent = tvSeekPercent;
    this.tvSeekChapter = tvSeekChapter;
    this.bottomBg = bottomBg;
    this.lastChapter = lastChapter;
    this.seekReadPage = seekReadPage;
    this.nextChapter = nextChapter;
    this.catalogue = catalogue;
    this.nightMode = nightMode;
    this.ivNightMode = ivNightMode;
    this.tvNightMode = tvNightMode;
    this.addShelf = addShelf;
    this.tvAddShelf = tvAddShelf;
    this.download = download;
    this.tvDownload = tvDownload;
    this.settings = settings;
    this.chapterList = chapterList;
    this.listen = listen;
    this.readAloud = readAloud;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReadMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReadMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_read_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReadMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vwMenuBg;
      View vwMenuBg = ViewBindings.findChildViewById(rootView, id);
      if (vwMenuBg == null) {
        break missingId;
      }
      id = R.id.slTop;
      LinearLayout slTop = ViewBindings.findChildViewById(rootView, id);
      if (slTop == null) {
        break missingId;
      }
      id = R.id.titleBar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }
      id = R.id.changeSource;
      TextView changeSource = ViewBindings.findChildViewById(rootView, id);
      if (changeSource == null) {
        break missingId;
      }
      id = R.id.slBottom;
      LinearLayout slBottom = ViewBindings.findChildViewById(rootView, id);
      if (slBottom == null) {
        break missingId;
      }
      id = R.id.seekTip;
      LinearLayout seekTip = ViewBindings.findChildViewById(rootView, id);
      if (seekTip == null) {
        break missingId;
      }
      id = R.id.tvSeekPercent;
      TextView tvSeekPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekPercent == null) {
        break missingId;
      }
      id = R.id.tvSeekChapter;
      TextView tvSeekChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekChapter == null) {
        break missingId;
      }
      id = R.id.bottomBg;
      LinearLayout bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }
      id = R.id.lastChapter;
      TextView lastChapter = ViewBindings.findChildViewById(rootView, id);
      if (lastChapter == null) {
        break missingId;
      }
      id = R.id.seekReadPage;
      IndicatorSeekBar seekReadPage = ViewBindings.findChildViewById(rootView, id);
      if (seekReadPage == null) {
        break missingId;
      }
      id = R.id.nextChapter;
      TextView nextChapter = ViewBindings.findChildViewById(rootView, id);
      if (nextChapter == null) {
        break missingId;
      }
      id = R.id.catalogue;
      TextView catalogue = ViewBindings.findChildViewById(rootView, id);
      if (catalogue == null) {
        break missingId;
      }
      id = R.id.nightMode;
      LinearLayout nightMode = ViewBindings.findChildViewById(rootView, id);
      if (nightMode == null) {
        break missingId;
      }
      id = R.id.ivNightMode;
      ImageView ivNightMode = ViewBindings.findChildViewById(rootView, id);
      if (ivNightMode == null) {
        break missingId;
      }
      id = R.id.tvNightMode;
      TextView tvNightMode = ViewBindings.findChildViewById(rootView, id);
      if (tvNightMode == null) {
        break missingId;
      }
      id = R.id.addShelf;
      LinearLayout addShelf = ViewBindings.findChildViewById(rootView, id);
      if (addShelf == null) {
        break missingId;
      }
      id = R.id.tvAddShelf;
      TextView tvAddShelf = ViewBindings.findChildViewById(rootView, id);
      if (tvAddShelf == null) {
        break missingId;
      }
      id = R.id.download;
      LinearLayout download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }
      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }
      id = R.id.settings;
      TextView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }
      id = R.id.chapterList;
      TextView chapterList = ViewBindings.findChildViewById(rootView, id);
      if (chapterList == null) {
        break missingId;
      }
      id = R.id.listen;
      TextView listen = ViewBindings.findChildViewById(rootView, id);
      if (listen == null) {
        break missingId;
      }
      id = R.id.readAloud;
      TextView readAloud = ViewBindings.findChildViewById(rootView, id);
      if (readAloud == null) {
        break missingId;
      }
      return new ViewReadMenuBinding((FrameLayout) rootView, vwMenuBg, slTop, titleBar, back, tvTitle, search, changeSource, slBottom, seekTip, tvSeekPercent, tvSeekChapter, bottomBg, lastChapter, seekReadPage, nextChapter, catalogue, nightMode, ivNightMode, tvNightMode, addShelf, tvAddShelf, download, tvDownload, settings, chapterList, listen, readAloud);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
