/*
 * Covers the splash activity main and the main menu main2. main must start main2 only once four
 * seconds have passed on the main looper, and then finish. Each main2 button starts one screen,
 * and lesson buttons pass a web address only while a network is active. The suggestions button
 * wraps a mail in a chooser, and Back clears cached files. Each click is checked through
 * getNextStartedActivity, which removes the intent it returns.
 */
package project.uhak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ViewFlipper;
import java.io.File;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @Test
    public void splashHandsOverToMainMenuAfterFourSeconds() {
        main splash = Robolectric.buildActivity(main.class).setup().get();
        // At 3900 ms nothing has started yet; the next 100 ms bring the total to exactly 4000 ms,
        // when main2 must start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(main2.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    private static String opened(main2 menu, int button) {
        menu.findViewById(button).performClick();
        // The started intent is read right after each click, so every button is paired with the
        // screen it opened.
        return shadowOf(menu).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void eachMenuButtonOpensItsScreen() {
        main2 menu = Robolectric.buildActivity(main2.class).setup().get();
        assertEquals(news.class.getName(), opened(menu, R.id.Button01));
        assertEquals(radio.class.getName(), opened(menu, R.id.Button11));
        assertEquals(newsfav.class.getName(), opened(menu, R.id.Button23));
        assertEquals(tips.class.getName(), opened(menu, R.id.Button31));
        assertEquals(engtips.class.getName(), opened(menu, R.id.Button32));
        assertEquals(newb.class.getName(), opened(menu, R.id.newb));
        // The ViewFlipper must already be flipping after setup, with no call from the test.
        assertTrue(((ViewFlipper) menu.findViewById(R.id.ViewFlipper01)).isFlipping());
    }

    @Test
    public void lessonButtonsPassTheirAddressOnlyWhenOnline() {
        main2 menu = Robolectric.buildActivity(main2.class).setup().get();
        menu.findViewById(R.id.Button21).performClick();
        Intent grammar = shadowOf(menu).getNextStartedActivity();
        assertEquals(Webnews.class.getName(), grammar.getComponent().getClassName());
        // Button21 leads to Webnews with an address that contains the search words, not to a
        // screen of its own.
        assertTrue(grammar.getStringExtra("mobile.uhak.url").contains("english+grammer+lessons"));

        ConnectivityManager connectivity = (ConnectivityManager) menu.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network stands for being offline; Button22 then starts nothing and only
        // shows a toast.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        menu.findViewById(R.id.Button22).performClick();
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertEquals("Please check the Internet connection.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void suggestionsOpenAChooserAroundAMailWithTheAddress() {
        main2 menu = Robolectric.buildActivity(main2.class).setup().get();
        menu.findViewById(R.id.Button33).performClick();
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The mail to send sits inside the chooser's EXTRA_INTENT, and its first EXTRA_EMAIL entry
        // is the suggestions address.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("suggestions@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void backDeletesCachedFilesAndKeepsFolders() throws Exception {
        main2 menu = Robolectric.buildActivity(main2.class).setup().get();
        File folder = new File(menu.getCacheDir(), "pages");
        folder.mkdirs();
        File inner = new File(folder, "a.html");
        File top = new File(menu.getCacheDir(), "b.jpg");
        // One file sits in a subfolder and one at the top of the cache dir, so the check covers
        // both depths.
        assertTrue(inner.createNewFile() && top.createNewFile());
        menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(inner.exists());
        assertFalse(top.exists());
        // Back removes files at every depth but keeps the folders: pages stays a directory once
        // a.html is gone.
        assertTrue(folder.isDirectory());
    }
}
