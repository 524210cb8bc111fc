/*
 * Robolectric tests of MainActivity's drawer screen. They start the activity the way the pre-home
 * screen does, then drive the drawer, Up and the NavController. Each step checks the toolbar
 * title, the shown fragment, the checked menu item, the back-stack depth and any activity that was
 * started. The helpers open the activity, let drawer animations finish, and read the current
 * fragment and title.
 */
package com.pribenix.high_top_haircut;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.navigation.NavigationView;
import com.pribenix.high_top_haircut.activity.*;
import com.pribenix.high_top_haircut.drawing.DrawingActivityPRIBENIX;
import com.pribenix.high_top_haircut.fragment.*;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashSet;
import navigation.*;
import navui.AppBarConfiguration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    /**
     * With a null intent, the test uses the intent that ac_preHome starts from onImageListClick,
     * so MainActivity gets the same input as when launched from that screen. A given intent is
     * used as is.
     */
    static MainActivity open(Intent i) {
        if (i == null) {
            ac_preHome h = Robolectric.buildActivity(ac_preHome.class).create().get();
            h.onImageListClick(null);
            i = shadowOf(h).getNextStartedActivity();
        }
        return Robolectric.buildActivity(MainActivity.class, i).setup().get();
    }

    static void settle(DrawerLayout d) {
        for (int k = 0; k < 10; k++) {
            // Each round advances the main looper by 100 ms and lets the drawer's scroller take a
            // step. Over ten rounds that is about one second, so open and close animations finish
            // before the asserts.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            d.computeScroll();
        }
    }

    static Object shown(MainActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main);
    }

    static String title(MainActivity a) {
        // Prefixing "" turns a null title into "null" instead of throwing, and turns a
        // CharSequence into a String that assertEquals can compare.
        return "" + ((Toolbar) a.findViewById(R.id.toolbar)).getTitle();
    }

    @Test
    public void drawerStartsAtHomeAndUpOpensIt() throws Exception {
        MainActivity a = open(null);
        DrawerLayout d = a.drawerViews.drawerLayoutRef;
        NavigationView n = a.drawerViews.navigationView;
        // The scrim color is a private field of DrawerLayout, so the test reads it by reflection.
        Field f = DrawerLayout.class.getDeclaredField("mScrimColor");
        f.setAccessible(true);
        assertEquals(0xFFFFFFFF, f.get(d));
        assertEquals(0xFFFF8C00, n.getItemTextColor().getDefaultColor());
        assertEquals(0xFFFF8C00, n.getItemIconTintList().getDefaultColor());
        assertEquals("Home", title(a));
        assertTrue(shown(a) instanceof ImageGridFrPRIBENIX);
        assertTrue(n.getMenu().findItem(R.id.nav_home).isChecked());
        // Up at a top-level destination opens the drawer rather than going back.
        a.onSupportNavigateUp();
        settle(d);
        assertTrue(d.isDrawerOpen(n));
    }

    @Test
    public void eachDrawerItemOpensItsScreen() {
        MainActivity a = open(null);
        DrawerLayout d = a.drawerViews.drawerLayoutRef;
        NavigationView n = a.drawerViews.navigationView;
        NavController c = navigation.Navigation.findNavController(a);
        // Menu ids and screens do not share names. For example, nav_photo_editor shows Home and
        // also starts the drawing screen, and nav_image_grid shows Rate us.
        int[] ids = {R.id.nav_photo_editor, R.id.nav_image_grid, R.id.nav_image_list, R.id.nav_slideshow,
                R.id.nav_image_gallery, R.id.nav_setting, R.id.nav_home};
        String[] titles = {"Home", "Rate us", "More apps", "Privacy policy", "Contact us", "Settings", "Home"};
        Class<?>[] screens = {ImageGridFrPRIBENIX.class, RateUsFragment.class, MoreAppsFragment.class,
                PrivacyPolicyFragment.class, ContactUsFragment.class, FragmentSettings.class, ImageGridFrPRIBENIX.class};
        for (int k = 0; k < ids.length; k++) {
            // The grid fragment is the start destination, so its rows expect the Home item checked
            // and a back-stack depth of one. Every other screen sits on top of it, giving two.
            boolean home = screens[k] == ImageGridFrPRIBENIX.class;
            // The drawer opens without animation, so it can end up closed only through the item
            // handling.
            d.openDrawer(n, false);
            n.getMenu().performIdentifierAction(ids[k], 0);
            settle(d);
            assertFalse(d.isDrawerOpen(n));
            assertEquals(titles[k], title(a));
            assertSame(screens[k], shown(a).getClass());
            assertTrue(n.getMenu().findItem(home ? R.id.nav_home : ids[k]).isChecked());
            assertEquals(home ? 1 : 2, c.getDestinationCountOnBackStack());
            // Only the first row starts an activity, the drawing screen. Later rows check that
            // nothing was started, and getNextStartedActivity consumes the intent it returns.
            Intent i = shadowOf(a).getNextStartedActivity();
            assertEquals(k == 0 ? DrawingActivityPRIBENIX.class.getName() : null,
                    i == null ? null : i.getComponent().getClassName());
        }
    }

    @Test
    public void upBranches() {
        MainActivity a = open(null);
        NavController c = navigation.Navigation.findNavController(a);
        // With an empty top-level set no destination is top level, so Up tries to go back; at the
        // start destination there is nothing to pop, and it returns false.
        a.appBarConfiguration = new AppBarConfiguration(new HashSet<>(), null);
        assertFalse(a.onSupportNavigateUp());
        assertFalse(a.isFinishing());
        c.navigate(R.id.nav_image_grid);
        // Removing the head of backQueue leaves Up nothing to pop back to, so it finishes the
        // activity and returns true.
        c.backQueue.removeFirst();
        assertTrue(a.onSupportNavigateUp());
        assertTrue(a.isFinishing());

        // The deep-link ids build the back stack in order: Home at the bottom, with nav_image_grid
        // (Rate us) on top.
        MainActivity b = open(new Intent(a, MainActivity.class).putExtra(NavController.KEY_DEEP_LINK_IDS,
                new int[] {R.id.nav_home, R.id.nav_image_grid}));
        c = navigation.Navigation.findNavController(b);
        assertTrue(c.deepLinkHandled);
        assertEquals(2, c.getDestinationCountOnBackStack());
        assertEquals("Rate us", title(b));
        b.appBarConfiguration = a.appBarConfiguration;
        // The first Up pops Rate us back to Home. The next Up, at Home with nothing below it,
        // returns false and leaves the activity running.
        assertTrue(b.onSupportNavigateUp());
        assertEquals("Home", title(b));
        assertTrue(shown(b) instanceof ImageGridFrPRIBENIX);
        assertFalse(b.onSupportNavigateUp());
        assertFalse(b.isFinishing());
        c.navigate(R.id.nav_image_grid);
        c.backQueue.removeFirst();
        // This repeats the first activity's case: with no entry left to pop, Up finishes the
        // activity.
        assertTrue(b.onSupportNavigateUp());
        assertTrue(b.isFinishing());
    }
}
