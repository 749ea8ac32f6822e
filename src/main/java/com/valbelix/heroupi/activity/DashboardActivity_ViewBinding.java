/*
 * Binds the toolbar, drawer layout and navigation view from the source view onto the dashboard
 * activity; unbind is empty, so these references outlive the binder.
 */
package com.valbelix.heroupi.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.valbelix.heroupi.R;

public class DashboardActivity_ViewBinding implements Unbinder{
    @Override
    public void unbind() {

    }

    public DashboardActivity_ViewBinding(DashboardActivity target, View source) {
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Field names and resource ids differ here: drawerLayout comes from drawer_layout, and
        // navigationView from navigation_view.
        target.drawerLayout = Utils.castView(Utils.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'"), R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        // The layout must hold the Material Components NavigationView under this id, or castView
        // throws.
        target.navigationView = Utils.castView(Utils.findRequiredView(source, R.id.navigation_view, "field 'navigationView'"), R.id.navigation_view, "field 'navigationView'", NavigationView.class);
    }
}
