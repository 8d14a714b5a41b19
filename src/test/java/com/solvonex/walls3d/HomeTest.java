/*
 * Exercises MainActivity against the local gallery, with each test starting from the fresh process
 * AppTest prepares. It covers the picture grid with its ad rows and native ad, and the hidden
 * states when the server or network is gone. It also covers opening a picture with the list handed
 * over, the favourite toggle and its persistence, and the buttons, menu and fallbacks when no
 * market app exists.
 */
package com.solvonex.walls3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Parcel;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.solvonex.walls3d.activity.AboutActivity;
import com.solvonex.walls3d.activity.DownloadsActivity;
import com.solvonex.walls3d.activity.FavoritesActivity;
import com.solvonex.walls3d.activity.MainActivity;
import com.solvonex.walls3d.activity.ThemesWallsActivity;
import com.solvonex.walls3d.activity.WallpapersActivity;
import com.solvonex.walls3d.activity.WallpapersListActivity;
import com.solvonex.walls3d.db.DBHelper;
import com.solvonex.walls3d.model.PictureModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Jobs 1 to 6: the home screen. */
public class HomeTest extends AppTest {

    @Test
    public void homeShowsTheGalleryPicturesWithAdRowsAndTheNativeAd() {
        MainActivity home = startHome();
        assertEquals("Walls 3D", home.getActionBar().getTitle());
        ViewGroup grid = home.findViewById(R.id.recyclerView_special);
        // Page 0 of category 100 holds 13 pictures: ads go before the 7th and the 13th.
        assertEquals(15, grid.getChildCount());
        for (int i = 0; i < 15; i++) {
            // Thirteen pictures plus two ads give 15 rows. Pictures fill rows 0 to 5, the first ad
            // is row 6, pictures fill rows 7 to 12, the second ad is row 13 and the last picture
            // is row 14. An ad row is recognised by having no text_fav counter.
            boolean ad = i == 6 || i == 13;
            assertEquals("row " + i, ad, grid.getChildAt(i).findViewById(R.id.text_fav) == null);
        }
        // Rows 3 and 5 share a top, so pictures sit three to a line.
        assertEquals(grid.getChildAt(5).getTop(), grid.getChildAt(3).getTop());
        // An ad row spans the whole grid width.
        assertEquals(grid.getWidth(), grid.getChildAt(6).getWidth());
        // A picture nobody has liked starts at 0 hits.
        assertEquals("0", ((TextView) grid.getChildAt(0).findViewById(R.id.text_fav)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_more).getVisibility());

        // Consent is not required here, so the native ad may load.
        assertEquals(ConsentInformation.NOT_REQUIRED, UserMessagingPlatform.getConsentInformation(home).getConsentStatus());
        ViewGroup ad = home.findViewById(R.id.nativeAdLarge);
        // The ad arrives asynchronously, so the test waits for the container to gain a child
        // before reading the headline.
        idleUntil(() -> ad.getChildCount() > 0);
        assertEquals("Test Ad", ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());
    }

    @Test
    public void withoutGalleryOrNetworkTheMoreRowAndTheAdAreHidden() {
        // With the server down before launch, the request fails: the grid stays empty and the more
        // row is hidden.
        gallery.stop();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        View more = home.findViewById(R.id.ll_more);
        idleUntil(() -> more.getVisibility() == View.GONE);
        assertEquals(0, ((ViewGroup) home.findViewById(R.id.recyclerView_special)).getChildCount());

        // Offline from the start, a second home screen hides both its native ad container and the
        // more row.
        setOnline(false);
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        View ad = home.findViewById(R.id.nativeAdLarge);
        idleUntil(() -> ad.getVisibility() == View.GONE);
        assertEquals(View.GONE, home.findViewById(R.id.ll_more).getVisibility());
    }

