/*
 * Shows a full-screen history page of eight text blocks drawn in the Bamini font, with a banner
 * from the inherited admob_code and AppTracker ads. On a fresh start onCreate registers
 * leadboltListener, opens an AppTracker session and calls cacheDirectDeal, which caches the inapp
 * module and posts its display five seconds later on handler_html. The listener answers each ad
 * event with a toast, and onDestroy removes the pending display once the screen is finishing.
 */
package com.calbezo.nadijothidam;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.apptracker.android.listener.AppModuleListener;
import com.apptracker.android.track.AppTracker;

public class Nadi_history extends Common_Menu implements View.OnClickListener {

    TextView nadi_history_txt,nadi_history_txt1,nadi_history_txt2,nadi_history_txt3 ;
    TextView nadi_history_txt4,nadi_history_txt5,nadi_history_txt6,nadi_history_txt7;
    /**
     * Milliseconds from the cache request to the show request; 5000 gives five seconds.
     */
    private static int DIRECT_DEAL_DELAY = 5000;

	/*
     * AppTracker Ad Management
	 */
    private static final String APP_API_KEY = "YOUR_APPTRACKER_API_KEY";
    /**
     * Locations handed to AppTracker and matched in the listener's callbacks to pick the toast
     * wording; other locations produce no closed or loaded toast.
     */
    private static final String LOCATION_CODE = "inapp";
    private static final String LOCATION_CODE_VIDEO = "video";
    /** Holds the delayed show, so that it can be dropped once the screen is closed. */
    private Handler handler_html = new Handler();

    /**
     * Listener for AppTracker events; onModuleCached and onModuleClosed go through runOnUiThread
     * before toasting, while clicked, failed, loaded and media-finished call toast straight from
     * the delivering thread.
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
            // cache tells whether the failure came from a cache request or a display request, so
            // the message says which step failed.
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
    protected void onCreate(Bundle savedInstanceState) {

        // Fullscreen is requested before the layout is set, so the page is first drawn without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);                     /*fullscreen*/

        super.onCreate(savedInstanceState);
        setContentView(R.layout.nadi_history);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        admob_code();

		/*
		 * AppTracker Ad Management
		 */
        if (savedInstanceState == null) {
            // Skipped when the activity is rebuilt from saved state, so rotating the screen
            // neither restarts the session nor queues a second delayed show.
            AppTracker.setModuleListener(leadboltListener);
            AppTracker.startSession(getApplicationContext(), APP_API_KEY);
            AppTracker.isAdReady(LOCATION_CODE);
            AppTracker.isAdReady(LOCATION_CODE_VIDEO);
            cacheDirectDeal();
        }
        nadi_history_txt = (TextView)findViewById(R.id.nadi_history_txt);
        nadi_history_txt1 = (TextView)findViewById(R.id.nadi_history_txt1);
        nadi_history_txt2 = (TextView)findViewById(R.id.nadi_history_txt2);
        nadi_history_txt3 = (TextView)findViewById(R.id.nadi_history_txt3);
        nadi_history_txt4 = (TextView)findViewById(R.id.nadi_history_txt4);
        nadi_history_txt5 = (TextView)findViewById(R.id.nadi_history_txt5);
        nadi_history_txt6 = (TextView)findViewById(R.id.nadi_history_txt6);
        nadi_history_txt7 = (TextView)findViewById(R.id.nadi_history_txt7);



        // One Typeface is built from the asset and reused for all eight text views rather than
        // loaded per view.
        Typeface tf = Typeface.createFromAsset(getAssets(), "Bamini.ttf");
        nadi_history_txt.setTypeface(tf);
        nadi_history_txt1.setTypeface(tf);
        nadi_history_txt2.setTypeface(tf);
        nadi_history_txt3.setTypeface(tf);
        nadi_history_txt4.setTypeface(tf);
        nadi_history_txt5.setTypeface(tf);
        nadi_history_txt6.setTypeface(tf);
        nadi_history_txt7.setTypeface(tf);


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
     * Requests display of the inapp module; when AppTracker reports it loaded, onModuleLoaded
     * toasts "Ad displayed".
     */
    private void showDirectDeal() {
        AppTracker.loadModule(getApplicationContext(), LOCATION_CODE);
    }

    /**
     * Video counterpart of the cache step: drops the current module and caches the video location,
     * and showRewardedVideo then asks for it to be shown; onMediaFinished tells whether it was
     * watched through.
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
     * Short toast on this activity, used for every ad event and the "ok" after each cache request.
     */
    private void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }




    @Override
    public void onClick(View v) {

    }





}
