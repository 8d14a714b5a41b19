/*
 * Requests one native ad per call and, once it arrives, fills the given layout with its headline,
 * body and call-to-action text, then swaps it into the container and shows it. A failed load hides
 * the container instead. Both outcomes run later through the loader's callbacks, not inside
 * loadNativeAd, so the container has not changed yet when the call returns.
 */
package com.solvonex.walls3d.singleton;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.solvonex.walls3d.R;

/** Loads AdMob native ads into the screens' ad containers. */
public class AdAdmob {
    private static final String NATIVE_AD_UNIT_ID = "ca-app-pub-3940256099942544/2247696110";

    /** Loads a native ad and shows it, inflated from layout, in container; hides container when none comes. */
    public static void loadNativeAd(Activity activity, View container, int layout) {
        // The container must really be a FrameLayout, or this cast fails.
        FrameLayout frame = (FrameLayout) container;
        AdLoader adLoader = new AdLoader.Builder(activity, NATIVE_AD_UNIT_ID)
                .forNativeAd(nativeAd -> {
                    // The layout's root must be a NativeAdView holding the three ad ids used
                    // below. frame only supplies layout params here; the view is attached further
                    // down.
                    NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(layout, frame, false);
                    ((TextView) adView.findViewById(R.id.ad_headline)).setText(nativeAd.getHeadline());
                    ((TextView) adView.findViewById(R.id.ad_body)).setText(nativeAd.getBody());
                    ((Button) adView.findViewById(R.id.ad_call_to_action)).setText(nativeAd.getCallToAction());
                    adView.setNativeAd(nativeAd);
                    // Clearing first means a second load replaces the earlier ad instead of
                    // stacking under it.
                    frame.removeAllViews();
                    frame.addView(adView);
                    frame.setVisibility(View.VISIBLE);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        frame.setVisibility(View.GONE);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
