// Stand-in for the Google Mobile Ads SDK's NativeAdView: the frame that holds an ad's views.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd nativeAd) {
        // Without ad services there are no impressions or clicks to report for the ad.
    }
}
