/*
 * Collects the views of the activity_wallpapers layout into final fields: a FrameLayout, a
 * LinearLayout, a ViewPager, a toolbar, a circular progress indicator and four ImageViews. The
 * inflate overloads create the layout and defer to bind, which looks up nine children in a fixed
 * order and throws a NullPointerException naming the first missing ID. A binding returned from
 * bind therefore has every field set, and getRoot returns the RelativeLayout root.
 */
package com.solvonex.walls3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solvonex.walls3d.R;

public final class ActivityWallpapersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  /**
   * Uses the Material Components progress indicator type; bind assigns the lookup result straight
   * into this type, so a view of another class under that ID fails with a ClassCastException.
   */
  @NonNull
  public final CircularProgressIndicator avSettingWallpaper;

  @NonNull
  public final ImageView cropWall;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ImageView save;

  @NonNull
  public final ImageView setWallpaper;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final Toolbar toolbarWallpapers;

  /**
   * Private; the only caller is bind, after all nine lookups succeeded, so none of the fields can
   * be null.
   */
  private ActivityWallpapersBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer,
      @NonNull CircularProgressIndicator avSettingWallpaper, @NonNull ImageView cropWall,
      @NonNull LinearLayout llContainer, @NonNull ViewPager pager, @NonNull ImageView save,
      @NonNull ImageView setWallpaper, @NonNull ImageView shareImage,
      @NonNull Toolbar toolbarWallpapers) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.avSettingWallpaper = avSettingWallpaper;
    this.cropWall = cropWall;
    this.llContainer = llContainer;
    this.pager = pager;
    this.save = save;
    this.setWallpaper = setWallpaper;
    this.shareImage = shareImage;
    this.toolbarWallpapers = toolbarWallpapers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpapersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout root instead of parent; the parent, if
    // any, only shapes the root's layout parameters until addView attaches it.
    View root = inflater.inflate(R.layout.activity_wallpapers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpapersBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups follow this order, so with several views absent only the earliest one, starting from
    // ad_view_container, is reported.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.av_setting_wallpaper;
      CircularProgressIndicator avSettingWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (avSettingWallpaper == null) {
        break missingId;
      }

      id = R.id.crop_wall;
      ImageView cropWall = ViewBindings.findChildViewById(rootView, id);
      if (cropWall == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.set_wallpaper;
      ImageView setWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (setWallpaper == null) {
        break missingId;
      }

      id = R.id.share_image;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.toolbar_wallpapers;
      Toolbar toolbarWallpapers = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWallpapers == null) {
        break missingId;
      }

      // The root is cast last, after all nine children were found, so a root that is not a
      // RelativeLayout surfaces as a ClassCastException rather than the missing-view message.
      return new ActivityWallpapersBinding((RelativeLayout) rootView, adViewContainer,
          avSettingWallpaper, cropWall, llContainer, pager, save, setWallpaper, shareImage,
          toolbarWallpapers);
    }
    // For example, with ad_view_container present but av_setting_wallpaper absent, id still equals
    // R.id.av_setting_wallpaper here, and the message ends in id/av_setting_wallpaper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
