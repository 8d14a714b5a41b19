/*
 * Base class for the app's Robolectric tests. Before each test it clears the cached singletons and
 * starts a GalleryServer on port 8089 over stubs/gallery. After each test it stops the Volley
 * queue, that server and any initialised ImageLoader. Subclasses drive screens with the helpers:
 * startHome launches MainActivity and waits for its grid, next checks and launches the screen an
 * activity started, idleUntil pumps the main looper, and setOnline switches the shadow network.
 */
package com.solvonex.walls3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.solvonex.walls3d.activity.GoogleMobileAdsConsentManager;
import com.solvonex.walls3d.activity.MainActivity;
import com.solvonex.walls3d.db.DBHelper;
import com.solvonex.walls3d.singleton.VolleySingleton;

import gallery.GalleryServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** Runs each test as a fresh start of the app, against the gallery stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
    protected GalleryServer gallery;

    @Before
    public void freshProcess() throws Exception {
        // A new process starts with no singletons.
        for (Class<?> c : new Class<?>[]{DBHelper.class, VolleySingleton.class, GoogleMobileAdsConsentManager.class}) {
            // Each listed class must declare a static field named instance. Setting it with a null
            // receiver clears that static.
            Field instance = c.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        gallery = new GalleryServer(new File("stubs/gallery"), 8089);
    }

    @After
    public void stopGallery() {
        // getInstance builds a fresh queue if the test never used Volley, so there is always a
        // queue to stop.
        VolleySingleton.getInstance().getRequestQueue().stop();
        gallery.stop();
        // ImageLoader keeps one instance per process, so it is torn down here to let the next test
        // initialise it again.
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().destroy();
        }
    }

    /** Runs the main looper until done holds; fails after five seconds. */
    protected static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        // Checks the condition before each idle and polls every 20 ms. The closing assert checks
        // once more, so a condition met right at the deadline still passes.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // idleUntil declares no checked exceptions, so an interrupt becomes a test
                // failure.
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    protected static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // null removes the active network.
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Launches the home screen and waits for its pictures. */
    protected static MainActivity startHome() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup grid = home.findViewById(R.id.recyclerView_special);
        idleUntil(() -> grid.getChildCount() > 0);
        return home;
    }

    /** Checks that from started expected, and launches it with the intent it was given. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        // Takes the oldest recorded start, so each call consumes one launch.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    protected static View gridChild(Activity activity, int gridId, int position) {
        return ((ViewGroup) activity.findViewById(gridId)).getChildAt(position);
    }
}
