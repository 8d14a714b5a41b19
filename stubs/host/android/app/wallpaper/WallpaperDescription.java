// Stand-in for the host (Robolectric 4.18.1 on android-all 15), on the test class path only: the
// WallpaperManager shadow names Android 16's WallpaperDescription in its methods, and without this
// class WallpaperManager cannot be used under Robolectric at SDK 35.
package android.app.wallpaper;

public final class WallpaperDescription {
}
