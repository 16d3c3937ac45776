/*
 * Builds MainActivity under Robolectric, through create, start and resume. It draws the window's
 * decor view into a bitmap saved as target/home.png, then checks each home button's label and the
 * screen its click starts. Native graphics mode makes the draw produce real pixels.
 */
package com.calbezo.nadijothidam;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app at its launcher screen, as the README's start command does. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    @Test
    public void homeShowsAButtonForEachScreenAndOpensIt() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

        // setup() lays out the window, so the decor view has a nonzero size; Bitmap.createBitmap
        // throws on a zero width or height.
        View decor = home.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(shot));
        // The path is relative to the working directory, and FileOutputStream throws
        // FileNotFoundException if the target directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        assertOpens(home, R.id.online_nadi_btn, "Online Nadi", Online_nadi.class);
        assertOpens(home, R.id.nadi_history_btn, "Nadi History", Nadi_history.class);
        assertOpens(home, R.id.disclaimer_btn, "Disclaimer", Disclaimer.class);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees only the activity
     * its own click started, and the three checks can run one after another.
     */
    private static void assertOpens(MainActivity home, int buttonId, String word, Class<?> screen) {
        Button button = (Button) home.findViewById(buttonId);
        assertEquals(word, button.getText().toString());
        button.performClick();
        assertEquals(screen.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
