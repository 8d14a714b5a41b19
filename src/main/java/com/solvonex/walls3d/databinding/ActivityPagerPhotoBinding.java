/*
 * Wraps the activity_pager_photo layout, a RelativeLayout root holding a toolbar and a ViewPager,
 * in final typed fields. The inflate methods build the layout and pass its root to bind, which
 * finds the two children in order and throws a NullPointerException naming the first ID it cannot
 * find.
 */
package com.solvonex.walls3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solvonex.walls3d.R;

public final class ActivityPagerPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar toolbarPagerPhoto;

  @NonNull
  public final ViewPager viewpagerPhoto;

  private ActivityPagerPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar toolbarPagerPhoto, @NonNull ViewPager viewpagerPhoto) {
    this.rootView = rootView;
    this.toolbarPagerPhoto = toolbarPagerPhoto;
    this.viewpagerPhoto = viewpagerPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPagerPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPagerPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; the view is attached
    // separately below, and only when attachToParent is true, which then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_pager_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPagerPhotoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.toolbar_pager_photo;
      Toolbar toolbarPagerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPagerPhoto == null) {
        break missingId;
      }

      id = R.id.viewpager_photo;
      ViewPager viewpagerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerPhoto == null) {
        break missingId;
      }

      // The root itself is not searched for but cast, so a root that is not a RelativeLayout fails
      // with a ClassCastException after both children were found.
      return new ActivityPagerPhotoBinding((RelativeLayout) rootView, toolbarPagerPhoto,
          viewpagerPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
