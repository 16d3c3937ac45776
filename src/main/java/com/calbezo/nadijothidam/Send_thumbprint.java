/*
 * Sends a thumbprint photo in two steps. When online, the send button opens a content picker for
 * any image. onActivityResult then takes the picked URI and offers it in an ACTION_SEND chooser,
 * so the user picks the app that sends it. PICK_THUMBPRINT ties the picker's result back to this
 * flow.
 */
package com.calbezo.nadijothidam;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

/**
 * Lets the user pick a photo of the thumbprint and send it with an app of their choice.
 */
public class Send_thumbprint extends Common_Menu {

    /**
     * This request code comes back to onActivityResult, which ignores any other code.
     */
    private static final int PICK_THUMBPRINT = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);                     /*fullscreen*/

        super.onCreate(savedInstanceState);
        setContentView(R.layout.send_thumbprint);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        findViewById(R.id.send_btn).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // When offline, the click only shows a toast and returns, so no picker opens.
                if (!FileUtility.isOnline(Send_thumbprint.this)) {
                    Toast.makeText(Send_thumbprint.this, R.string.no_internet, Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
                pick.setType("image/*");
                startActivityForResult(pick, PICK_THUMBPRINT);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick can return a null Intent, so data is checked before getData, and
        // thumbprint stays null in that case.
        Uri thumbprint = data == null ? null : data.getData();
        // All three conditions must hold: this request code, RESULT_OK, and a URI. Otherwise
        // nothing is started.
        if (requestCode == PICK_THUMBPRINT && resultCode == RESULT_OK && thumbprint != null) {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("image/*");
            send.putExtra(Intent.EXTRA_STREAM, thumbprint);
            // createChooser wraps send, so the system shows an app list titled with
            // send_thumbprint rather than sending through a default app.
            startActivity(Intent.createChooser(send, getString(R.string.send_thumbprint)));
        }
    }
}
