/*
 * Shows a full-screen result page: a randomly chosen result image, two text views in the Bamini
 * font, and a button that opens Send_thumbprint. It also carries the inherited admob_code banner
 * and, on a fresh start, registers leadboltListener, opens an AppTracker session and calls
 * cacheDirectDeal, which caches the inapp module and posts its display five seconds later on
 * handler_html. Back leads to MainActivity, and onDestroy removes the pending display when the
 * screen is finishing.
 */
package com.calbezo.nadijothidam;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.apptracker.android.listener.AppModuleListener;
import com.apptracker.android.track.AppTracker;

import java.util.Random;

public class Result_page extends Common_Menu implements View.OnClickListener {

    TextView olai_result,olai_result_thumb;

    /**
     * 5000 ms, so the inapp module is requested for display five seconds after its cache request.
     */
    private static int DIRECT_DEAL_DELAY = 5000;

    /**
     * Random number from 0 to 15 as text, set in onCreate and used to build the result image's
     * drawable name.
     */
    String Imgtitle;
    Random myRandom ;

	/*
     * AppTracker Ad Management
	 */
    private static final String APP_API_KEY = "YOUR_APPTRACKER_API_KEY";
    /**
     * Location names used both in AppTracker calls and in the listener's comparisons that choose
     * toast text.
     */
    private static final String LOCATION_CODE = "inapp";
    private static final String LOCATION_CODE_VIDEO = "video";
    /** Holds the delayed show, so that it can be dropped once the screen is closed. */
    private Handler handler_html = new Handler();

    Button olai_result_thumb_btn;

    /**
     * Each AppTracker event becomes a toast; cached and closed events are moved to the UI thread
     * with runOnUiThread first, the rest toast from the thread that delivers them.
     */
    private AppModuleListener leadboltListener = new AppModuleListener() {
        @Override
        public void onModuleCached(final String location) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    toast("Module " + location + " cached successfully");
                    if (location.equals(LOCATION_CODE)) {

                    } else if (location.equals(LOCATION_CODE_VIDEO)) {

                    }
                }
            });
        }

        @Override
        public void onModuleClicked(final String location) {
            toast("Ad clicked");
        }

        @Override
        public void onModuleClosed(final String location) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (location.equals(LOCATION_CODE)) {
                        toast("Ad closed");
                    } else if (location.equals(LOCATION_CODE_VIDEO)) {
                        toast("Rewarded Video closed");
                    }
                }
            });
        }

        @Override
        public void onModuleFailed(final String location, final String message, final boolean cache) {
            if (cache) {
                toast("Ad failed to cache - " + message);
            } else {
                toast("Ad failed to load - " + message);
            }
        }

        @Override
        public void onModuleLoaded(final String location) {
            if (location.equals(LOCATION_CODE)) {
                toast("Ad displayed");
            } else if (location.equals(LOCATION_CODE_VIDEO)) {
                toast("Rewarded Video displayed");
            }
        }

        @Override
        public void onMediaFinished(boolean completed) {
            if (completed) {
                toast("User finished watching Rewarded Video");
            }
            else {
                toast("User skipped watching Rewarded Video");
            }
        }

    };


    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Requested before the layout is set so the page first appears without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);                     /*fullscreen*/



        super.onCreate(savedInstanceState);
        setContentView(R.layout.result_page);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        admob_code();


		/*
		 * AppTracker Ad Management
		 */
        if (savedInstanceState == null) {
            // Only on a fresh start; a screen restored after rotation does not open a second
            // session or queue another delayed show.
            AppTracker.setModuleListener(leadboltListener);
            AppTracker.startSession(getApplicationContext(), APP_API_KEY);
            AppTracker.isAdReady(LOCATION_CODE);
            AppTracker.isAdReady(LOCATION_CODE_VIDEO);
            cacheDirectDeal();
        }

        myRandom = new Random();
        // nextInt(16) yields 0 to 15, matching the drawable names looked up below; for example 7
        // becomes "7" and then "r7".
        Imgtitle = "" + myRandom.nextInt(16);

        Log.e("aaa", Imgtitle);



        olai_result = (TextView)findViewById(R.id.olai_result);
        olai_result_thumb = (TextView)findViewById(R.id.olai_result_thumb);


        Typeface tf = Typeface.createFromAsset(getAssets(), "Bamini.ttf");
        olai_result.setTypeface(tf);
        olai_result_thumb.setTypeface(tf);


        olai_result_thumb_btn = (Button)findViewById(R.id.olai_result_thumb_btn);
        // Opens Send_thumbprint on top of this page; the result page stays on the back stack
        // beneath it.
        olai_result_thumb_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), Send_thumbprint.class);
                startActivity(intent);
            }
        });

        // show a random result image r0..r15 from the drawables
        ImageView myImage = (ImageView) findViewById(R.id.imageView1);
        Resources resources = getResources();
        // getIdentifier returns 0 when no drawable has that name, and getDrawable then throws
        // Resources.NotFoundException, so every name r0 through r15 must exist.
        final int resId = resources.getIdentifier("r" + Imgtitle, "drawable", getPackageName());
        myImage.setImageDrawable(resources.getDrawable(resId));


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens MainActivity and finishes this page instead of just closing it; returning
        // false without calling super.onKeyDown leaves every key, back included, without the
        // activity's default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
        return false;
    }





    /**
     * Drops any loaded module, starts caching the inapp location, then shows it after
     * DIRECT_DEAL_DELAY on the UI thread that created the Handler.
     */
    private void cacheDirectDeal() {
        AppTracker.destroyModule();
        AppTracker.loadModuleToCache(getApplicationContext(), LOCATION_CODE);
        toast("ok");
    /*
     * Display the direct deal after caching it for a few seconds
     */
        handler_html.postDelayed(new Runnable() {
            public void run() {
                showDirectDeal();
            }
        }, DIRECT_DEAL_DELAY);
    }

    /**
     * Asks AppTracker to show the inapp module; onModuleLoaded toasts "Ad displayed" for it.
     */
    private void showDirectDeal() {
        AppTracker.loadModule(getApplicationContext(), LOCATION_CODE);
    }

    /**
     * Drops the current module and caches the video location; showRewardedVideo requests its
     * display, and onMediaFinished reports whether it was watched to the end.
     */
    private void cacheRewardedVideo() {
        AppTracker.destroyModule();
        AppTracker.loadModuleToCache(getApplicationContext(), LOCATION_CODE_VIDEO);
    }

    private void showRewardedVideo() {
        AppTracker.loadModule(getApplicationContext(), LOCATION_CODE_VIDEO);
    }

    @Override
    protected void onDestroy() {
        // A rotation keeps the pending show, because the rebuilt screen does not schedule another.
        if (isFinishing()) {
            handler_html.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Short toast on this activity for each ad event and the "ok" after a cache request.
     */
    private void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }



    @Override
    public void onClick(View v) {

    }

}
