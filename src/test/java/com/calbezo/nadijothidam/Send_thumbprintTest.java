/*
 * Robolectric tests of Send_thumbprint's pick-then-send flow and its offline refusal, plus
 * FileUtility.isOnline and gs. goOffline clears the shadow ConnectivityManager's active network,
 * so it must run before the check it should affect.
 */
package com.calbezo.nadijothidam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Sending the thumbprint, and the FileUtility helpers it rests on. */
@RunWith(RobolectricTestRunner.class)
public class Send_thumbprintTest {

    /**
     * Robolectric resets the application for every test, so going offline here does not carry into
     * other tests.
     */
    private static void goOffline() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void sendPicksThePhotoAndSendsItThroughAChooser() {
        Send_thumbprint screen = Robolectric.buildActivity(Send_thumbprint.class).setup().get();
        screen.findViewById(R.id.send_btn).performClick();

        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        // A cancel with null data takes the data == null branch and starts nothing.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(screen).getNextStartedActivity());

        Uri photo = Uri.parse("content://media/external/images/media/7");
        // With RESULT_OK and a content URI, the chooser wraps an ACTION_SEND whose EXTRA_STREAM is
        // that same URI.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals(photo, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void sendOfflineToastsAndStartsNothing() {
        goOffline();
        Send_thumbprint screen = Robolectric.buildActivity(Send_thumbprint.class).setup().get();
        screen.findViewById(R.id.send_btn).performClick();

        // R.string.no_internet resolves to this text, and no picker intent is queued.
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void isOnlineFollowsTheActiveNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric starts with an active network, so isOnline is true until goOffline removes
        // it.
        assertTrue(FileUtility.isOnline(context));
        goOffline();
        assertFalse(FileUtility.isOnline(context));
    }

    @Test
    public void gsDecodesHexPairsOutwardFromTheMiddle() {
        // "41424344" is "ABCD": A-3 to ch[2], B+2 to ch[1], C-3 to ch[3], D+2 to ch[0].
        assertEquals("FD>@", FileUtility.gs("41424344"));
    }

    /**
     * An odd length leaves a half pair, and the test expects gs to throw
     * StringIndexOutOfBoundsException for it rather than return a partial result.
     */
    @Test(expected = StringIndexOutOfBoundsException.class)
    public void gsThrowsOnOddLength() {
        FileUtility.gs("414");
    }
}
