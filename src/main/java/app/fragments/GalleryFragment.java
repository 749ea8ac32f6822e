/*
 * Download-centre screen. It binds the list and empty-state views of the given layout, starts
 * loader 0 (creating it runs a DownloadCentreLoadTask on the UI thread), and sends list taps to
 * DownloadItemClickListener. The binding must exist before the listener is attached, because the
 * listener reads the list through it. A missing list or empty-state view aborts with a
 * NullPointerException that names the missing id.
 */
package app.fragments;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.valbelix.heroupi.R;


import databinding.ListLayoutBinding;
import databinding.EmptyStateBinding;
import databinding.ListViewBinding;

public class GalleryFragment extends BaseLayoutFragment implements LoaderManager.LoaderCallbacks {
    /**
     * Set in onViewCreated; holds the list binding as dataView, which DownloadItemClickListener
     * reads.
     */
    public ListLayoutBinding binding;

    /**
     * Loader id passed to initLoader; a second loader in the same LoaderManager would need a
     * different value.
     */
    public static final int loaderId = 0;

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // i tracks the id being checked, so the exception below names whichever view was missing,
        // list first and then nodata.
        int i = R.id.list;
        View listView = view.findViewById(R.id.list);
        if (listView != null) {
            ListView list = (ListView) listView;
            ListViewBinding listViewBinding = new ListViewBinding(list, 0, list);
            View nodataView = view.findViewById(R.id.nodata);
            if (nodataView != null) {
                TextView nodataText = (TextView) nodataView;
                EmptyStateBinding emptyStateBinding = new EmptyStateBinding(nodataText, nodataText);
                this.binding = new ListLayoutBinding((LinearLayout) view, listViewBinding, emptyStateBinding, 14);

                // Attaches loader 0, or reuses it with its delivered result when it exists.
                LoaderManager.getInstance(this).initLoader(loaderId, null, this);
                ((ListView) ((ListViewBinding) this.binding.dataView).listView).setOnItemClickListener(new DownloadItemClickListener(this));
                return;
            }
            i = R.id.nodata;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Starts the download-centre request on the UI thread and returns the loader that keeps its
     * last result. A non-static inner class would hold a reference to its outer instance;
     * LoaderResultLiveData is top-level.
     */
    @NonNull
    @Override
    public final Loader onCreateLoader(int id, Bundle args) {
        getActivity().runOnUiThread(new DownloadCentreLoadTask(this, 9));
        return new LoaderResultLiveData(getActivity());
    }

    /**
     * Delivered results are not used by this fragment; the loader keeps the last one in its value
     * field.
     */
    @Override
    public final void onLoadFinished(@NonNull Loader loader, Object data) {
    }

    @Override
    public final void onLoaderReset(@NonNull Loader loader) {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_gallery_layout;
    }
}
