/*
 * Support screen: it inflates its own layout, binds the locate row and two text views into a
 * SupportBinding, and attaches SupportActionClickListener to the call text (kind 0) and to the
 * locate row (kind 1).
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valbelix.heroupi.R;

import databinding.SupportBinding;

public class SupportFragment extends BaseLayoutFragment {
	public static final int defaultId = 0;
	/**
	 * Valid only between onCreateView and onDestroyView; it is cleared there so the fragment does
	 * not keep the destroyed view hierarchy.
	 */
	public SupportBinding binding;

	@Override
	public final int getLayoutId() {
		// Returns 0 because onCreateView() inflates fragment_support_layout itself.
		return 0;
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		this.binding = null;
	}

	@Override
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		View inflate = layoutInflater.inflate(R.layout.fragment_support_layout, viewGroup, false);
		// i is set before each lookup, so it always holds the id of the view being checked.
		int i = R.id.llLocatePaytmKycCentre;
		LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.llLocatePaytmKycCentre);
		if (linearLayout != null) {
			i = R.id.tvLocatePaytmKycCentre;
			TextView textView = (TextView) inflate.findViewById(R.id.tvLocatePaytmKycCentre);
			if (textView != null) {
				i = R.id.tvSupportCall;
				TextView textView2 = (TextView) inflate.findViewById(R.id.tvSupportCall);
				if (textView2 != null) {
					this.binding = new SupportBinding((LinearLayout) inflate, linearLayout, textView, textView2, 24);
					((TextView) this.binding.thirdChild).setOnClickListener(new SupportActionClickListener(this, 0));
					((LinearLayout) binding.firstChild).setOnClickListener(new SupportActionClickListener(this, 1));
					return this.binding.getRoot();
				}
			}
		}
		// Reached when any of the three lookups returns null; i then holds that view's id for the
		// message.
		throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
	}
}
