package app.fragments;

import android.os.Bundle;
import android.view.View;

import com.valbelix.heroupi.R;
import com.valbelix.heroupi.activity.CallbackHandler;

import java.util.LinkedHashMap;

import api.ApiClient;

/**
 * Winner list screen; the winners request is sent from onActivityCreated().
 */
public final class WinnerFragment extends BaseLayoutFragment {
	public static final FragmentLauncher pageRequest = new FragmentLauncher(5, 0);
	public static final String TAG = WinnerFragment.class.getCanonicalName();
	/**
	 * Views cached by id; they are filled on first lookup and cleared in onDestroyView().
	 */
	public final LinkedHashMap viewCache = new LinkedHashMap();

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		this.viewCache.clear();
	}

	@Override
	public final int getLayoutId() {
		return R.layout.fragment_winner;
	}

	/**
	 * Returns the cached view or finds it under getView() and caches it; returns null without caching when
	 * getView() is null or the id is absent, so a later call tries again.
	 */
	public final View findCachedView(int i) {
		LinkedHashMap linkedHashMap = this.viewCache;
		View view = (View) linkedHashMap.get(Integer.valueOf(i));
		if (view == null) {
			View view2 = getView();
			if (view2 == null) {
				return null;
			}
			view = view2.findViewById(i);
			if (view == null) {
				return null;
			}
			linkedHashMap.put(Integer.valueOf(i), view);
		}
		return view;
	}

	@Override
	public final void onActivityCreated(Bundle bundle) {
		super.onActivityCreated(bundle);
		com.google.android.gms.internal.mlkit_vision_common.CommonUtils.showProgress(getContext());
		ApiClient.getService().getCoinSchemeWinners().enqueue(new CallbackHandler(this, 27));
	}
}
