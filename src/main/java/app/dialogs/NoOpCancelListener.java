/*
 * Cancel listener whose onCancel is empty, so cancelling a dialog it is attached to starts no
 * further work.
 */
package app.dialogs;

import android.content.DialogInterface;

final public class NoOpCancelListener implements DialogInterface.OnCancelListener {
    @Override
    final public void onCancel(DialogInterface dialog) {
    }
}
