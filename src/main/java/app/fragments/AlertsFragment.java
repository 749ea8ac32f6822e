/*
 * Displays notifications in a list. onCreateView inflates the layout, requires the list, the
 * empty-state text and the test button, and wraps them in the binding field, throwing if any is
 * absent. onActivityCreated then shows a progress indicator, enqueues the notifications request
 * with an AlertsCallback of type 1, which later fills or hides the list through that binding, and
 * sets the test button's click listener.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import databinding.EmptyStateBinding;
import databinding.ListViewBinding;
import api.ApiClient;
import databinding.AlertsBinding;

import com.google.android.gms.internal.mlkit_vision_common.CommonUtils;
import com.valbelix.heroupi.R;
import com.valbelix.heroupi.activity.ActionClickListener;

public class AlertsFragment extends BaseLayoutFragment {
    public static final int ZERO = 0;

    /**
     * Null until onCreateView succeeds; AlertsCallback reads it when the reply arrives.
     */
    public AlertsBinding binding;

    public AlertsFragment() {
    }

    @Override
    public final int getLayoutId() {
        return 0;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Throws IllegalStateException if the fragment is detached, before any request is made.
        requireActivity();
        CommonUtils.showProgress(getActivity());
        ApiClient.getService().getNotifications().enqueue(new AlertsCallback(this, 1));
        ((Button) binding.sendTestButton).setOnClickListener(new ActionClickListener(this, 8));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_alerts_layout, container, false);
        // id is updated before each lookup, so the exception below names the first required view
        // that is missing.
        int id = R.id.listView;
        View listView = view.findViewById(R.id.listView);

        if (listView != null) {
            ListViewBinding listViewBinding = ListViewBinding.bind(listView);
            id = R.id.noText;
            View noText = view.findViewById(R.id.noText);
            if (noText != null) {
                EmptyStateBinding emptyStateBinding = EmptyStateBinding.bind(noText);
                id = R.id.sendTestNotific;
                Button sendTestNotific = (Button) view.findViewById(R.id.sendTestNotific);

                if (sendTestNotific != null) {
                    binding = new AlertsBinding((LinearLayout) view, listViewBinding, emptyStateBinding, sendTestNotific, 23);
                    return binding.getRoot();
                }
            }
        }
        // getResourceName converts the int id into its readable resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
