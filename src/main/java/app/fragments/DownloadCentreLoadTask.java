/*
 * Acts as both the Runnable that starts the request and the Retrofit callback that gets its reply,
 * so one instance carries the fragment from start to finish. run shows the progress dialog before
 * enqueuing. Each reply path hides the dialog first, then does nothing more if the fragment has
 * lost its activity or binding meanwhile.
 */
package app.fragments;

import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.mlkit_vision_common.CommonUtils;

import java.util.List;

import api.ApiClient;
import app.adapters.DataListAdapter;
import databinding.EmptyStateBinding;
import databinding.ListViewBinding;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Started on the UI thread when GalleryFragment creates its loader (kind 9): fetches the whole
 * download centre ("0" = everything modified since the start) and shows it in the gallery list
 * (DataListAdapter kind 0), or the empty text when nothing comes back.
 */
public final class DownloadCentreLoadTask implements Runnable, Callback {
    public final GalleryFragment fragment;
    public final int kind;

    public DownloadCentreLoadTask(GalleryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        CommonUtils.showProgress(fragment.getActivity());
        ApiClient.getService().getDownloadCentre("0").enqueue(this);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        CommonUtils.hideProgressDialog();
        FragmentActivity activity = fragment.getActivity();
        if (activity == null || fragment.binding == null) {
            return;
        }
        // A null body, which Retrofit gives for an unsuccessful response, is handled like an empty
        // list.
        List list = (List) response.body();
        ListView listView = ((ListViewBinding) fragment.binding.dataView).listView;
        View emptyView = ((EmptyStateBinding) fragment.binding.emptyState).textView;
        if (list == null || list.isEmpty()) {
            listView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        // Each load builds a new adapter over the received list rather than updating an existing
        // one.
        listView.setAdapter(new DataListAdapter(activity, list, 0));
        listView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // The dialog is hidden before the guard so it closes even when the screen is gone. A
        // failed request then shows the same empty text as an empty reply.
        CommonUtils.hideProgressDialog();
        if (fragment.getActivity() == null || fragment.binding == null) {
            return;
        }
        ((ListViewBinding) fragment.binding.dataView).listView.setVisibility(View.GONE);
        ((EmptyStateBinding) fragment.binding.emptyState).textView.setVisibility(View.VISIBLE);
    }
}
