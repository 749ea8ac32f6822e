/*
 * Handles taps on the download-centre list in GalleryFragment. With no network it only shows a
 * toast. Otherwise it reads the tapped DownloadCentre from the list adapter and shows progress. It
 * then posts a download log for that item through the API service, with a CallbackHandler tied to
 * the fragment, and opens the item's link in a viewer app. The fragment's binding must already be
 * set, and onViewCreated sets it before registering this listener.
 */
package app.fragments;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.valbelix.heroupi.R;
import com.valbelix.heroupi.activity.CallbackHandler;
import com.valbelix.loyaltylibrary.modal.DownloadCentre;
import com.valbelix.loyaltylibrary.modal.DownloadCentreLog;

import api.ApiClient;
import network.NetworkUtils;
import app.util.AppUtils;
import databinding.ListViewBinding;
import web.UrlUtils;

public final class DownloadItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Owner fragment; it supplies the activity and the binding that holds the list, and it starts
     * the viewer intent.
     */
    public final GalleryFragment gallery;

    public DownloadItemClickListener(GalleryFragment galleryFragment) {
        this.gallery = galleryFragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        int loaderId = GalleryFragment.loaderId;
        GalleryFragment fragment = this.gallery;
        if (!NetworkUtils.isNetworkAvailable(fragment.getActivity())) {
            AppUtils.showToast(fragment.getActivity(), R.string.error_network);
            return;
        }
        com.google.android.gms.internal.mlkit_vision_common.CommonUtils.showProgress(fragment.getActivity());
        DownloadCentre downloadCentre = (DownloadCentre) ((ListView) ((ListViewBinding) fragment.binding.dataView).listView).getAdapter().getItem(i);
        String link = downloadCentre.getLink();
        com.google.android.gms.internal.mlkit_vision_common.CommonUtils.showProgress(fragment.getActivity());
        DownloadCentreLog downloadCentreLog = new DownloadCentreLog();
        downloadCentreLog.setDownloadCenterId(downloadCentre.getId());
        // The log upload is only enqueued, so the viewer below opens without waiting for its
        // result.
        ApiClient.getService().uploadDownloadLog(downloadCentreLog).enqueue(new CallbackHandler(fragment, 20));
        // Links with file status "4" are absolute; all others are relative to the portal host.
        fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(!downloadCentre.getFileStatus().equalsIgnoreCase("4") ? UrlUtils.concat("https://rewards.example/", link) : link)));
    }
}
