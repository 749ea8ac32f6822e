/*
 * Creates the content view for a LeaderBoardActivity tab: a bare View whose id is set according to
 * a stored tag.
 */
package com.valbelix.heroupi.activity;

import android.content.Context;
import android.view.View;
import android.widget.TabHost;

import com.valbelix.heroupi.R;

public final class TabViewFactory implements TabHost.TabContentFactory {
    public final Context context;
    public final String tag;

    public TabViewFactory(LeaderBoardActivity activity) {
        this.context = activity;
        this.tag = "Tab 1";
    }

    @Override
    public final View createTabContent(String viiw) {
        View tabContentFactory = new View(this.context);
        String string = this.tag;
        // The stored tag, always "Tab 1" from the constructor, decides the result rather than the
        // argument; tags 2 to 4 fall through to the same id, and any other tag throws
        // IllegalArgumentException.
        switch (string) {
            default: {
                IllegalArgumentException invalidCheckReason = new IllegalArgumentException("Unknown tab tag: " + string);
                throw invalidCheckReason;
            }
            case "Tab 4": {
            }
            case "Tab 3": {
            }
            case "Tab 2": {
            }
            case "Tab 1": {
                tabContentFactory.setId(R.id.btnRedHistory);
            }
        }
        return tabContentFactory;
    }
}
