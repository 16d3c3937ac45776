/*
 * Home screen. onCreate makes the window fullscreen, sets the main layout and its toolbar as the
 * action bar, and then wires three buttons so that a click starts Online_nadi, Nadi_history or
 * Disclaimer. The helper open gives every button the same kind of listener.
 */
package com.calbezo.nadijothidam;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;

/**
 * Home screen: a button for each screen the user opens from here.
 */
public class MainActivity extends Common_Menu {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The fullscreen flag goes on the window before super.onCreate and setContentView build
        // the content.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);                     /*fullscreen*/

        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        open(R.id.online_nadi_btn, Online_nadi.class);
        open(R.id.nadi_history_btn, Nadi_history.class);
        open(R.id.disclaimer_btn, Disclaimer.class);
    }

    /**
     * screen is final so the anonymous listener can capture it. Each click starts a new explicit
     * Intent for that class, and buttonId must exist in the main layout or findViewById returns
     * null.
     */
    private void open(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}
