/*
 * Runs a simulated fingerprint scan and then moves to the result page. A long press on the
 * fingerprint image, caught by a GestureDetector, sets the status text, starts the scan-line
 * animation, swaps in the highlighted fingerprint and starts a seven-second MyCountDownTimer. When
 * that timer finishes it restores the image, opens Result_page and closes this screen.
 */
package com.calbezo.nadijothidam;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Random;

public class Online_nadi extends Common_Menu implements View.OnClickListener {

    private CountDownTimer countDownTimer;
    private boolean timerHasStarted = false;
    /**
     * Scan length in milliseconds: 7 * 1000 = 7000, counted down in 1000 ms ticks.
     */
    private final long startTime = 7 * 1000;
    private final long interval = 1 * 1000;
    private Button startB;
    public TextView text;
    private GestureDetector detector;


    TextView scanning_status;

    TextView online_nadi_info;

    ImageView imageView, imageView1;

    String Imgtitle;
    Random myRandom ;

    @Override
    public void onCreate(Bundle savedInstanceState) {


        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);                     /*fullscreen*/

        super.onCreate(savedInstanceState);
        setContentView(R.layout.online_nadi);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        myRandom = new Random();
        // A value from 0 to 9 that is only written to the log in this class.
        Imgtitle = "" + myRandom.nextInt(10);

        Log.e("aaa", Imgtitle);


        scanning_status = (TextView) findViewById(R.id.scanning_status);


        final Animation animCycle = AnimationUtils.loadAnimation(this,
                R.anim.cycle);
        final ImageView image = (ImageView) findViewById(R.id.scan_line);
        imageView1 = (ImageView) findViewById(R.id.fingerprint1);
        // The touch listener reads detector, which is assigned further down in onCreate; this
        // works because touches are delivered only after onCreate returns.
        imageView1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionevent) {
                return detector.onTouchEvent(motionevent);
            }
        });

        online_nadi_info = (TextView) findViewById(R.id.online_nadi_info);
        Typeface tf = Typeface.createFromAsset(getAssets(), "mmrtextb.ttf");
        online_nadi_info.setTypeface(tf);


        // a long press on the fingerprint starts the scan
        detector = new GestureDetector(new
                GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public void onLongPress(MotionEvent e) {
                        Log.e("", "Longpress");

                        scanning_status.setText("Scanning...");
                        image.startAnimation(animCycle);

                        imageView1.setImageDrawable(getResources().getDrawable(R.drawable.fingerprint_over));
                        // Each long press cancels the earlier timer and builds a new one from the
                        // same startTime and interval.
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        // Without the cancel above, two overlapping long presses would each run a
                        // timer and each open Result_page.
                        countDownTimer = new MyCountDownTimer(startTime, interval);
                countDownTimer.start();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling here keeps onFinish from opening Result_page after the user has already left
        // this screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {




    }

    /**
     * Inner class, so onFinish reaches the activity's views and context directly; onTick does
     * nothing, making the finish the only visible event.
     */
    public class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long startTime, long interval) {
            super(startTime, interval);
        }

        @Override
        public void onFinish() {
           
            scanning_status.setText("Scanning Complete...\n\nPlease wait few seconds");
            imageView1.setImageDrawable(getResources().getDrawable(R.drawable.fingerprint));

            Intent intent = new Intent(Online_nadi.this,Result_page.class);
            startActivity(intent);
            // Closes the scan screen so it is not left beneath the result page.
            finish();

        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }
}
