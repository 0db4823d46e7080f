/*
 * Drives the favourites screen, newsfav, which lists name/URL pairs and writes them to
 * data/uhak/favnews.ser under external storage. Adding goes through the options menu's ADD item
 * and a dialog with name and URL fields. The tests read rows back through the adapter and reopen
 * the activity to see what the file held. Storage state is set before each test, because without a
 * mounted card newsfav shows no dialog and creates no folder.
 */
package project.uhak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.View;
import android.widget.AdapterView.AdapterContextMenuInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    @Before
    public void mountStorage() {
        // Every test starts with a mounted card; withoutStorageNothingCanBeAdded overrides this
        // before building its activity.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    private static newsfav open() {
        return Robolectric.buildActivity(newsfav.class).setup().get();
    }

    /** MENU, ADD: returns what the dialog is, or null when none showed. */
    private static AlertDialog pressAdd(newsfav favourites) {
        RoboMenu menu = new RoboMenu(favourites);
        favourites.onCreateOptionsMenu(menu);
        assertEquals("ADD", menu.getItem(0).getTitle());
        // Resetting the dialog record first makes getLatestDialog return null when ADD showed no
        // dialog, rather than one left over from an earlier call.
        ShadowDialog.reset();
        favourites.onOptionsItemSelected(menu.getItem(0));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void add(newsfav favourites, String name, String url) {
        AlertDialog dialog = pressAdd(favourites);
        ((EditText) dialog.findViewById(R.id.name_edit)).setText(name);
        ((EditText) dialog.findViewById(R.id.url_edit)).setText(url);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the click's queued work finish before the fields are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://", ((EditText) dialog.findViewById(R.id.url_edit)).getText().toString());
    }

    private static String row(newsfav favourites, int position) {
        ListView list = favourites.findViewById(R.id.listView);
        // getView with a null convertView inflates a fresh row, so the text comes from the
        // adapter's data, not from any row the ListView has laid out.
        View row = list.getAdapter().getView(position, null, list);
        // A row reads as "name | URL: address", with the bottom line carrying a "URL: " prefix.
        return ((TextView) row.findViewById(R.id.toptext)).getText() + " | " + ((TextView) row.findViewById(R.id.bottomtext)).getText();
    }

    @Test
    public void addedFavouritesAreListedInOrderAndKeptInTheFile() {
        newsfav favourites = open();
        assertEquals("Please press MENU button to add new favourite.", ShadowToast.getTextOfLatestToast());
        add(favourites, "Herald", "http://herald.example/");
        add(favourites, "Gazette", "http://gazette.example/");
        assertEquals("Herald | URL: http://herald.example/", row(favourites, 0));
        assertEquals("Gazette | URL: http://gazette.example/", row(favourites, 1));
        // A non-empty file shows the adds reached storage; the second open below must rebuild both
        // rows from it, in the same order.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "data/uhak/favnews.ser").length() > 0);

        newsfav again = open();
        assertEquals(2, ((ListView) again.findViewById(R.id.listView)).getCount());
        assertEquals("Gazette | URL: http://gazette.example/", row(again, 1));
    }

    @Test
    public void aFavouriteThatCannotBeWrittenStaysListedAndIsNotCalledSaved() throws Exception {
        newsfav favourites = open();
        File file = new File(Environment.getExternalStorageDirectory(), "data/uhak/favnews.ser");
        // The delete must succeed, so opening the screen has already created the file.
        assertTrue(file.delete());
        // With the file linked to /dev/full, every write fails for lack of space, yet the row must
        // still be listed in memory and the toast must report the failure.
        Files.createSymbolicLink(file.toPath(), Paths.get("/dev/full"));
        add(favourites, "Herald", "http://herald.example/");
        assertEquals("Herald | URL: http://herald.example/", row(favourites, 0));
        assertEquals("The favourites could not be saved.\r\nPlease check the SDcard.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappingARowOpensItsAddressAndDeleteRemovesIt() {
        newsfav favourites = open();
        add(favourites, "Herald", "http://herald.example/");
        add(favourites, "Gazette", "http://gazette.example/");
        ListView list = favourites.findViewById(R.id.listView);

        // Position 1 is the second row added, so the started intent carries Gazette's address
        // under "mobile.uhak.url".
        shadowOf(list).performItemClick(1);
        assertEquals("http://gazette.example/", shadowOf(favourites).getNextStartedActivity().getStringExtra("mobile.uhak.url"));

        // The menu info points at position 0; the anonymous item overrides getMenuInfo because a
        // RoboMenuItem carries none by itself.
        final AdapterContextMenuInfo first = new AdapterContextMenuInfo(list.getChildAt(0), 0, 0);
        favourites.onContextItemSelected(new RoboMenuItem(newsfav.CONTEXTMENU_DELETEITEM) {
            @Override
            public ContextMenuInfo getMenuInfo() {
                return first;
            }
        });
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Gazette | URL: http://gazette.example/", row(favourites, 0));
        // A freshly opened newsfav lists one row, so the delete was written to the file as well.
        assertEquals(1, ((ListView) open().findViewById(R.id.listView)).getCount());
    }

    @Test
    public void withoutStorageNothingCanBeAdded() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        newsfav favourites = open();
        String notReady = "SDcard is not ready.\r\nPlease check if SDcard is mounted.";
        assertEquals(notReady, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // pressAdd returns null because no dialog showed, and the not-ready toast appears again.
        assertNull(pressAdd(favourites));
        assertEquals(notReady, ShadowToast.getTextOfLatestToast());
        // The data/uhak folder is never created while the card is not mounted.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "data/uhak").exists());
    }
}
