/*
 * Requests coin scheme performance data: onActivityCreated shows progress, enqueues the request
 * with a CallbackHandler bound to this fragment, and attaches a click listener to a coin image.
 * findCachedView looks each view up by id once and keeps it in cachedViews, which onDestroyView
 * clears so views from a destroyed layout are not handed out again.
 */
package app.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import api.ApiClient;

import com.google.android.gms.internal.mlkit_vision_common.CommonUtils;
import com.valbelix.heroupi.R;
import com.valbelix.heroupi.activity.ActionClickListener;
import com.valbelix.heroupi.activity.CallbackHandler;

import java.util.LinkedHashMap;

public final class PerformanceFragment extends BaseLayoutFragment {
    public static final String TAG = PerformanceFragment.class.getCanonicalName();
    public static final FragmentLauncher sizeSpec = new FragmentLauncher(4, 0);
    /**
     * Keys are autoboxed Integer view ids.
     */
    public final LinkedHashMap cachedViews = new LinkedHashMap();

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_performance;
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        CommonUtils.showProgress(getContext());
        ApiClient.getService().getCoinSchemePerformance().enqueue(new CallbackHandler(this, 21));

        ((ImageView) findCachedView(R.id.coin_bottle1)).setOnClickListener(new ActionClickListener(this, 11));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        cachedViews.clear();
    }

    /**
     * Returns null when there is no view yet or the id is absent; misses are not stored, so a
     * later call looks again.
     */
    public final View findCachedView(int i) {
        LinkedHashMap linkedHashMap = this.cachedViews;
        View view = (View) linkedHashMap.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            View findViewById = view2.findViewById(i);
            if (findViewById == null) {
                return null;
            }
            linkedHashMap.put(i, findViewById);
            return findViewById;
        }
        return view;
    }
}
