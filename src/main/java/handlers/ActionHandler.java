package handlers;

import androidx.appcompat.widget.SearchView;

import com.valbelix.heroupi.activity.FeedbackActivity;

/**
 * Close listener of a screen's search view. Kind 13 is FeedbackActivity's: closing the search
 * clears the query filter, so the whole feedback list shows again.
 */
public final class ActionHandler implements SearchView.OnCloseListener {
    public final Object owner;
    public final int kind;

    public ActionHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean onClose() {
        if (kind == 13) {
            ((FeedbackActivity) owner).feedbackAdapter.getFilter().filter("");
        }
        // false: the search view still collapses as usual.
        return false;
    }
}
