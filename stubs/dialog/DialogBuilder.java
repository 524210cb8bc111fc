// Stand-in for the app's shrunk copy of androidx.appcompat.app.AlertDialog.Builder: fill params,
// then create() builds the androidx AlertDialog from them.
package dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class DialogBuilder {

    public final Context context;
    public final DialogParams params = new DialogParams();

    public DialogBuilder(Context context) {
        this.context = context;
    }

    /**
     * Unlike androidx's AlertDialog.Builder, only the title has a setter; other fields are set on
     * params.
     */
    public DialogBuilder setTitle(CharSequence title) {
        params.title = title;
        return this;
    }

    public AlertDialog create() {
        return new AlertDialog.Builder(context)
                .setIcon(params.iconId)
                .setTitle(params.title)
                .setMessage(params.message)
                .setCancelable(params.cancelable)
                .setPositiveButton(params.positiveText, params.positiveListener)
                .setNegativeButton(params.negativeText, params.negativeListener)
                .create();
    }
}
