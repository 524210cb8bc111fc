package app.ui;

/**
 * Opens the full image screen at the tapped grid cell.
 */
public final class ImageItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    public final com.pribenix.high_top_haircut.activity.ac_preHome activity;

    public ImageItemClickListener(com.pribenix.high_top_haircut.activity.ac_preHome activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(android.widget.AdapterView adapterView, android.view.View view, int position, long n) {
        final android.content.Context activity = this.activity;
        final android.content.Intent intent = new android.content.Intent(activity, com.pribenix.high_top_haircut.activity.ImageActivityPRIBENIX.class);
        // The fragment index 2 and the position are read by ImageActivityPRIBENIX; position must
        // be a valid index into the image list.
        intent.putExtra("FRAGMENT_INDEX", 2);
        intent.putExtra("IMAGE_POSITION", position);
        activity.startActivity(intent);
    }
}