    @Test
    public void tappingAPictureOpensItWithoutCountingAdRows() {
        MainActivity home = startHome();
        // Row 7 comes after the ad at row 6, so it is the seventh picture and the intent carries
        // position 7 - 1 = 6.
        gridChild(home, R.id.recyclerView_special, 7).findViewById(R.id.imageView2).performClick();
        ShadowActivity shadow = shadowOf(home);
        // Opening a picture uses the from_right_in enter and from_left_out exit transitions.
        assertEquals(R.anim.from_right_in, shadow.getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.from_left_out, shadow.getPendingTransitionExitAnimationResourceId());
        // Both transitions load from the app's resources as slides.
        assertTrue(AnimationUtils.loadAnimation(home, R.anim.from_right_in) instanceof TranslateAnimation);
        assertTrue(AnimationUtils.loadAnimation(home, R.anim.from_left_out) instanceof TranslateAnimation);
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(WallpapersActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(6, intent.getIntExtra("position", -1));
        assertEquals("Popular", intent.getStringExtra("title"));
        ArrayList<PictureModel> pictures = intent.getParcelableArrayListExtra("arrayList");
        // The handed-over list holds the 13 pictures only, with no ad entries.
        assertEquals(13, pictures.size());

        // The list crosses to the picture screen as a parcel.
        Parcel parcel = Parcel.obtain();
        // Writes one picture, rewinds the parcel to 0 and reads it back through CREATOR, so every
        // field must be read in the order it was written.
        pictures.get(6).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        PictureModel copy = PictureModel.CREATOR.createFromParcel(parcel);
        assertEquals("http://localhost:8089/upload/100/wall07.png", copy.picOriginal);
        assertEquals("http://localhost:8089/i/small/100/wall07.png", copy.picMedium);
        assertEquals("http://localhost:8089/i/xsmall/100/wall07.png", copy.url);
        assertEquals("100007", copy.imageID);

        // Offline, a tap starts nothing and shows the connect-to-internet toast instead.
        setOnline(false);
        gridChild(home, R.id.recyclerView_special, 0).findViewById(R.id.imageView2).performClick();
        assertNull(shadow.getNextStartedActivity());
        assertEquals(home.getString(R.string.connect_to_internet), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favouriteToggleCountsAHitAndSurvivesARestart() {
        MainActivity home = startHome();
        TextView count = gridChild(home, R.id.recyclerView_special, 1).findViewById(R.id.text_fav);
        // The hit is counted over the network, so the test waits for the counter to read 1.
        count.performClick();
        idleUntil(() -> "1".equals(count.getText().toString()));
        String medium = "http://localhost:8089/i/small/100/wall02.png";
        // The favourite is stored under the picture's medium URL.
        assertTrue(DBHelper.getInstance().getFavorite(medium));
        // The icon's centre pixel is red while the picture is a favourite and grey, as checked
        // below, once it is not.
        assertEquals(0xFFE53935, iconColour(count));

        // The gallery counted the hit, and the favourite stays after a restart.
        TextView counted = gridChild(startHome(), R.id.recyclerView_special, 1).findViewById(R.id.text_fav);
        assertEquals("1", counted.getText().toString());
        assertEquals(0xFFE53935, iconColour(counted));

        // Un-favouriting is checked straight after the click, with no idling.
        counted.performClick();
        assertEquals("0", counted.getText().toString());
        assertFalse(DBHelper.getInstance().getFavorite(medium));
        assertEquals(0xFF9E9E9E, iconColour(counted));

        // When the hit can't be counted, the retry toast shows and nothing is saved.
        gallery.stop();
        // With the server stopped, the next favourite attempt fails, so the count stays 0 and
        // nothing is stored.
        counted.performClick();
        idleUntil(() -> "Sorry, please try again".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", counted.getText().toString());
        assertFalse(DBHelper.getInstance().getFavorite(medium));
    }

    private static int iconColour(TextView count) {
        // The counter's left compound drawable must be a BitmapDrawable.
        BitmapDrawable icon = (BitmapDrawable) count.getCompoundDrawables()[0];
        return icon.getBitmap().getPixel(icon.getBitmap().getWidth() / 2, icon.getBitmap().getHeight() / 2);
    }

    @Test
    public void homeButtonsAndMenuOpenTheirScreens() {
        MainActivity home = startHome();
        // Each pair is a view id and the screen its click must start. next consumes that launch
        // before the following click.
        Object[][] buttons = {{R.id.view_more_themes, ThemesWallsActivity.class},
                {R.id.view_wallpapers, WallpapersListActivity.class}, {R.id.ll_more, WallpapersListActivity.class},
                {R.id.view_favourite, FavoritesActivity.class}, {R.id.view_downloads, DownloadsActivity.class}};
        for (Object[] button : buttons) {
            home.findViewById((Integer) button[0]).performClick();
            next(home, (Class<? extends android.app.Activity>) button[1]);
        }
        home.findViewById(R.id.view_rate).performClick();
        // Rate, more-by-developer and support start implicit view intents, checked here by scheme
        // or host.
        assertEquals("market", shadowOf(home).getNextStartedActivity().getData().getScheme());
        home.findViewById(R.id.view_more_by_dev).performClick();
        assertEquals("play.google.com", shadowOf(home).getNextStartedActivity().getData().getHost());
        home.findViewById(R.id.support_center).performClick();
        assertEquals("ig.me", shadowOf(home).getNextStartedActivity().getData().getHost());

        // A PopupMenu supplies an empty Menu for onCreateOptionsMenu to fill, so that the about
        // item can then be selected.
        Menu menu = new PopupMenu(home, home.findViewById(R.id.toolbar)).getMenu();
        assertTrue(home.onCreateOptionsMenu(menu));
        home.onOptionsItemSelected(menu.findItem(R.id.menu_about));
        next(home, AboutActivity.class);
    }

    @Test
    public void withoutAMarketRateToastsAndRowThreeFallsBackToTheWeb() {
        MainActivity home = startHome();
        // With activity checking on, starting an intent that nothing resolves throws, and the rate
        // button turns that into the market-not-found toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        home.findViewById(R.id.view_rate).performClick();
        assertEquals(home.getString(R.string.market_not_found), ShadowToast.getTextOfLatestToast());

        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.ksmobile.launcher.theme.neonlife"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registering a browser for this exact web intent lets row three's web fallback resolve
        // and start.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
        home.findViewById(R.id.row_three).performClick();
        assertEquals("https", shadowOf(home).getNextStartedActivity().getData().getScheme());
    }
}
