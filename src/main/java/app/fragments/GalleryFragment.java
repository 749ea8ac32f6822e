package app.fragments;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.y2_2;

import com.valbelix.heroupi.R;

import java.lang.reflect.Modifier;

import binding.ListLayoutBinding;
import collection.IntObjectMap;
import helpers.MessageUtils;
import loadermanager.LoaderCallback;
import loadermanager.LoaderEntry;
import loadermanager.LoaderManagerHolder;
import loadermanager.LoaderObserver;
import loadermanager.LoaderRegistry;
import viewbinding.EmptyStateBinding;
import viewbinding.ListViewBinding;

/**
 * Lists download centre entries in a ListView through loader 0 and opens an entry when it is
 * tapped.
 */
public class GalleryFragment extends BaseLayoutFragment implements LoaderCallback {
    public ListLayoutBinding binding;

    public static final int loaderId = 0;

    /**
     * Binds list and nodata by hand, attaches or reuses loader 0, then wires item clicks; a
     * missing view throws with its resource name.
     */
    @Override
    public final void M(View view, Bundle bundle) {
        int i = R.id.list;
        View listView = com.google.android.gms.internal.mlkit_common.o.h(view, R.id.list);
        if (listView != null) {
            ListView list = (ListView) listView;
            ListViewBinding listViewBinding = new ListViewBinding(list, 0, list);
            View nodataView = com.google.android.gms.internal.mlkit_common.o.h(view, R.id.nodata);
            if (nodataView != null) {
                TextView nodataText = (TextView) nodataView;
                EmptyStateBinding emptyStateBinding = new EmptyStateBinding(nodataText, nodataText);
                this.binding = new ListLayoutBinding((LinearLayout) view, listViewBinding, emptyStateBinding, 14);

                LoaderManagerHolder manager = MessageUtils.getLoaderManager(this);
                LoaderRegistry registry = manager.registry;
                // Rejects a call made while another loader is being created, and any call off the
                // main thread.
                if (registry.creatingLoader) {
                    throw new IllegalStateException("Called while creating a loader");
                }
                if (Looper.getMainLooper() != Looper.myLooper()) {
                    throw new IllegalStateException("initLoader must be called on the main thread");
                }
                IntObjectMap loaders = registry.loaders;
                // An existing entry for id 0 is reused, so its loader and any delivered result
                // carry over; only the observer is replaced.
                LoaderEntry entry = (LoaderEntry) loaders.get(0, null);
                androidx.lifecycle.m_2 owner = manager.lifecycleOwner;
                if (entry == null) {
                    LoaderEntry created;
                    try {
                        // The flag is cleared in finally, so a throw during creation does not
                        // leave the registry stuck in the creating state.
                        registry.creatingLoader = true;
                        h().runOnUiThread(new y2_2(this, 9));
                        LoaderResultLiveData loader = new LoaderResultLiveData(h());
                        // A non-static inner class would hold a reference to its outer instance;
                        // LoaderResultLiveData is top-level, so this check always passes.
                        if (LoaderResultLiveData.class.isMemberClass() && !Modifier.isStatic(LoaderResultLiveData.class.getModifiers())) {
                            throw new IllegalArgumentException("Object returned from onCreateLoader must not be a non-static inner member class: " + loader);
                        }
                        created = new LoaderEntry(loader);
                        loaders.put(0, created);
                    } finally {
                        registry.creatingLoader = false;
                    }
                    LoaderObserver observer = new LoaderObserver(created.loader, this);
                    // The new observer is registered before the old one is removed; the entry then
                    // stores owner and observer so a later call can detach them.
                    created.d(owner, observer);
                    LoaderObserver previous = created.observer;
                    if (previous != null) {
                        created.h(previous);
                    }
                    created.lifecycleOwner = owner;
                    created.observer = observer;
                } else {
                    LoaderObserver observer = new LoaderObserver(entry.loader, this);
                    entry.d(owner, observer);
                    LoaderObserver previous = entry.observer;
                    if (previous != null) {
                        entry.h(previous);
                    }
                    entry.lifecycleOwner = owner;
                    entry.observer = observer;
                }
                ((ListView) ((ListViewBinding) this.binding.content).listView).setOnItemClickListener(new DownloadItemClickListener(this));
                return;
            }
            i = R.id.nodata;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_gallery_layout;
    }
}
