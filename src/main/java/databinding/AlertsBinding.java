package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * The views of fragment_alerts_layout: the notification list, its empty text and the
 * "send test notification" button.
 */
public final class AlertsBinding {
    public final LinearLayout root;
    public final int kind;
    public final Object listBinding;
    public final Object emptyTextBinding;
    public final Object sendTestButton;

    public AlertsBinding(LinearLayout root, ListViewBinding listBinding, EmptyStateBinding emptyTextBinding, Button sendTestButton, int kind) {
        this.root = root;
        this.kind = kind;
        this.listBinding = listBinding;
        this.emptyTextBinding = emptyTextBinding;
        this.sendTestButton = sendTestButton;
    }

    public View getRoot() {
        return root;
    }
}
