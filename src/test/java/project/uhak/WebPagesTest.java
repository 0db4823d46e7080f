/*
 * Covers the link lists news and radio and the two viewers they open, Webnews and Web. Each list
 * button starts a viewer with its address under "mobile.uhak.url" only while a network is active;
 * offline it starts nothing and shows a toast. checkViewer holds the behaviour both viewers share,
 * their WebViewClient and their MAIN menu. The last two tests add the one place the viewers
 * differ, the Back key.
 */
package project.uhak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    private static Intent click(Activity list, int button) {
        list.findViewById(button).performClick();
        // getNextStartedActivity returns null when the click started nothing, which the offline
        // checks rely on.
        return shadowOf(list).getNextStartedActivity();
    }

    private static void goOffline(Activity activity) {
        // A null active network is what these tests treat as offline.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void newsButtonsOpenTheirPaperInWebnewsWhenOnline() {
        news papers = Robolectric.buildActivity(news.class).setup().get();
        Intent times = click(papers, R.id.Button00);
        assertEquals(Webnews.class.getName(), times.getComponent().getClassName());
        assertEquals("http://www.nytimes.com/", times.getStringExtra("mobile.uhak.url"));
        // Only some buttons add a "test" extra: Button00 has none, while Button33 passes "star".
        assertNull(times.getStringExtra("test"));

        Intent star = click(papers, R.id.Button33);
        assertEquals("http://www.thestar.com/", star.getStringExtra("mobile.uhak.url"));
        assertEquals("star", star.getStringExtra("test"));
        Webnews page = Robolectric.buildActivity(Webnews.class, star).setup().get();
        // With the "star" extra, Webnews uses this fixed user agent;
        // webnewsLoadsThePageAndBackGoesBackInItsHistory shows that without the extra the default,
        // longer one is kept.
        assertEquals("Mozila ", page.webview.getSettings().getUserAgentString());

        goOffline(papers);
        assertNull(click(papers, R.id.Button43));
        assertEquals("Please check the Internet connection.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void radioButtonsOpenTheirStationInWebWhenOnline() {
        radio stations = Robolectric.buildActivity(radio.class).setup().get();
        Intent npr = click(stations, R.id.Button23);
        assertEquals(Web.class.getName(), npr.getComponent().getClassName());
        assertEquals("http://www.npr.org/player/v2/mediaPlayer.html?action=3&t=live1&islist=false", npr.getStringExtra("mobile.uhak.url"));

        goOffline(stations);
        assertNull(click(stations, R.id.Button33));
        assertEquals("Please check the Internet connection.", ShadowToast.getTextOfLatestToast());
    }

    private static Intent page(Class<? extends Activity> viewer, String url) {
        // ACTION_VIEW and the class name only route the intent; the address travels in the extra.
        return new Intent(Intent.ACTION_VIEW).setClassName("project.uhak", viewer.getName()).putExtra("mobile.uhak.url", url);
    }

    /** Loads the address, keeps http links, hands other schemes on, toasts errors, MAIN menu. */
    private static void checkViewer(Activity viewer, WebView webview) {
        ShadowWebView shadow = shadowOf(webview);
        // Setup must already have loaded the address that was passed in.
        assertEquals("http://example.com/a", shadow.getLastLoadedUrl());
        WebViewClient client = shadow.getWebViewClient();

        // An http link returns true and loads in the same WebView, so no activity starts.
        assertTrue(client.shouldOverrideUrlLoading(webview, "http://example.com/b"));
        assertEquals("http://example.com/b", shadow.getLastLoadedUrl());
        assertNull(shadowOf(viewer).getNextStartedActivity());

        // A mailto link is also claimed, but it is handed to the system as an ACTION_VIEW intent
        // with the link as its data.
        assertTrue(client.shouldOverrideUrlLoading(webview, "mailto:someone@mail.example"));
        Intent view = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("mailto:someone@mail.example"), view.getData());

        client.onReceivedError(webview, WebViewClient.ERROR_HOST_LOOKUP, "host not found", "http://example.com/c");
        // The error toast is "Oh no! " followed by the description passed in.
        assertEquals("Oh no! host not found", ShadowToast.getTextOfLatestToast());

        RoboMenu menu = new RoboMenu(viewer);
        viewer.onCreateOptionsMenu(menu);
        assertEquals("MAIN", menu.getItem(0).getTitle());
        viewer.onOptionsItemSelected(menu.getItem(0));
        // MAIN leads back to main2.
        assertEquals(main2.class.getName(), shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());
    }

    private static final KeyEvent BACK = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

    @Test
    public void webLoadsThePageAndBackClearsIt() {
        Web viewer = Robolectric.buildActivity(Web.class, page(Web.class, "http://example.com/a")).setup().get();
        checkViewer(viewer, viewer.webview);
        viewer.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
        // Back in Web loads empty data into the WebView, which clears the page.
        assertEquals("", shadowOf(viewer.webview).getLastLoadData().data);
    }

    @Test
    public void webnewsLoadsThePageAndBackGoesBackInItsHistory() {
        Webnews viewer = Robolectric.buildActivity(Webnews.class, page(Webnews.class, "http://example.com/a")).setup().get();
        assertTrue(viewer.webview.getSettings().getUserAgentString().length() > "Mozila ".length());
        checkViewer(viewer, viewer.webview);
        shadowOf(viewer.webview).setCanGoBack(true);
        // With history, Back returns true and calls goBack once.
        assertTrue(viewer.onKeyDown(KeyEvent.KEYCODE_BACK, BACK));
        assertEquals(1, shadowOf(viewer.webview).getGoBackInvocations());
        shadowOf(viewer.webview).setCanGoBack(false);
        viewer.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
        // Without history, Back does not call goBack, so the count stays at 1.
        assertEquals(1, shadowOf(viewer.webview).getGoBackInvocations());
    }
}
