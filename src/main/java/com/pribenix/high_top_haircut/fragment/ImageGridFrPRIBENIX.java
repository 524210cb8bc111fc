/*
 * Inflates the grid layout and hands the GridView to the inherited gridView field, so the base
 * class's code can reach it. The grid is filled by ThumbnailGridAdapter. A tap passes the cell's
 * zero-based position unchanged to the base class's openImageActivity.
 */
package com.pribenix.high_top_haircut.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.pribenix.high_top_haircut.R;

import gallery.GalleryBaseFragment;
import gallery.ThumbnailGridAdapter;

/**
 * Grid of numbered thumbnails; a tap opens the pager at that picture.
 */
public class ImageGridFrPRIBENIX extends GalleryBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fr_image_grid, container, false);
        GridView grid = rootView.findViewById(R.id.grid);
        gridView = grid;
        grid.setAdapter(new ThumbnailGridAdapter(getActivity()));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openImageActivity(position);
            }
        });
        return rootView;
    }
}
