/*
 * Inflates or wraps the include_recycler layout and exposes its single required RecyclerView under
 * a LinearLayout root. With only one view to check, bind tests it directly instead of using a
 * labeled block.
 */
package com.solvonex.walls3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvonex.walls3d.R;

public final class IncludeRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewSpecial;

  private IncludeRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewSpecial) {
    this.rootView = rootView;
    this.recyclerViewSpecial = recyclerViewSpecial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the LinearLayout root; attaching it afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.include_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRecyclerBinding bind(@NonNull View rootView) {
    int id = R.id.recyclerView_special;
    // A view with this ID that is not a RecyclerView fails here with ClassCastException.
    RecyclerView recyclerViewSpecial = ViewBindings.findChildViewById(rootView, id);
    // A missing recyclerView_special throws a NullPointerException naming it, so bind never
    // returns a binding with a null list.
    if (recyclerViewSpecial == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a LinearLayout.
    return new IncludeRecyclerBinding((LinearLayout) rootView, recyclerViewSpecial);
  }
}
