/*
 * Full-screen, untitled host activity that shows one fragment chosen by the integer extra
 * FRAGMENT_INDEX: 2 selects the image viewer, 5 the settings screen, and any other value or a
 * missing extra the image grid. Each case first looks for a fragment already registered under its
 * class's simple name as tag and creates one only if none exists. The chosen fragment then
 * replaces the window content under that same tag. Only the viewer receives the intent's extras as
 * its arguments.
 */
package com.pribenix.high_top_haircut.activity;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.pribenix.high_top_haircut.R;
import com.pribenix.high_top_haircut.fragment.FragmentSettings;
import com.pribenix.high_top_haircut.fragment.ImageGridFrPRIBENIX;

import compat.BaseActivity;

import gallery.ImageViewerFragment;

public class ImageActivityPRIBENIX extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any content is attached, because the window rejects feature requests
        // once content exists; the fragment is added only at the end.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        int fragmentIndex = getIntent().getIntExtra("FRAGMENT_INDEX", 0);

        Fragment newFragment = null;
        String tag = null;
        switch (fragmentIndex) {
            case 2:
                tag = ImageViewerFragment.class.getSimpleName();
                // A fragment restored under this tag after recreation is reused rather than
                // stacked with a second copy.
                newFragment = getSupportFragmentManager().findFragmentByTag(tag);
                if (newFragment == null) {
                    newFragment = new ImageViewerFragment();
                    newFragment.setArguments(getIntent().getExtras());
                }
                break;
            case 5:
                tag = FragmentSettings.class.getSimpleName();
                newFragment = getSupportFragmentManager().findFragmentByTag(tag);
                if (newFragment == null) {
                    newFragment = new FragmentSettings();
                }
                break;
            default:
                // Default to ImageGridFrPRIBENIX if nothing is specified
                tag = ImageGridFrPRIBENIX.class.getSimpleName();
                newFragment = getSupportFragmentManager().findFragmentByTag(tag);
                if (newFragment == null) {
                    newFragment = new ImageGridFrPRIBENIX();
                }
                break;
        }

        setTitle(R.string.app_name);
        // commit() is asynchronous, so the fragment is attached after onCreate returns.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, newFragment, tag).commit();
    }
}
