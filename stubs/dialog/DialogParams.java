// Stand-in for the app's shrunk copy of androidx AlertDialog's builder parameters
// (AlertController.AlertParams): what DialogBuilder hands on to androidx.appcompat's AlertDialog.
package dialog;

import android.content.DialogInterface;

public class DialogParams {

    public int iconId;
    public CharSequence title;
    public CharSequence message;
    public boolean cancelable = true;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
}
