/*
 * Robolectric tests drive the image activity through its grid, pager, wallpaper dialog, options
 * menu, settings popup and load-failure toasts. Each test builds the activity with open, which
 * first initializes the image loader, and then gets the shown fragment through fragment, which
 * looks it up by tag. The polling and looper helpers are statically imported from HomeTest,
 * because pictures load on background threads and reach the views only after the main looper runs.
 * The Wallpapers shadow records what the app passes to WallpaperManager, so the test can check
 * wallpaper results without applying any wallpaper.
 */
package com.pribenix.high_top_haircut;

import static com.pribenix.high_top_haircut.HomeTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.view.Menu;
import android.view.View;
import android.widget.*;
import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;
import app.loader.ImageLoader;
import app.loader.ImageLoaderConfigBuilder;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.pribenix.high_top_haircut.activity.ImageActivityPRIBENIX;
import com.pribenix.high_top_haircut.drawing.DrawingActivityPRIBENIX;
import gallery.ImageViewerFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GalleryTest.Wallpapers.class)
public class GalleryTest {
    /**
     * Replaces the four-argument WallpaperManager.setBitmap and records the last bitmap and flag
     * it received, returning 1 as the wallpaper id; the fields are static and outlive a call, so
     * the wallpaper test clears them before each round.
     */
    @Implements(WallpaperManager.class)
    public static class Wallpapers {
        static int which;
        static Bitmap set;
        @Implementation
        protected int setBitmap(Bitmap b, android.graphics.Rect r, boolean backup, int w) {
            which = w;
            set = b;
            return 1;
        }
    }

