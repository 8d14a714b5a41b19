/*
 * Holds the views of activity_view_photo: a RelativeLayout root with a SubsamplingScaleImageView
 * and a toolbar. bind looks them up in that order, so if both are missing the exception names
 * imageView3, and it returns a binding only when both are present.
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

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.solvonex.walls3d.R;

public final class ActivityViewPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared with the subsampling image view class; if the view under R.id.imageView3 is of
   * another class, the assignment in bind fails with a ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final SubsamplingScaleImageView imageView3;

  @NonNull
  public final Toolbar toolbarView;

  private ActivityViewPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull SubsamplingScaleImageView imageView3, @NonNull Toolbar toolbarView) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewPhotoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.imageView3;
      SubsamplingScaleImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      Toolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      return new ActivityViewPhotoBinding((RelativeLayout) rootView, imageView3, toolbarView);
    }
    // Only reached after a break, so id names the first absent child; getResourceName turns it
    // into readable package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
