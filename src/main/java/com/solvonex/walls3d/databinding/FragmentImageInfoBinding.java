/*
 * Inflates the fragment_image_info layout, or wraps a tree that is already inflated, and exposes
 * its twenty-eight required child views as typed final fields under a FrameLayout root. Both
 * inflate overloads end in bind. bind looks up every child by resource ID in a fixed order and
 * calls the private constructor only after all of them succeed, so a returned binding never holds
 * a null view. If any lookup fails, bind stops at that first gap and throws a NullPointerException
 * naming the missing ID instead of returning a partial binding.
 */
package com.solvonex.walls3d.databinding;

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

import com.solvonex.walls3d.R;

/**
 * Holds one reference per required view, so callers read fields instead of repeating findViewById
 * calls; instances come only from bind, because the constructor is private.
 */
public final class FragmentImageInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; the cast in bind means the layout's top-level
   * element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The public fields are final and assigned once in the constructor, so each keeps pointing at
   * the same view object for the whole life of the binding.
   */
  @NonNull
  public final ImageView blurView;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llHeight;

  @NonNull
  public final LinearLayout llLicense;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final LinearLayout llWidth;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textViewImageC;

  @NonNull
  public final TextView textViewImageCounts;

  @NonNull
  public final TextView textViewImageH;

  @NonNull
  public final TextView textViewImageHeight;

  @NonNull
  public final TextView textViewImageL;

  @NonNull
  public final TextView textViewImageLicense;

  @NonNull
  public final TextView textViewImageN;

  @NonNull
  public final TextView textViewImageName;

  @NonNull
  public final TextView textViewImageR;

  @NonNull
  public final TextView textViewImageReport;

  @NonNull
  public final TextView textViewImageS;

  @NonNull
  public final TextView textViewImageSize;

  @NonNull
  public final TextView textViewImageT;

  @NonNull
  public final TextView textViewImageW;

  @NonNull
  public final TextView textViewImageWidth;

  /**
   * Declared as plain View, so this ID may sit on any view class without the typed lookup in bind
   * failing.
   */
  @NonNull
  public final View viewView;

  /**
   * Private so that only bind can build an instance, and bind has already checked every argument
   * for null. The argument order must match the call in bind exactly: many arguments share a type,
   * so a swap would still compile and bind the wrong views.
   */
  private FragmentImageInfoBinding(@NonNull FrameLayout rootView, @NonNull ImageView blurView,
      @NonNull ImageView ivCross, @NonNull LinearLayout llCount, @NonNull LinearLayout llHeight,
      @NonNull LinearLayout llLicense, @NonNull LinearLayout llName, @NonNull LinearLayout llReport,
      @NonNull LinearLayout llSize, @NonNull LinearLayout llTag, @NonNull LinearLayout llTags,
      @NonNull LinearLayout llWidth, @NonNull ScrollView scrollView,
      @NonNull TextView textViewImageC, @NonNull TextView textViewImageCounts,
      @NonNull TextView textViewImageH, @NonNull TextView textViewImageHeight,
      @NonNull TextView textViewImageL, @NonNull TextView textViewImageLicense,
      @NonNull TextView textViewImageN, @NonNull TextView textViewImageName,
      @NonNull TextView textViewImageR, @NonNull TextView textViewImageReport,
      @NonNull TextView textViewImageS, @NonNull TextView textViewImageSize,
      @NonNull TextView textViewImageT, @NonNull TextView textViewImageW,
      @NonNull TextView textViewImageWidth, @NonNull View viewView) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.ivCross = ivCross;
    this.llCount = llCount;
    this.llHeight = llHeight;
    this.llLicense = llLicense;
    this.llName = llName;
    this.llReport = llReport;
    this.llSize = llSize;
    this.llTag = llTag;
    this.llTags = llTags;
    this.llWidth = llWidth;
    this.scrollView = scrollView;
    this.textViewImageC = textViewImageC;
    this.textViewImageCounts = textViewImageCounts;
    this.textViewImageH = textViewImageH;
    this.textViewImageHeight = textViewImageHeight;
    this.textViewImageL = textViewImageL;
    this.textViewImageLicense = textViewImageLicense;
    this.textViewImageN = textViewImageN;
    this.textViewImageName = textViewImageName;
    this.textViewImageR = textViewImageR;
    this.textViewImageReport = textViewImageReport;
    this.textViewImageS = textViewImageS;
    this.textViewImageSize = textViewImageSize;
    this.textViewImageT = textViewImageT;
    this.textViewImageW = textViewImageW;
    this.textViewImageWidth = textViewImageWidth;
    this.viewView = viewView;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower FrameLayout return type, so callers get the
   * root without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against a container
   * and the root is not attached anywhere; the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentImageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_image_info, using parent only to resolve layout parameters, then optionally
   * attaches the root and binds its children.
   */
  @NonNull
  public static FragmentImageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; passing true would make bind search parent and cast it to FrameLayout.
    View root = inflater.inflate(R.layout.fragment_image_info, parent, false);
    // When attachToParent is true, parent must be non-null, because a null parent makes addView
    // throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks an existing view tree: each required ID is looked up in the listed order, and the first
   * ID not found aborts the whole bind.
   */
  @NonNull
  public static FragmentImageInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, so a missing view is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path after it;
    // the block's only normal exit is the return at its end.
    missingId: {
      id = R.id.blur_view;
      // findChildViewById searches the root's descendants and types its result by the assignment,
      // so a view with this ID but a different class fails here with a ClassCastException rather
      // than coming back null.
      ImageView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.ll_height;
      LinearLayout llHeight = ViewBindings.findChildViewById(rootView, id);
      if (llHeight == null) {
        break missingId;
      }

      id = R.id.ll_license;
      LinearLayout llLicense = ViewBindings.findChildViewById(rootView, id);
      if (llLicense == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.ll_size;
      LinearLayout llSize = ViewBindings.findChildViewById(rootView, id);
      if (llSize == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.ll_width;
      LinearLayout llWidth = ViewBindings.findChildViewById(rootView, id);
      if (llWidth == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView_image_c;
      TextView textViewImageC = ViewBindings.findChildViewById(rootView, id);
      if (textViewImageC == null) {
        break missingId;
      }

      id = R.id.textView_image_counts;
      TextView textViewImageCounts = ViewBindings.findChildViewById(rootView, id);
      if (textViewImageCounts == null) {
        break missingId;
      }

      id = R.id.textView_image_h;
      TextView textViewImageH = ViewBindings.findChildViewById(rootView, id);
      if (textViewImageH == null) {
        break missingId;
      }

      id = R.id.textView_image_height;
      TextView textViewImageHeight = ViewBindings.findChildViewById(rootView, id);
      if (textViewImageHeight == null) {
        break missingId;
      }

      id = R.id.textView_image_l;
      TextView textViewImageL = ViewBindings.findChildViewById(rootView, id);
      if (textViewImageL == null) {
        break missingId;
      }

      id = R.id.textView_image_license;
      TextView textViewImageLicense = ViewBindings.findChildViewById(rootView, id);
      if (textViewImageLicense == null) {
        break missingId;
      }

      id = R.id.textView_image_n;
      TextView textViewImageN = ViewBindings.findChildViewById(rootView, id);
      if (textViewImageN == null) {
        break missingId;
      }

      id = R.id.textView_image_name;
      TextView textViewImageName = ViewBindings.findChildViewById(rootView, id);
      if (textViewImageName == null) {
        break missingId;
      }

      id = R.id.textView_image_r;
      TextView textViewImageR = ViewBindings.findChildViewById(rootView, id);
      if (textViewImageR == null) {
        break missingId;
      }

      id = R.id.textView_image_report;
      TextView textViewImageReport = ViewBindings.findChildViewById(rootView, id);
      if (textViewImageReport == null) {
        break missingId;
      }

      id = R.id.textView_image_s;
      TextView textViewImageS = ViewBindings.findChildViewById(rootView, id);
      if (textViewImageS == null) {
        break missingId;
      }

      id = R.id.textView_image_size;
      TextView textViewImageSize = ViewBindings.findChildViewById(rootView, id);
      if (textViewImageSize == null) {
        break missingId;
      }

      id = R.id.textView_image_t;
      TextView textViewImageT = ViewBindings.findChildViewById(rootView, id);
      if (textViewImageT == null) {
        break missingId;
      }

      id = R.id.textView_image_w;
      TextView textViewImageW = ViewBindings.findChildViewById(rootView, id);
      if (textViewImageW == null) {
        break missingId;
      }

      id = R.id.textView_image_width;
      TextView textViewImageWidth = ViewBindings.findChildViewById(rootView, id);
      if (textViewImageWidth == null) {
        break missingId;
      }

      id = R.id.view_view;
      View viewView = ViewBindings.findChildViewById(rootView, id);
      if (viewView == null) {
        break missingId;
      }

      // The cast needs rootView to be a FrameLayout; any other root type throws ClassCastException
      // even when every child was found.
      return new FragmentImageInfoBinding((FrameLayout) rootView, blurView, ivCross, llCount,
          llHeight, llLicense, llName, llReport, llSize, llTag, llTags, llWidth, scrollView,
          textViewImageC, textViewImageCounts, textViewImageH, textViewImageHeight,
          textViewImageL, textViewImageLicense, textViewImageN, textViewImageName, textViewImageR,
          textViewImageReport, textViewImageS, textViewImageSize, textViewImageT, textViewImageW,
          textViewImageWidth, viewView);
    }
    // Reached only through a break. For example, if both ll_name and textView_image_name were
    // absent, ll_name is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
