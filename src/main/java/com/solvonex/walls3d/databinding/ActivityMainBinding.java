/*
 * Collects typed references to the views of the activity_main layout into final fields. Either
 * inflate method builds the layout and hands its root to bind. bind looks up each required child
 * by ID in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. Two children, nativeAd and rmPromoteLayout, are wrapped in
 * their own binding classes through those classes' bind methods. Once built, every public field is
 * non-null, and getRoot returns the same RelativeLayout that the content field holds.
 */
package com.solvonex.walls3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvonex.walls3d.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot; bind fills it by casting the view it
   * was given, so the layout root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgWhite;

  @NonNull
  public final Guideline centerVerticalGuideline;

  /**
   * Not a looked-up child: bind assigns the root view itself here, so this field and getRoot()
   * return the same object.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final NestedScrollView contentMain;

  @NonNull
  public final RelativeLayout contentgone;

  @NonNull
  public final FrameLayout flHomeAdplaceholder;

  @NonNull
  public final ImageView iconEditVideo;

  @NonNull
  public final ImageView imageAppIcon;

  @NonNull
  public final TextView joinVideoLabel;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout main;

  /**
   * A nested binding rather than a view, built from the view found under R.id.native_ad; the views
   * inside that included layout are reached through its fields.
   */
  @NonNull
  public final NativeLargeShimmerBinding nativeAd;

  @NonNull
  public final Button nothingButtonMain;

  @NonNull
  public final ImageView nothingImageMain;

  @NonNull
  public final TextView nothingTextMain;

  @NonNull
  public final RecyclerView recyclerViewSpecial;

  /**
   * Also a nested binding, built from the view found under R.id.rm_promote_layout, so its inner
   * views come from that binding's own fields.
   */
  @NonNull
  public final HomeAppPromoBinding rmPromoteLayout;

  @NonNull
  public final CardView rowFour;

  @NonNull
  public final CardView rowThree;

  @NonNull
  public final LinearLayout supportCenter;

  @NonNull
  public final LinearLayout todayPic;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView trimVideoLabel;

  @NonNull
  public final View viewDownloads;

  @NonNull
  public final View viewFavourite;

  @NonNull
  public final View viewMoreByDev;

  @NonNull
  public final View viewMoreThemes;

  @NonNull
  public final View viewRate;

  @NonNull
  public final View viewWallpapers;

  /**
   * Private, so bind is the only way in; it calls this only after every lookup has returned a
   * view, which is why each field can be marked non-null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull View bgWhite,
      @NonNull Guideline centerVerticalGuideline, @NonNull RelativeLayout content,
      @NonNull NestedScrollView contentMain, @NonNull RelativeLayout contentgone,
      @NonNull FrameLayout flHomeAdplaceholder, @NonNull ImageView iconEditVideo,
      @NonNull ImageView imageAppIcon, @NonNull TextView joinVideoLabel, @NonNull LinearLayout llMore,
      @NonNull LinearLayout main, @NonNull NativeLargeShimmerBinding nativeAd,
      @NonNull Button nothingButtonMain, @NonNull ImageView nothingImageMain,
      @NonNull TextView nothingTextMain, @NonNull RecyclerView recyclerViewSpecial,
      @NonNull HomeAppPromoBinding rmPromoteLayout, @NonNull CardView rowFour,
      @NonNull CardView rowThree, @NonNull LinearLayout supportCenter, @NonNull LinearLayout todayPic,
      @NonNull Toolbar toolbar, @NonNull TextView trimVideoLabel, @NonNull View viewDownloads,
      @NonNull View viewFavourite, @NonNull View viewMoreByDev, @NonNull View viewMoreThemes,
      @NonNull View viewRate, @NonNull View viewWallpapers) {
    this.rootView = rootView;
    this.bgWhite = bgWhite;
    this.centerVerticalGuideline = centerVerticalGuideline;
    this.content = content;
    this.contentMain = contentMain;
    this.contentgone = contentgone;
    this.flHomeAdplaceholder = flHomeAdplaceholder;
    this.iconEditVideo = iconEditVideo;
    this.imageAppIcon = imageAppIcon;
    this.joinVideoLabel = joinVideoLabel;
    this.llMore = llMore;
    this.main = main;
    this.nativeAd = nativeAd;
    this.nothingButtonMain = nothingButtonMain;
    this.nothingImageMain = nothingImageMain;
    this.nothingTextMain = nothingTextMain;
    this.recyclerViewSpecial = recyclerViewSpecial;
    this.rmPromoteLayout = rmPromoteLayout;
    this.rowFour = rowFour;
    this.rowThree = rowThree;
    this.supportCenter = supportCenter;
    this.todayPic = todayPic;
    this.toolbar = toolbar;
    this.trimVideoLabel = trimVideoLabel;
    this.viewDownloads = viewDownloads;
    this.viewFavourite = viewFavourite;
    this.viewMoreByDev = viewMoreByDev;
    this.viewMoreThemes = viewMoreThemes;
    this.viewRate = viewRate;
    this.viewWallpapers = viewWallpapers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the top-level view of the inflated layout, the same object stored in content.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot turn the root's layout_ attributes into layout
    // parameters, so the root is left without them until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, which is
    // what bind needs; the parent still lets the inflater build layout parameters, and attaching
    // is left to addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true flag needs a non-null parent; with a null parent the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks every required child in the order written and fails on the first one absent, so one
   * call never reports more than one missing ID.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // The return inside this labeled block is the only way a successful call leaves, so the
    // statements after the block run only after a break.
    missingId: {
      // id is set before each lookup, so after any break it still holds the ID of the view that
      // was not found.
      id = R.id.bgWhite;
      View bgWhite = ViewBindings.findChildViewById(rootView, id);
      if (bgWhite == null) {
        break missingId;
      }

      id = R.id.centerVerticalGuideline;
      Guideline centerVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerVerticalGuideline == null) {
        break missingId;
      }

      // The root is cast here instead of looked up; a root that is not a RelativeLayout fails at
      // this line with a ClassCastException, though only after bgWhite and centerVerticalGuideline
      // were found.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.content_main;
      NestedScrollView contentMain = ViewBindings.findChildViewById(rootView, id);
      if (contentMain == null) {
        break missingId;
      }

      id = R.id.contentgone;
      RelativeLayout contentgone = ViewBindings.findChildViewById(rootView, id);
      if (contentgone == null) {
        break missingId;
      }

      id = R.id.fl_home_adplaceholder;
      FrameLayout flHomeAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flHomeAdplaceholder == null) {
        break missingId;
      }

      id = R.id.iconEditVideo;
      ImageView iconEditVideo = ViewBindings.findChildViewById(rootView, id);
      if (iconEditVideo == null) {
        break missingId;
      }

      id = R.id.image_app_icon;
      ImageView imageAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageAppIcon == null) {
        break missingId;
      }

      id = R.id.joinVideoLabel;
      TextView joinVideoLabel = ViewBindings.findChildViewById(rootView, id);
      if (joinVideoLabel == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.native_ad;
      View nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }
      // Hands the found view to the nested binding's bind, so the included layout's inner views
      // are resolved by that class rather than here.
      NativeLargeShimmerBinding binding_nativeAd = NativeLargeShimmerBinding.bind(nativeAd);

      id = R.id.nothingButton_main;
      Button nothingButtonMain = ViewBindings.findChildViewById(rootView, id);
      if (nothingButtonMain == null) {
        break missingId;
      }

      id = R.id.nothingImage_main;
      ImageView nothingImageMain = ViewBindings.findChildViewById(rootView, id);
      if (nothingImageMain == null) {
        break missingId;
      }

      id = R.id.nothingText_main;
      TextView nothingTextMain = ViewBindings.findChildViewById(rootView, id);
      if (nothingTextMain == null) {
        break missingId;
      }

      id = R.id.recyclerView_special;
      RecyclerView recyclerViewSpecial = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSpecial == null) {
        break missingId;
      }

      id = R.id.rm_promote_layout;
      View rmPromoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (rmPromoteLayout == null) {
        break missingId;
      }
      // Same pattern as nativeAd: the included view is wrapped by HomeAppPromoBinding.bind before
      // the lookups continue.
      HomeAppPromoBinding binding_rmPromoteLayout = HomeAppPromoBinding.bind(rmPromoteLayout);

      id = R.id.row_four;
      CardView rowFour = ViewBindings.findChildViewById(rootView, id);
      if (rowFour == null) {
        break missingId;
      }

      id = R.id.row_three;
      CardView rowThree = ViewBindings.findChildViewById(rootView, id);
      if (rowThree == null) {
        break missingId;
      }

      id = R.id.support_center;
      LinearLayout supportCenter = ViewBindings.findChildViewById(rootView, id);
      if (supportCenter == null) {
        break missingId;
      }

      id = R.id.today_pic;
      LinearLayout todayPic = ViewBindings.findChildViewById(rootView, id);
      if (todayPic == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trimVideoLabel;
      TextView trimVideoLabel = ViewBindings.findChildViewById(rootView, id);
      if (trimVideoLabel == null) {
        break missingId;
      }

      id = R.id.view_downloads;
      View viewDownloads = ViewBindings.findChildViewById(rootView, id);
      if (viewDownloads == null) {
        break missingId;
      }

      id = R.id.view_favourite;
      View viewFavourite = ViewBindings.findChildViewById(rootView, id);
      if (viewFavourite == null) {
        break missingId;
      }

      id = R.id.view_more_by_dev;
      View viewMoreByDev = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreByDev == null) {
        break missingId;
      }

      id = R.id.view_more_themes;
      View viewMoreThemes = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreThemes == null) {
        break missingId;
      }

      id = R.id.view_rate;
      View viewRate = ViewBindings.findChildViewById(rootView, id);
      if (viewRate == null) {
        break missingId;
      }

      id = R.id.view_wallpapers;
      View viewWallpapers = ViewBindings.findChildViewById(rootView, id);
      if (viewWallpapers == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is cast again for the rootView field,
      // and content receives the earlier cast of the same object.
      return new ActivityMainBinding((RelativeLayout) rootView, bgWhite, centerVerticalGuideline,
          content, contentMain, contentgone, flHomeAdplaceholder, iconEditVideo, imageAppIcon,
          joinVideoLabel, llMore, main, binding_nativeAd, nothingButtonMain, nothingImageMain,
          nothingTextMain, recyclerViewSpecial, binding_rmPromoteLayout, rowFour, rowThree,
          supportCenter, todayPic, toolbar, trimVideoLabel, viewDownloads, viewFavourite,
          viewMoreByDev, viewMoreThemes, viewRate, viewWallpapers);
    }
    // getResourceName turns the numeric ID into package:type/entry form; for example, if only the
    // content_main view were absent, id would still hold R.id.content_main and the message would
    // end in id/content_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
