/*
 * Checks the beginners' topic list, newb, and the page it opens, newbdesc. Each topic button must
 * start newbdesc with a "position.test" extra naming its topic. The page tests build newbdesc with
 * that extra directly and count which heading, item-title and sub-item TextViews are visible and
 * filled. The three id arrays are shared by these counts, so a view added to a layout group needs
 * its id added here too.
 */
package project.uhak;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BeginnersTest {

    /**
     * HEADINGS holds the eight group headings; ITEM_TITLES and SUB_ITEMS hold the item rows that
     * communication fills and that speaking and writing hide, with sub-items as title/body pairs.
     */
    private static final int[] HEADINGS = {R.id.tname, R.id.t2name, R.id.t3name, R.id.t4name, R.id.t5name, R.id.t6name, R.id.t7name, R.id.t8name};
    private static final int[] ITEM_TITLES = {R.id.T01T, R.id.T02T, R.id.T03T, R.id.T04T};
    private static final int[] SUB_ITEMS = {R.id.T101T, R.id.T101, R.id.T102T, R.id.T102, R.id.T201T, R.id.T201, R.id.T202T, R.id.T202,
            R.id.T203T, R.id.T203, R.id.T301T, R.id.T301, R.id.T302T, R.id.T302, R.id.T401T, R.id.T401, R.id.T402T, R.id.T402};

    @Test
    public void eachTopicButtonOpensItsPage() {
        newb topics = Robolectric.buildActivity(newb.class).setup().get();
        // buttons and names are paired by index, so the i-th button must carry the i-th topic
        // name.
        int[] buttons = {R.id.Button01, R.id.Button11, R.id.Button21, R.id.Button22, R.id.Button23};
        String[] names = {"communication", "speaking", "vocab", "spelling", "writing"};
        for (int i = 0; i < buttons.length; i++) {
            topics.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each loop pass sees only
            // the one its own click started.
            Intent next = shadowOf(topics).getNextStartedActivity();
            assertEquals(newbdesc.class.getName(), next.getComponent().getClassName());
            assertEquals(names[i], next.getStringExtra("position.test"));
        }
    }

    private static newbdesc page(String topic) {
        Intent intent = new Intent();
        // A null topic leaves the intent with no extras, which is the case
        // noExtrasLeavesTheLayoutAsInflated covers.
        if (topic != null) {
            intent.putExtra("position.test", topic);
        }
        return Robolectric.buildActivity(newbdesc.class, intent).setup().get();
    }

    /** How many of the views show, and checks each shown one has text when filled is set. */
    private static int shown(newbdesc page, int[] ids, boolean filled) {
        int count = 0;
        for (int id : ids) {
            TextView view = page.findViewById(id);
            // Views that are GONE or INVISIBLE are skipped, so only visible ones count; with
            // filled false, each visible view must be empty, as in the bare layout.
            if (view.getVisibility() == View.VISIBLE) {
                count++;
                assertEquals(filled, view.getText().length() > 0);
            }
        }
        return count;
    }

    @Test
    public void communicationFillsFourGroupsWithTheirItems() {
        newbdesc page = page("communication");
        assertEquals("Communication Tips", ((TextView) page.findViewById(R.id.ttname)).getText().toString());
        // Communication uses four of the eight heading groups, and all 18 sub-item views must be
        // visible with text.
        assertEquals(4, shown(page, HEADINGS, true));
        assertEquals(4, shown(page, ITEM_TITLES, true));
        assertEquals(SUB_ITEMS.length, shown(page, SUB_ITEMS, true));
        assertEquals(View.GONE, page.findViewById(R.id.T05).getVisibility());
    }

    @Test
    public void singleBodyTopicsHideItemsAndUnusedGroups() {
        newbdesc speaking = page("speaking");
        assertEquals(5, shown(speaking, HEADINGS, true));
        // Summing the two counts shows that no item row is visible at all for a single-body topic.
        assertEquals(0, shown(speaking, ITEM_TITLES, true) + shown(speaking, SUB_ITEMS, true));
        assertEquals(View.GONE, speaking.findViewById(R.id.T06).getVisibility());

        newbdesc writing = page("writing");
        assertEquals(8, shown(writing, HEADINGS, true));
        assertEquals(0, shown(writing, ITEM_TITLES, true) + shown(writing, SUB_ITEMS, true));
        // Writing uses all eight groups, so T08 stays visible, while speaking's five groups leave
        // T06 gone.
        assertEquals(View.VISIBLE, writing.findViewById(R.id.T08).getVisibility());
    }

    @Test
    public void noExtrasLeavesTheLayoutAsInflated() {
        newbdesc page = page(null);
        // With no topic, every heading and sub-item stays visible but holds no text.
        assertEquals(HEADINGS.length, shown(page, HEADINGS, false));
        assertEquals(SUB_ITEMS.length, shown(page, SUB_ITEMS, false));
    }
}
