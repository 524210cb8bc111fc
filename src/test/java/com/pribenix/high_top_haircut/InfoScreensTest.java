/*
 * Robolectric tests cover the four info screens that MainActivity's drawer shows, the drawing
 * screen, and the interstitial callbacks of every screen type. Each screen keeps its interstitial
 * in a public field named interstitialAd, which ad reads by reflection so that activities and
 * fragments can be handled alike. pick selects a drawer item, runs the looper and then asks
 * DrawerTest for the screen now shown.
 */
package com.pribenix.high_top_haircut;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.RectF;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;
import app.ui.*;
import com.google.android.gms.ads.*;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.pribenix.high_top_haircut.activity.*;
import com.pribenix.high_top_haircut.drawing.DrawingActivityPRIBENIX;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {
    /**
     * The order matters: the first test pairs NAV[k] with buttons[k], uris[k] and actions[k].
     */
    static final int[] NAV = {R.id.nav_image_grid, R.id.nav_image_list, R.id.nav_image_gallery, R.id.nav_slideshow};

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Object ad(Object screen) throws Exception {
        // getField finds only public fields, inherited ones included, and throws
        // NoSuchFieldException on any screen without that field.
        return screen.getClass().getField("interstitialAd").get(screen);
    }

    static Object pick(MainActivity a, int id) {
        a.drawerViews.navigationView.getMenu().performIdentifierAction(id, 0);
        // Runs the looper so the fragment switch has finished before DrawerTest.shown reads the
        // current screen.
        idle();
        return DrawerTest.shown(a);
    }

    @Test
    public void eachInfoButtonShowsTheAdThenActs() throws Exception {
        MainActivity a = DrawerTest.open(null);
        int[] buttons = {R.id.button_rate_us, R.id.button_more_apps, R.id.button_contact_us, R.id.button_privacy_policy};
        // The privacy-policy button starts no activity, so its entries are null; it fills the text
        // view that is checked after the loop.
        String[] uris = {"market://details?id=com.pribenix.high_top_haircut", "market://search?q=pub:pribenix", "mailto:", null};
        String[] actions = {Intent.ACTION_VIEW, Intent.ACTION_VIEW, Intent.ACTION_SENDTO, null};
        for (int k = 0; k < 4; k++) {
            Object f = pick(a, NAV[k]);
            InterstitialAd ad = (InterstitialAd) ad(f);
            TextView policy = a.findViewById(R.id.text_privacy_policy);
            // Before that button is pressed, the policy text is absent or empty.
            assertTrue(policy == null || policy.getText().length() == 0);
            a.findViewById(buttons[k]).performClick();
            assertEquals(1, ad.showCount);
            // Showing the ad clears the screen's field, so an ad is never shown twice.
            assertNull(ad(f));
            Intent i = shadowOf(a).getNextStartedActivity();
            assertEquals(actions[k], i == null ? null : i.getAction());
            assertEquals(uris[k], i == null ? null : i.getDataString());
            // Only the contact intent carries a subject.
            assertEquals(k == 2 ? "High Top Haircut" : null, i == null ? null : i.getStringExtra(Intent.EXTRA_SUBJECT));
        }
        assertEquals(a.getString(R.string.info_privacy_policy_text),
                "" + ((TextView) a.findViewById(R.id.text_privacy_policy)).getText());
    }

    static float width(DrawingActivityPRIBENIX d) {
        RectF r = new RectF();
        // The true flag asks for exact bounds of the path drawn so far.
        d.drawingView.path.computeBounds(r, true);
        return r.width();
    }

    @Test
    public void drawingDrawsClearsAndGetsANewAd() {
        DrawingActivityPRIBENIX d = Robolectric.buildActivity(DrawingActivityPRIBENIX.class).setup().get();
        idle();
        InterstitialAd ad = d.interstitialAd;
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // Action codes are 0 DOWN, 1 UP and 2 MOVE, so x = 10 + 20 * action gives DOWN at 10,
            // MOVE at 50 and UP at 30; all points are at y 30, and the bounds are 50 - 10 = 40
            // wide.
            d.drawingView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10 + 20 * action, 30, 0));
        }
        assertEquals(40, width(d), 0);
        // The clear button empties the path and also shows the ad.
        d.findViewById(R.id.button_clear).performClick();
        assertEquals(0, width(d), 0);
        assertEquals(1, ad.showCount);
        assertNull(d.interstitialAd);
        // Once the looper runs, a different ad has loaded.
        idle();
        assertNotNull(d.interstitialAd);
        assertNotSame(ad, d.interstitialAd);
    }

    @Test
    public void adCallbacksClearAndReloadPerScreen() throws Exception {
        MainActivity a = DrawerTest.open(null);
        // Home and drawing activities, the pager fragment found in the content container, and then
        // the four drawer fragments; the loop below runs the same callback sequence on each.
        List<Object> screens = new ArrayList<>(List.of(
                Robolectric.buildActivity(ac_preHome.class).setup().get(),
                Robolectric.buildActivity(DrawingActivityPRIBENIX.class).setup().get(),
                Robolectric.buildActivity(ImageActivityPRIBENIX.class, new Intent().putExtra("FRAGMENT_INDEX", 2))
                        .setup().get().getSupportFragmentManager().findFragmentById(android.R.id.content)));
        for (int id : NAV) {
            screens.add(pick(a, id));
        }
        for (Object s : screens) {
            idle();
            InterstitialAd ad = (InterstitialAd) ad(s);
            FullScreenAdCallback cb = (FullScreenAdCallback) ad.fullScreenContentCallback;
            // The show callback keeps its load callback in owner, so both can be driven by hand.
            InterstitialLoadCallback owner = (InterstitialLoadCallback) cb.owner;
            // A failed show clears the field; onAdLoaded fills it, a failed load clears it, and
            // dismissal clears it again.
            cb.onAdFailedToShowFullScreenContent(new AdError(0, "m", "d"));
            idle();
            assertNull(ad(s));
            owner.onAdLoaded(ad);
            assertSame(ad, ad(s));
            owner.onAdFailedToLoad(new LoadAdError(3, "m", "d"));
            assertNull(ad(s));
            owner.onAdLoaded(ad);
            cb.onAdDismissedFullScreenContent();
            assertNull(ad(s));
            idle();
            // After dismissal, only callbacks with index 1 or 3 have loaded a new ad by the time
            // the looper has run.
            assertEquals(cb.callbackIndex == 1 || cb.callbackIndex == 3, ad(s) != null);
        }
    }
}
