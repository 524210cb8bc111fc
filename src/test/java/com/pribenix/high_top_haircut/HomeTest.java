/*
 * Robolectric tests cover the launch activity and the home screen (ac_preHome): its gallery,
 * review and update flows, banner, buttons and hand-off to the pager. The static helpers also
 * serve GalleryTest: idle runs main-looper tasks, until polls a condition while running them,
 * loaded tells whether a real bitmap has arrived, home builds a home screen whose interstitial is
 * ready, and next reads and checks the next started activity. Counters kept in static fields
 * (MobileAds.initializeCalls, ReviewManager.reviewFlowsLaunched,
 * AppUpdateManager.updateFlowsStarted) are read before each action, and the test compares later
 * values against those readings.
 */
package com.pribenix.high_top_haircut;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;
import androidx.viewpager.widget.ViewPager;
import app.loader.ImageLoader;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.review.ReviewManager;
import com.pribenix.high_top_haircut.activity.*;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    static void idle() {
        // Runs the tasks queued on the main looper that are due now; work posted from other
        // threads runs only when this is called.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void until(BooleanSupplier b) throws Exception {
        // Runs at most 200 rounds of a 20 ms sleep followed by idle, about 4 s in all; the last
        // assert fails the test if the condition is still false.
        for (int i = 0; i < 200 && !b.getAsBoolean(); i++) { Thread.sleep(20); idle(); }
        assertTrue(b.getAsBoolean());
    }

    static boolean loaded(ImageView v) {
        // Requires a bitmap wider than 16 pixels, not just any BitmapDrawable.
        return v.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) v.getDrawable()).getBitmap().getWidth() > 16;
    }

    static ac_preHome home() throws Exception {
        ac_preHome h = Robolectric.buildActivity(ac_preHome.class).setup().get();
        // Returns only after the interstitial has loaded, so callers can act on h.interstitialAd
        // at once.
        until(() -> h.interstitialAd != null);
        return h;
    }

    static Intent next(android.app.Activity a, Class<?> c) {
        // Takes the intent out of the shadow's queue, so a second call returns the next one; with
        // none started, i is null and getComponent throws.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return i;
    }

    @Test
    public void startHandsOnToHomeAndStartsAdsOnce() throws Exception {
        ImageLoader.getInstance().configuration = null;
        // Clearing the loader configuration and the shared ad manager makes the launch activity
        // set both up again; the MobileAds count is read first so the test can check the
        // difference.
        ads.AdManager.instance = null;
        int calls = com.google.android.gms.ads.MobileAds.initializeCalls;
        OpenAppActivityPRIBENIX a = Robolectric.buildActivity(OpenAppActivityPRIBENIX.class).setup().get();
        assertEquals(a.getString(R.string.app_name), ((TextView) ((ViewGroup) shadowOf(a).getContentView()).getChildAt(1)).getText().toString());
        assertNotNull(ImageLoader.getInstance().configuration);
        next(a, ac_preHome.class);
        // After handing on, the launch activity is finishing and has already asked for an ad.
        assertTrue(a.isFinishing() && a.adRequested.get());
        assertEquals(calls + 1, com.google.android.gms.ads.MobileAds.initializeCalls);
    }

    @Test
    public void homeShowsGalleryReviewUpdateAndAds() throws Exception {
        AppUpdateManager.setUpdateAvailability(1);
        int reviews = ReviewManager.reviewFlowsLaunched, updates = AppUpdateManager.updateFlowsStarted;
        var c = Robolectric.buildActivity(ac_preHome.class).create();
        ac_preHome h = c.get();
        // The welcome animation is checked right after create, before start and resume.
        assertEquals(800, h.findViewById(R.id.imgview_welcm).getAnimation().getDuration());
        c.start().resume().visible();
        until(() -> h.interstitialAd != null);
        Gallery g = h.findViewById(R.id.img_gallery);
        assertEquals(140, g.getAdapter().getCount());
        ImageView cell = (ImageView) g.getChildAt(0);
        until(() -> loaded(cell));
        // Creating the home screen launches one review flow.
        assertEquals(reviews + 1, ReviewManager.reviewFlowsLaunched);
        assertEquals(updates, AppUpdateManager.updateFlowsStarted);
        LinearLayout banner = h.findViewById(R.id.ad_banner_container);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(((AdView) banner.getChildAt(0)).loaded);
        AppUpdateManager.setUpdateAvailability(2);
        try {
            home();
            assertEquals(updates + 1, AppUpdateManager.updateFlowsStarted);
        } finally {
            // Availability is static, so finally puts it back to 1 for the tests that follow.
            AppUpdateManager.setUpdateAvailability(1);
        }
    }

    @Test
    public void tapPictureOpensPagerThere() throws Exception {
        ac_preHome h = home();
        Gallery g = h.findViewById(R.id.img_gallery);
        // Tapping picture 7 opens the pager, and the activity built from that intent starts on
        // page 7.
        g.performItemClick(null, 7, 7);
        Intent i = next(h, ImageActivityPRIBENIX.class);
        assertEquals(2, i.getIntExtra("FRAGMENT_INDEX", 0));
        ImageActivityPRIBENIX a = Robolectric.buildActivity(ImageActivityPRIBENIX.class, i).setup().get();
        gallery.ImageViewerFragment f = (gallery.ImageViewerFragment) a.getSupportFragmentManager().findFragmentByTag("ImageViewerFragment");
        assertEquals(7, ((ViewPager) f.getView().findViewById(R.id.pager)).getCurrentItem());
    }

    @Test
    public void homeButtons() throws Exception {
        ac_preHome h = home();
        ViewGroup root = (ViewGroup) shadowOf(h).getContentView();
        InterstitialAd ad = h.interstitialAd;
        // Content-view children are found by position: child 2 opens MainActivity and shows the
        // interstitial, child 3 opens fragment index 5, and child 4 opens the store.
        root.getChildAt(2).performClick();
        next(h, MainActivity.class);
        assertEquals(1, ad.showCount);
        assertNull(h.interstitialAd);
        root.getChildAt(3).performClick();
        assertEquals(5, next(h, ImageActivityPRIBENIX.class).getIntExtra("FRAGMENT_INDEX", 0));
        root.getChildAt(4).performClick();
        assertEquals("market://details?id=" + h.getPackageName(), shadowOf(h).getNextStartedActivity().getDataString());
        // With checkActivities on, startActivity throws for an intent that no activity resolves,
        // so the second click fails on the market URI and falls back to the web address, which the
        // package manager now resolves.
        shadowOf(h.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + h.getPackageName()));
        shadowOf(h.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        root.getChildAt(4).performClick();
        assertEquals(web.getData(), shadowOf(h).getNextStartedActivity().getData());
    }
}
