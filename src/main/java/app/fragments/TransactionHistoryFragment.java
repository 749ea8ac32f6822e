/*
 * Transaction history screen, placed in R.id.container through show(). onCreateView binds a
 * four-column table header, the list and the empty-state view into a SupportBinding, and throws a
 * NullPointerException naming the first missing view. onViewCreated fills three header captions
 * and requests the transaction history with a CallbackHandler tied to this fragment. The binding
 * is set in onCreateView and cleared in onDestroyView, so it is valid only while the view exists.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valbelix.heroupi.R;
import com.valbelix.heroupi.activity.CallbackHandler;

import api.ApiClient;
import databinding.SupportBinding;
import databinding.EmptyStateBinding;
import databinding.ListViewBinding;
import databinding.TableHeaderBinding;

public class TransactionHistoryFragment extends androidx.fragment.app.Fragment {
	public SupportBinding binding;

	/**
	 * Replaces whatever fragment is in R.id.container with a new instance under a fixed tag; the
	 * commit runs later, not at once, and throws IllegalStateException if the manager has already
	 * saved its state.
	 */
	public static void show(FragmentManager manager) {
		TransactionHistoryFragment fragment = new TransactionHistoryFragment();
		FragmentTransaction transaction = manager.beginTransaction();
		transaction.replace(R.id.container, fragment, "c8.j0");
		transaction.commit();
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		this.binding = null;
	}

	@Override
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		View inflate = layoutInflater.inflate(R.layout.fragment_transaction_history_layout, viewGroup, false);
		// i tracks views in the fragment layout and i2 tracks cells inside the header, so each
		// throw resolves the name against the view that was searched.
		int i = R.id.header;
		View headerView = inflate.findViewById(R.id.header);
		if (headerView != null) {
			int i2 = R.id.actvHeader1;
			AppCompatTextView appCompatTextView = (AppCompatTextView) headerView.findViewById(R.id.actvHeader1);
			if (appCompatTextView != null) {
				i2 = R.id.actvHeader2;
				AppCompatTextView appCompatTextView2 = (AppCompatTextView) headerView.findViewById(R.id.actvHeader2);
				if (appCompatTextView2 != null) {
					i2 = R.id.actvHeader3;
					AppCompatTextView appCompatTextView3 = (AppCompatTextView) headerView.findViewById(R.id.actvHeader3);
					if (appCompatTextView3 != null) {
						i2 = R.id.actvHeader4;
						AppCompatTextView appCompatTextView4 = (AppCompatTextView) headerView.findViewById(R.id.actvHeader4);
						if (appCompatTextView4 != null) {
							TableHeaderBinding tableHeaderBinding = new TableHeaderBinding((LinearLayout) headerView, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4);
							// From here i moves on to list and then nodata, so the throw below
							// names whichever of them was missing.
							i = R.id.list;
							View listView = inflate.findViewById(R.id.list);
							if (listView != null) {
								ListViewBinding listViewBinding = ListViewBinding.bind(listView);
								i = R.id.nodata;
								View nodataView = inflate.findViewById(R.id.nodata);
								if (nodataView != null) {
									this.binding = new SupportBinding((LinearLayout) inflate, tableHeaderBinding, listViewBinding, EmptyStateBinding.bind(nodataView), 25);
									return this.binding.getRoot();
								}
							}
							throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
						}
					}
				}
			}
			// Reached when a header cell is missing; i2 holds that cell's id.
			throw new NullPointerException("Missing required view with ID: ".concat(headerView.getResources().getResourceName(i2)));
		}
		throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
	}

	@Override
	public final void onViewCreated(View view, Bundle bundle) {
		// The fourth header is not set here and keeps whatever text the layout gives it.
		setHasOptionsMenu(true);
		((TableHeaderBinding) this.binding.firstChild).header1.setText(R.string.header_coupon);
		((TableHeaderBinding) this.binding.firstChild).header2.setText(R.string.header_points);
		((TableHeaderBinding) this.binding.firstChild).header3.setText(R.string.header_date);
		com.google.android.gms.internal.mlkit_vision_common.CommonUtils.showProgress(getActivity());
		// The history request is sent again every time onViewCreated() runs.
		ApiClient.getService().getTransactionHistory().enqueue(new CallbackHandler(this, 26));
	}
}
