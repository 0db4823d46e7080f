/*
 * Checks the two tip tables, tips and engtips, where tapping a row must open an AlertDialog titled
 * with that row's text. tips puts its tip in the dialog's message and vibrates, while engtips
 * shows an inflated info layout as the dialog's view. tap and close are shared by both and expect
 * one dialog at a time, each closed with its negative button before the next tap.
 */
package project.uhak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TipsTest {

    /** Taps the row and returns the dialog it opened, checking its title is the row's text. */
    private static AlertDialog tap(Activity screen, int row, int text) {
        screen.findViewById(row).performClick();
        // getLatestDialog gives the dialog this tap opened, since every earlier one has been
        // closed.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The row id and the text id are passed separately because the title comes from the row's
        // TextView, not from the row itself.
        assertEquals(((TextView) screen.findViewById(text)).getText(), shadowOf(dialog).getTitle());
        return dialog;
    }

    private static void close(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the looper lets the dismiss run before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void studyAbroadRowsVibrateAndShowTheirTip() {
        tips screen = Robolectric.buildActivity(tips.class).setup().get();
        AlertDialog first = tap(screen, R.id.tableRow1, R.id.Text1);
        // Vibration is checked on the first row only, while it is still running.
        assertTrue(shadowOf((Vibrator) screen.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        assertEquals("The first and the most important part is to find the purpose of studying; check your willingness.", shadowOf(first).getMessage());
        close(first);

        AlertDialog second = tap(screen, R.id.tableRow2, R.id.Text2);
        assertEquals("After finding the purpose, you have to find the environmental factors where you can achieve it.", shadowOf(second).getMessage());
        close(second);

        // Rows 1, 2 and 10 cover both ends of the table.
        AlertDialog last = tap(screen, R.id.tableRow10, R.id.Text10);
        assertEquals("Even after the graduation/finishing the program, you may have to keep yourself up.", shadowOf(last).getMessage());
        close(last);
    }

    @Test
    public void englishRowsShowTheirInfoLayout() {
        engtips screen = Robolectric.buildActivity(engtips.class).setup().get();
        AlertDialog fourth = tap(screen, R.id.tableRow4, R.id.Text4);
        // The expected text comes from inflating the same layout, so editing the layout's text
        // does not break the test; row 4 must use info4 and row 1 must use info.
        TextView info4 = (TextView) LayoutInflater.from(screen).inflate(R.layout.info4, null);
        assertEquals(info4.getText(), ((TextView) shadowOf(fourth).getView()).getText());
        close(fourth);

        AlertDialog first = tap(screen, R.id.tableRow1, R.id.Text1);
        TextView info = (TextView) LayoutInflater.from(screen).inflate(R.layout.info, null);
        assertEquals(info.getText(), ((TextView) shadowOf(first).getView()).getText());
        close(first);
    }
}
