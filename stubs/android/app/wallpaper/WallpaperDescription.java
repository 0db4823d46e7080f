/*
 * Host stand-in: Robolectric's WallpaperManager shadow names this class, which the SDK 35
 * android-all jar lacks. It is empty and sits on the test class path only.
 */
package android.app.wallpaper;

public final class WallpaperDescription {
}
