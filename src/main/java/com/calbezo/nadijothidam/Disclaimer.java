/*
 * Shows a full-screen disclaimer page that the user either accepts or rejects, and runs AppTracker
 * ads alongside it. On a fresh start onCreate registers leadboltListener, opens an AppTracker
 * session and calls cacheDirectDeal, which caches the inapp module and posts its display five
 * seconds later on handler_html. The listener only reports ad events as short toasts. Accepting
 * closes the page, rejecting closes it and brings up the home screen, and onDestroy drops the
 * posted display once the activity is finishing.
 */
package com.calbezo.nadijothidam;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import com.apptracker.android.listener.AppModuleListener;
import com.apptracker.android.track.AppTracker;

public class Disclaimer extends Common_Menu implements View.OnClickListener {

    Button Okbtn,Notokbtn;
    /**
     * Delay in milliseconds between starting the inapp cache and asking to show it, so 5000 is
     * five seconds.
     */
    private static int DIRECT_DEAL_DELAY = 5000;
    Button backpanel;

	/*
     * AppTracker Ad Management
	 */
    private static final String APP_API_KEY = "YOUR_APPTRACKER_API_KEY";
    /**
     * Location names passed to AppTracker; the listener compares incoming locations against these
     * two to pick its toast text, and any other location gets no closed or loaded toast.
     */
    private static final String LOCATION_CODE = "inapp";
    private static final String LOCATION_CODE_VIDEO = "video";
    /** Holds the delayed show, so that it can be dropped once the screen is closed. */
    private Handler handler_html = new Handler();

    /**
     * Receives AppTracker ad events and turns each into a toast. onModuleCached and onModuleClosed
     * post their work through runOnUiThread, while the other callbacks call toast directly on the
     * thread that delivers them.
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

    /** Called when the activity is first created. */



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Set before the layout is inflated, so the first drawn frame already hides the status
        // bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);                     /*fullscreen*/


        super.onCreate(savedInstanceState);
        setContentView(R.layout.disclaimer);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        admob_top_code();                                   /*admob call*/

		/*
		 * AppTracker Ad Management
		 */
        if (savedInstanceState == null) {
            // Runs only on a fresh start; a screen rebuilt from saved state skips the listener
            // registration, the session start and the delayed show, so a rotation never queues a
            // second show.
            AppTracker.setModuleListener(leadboltListener);
            AppTracker.startSession(getApplicationContext(), APP_API_KEY);
            AppTracker.isAdReady(LOCATION_CODE);
            AppTracker.isAdReady(LOCATION_CODE_VIDEO);
            cacheDirectDeal();
        }


        // Accepting just closes the disclaimer and returns to the screen that started it.
        Okbtn = (Button)findViewById(R.id.help_ok);
        Okbtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                finish();

            }
        });

        Notokbtn = (Button)findViewById(R.id.not_ok);
        Notokbtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // finish only marks the activity for closing, so the lines below still run and
                // start the home screen; NEW_TASK lets the launcher come up in its own task
                // instead of above this app.
                finish();
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startMain);

            }
        });

    }

    /**
     * Drops any loaded module, starts caching the inapp location, then shows it after
     * DIRECT_DEAL_DELAY. The Handler is created on the UI thread with the activity, so showDirectDeal
     * runs on that thread.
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

    private void showDirectDeal() {
        AppTracker.loadModule(getApplicationContext(), LOCATION_CODE);
    }

    /**
     * Same cache-then-show pairing as the inapp path but for the video location; showRewardedVideo
     * is the display half, and the listener's onMediaFinished reports whether that video was
     * watched to the end.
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
     * Short toast bound to this activity; every listener message and the "ok" after a cache
     * request go through here.
     */
    private void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }



    @Override
    public void onClick(View v) {

    }







}
