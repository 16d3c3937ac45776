/*
 * Loads an AdMob banner into whichever AdView the calling screen's layout holds: admob_code and
 * admob_top_code only choose the layout id, and both go through loadBanner, which sends a plain
 * request.
 */
package com.calbezo.nadijothidam;

import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Base of every screen. Loads the AdMob banner that the screen's layout holds.
 */
public class Common_Menu extends AppCompatActivity {

    /*admob banner, layout id adView*/
    public void admob_code() {
        loadBanner(R.id.adView);
    }

    /*admob banner at the top of the layout, layout id adView_top*/
    public void admob_top_code() {
        loadBanner(R.id.adView_top);
    }

    /**
     * Call only after setContentView, because findViewById returns null when the current layout
     * has no view with this id, and loadAd then fails.
     */
    private void loadBanner(int adViewId) {
        AdView mAdView = (AdView) findViewById(adViewId);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
}
