package com.pribenix.high_top_haircut.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import com.pribenix.high_top_haircut.R;

import gallery.MenuFragment;

/**
 * Settings: the options menu (menu_main). Where the host has no action bar, the Options button
 * shows the same items in a popup and hands each pick to MenuFragment's onOptionsItemSelected.
 */
public class FragmentSettings extends MenuFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_settings, container, false);
        rootView.findViewById(R.id.button_options).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Anchored to the tapped button, so the popup opens next to it.
                PopupMenu popup = new PopupMenu(v.getContext(), v);
                popup.getMenuInflater().inflate(R.menu.menu_main, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Routing picks through onOptionsItemSelected keeps one handler for both
                        // the popup and the action bar. Its return value tells the popup whether
                        // the pick was handled.
                        return onOptionsItemSelected(item);
                    }
                });
                popup.show();
            }
        });
        return rootView;
    }
}
