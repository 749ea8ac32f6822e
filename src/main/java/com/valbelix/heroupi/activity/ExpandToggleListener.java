/*
 * Toggles one of two collapsible dashboard sections and the chevron beside it: option 0 acts on
 * firstSection and its divider, any other option on secondSection and its divider. A VISIBLE (0)
 * section becomes GONE (8) with a down chevron, and a GONE section becomes visible with an up
 * chevron. An INVISIBLE section is left unchanged.
 */
package com.valbelix.heroupi.activity;

import android.view.View;
import android.widget.ImageView;

import com.valbelix.heroupi.R;

public final class ExpandToggleListener implements View.OnClickListener {

    public final DashboardActivity activity;
    public final int option;
    /**
     * The chevron whose drawable is swapped is passed in rather than looked up, so one class
     * serves either section's header.
     */
    public final ImageView icon;

    public ExpandToggleListener(DashboardActivity dashboardActivity, ImageView imageView, int option) {
        this.option = option;
        this.activity = dashboardActivity;
        this.icon = imageView;
    }

    @Override
    public final void onClick(View view) {
        ImageView imageView = this.icon;
        DashboardActivity dashboardActivity = this.activity;
        switch (this.option) {
            case 0:
                // The section, its divider and the icon change together in the same branch, so
                // they cannot drift out of step through this listener.
                if (dashboardActivity.firstSection.getVisibility() == 0) {
                    imageView.setImageDrawable(dashboardActivity.getResources().getDrawable(R.drawable.chevron_down));
                    dashboardActivity.firstSection.setVisibility(8);
                    dashboardActivity.firstSectionDivider.setVisibility(8);
                    return;
                } else if (dashboardActivity.firstSection.getVisibility() != 8) {
                    return;
                } else {
                    imageView.setImageDrawable(dashboardActivity.getResources().getDrawable(R.drawable.chevron_up));
                    dashboardActivity.firstSection.setVisibility(0);
                    dashboardActivity.firstSectionDivider.setVisibility(0);
                    return;
                }
            default:
                if (dashboardActivity.secondSection.getVisibility() == 0) {
                    imageView.setImageDrawable(dashboardActivity.getResources().getDrawable(R.drawable.chevron_down));
                    dashboardActivity.secondSection.setVisibility(8);
                    dashboardActivity.secondSectionDivider.setVisibility(8);
                    return;
                } else if (dashboardActivity.secondSection.getVisibility() != 8) {
                    return;
                } else {
                    imageView.setImageDrawable(dashboardActivity.getResources().getDrawable(R.drawable.chevron_up));
                    dashboardActivity.secondSection.setVisibility(0);
                    dashboardActivity.secondSectionDivider.setVisibility(0);
                    return;
                }
        }
    }
}
