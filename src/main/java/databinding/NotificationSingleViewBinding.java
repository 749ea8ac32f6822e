package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of one notification_single_view row (NotificationAdapter), looked up once: the
 * tenant text is notificationDate, the message notificationDesc, the image notificationImage, and
 * container the row itself.
 */
public final class NotificationSingleViewBinding {
    public final LinearLayout root;
    public final TextView tenantText;
    public final TextView messageText;
    public final ImageView image;
    public final LinearLayout container;

    public NotificationSingleViewBinding(LinearLayout root, TextView notificationDate, TextView notificationDesc, ImageView notificationImage, LinearLayout container) {
        this.root = root;
        this.tenantText = notificationDate;
        this.messageText = notificationDesc;
        this.image = notificationImage;
        this.container = container;
    }
}
