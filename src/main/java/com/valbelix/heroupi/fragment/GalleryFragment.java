/*
 * Starts a loader for download-centre items. D initialises loader 0 with this fragment as its
 * callbacks. onCreateLoader posts a GalleryLoadingRunnable to f()'s UI thread and returns a
 * GalleryLoader built from this fragment and f(). onLoadFinished and onLoaderReset have empty
 * bodies.
 */
package com.valbelix.heroupi.fragment;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import butterknife.BindView;

import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.DownloadCentre;

import loyalty.core.common.fragment.BaseFragment;
import loyalty.core.common.fragment.GalleryLoader;
import loyalty.core.common.fragment.GalleryLoadingRunnable;

import java.util.List;

public class GalleryFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<List<DownloadCentre>> {
    public static final String TAG = GalleryFragment.class.getCanonicalName();

    @BindView(R.id.list)
    public ListView listView;

    @BindView(R.id.tvNodata)
    public TextView tvNodata;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gallery_layout;
    }

    @Override
    public void D(Bundle bundle) {
        S = true;
        // initLoader reuses a loader already registered under id 0. In that case onCreateLoader is
        // not called again, and the loading runnable is not posted a second time.
        LoaderManager.getInstance(this).initLoader(0, null, this);
    }

    @Override
    public Loader<List<DownloadCentre>> onCreateLoader(int id, Bundle args) {
        f().runOnUiThread(new GalleryLoadingRunnable(this));
        return new GalleryLoader(this, f());
    }

    @Override
    public void onLoadFinished(Loader<List<DownloadCentre>> loader, List<DownloadCentre> data) {
    }

    @Override
    public void onLoaderReset(Loader<List<DownloadCentre>> loader) {
    }

}
