/*
 * Receives the reply to a Retrofit request started by AlertsFragment and updates that fragment's
 * alert list. The type value picks the branch: type 1 turns a notification list into adapter rows
 * or shows the empty-state text instead, and on failure every type hides the progress indicator.
 * The views are reached through the fragment's binding, which onCreateView builds before
 * onActivityCreated enqueues the request.
 */
package app.fragments;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.adapters.NotificationAdapter;
import databinding.EmptyStateBinding;
import databinding.ListViewBinding;
import app.ui.ItemClickHandler;

import com.google.android.gms.internal.mlkit_vision_common.CommonUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AlertsCallback implements Callback {
    /**
     * Branch selector fixed at construction; AlertsFragment passes 1.
     */
    public final int type;
    public final AlertsFragment fragment;

    public AlertsCallback(AlertsFragment alertsFragment, int i) {
        this.type = i;
        this.fragment = alertsFragment;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        switch (this.type) {
            case 0:
                CommonUtils.hideProgress();
                return;
            case 1:
                CommonUtils.hideProgress();
                return;
            default:
                CommonUtils.hideProgress();
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.type) {
            case 0:
                return;
            case 1:
                List list = (List) response.body();
                AlertsFragment alertsFragment = this.fragment;
                // Retrofit returns a null body for a non-2xx reply, so an error reply shows the
                // empty-state text just as an empty list does.
                if (list == null || list.isEmpty()) {
                    ((TextView) ((EmptyStateBinding) alertsFragment.binding.emptyTextBinding).root).setVisibility(View.VISIBLE);
                    ((ListView) ((ListViewBinding) alertsFragment.binding.listBinding).root).setVisibility(View.GONE);
                } else {
                    // A new adapter is built per reply from the host activity and the received
                    // list; its click handler holds this callback.
                    BaseAdapter notificationAdapter = new NotificationAdapter(alertsFragment.getActivity(), list, new ItemClickHandler(this, 15));
                    ((ListView) ((ListViewBinding) alertsFragment.binding.listBinding).root).setAdapter(notificationAdapter);
                    notificationAdapter.notifyDataSetChanged();
                    ((TextView) ((EmptyStateBinding) alertsFragment.binding.emptyTextBinding).root).setVisibility(View.GONE);
                    ((ListView) ((ListViewBinding) alertsFragment.binding.listBinding).root).setVisibility(View.VISIBLE);
                }
                // Reached after either branch, so the indicator shown before enqueueing is
                // dismissed whether or not rows were found.
                CommonUtils.hideProgress();
                return;
            default:
                CommonUtils.hideProgress();
                return;
        }
    }
}