    static ImageActivityPRIBENIX open(int index, int position) {
        // In the ImageLoader shown here, init only stores a configuration while none is held, so
        // calling open more than once in a run keeps the first configuration.
        ImageLoader.getInstance().init(new ImageLoaderConfigBuilder(RuntimeEnvironment.getApplication()).build());
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ImageActivityPRIBENIX.class);
        // Extras are added only for index > 0, so open(0, 0) sends a bare intent; the grid test
        // shows that such an intent brings up the grid fragment.
        if (index > 0) i.putExtra("FRAGMENT_INDEX", index).putExtra("IMAGE_POSITION", position);
        return Robolectric.buildActivity(ImageActivityPRIBENIX.class, i).setup().get();
    }

    static <T> T fragment(ImageActivityPRIBENIX a, Class<T> c) {
        // The tag is the class's simple name; when no fragment has that tag the lookup gives null,
        // and cast passes null through.
        return c.cast(a.getSupportFragmentManager().findFragmentByTag(c.getSimpleName()));
    }

    @Test
    public void gridOfNumberedThumbnailsOpensPager() throws Exception {
        ImageActivityPRIBENIX a = open(0, 0);
        GridView grid = fragment(a, com.pribenix.high_top_haircut.fragment.ImageGridFrPRIBENIX.class).getView().findViewById(R.id.grid);
        assertEquals(140, grid.getAdapter().getCount());
        // The first cell shows "1", so the labels count from one while adapter positions count
        // from zero.
        assertEquals("1", ((TextView) grid.getChildAt(0).findViewById(R.id.position)).getText().toString());
        // Clicking position 4 starts the same activity again with FRAGMENT_INDEX 2, the pager, and
        // the unchanged position 4 as IMAGE_POSITION.
        grid.performItemClick(null, 4, 4);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(ImageActivityPRIBENIX.class.getName(), i.getComponent().getClassName());
        assertEquals(2, i.getIntExtra("FRAGMENT_INDEX", 0));
        assertEquals(4, i.getIntExtra("IMAGE_POSITION", 0));
    }

    @Test
    public void pagerBannerAndTenthPageInterstitial() throws Exception {
        ImageViewerFragment f = fragment(open(2, 0), ImageViewerFragment.class);
        ViewPager pager = f.getView().findViewById(R.id.pager);
        ImageView photo = pager.getChildAt(0).findViewById(R.id.image);
        // Waits until the first page shows its bitmap and the interstitial has loaded, because
        // both arrive from other threads.
        until(() -> loaded(photo) && f.interstitialAd != null);
        assertNotNull(f.adView);
        assertSame(f.adView, f.adContainer.getChildAt(0));
        InterstitialAd ad = f.interstitialAd;
        // Each move to pages 1 through 9 adds one to the counter and does not show the ad; the
        // move to page 10 shows it, sets the counter back to 0 and clears the field until a new ad
        // loads.
        for (int p = 1; p <= 9; p++) pager.setCurrentItem(p);
        assertEquals(9, f.pageChangeCount);
        assertEquals(0, ad.showCount);
        pager.setCurrentItem(10);
        assertEquals(0, f.pageChangeCount);
        assertEquals(1, ad.showCount);
        assertNull(f.interstitialAd);
        until(() -> f.interstitialAd != null);
    }

    @Test
    public void setWallpaperHomeLockDismissOffline() throws Exception {
        ImageActivityPRIBENIX a = open(2, 0);
        ImageViewerFragment f = fragment(a, ImageViewerFragment.class);
        View page = ((ViewPager) f.getView().findViewById(R.id.pager)).getChildAt(0);
        ImageView photo = page.findViewById(R.id.image);
        until(() -> loaded(photo));
        // Each round k expects one toast; the null entry is for round 2, where the positive button
        // is pressed and no toast may appear.
        String[] toasts = {"Home Screen Wallpaper set", "Lock Screen Wallpaper set", null, "You are offline!"};
        for (int k = 0; k < 4; k++) {
            Wallpapers.which = 0;
            Wallpapers.set = null;
            ShadowToast.reset();
            // With no active network, round 3 takes the offline path: the app shows a toast and
            // sets no wallpaper.
            if (k == 3) shadowOf(a.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
            page.findViewById(R.id.button_set).performClick();
            AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Home screen", list.getListView().getAdapter().getItem(0));
            assertEquals("Lock screen", list.getListView().getAdapter().getItem(1));
            // Even rounds pick Home screen and odd rounds pick Lock screen, so rounds 0 and 1
            // cover both targets.
            list.getListView().performItemClick(null, k % 2, k % 2);
            AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
            // The ad container is hidden for as long as the confirmation dialog is open.
            assertEquals(View.INVISIBLE, f.adContainer.getVisibility());
            // In rounds 0, 1 and 3 the negative button is pressed, and per the assertions below it
            // is that button which applies the wallpaper.
            confirm.getButton(k == 2 ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
            idle();
            assertEquals(toasts[k], ShadowToast.getTextOfLatestToast());
            // Expected flags are 1 for home (FLAG_SYSTEM) and 2 for lock (FLAG_LOCK); 0 means the
            // shadow was not called.
            assertEquals(k < 2 ? k + 1 : 0, Wallpapers.which);
            assertSame(k < 2 ? ((BitmapDrawable) photo.getDrawable()).getBitmap() : null, Wallpapers.set);
            // The banner comes back after rounds 0 to 2 but stays hidden after the offline round.
            assertEquals(k < 3 ? View.VISIBLE : View.INVISIBLE, f.adContainer.getVisibility());
            confirm.dismiss();
        }
    }

    @Test
    public void optionsMenuAndThrowBeforeSetup() {
        ImageActivityPRIBENIX a = open(0, 0);
        // The PopupMenu is used only to get an empty Menu that onCreatePanelMenu can inflate into;
        // feature id 0 is the options panel.
        Menu m = new PopupMenu(a, null).getMenu();
        assertTrue(a.onCreatePanelMenu(0, m));
        assertEquals(3, m.size());
        // The item with id item_about starts the drawing activity.
        assertTrue(a.onMenuItemSelected(0, m.findItem(R.id.item_about)));
        assertEquals(DrawingActivityPRIBENIX.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.onMenuItemSelected(0, m.findItem(R.id.item_clear_memory_cache));
        assertEquals("Memory cache cleared", ShadowToast.getTextOfLatestToast());
        a.onMenuItemSelected(0, m.findItem(R.id.item_clear_disc_cache));
        assertEquals("Disc cache cleared", ShadowToast.getTextOfLatestToast());
        app.loader.ImageLoaderConfig c = ImageLoader.getInstance().configuration;
        // With the configuration cleared, both cache actions must throw IllegalStateException; the
        // finally block puts the configuration back so that later code using the shared loader
        // still works.
        ImageLoader.getInstance().configuration = null;
        try {
            for (int id : new int[] {R.id.item_clear_memory_cache, R.id.item_clear_disc_cache})
                assertThrows(IllegalStateException.class, () -> a.onMenuItemSelected(0, m.findItem(id)));
        } finally {
            ImageLoader.getInstance().configuration = c;
        }
    }

    @Test
    public void settingsPopupUsesMenuHandler() {
        // Index 5 shows the settings fragment.
        ImageActivityPRIBENIX a = open(5, 0);
        View v = fragment(a, com.pribenix.high_top_haircut.fragment.FragmentSettings.class).getView();
        v.findViewById(R.id.button_options).performClick();
        PopupMenu p = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals(3, p.getMenu().size());
        // The shadow's listener is called directly, so the test checks that the popup sends its
        // clicks to the same handler as the options menu.
        shadowOf(p).getOnMenuItemClickListener().onMenuItemClick(p.getMenu().findItem(R.id.item_clear_memory_cache));
        assertEquals("Memory cache cleared", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failureKindMessages() {
        // The messages are listed in the order of FailType's constants, so each one is picked by
        // t.ordinal().
        String[] texts = {"Input/Output error", "Image can't be decoded", "Downloads are denied", "Out Of Memory error", "Unknown error"};
        ProgressBar bar = new ProgressBar(RuntimeEnvironment.getApplication());
        gallery.ImageLoadListener l = new gallery.ImageLoadListener(null, bar, null, null, 0);
        for (FailReason.FailType t : FailReason.FailType.values()) {
            // onStarted runs before every failure, so each round checks that onFailed itself
            // leaves the bar GONE.
            l.onStarted();
            l.onFailed(bar, new common.MultiHandler(t, null, 0));
            assertEquals(texts[t.ordinal()], ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, bar.getVisibility());
        }
    }
}
