/*
 * Builds a screen with a toolbar over a container and puts a GalleryFragment in that container.
 * onCreate inflates the layout through ValueHolder, makes its toolbar the support action bar with
 * an Up arrow, and titles it from AppState.placeholders entry 19, or from the gallery string
 * resource when that entry is empty. It then attaches inset listeners to the toolbar and the root
 * layout. Choosing the Up item finishes the activity.
 */
package com.valbelix.heroupi.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.LinearLayout;

import v6.ValueHolder;
import app.fragments.GalleryFragment;
import androidx.core.view.ViewCompat;
import app.dialogs.AppState;

import com.valbelix.heroupi.R;

/**
 * Hosts the {@link GalleryFragment}.
 */
public class GalleryActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ValueHolder holder = ValueHolder.inflateManageLayout(getLayoutInflater());
        setContentView((LinearLayout) holder.primary);
        setSupportActionBar(((LinearLayout) holder.primary).findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // TextUtils.isEmpty treats both null and "" as empty, so either one falls back to the
        // string resource title.
        String lHeading = (String) AppState.placeholders.get(19);
        if (!TextUtils.isEmpty(lHeading)) {
            getSupportActionBar().setTitle(lHeading);
        } else {
            getSupportActionBar().setTitle(R.string.lbl_gallery);
        }

        ViewCompat.setOnApplyWindowInsetsListener(((LinearLayout) holder.primary).findViewById(R.id.toolbar), new WindowInsetsApplier(24));

        ViewCompat.setOnApplyWindowInsetsListener((LinearLayout) holder.primary, new WindowInsetsApplier(25));
        // There is no savedInstanceState check, so each creation, including recreation, replaces
        // whatever fragment the container already holds.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new GalleryFragment(), "c8.h").commit();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The activity finishes but the method does not return true here, so super still receives
        // the item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final Activity getActivity() {
        return this;
    }

}
