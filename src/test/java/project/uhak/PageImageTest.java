/*
 * Tests the image context menu of Webnews, where a long press on an image offers save and
 * wallpaper items. A local HTTP server answers every path with the same small JPEG, so the file
 * type the code acts on comes only from the address's extension. choose fakes the hit test, the
 * long press and the menu build in the order Webnews needs. The tests read the outcome from
 * toasts, the saved file and the shadow WallpaperManager.
 */
package project.uhak;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.MenuItem;
import android.webkit.WebView;
import com.android.internal.view.menu.ContextMenuBuilder;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PageImageTest {

    private HttpServer server;
    private byte[] jpeg;
    private Webnews viewer;

    @Before
    public void serveAnImage() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A blank 24x16 RGB image; its width of 24 is checked again once it is set as wallpaper.
        ImageIO.write(new BufferedImage(24, 16, BufferedImage.TYPE_INT_RGB), "jpg", out);
        jpeg = out.toByteArray();
        // Port 0 lets the system pick a free port, which address reads back from the server.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every request gets the same bytes, with status 200 and an exact length, whatever the
        // path.
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, jpeg.length);
            exchange.getResponseBody().write(jpeg);
            exchange.close();
        });
        server.start();
        // The start address only lets Webnews get through setup; the menu tests never load it.
        viewer = Robolectric.buildActivity(Webnews.class, new Intent().putExtra("mobile.uhak.url", "http://127.0.0.1/")).setup().get();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private String address(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** Long press on the image at the address, then picks the context menu's item. */
    private void choose(String address, int item) {
        WebView webview = viewer.webview;
        // The fake hit result reports an image at the given address, which is where the menu takes
        // its URL from.
        shadowOf(webview).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, address));
        webview.performLongClick();
        ContextMenuBuilder menu = new ContextMenuBuilder(viewer);
        viewer.onCreateContextMenu(menu, webview, null);
        MenuItem chosen = menu.getItem(item);
        viewer.onContextItemSelected(chosen);
    }

    /**
     * SAVE and WALLPAPER are indexes into the menu built by onCreateContextMenu, so reordering its
     * items breaks these tests.
     */
    private static final int SAVE = 0;
    private static final int WALLPAPER = 1;

    @Test
    public void saveWritesTheJpgOnceUnderExternalStorage() throws Exception {
        // The saved file takes the address's last path segment, here pic.jpg, under data/uhak.
        File saved = new File(Environment.getExternalStorageDirectory(), "data/uhak/pic.jpg");
        choose(address("/pic.jpg"), SAVE);
        assertEquals("  File saved!  ", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(jpeg, Files.readAllBytes(saved.toPath()));

        // A second save of the same address must not overwrite the file; only the exists toast
        // appears.
        choose(address("/pic.jpg"), SAVE);
        assertEquals("  File alread exists!  ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveRefusesOtherFormatsAndAddressesThatDoNotAnswer() throws Exception {
        choose(address("/pic.png"), SAVE);
        assertEquals("Format not supported! \r\n Only JPG can be saved. ", ShadowToast.getTextOfLatestToast());
        // A .png address is refused before anything is written.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "data/uhak/pic.png").exists());

        int closed;
        // Opening and closing a socket yields a port nothing listens on, so the download fails and
        // the code reports no data.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        choose("http://127.0.0.1:" + closed + "/pic.jpg", SAVE);
        assertEquals("No data", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wallpaperIsSetFromAJpgOnly() {
        WallpaperManager wallpaper = WallpaperManager.getInstance(viewer);
        choose(address("/pic.gif"), WALLPAPER);
        assertEquals("Please go to View full size! \r\n Only JPG can be set as wallpaper. ", ShadowToast.getTextOfLatestToast());
        // A .gif address leaves the wallpaper unset.
        assertNull(shadowOf(wallpaper).getBitmap(WallpaperManager.FLAG_SYSTEM));

        choose(address("/pic.jpg"), WALLPAPER);
        assertEquals("  Wallpaper set!  ", ShadowToast.getTextOfLatestToast());
        Bitmap set = shadowOf(wallpaper).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertNotNull(set);
        assertEquals(24, set.getWidth());
    }
}
