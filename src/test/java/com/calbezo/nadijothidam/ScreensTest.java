/*
 * Robolectric tests for four screens, driven by clicks, touches and key events, with ShadowLooper
 * advancing the main looper so delayed work runs. The latest toast shows whether an ad load ran.
 * Setup leaves "ok", and a load five seconds later replaces it with the failure text built from
 * AppTracker.NO_AD_SERVICE. So a toast that still reads "ok" after destroy and five more seconds
 * shows that no load ran once the screen closed. Started intents are read from the activity's
 * shadow queue.
 */
package com.calbezo.nadijothidam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.apptracker.android.track.AppTracker;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The Disclaimer, Nadi_history, Online_nadi and Result_page screens. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void disclaimerAcceptClosesAndShowsTheCachedModuleAfterFiveSeconds() {
        Disclaimer disclaimer = Robolectric.buildActivity(Disclaimer.class).setup().get();
        assertEquals("ok", ShadowToast.getTextOfLatestToast());

        // Five seconds of looper time reach the delayed load, which fails and shows a toast with
        // the failure message.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("Ad failed to load - " + AppTracker.NO_AD_SERVICE, ShadowToast.getTextOfLatestToast());

        // Accepting only finishes the screen: the shadow queue holds no started activity.
        disclaimer.findViewById(R.id.help_ok).performClick();
        assertTrue(disclaimer.isFinishing());
        assertNull(shadowOf(disclaimer).getNextStartedActivity());
    }

    @Test
    public void disclaimerDeclineClosesAndBringsTheHomeScreenForwardWithNoAdAfterwards() {
        ActivityController<Disclaimer> controller = Robolectric.buildActivity(Disclaimer.class).setup();
        Disclaimer disclaimer = controller.get();
        disclaimer.findViewById(R.id.not_ok).performClick();
        // The screen is destroyed before the looper idles, so the five-second delayed load must
        // not run and the toast stays "ok".
        controller.destroy();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("ok", ShadowToast.getTextOfLatestToast());

        assertTrue(disclaimer.isFinishing());
        Intent home = shadowOf(disclaimer).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        // assertEquals compares the whole flag word, so the home intent must carry
        // FLAG_ACTIVITY_NEW_TASK and no other flag.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, home.getFlags());
    }

    @Test
    public void nadiHistoryShowsEightTextsInBaminiAndNoAdAfterItCloses() {
        ActivityController<Nadi_history> controller = Robolectric.buildActivity(Nadi_history.class).setup();
        Nadi_history history = controller.get();
        int[] ids = {R.id.nadi_history_txt, R.id.nadi_history_txt1, R.id.nadi_history_txt2, R.id.nadi_history_txt3,
                R.id.nadi_history_txt4, R.id.nadi_history_txt5, R.id.nadi_history_txt6, R.id.nadi_history_txt7};
        // The first text's typeface is the reference, and its family name shows it came from
        // Bamini.ttf.
        Typeface bamini = ((TextView) history.findViewById(ids[0])).getTypeface();
        assertEquals("Bamini.ttf", shadowOf(bamini).getFontDescription().getFamilyName());
        for (int id : ids) {
            TextView text = (TextView) history.findViewById(id);
            assertFalse(text.getText().toString().isEmpty());
            // assertSame, not assertEquals: all eight views must hold the very same Typeface
            // instance, and none may be empty.
            assertSame(bamini, text.getTypeface());
        }
        // The screen is finished and then destroyed, as happens on close. The five seconds after
        // must bring no new toast.
        history.finish();
        controller.destroy();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("ok", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlineNadiLongPressScansForSevenSecondsThenOpensTheResult() {
        Online_nadi scan = Robolectric.buildActivity(Online_nadi.class).setup().get();
        ImageView fingerprint = (ImageView) scan.findViewById(R.id.fingerprint1);
        TextView status = (TextView) scan.findViewById(R.id.scanning_status);
        // Eight idle seconds with no touch must start nothing, so the scan waits for a press.
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        assertNull(shadowOf(scan).getNextStartedActivity());

        // After a one-second hold the scan is running: the status text shows, scan_line has an
        // animation and fingerprint_over is displayed, but no result has started yet.
        longPress(scan);
        assertEquals("Scanning...", status.getText().toString());
        assertNotNull(scan.findViewById(R.id.scan_line).getAnimation());
        assertEquals(R.drawable.fingerprint_over, shadowOf(fingerprint.getDrawable()).getCreatedFromResId());
        assertNull(shadowOf(scan).getNextStartedActivity());

        // Seven more seconds after the release complete the scan. The status begins with "Scanning
        // Complete...", the plain fingerprint drawable returns, Result_page is started and the
        // scan screen finishes.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        assertTrue(status.getText().toString().startsWith("Scanning Complete..."));
        assertEquals(R.drawable.fingerprint, shadowOf(fingerprint.getDrawable()).getCreatedFromResId());
        assertEquals(Result_page.class.getName(), shadowOf(scan).getNextStartedActivity().getComponent().getClassName());
        assertTrue(scan.isFinishing());
    }

    @Test
    public void onlineNadiScansOnceAtATimeAndStopsWhenClosed() {
        ActivityController<Online_nadi> controller = Robolectric.buildActivity(Online_nadi.class).setup();
        Online_nadi scan = controller.get();
        longPress(scan);
        // The second press lands 2 s into the first scan, 4 s after the first press began (1 s
        // hold plus 2 s idle plus 1 s hold). 8 s later exactly one Result_page start must be
        // queued, so the second press adds no second result.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        longPress(scan);
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        // The first call removes the one Result_page intent, and the second call must find the
        // queue empty.
        assertNotNull(shadowOf(scan).getNextStartedActivity());
        assertNull(shadowOf(scan).getNextStartedActivity());

        // On a fresh screen, pressing and then going back and destroying mid-scan must stop the
        // scan, so 8 s later nothing has started.
        controller = Robolectric.buildActivity(Online_nadi.class).setup();
        scan = controller.get();
        longPress(scan);
        scan.onBackPressed();
        controller.destroy();
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        assertNull(shadowOf(scan).getNextStartedActivity());
    }

    /**
     * Both events share the same downTime, so they form one gesture. The one-second idle between
     * them is longer than the default long-press timeout, so the view's long-press handling runs
     * before UP.
     */
    private static void longPress(Online_nadi scan) {
        View fingerprint = scan.findViewById(R.id.fingerprint1);
        long now = SystemClock.uptimeMillis();
        fingerprint.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        fingerprint.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
    }

    @Test
    public void resultPageShowsAnOlaiOpensSendThumbprintGoesBackHomeAndShowsNoAdAfterwards() {
        ActivityController<Result_page> controller = Robolectric.buildActivity(Result_page.class).setup();
        Result_page result = controller.get();
        int shown = shadowOf(((ImageView) result.findViewById(R.id.imageView1)).getDrawable()).getCreatedFromResId();
        // The entry name must be r0 through r15, so the page shows one of 16 olai drawables; which
        // one is not fixed.
        assertTrue(result.getResources().getResourceEntryName(shown).matches("r([0-9]|1[0-5])"));

        // The thumb button must open Send_thumbprint.
        result.findViewById(R.id.olai_result_thumb_btn).performClick();
        assertEquals(Send_thumbprint.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());

        // Only the ACTION_DOWN of the back key is sent, and the page must react to it by starting
        // MainActivity and finishing.
        result.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(MainActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        assertTrue(result.isFinishing());
        controller.destroy();
        // After destroy, five seconds must bring no ad-failure toast.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("ok", ShadowToast.getTextOfLatestToast());
    }
}
