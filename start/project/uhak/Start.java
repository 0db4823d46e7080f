/*
 * Runs as a JUnit test so the app's launch can be watched with no device. start idles the main
 * looper so main's delayed hand-over fires, then builds main2 from the intent main started. print
 * walks the decor view depth-first and prints each Button's text; it searches inside ViewGroups,
 * never inside a Button, and other leaf views print nothing.
 */
package project.uhak;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: does the Android host's part under Robolectric. It launches the launcher activity
 * main, lets its 4-second hand-over run, starts the activity main asked for and prints the words
 * on the main menu's buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        Activity splash = Robolectric.buildActivity(main.class).setup().get();
        // Four seconds is just enough, since MainMenuTest shows the start comes at 4000 ms; any
        // less would leave next null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity menu = Robolectric.buildActivity(main2.class, next).setup().get();
        System.out.println("Main menu:");
        print(menu.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Button is tested before ViewGroup, so a Button is printed as one entry and its children
        // are never searched.
        if (view instanceof Button) {
            System.out.println("  [" + ((Button) view).getText() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
