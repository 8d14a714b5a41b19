/*
 * Inflates or wraps the layout_empty_server layout and checks for four required views under a
 * LinearLayout root. It matches the layout_empty binding except that its first lookup is
 * ll_empty_try_server instead of ll_empty_try. bind builds the binding only after all four lookups
 * succeed and otherwise throws a NullPointerException naming the first ID not found.
 */
package com.solvonex.walls3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.solvonex.walls3d.R;

public final class LayoutEmptyServerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyTryServer;

  @NonNull
  public final LottieAnimationView lottieMain;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmptyMsg;

  private LayoutEmptyServerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptyTryServer, @NonNull LottieAnimationView lottieMain,
      @NonNull TextView tvEmpty, @NonNull TextView tvEmptyMsg) {
    this.rootView = rootView;
    this.llEmptyTryServer = llEmptyTryServer;
    this.lottieMain = lottieMain;
    this.tvEmpty = tvEmpty;
    this.tvEmptyMsg = tvEmptyMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the layout's LinearLayout root; attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * lottie_main, tv_empty and tv_empty_msg share IDs with layout_empty, so only
   * ll_empty_try_server decides whether a given tree passes this bind.
   */
  @NonNull
  public static LayoutEmptyServerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // Checked first, so a tree lacking it is rejected before the other three lookups run.
      id = R.id.ll_empty_try_server;
      LinearLayout llEmptyTryServer = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyTryServer == null) {
        break missingId;
      }

      id = R.id.lottie_main;
      LottieAnimationView lottieMain = ViewBindings.findChildViewById(rootView, id);
      if (lottieMain == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_msg;
      TextView tvEmptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMsg == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast requires the layout root to be a
      // LinearLayout.
      return new LayoutEmptyServerBinding((LinearLayout) rootView, llEmptyTryServer, lottieMain,
          tvEmpty, tvEmptyMsg);
    }
    // Runs only after a break, turning the failed ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
