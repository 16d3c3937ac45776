/*
 * Stand-in for the AdMob banner view, which can't be had here: an empty frame that a layout can hold.
 * There is no ad service, so loadAd shows no ad. See README.md.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty here, while AdMob's AdView requests and shows a banner.
     */
    public void loadAd(AdRequest request) {
    }
}
