/*
 * Inflates or wraps the home_grid_view layout, checks that its CardView root contains an image
 * view and a text view under the required IDs, and returns typed references to both. bind looks up
 * img_subcategory and then themes_name, and throws a NullPointerException naming the first one not
 * found.
 */
package com.solvonex.walls3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvonex.walls3d.R;

public final class HomeGridViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgSubcategory;

  @NonNull
  public final TextView themesName;

  private HomeGridViewBinding(@NonNull CardView rootView, @NonNull ImageView imgSubcategory,
      @NonNull TextView themesName) {
    this.rootView = rootView;
    this.imgSubcategory = imgSubcategory;
    this.themesName = themesName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the CardView root, not parent, reaches bind; attaching happens
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_grid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeGridViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_subcategory;
      ImageView imgSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (imgSubcategory == null) {
        break missingId;
      }

      id = R.id.themes_name;
      TextView themesName = ViewBindings.findChildViewById(rootView, id);
      if (themesName == null) {
        break missingId;
      }

      // Built only after both lookups succeed; the cast fails if the layout root is not a
      // CardView.
      return new HomeGridViewBinding((CardView) rootView, imgSubcategory, themesName);
    }
    // Runs only after a break, so id names whichever of the two lookups returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
