/*
 * Shows the list of converted customers fetched from the API service and lets the user filter it
 * through a search action. loadCustomers shows a progress indicator, requests the list and, in the
 * anonymous callback, either fills the RecyclerView with a new PaymentStatusAdapter or switches to
 * the no-data view. The adapter field is shared with the search listeners and with the submit
 * click in the view binding, and each of them does nothing while it is still null. Passing any
 * string other than "empty" to loadCustomers also pops up a dialog naming that customer once the
 * list has loaded.
 */
package com.valbelix.heroupi.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valbelix.heroupi.R;
import com.valbelix.heroupi.view.adapter.PaymentStatusAdapter;
import com.valbelix.loyaltylibrary.modal.Customer;

import app.loyalty.core.ui.BaseFragment;
import app.loyalty.core.ui.ConvertedDialogClickListener;
import app.loyalty.core.util.AppHelper;

import java.util.List;

import o.d_2;
import o.x;

public class PaymentStatusFragment extends BaseFragment {
    public static final String TAG = PaymentStatusFragment.class.getCanonicalName();
    @BindView(R.id.rcv)
    public RecyclerView rcv;
    @BindView(R.id.tvNodata)
    public TextView tvNodata;
    @BindView(R.id.ll_submit)
    public LinearLayout ll_submit;
    /**
     * Assigned only in onCreateOptionsMenu from the inflated search item's action view.
     */
    public SearchView searchView;
    /**
     * Stays null until a load returns a non-empty list, and is replaced by a fresh adapter on each
     * such load.
     */
    public PaymentStatusAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_converted_payment_status;
    }

    @Override
    public void D(Bundle savedInstanceState) {
        S = true;
        v0(true);
        // The "empty" marker loads the list without showing the conversion dialog.
        loadCustomers("empty");
    }

    /**
     * The customer argument only controls the dialog and is not sent with the request; it is
     * matched against "empty" ignoring case, so "EMPTY" also skips the dialog.
     */
    public final void loadCustomers(final String customer) {
        AppHelper.showProgress(f());
        AppHelper.getApiService().getConvertedCustomers().d0(new d_2<List<Customer>>() {
            @Override
            public void a(o.b<List<Customer>> call, x<List<Customer>> response) {
                List<Customer> customers = response.b;
                // A null body and an empty list both take the else branch and show the no-data
                // text instead of the list.
                if (customers != null && customers.size() > 0) {
                    // A new layout manager and adapter are built on every successful load, so any
                    // earlier filtering is dropped with the old adapter.
                    LinearLayoutManager manager = new LinearLayoutManager(f());
                    rcv.setLayoutManager(manager);
                    adapter = new PaymentStatusAdapter(f(), customers, f());
                    rcv.setAdapter(adapter);
                    adapter.q.b();
                    tvNodata.setVisibility(View.GONE);
                    ll_submit.setVisibility(View.VISIBLE);
                    rcv.setVisibility(View.VISIBLE);
                    // For example, loadCustomers("A-102") shows the list and then a dialog whose
                    // message contains "A-102".
                    if (!customer.equalsIgnoreCase("empty")) {
                        //Showdialogbox
                        final PaymentStatusFragment fragment = PaymentStatusFragment.this;
                        final String selectedCustomer = customer;

                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(f());
                        alertDialogBuilder.setTitle(fragment.z(R.string.payment_status));

                        alertDialogBuilder.setMessage("Congrats your submitted enquiry for customers  " + selectedCustomer + "  has been converted");

                        alertDialogBuilder.setNeutralButton("Ok", new ConvertedDialogClickListener(fragment));

                        AlertDialog alertDialog = alertDialogBuilder.create();
                        alertDialog.show();
                    }
                } else {
                    ll_submit.setVisibility(View.GONE);
                    tvNodata.setVisibility(View.VISIBLE);
                    rcv.setVisibility(View.GONE);
                }
                // Runs after both branches, so the progress indicator is hidden whether or not
                // data came back.
                AppHelper.hideProgress();
            }

            @Override
            public void b(o.b<List<Customer>> call, Throwable t) {
                // On this path the list views keep whatever state they had before the request.
                AppHelper.hideProgress();
                AppHelper.showAlert(f(), z(R.string.lbl_transaction_history), z(R.string.error_problem_occured), false);
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) searchItem.getActionView();
        searchView.setIconifiedByDefault(true);
        searchView.setIconified(true);
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // restore the unfiltered list
                if (adapter != null) {
                    // Points the adapter back at its full list, which undoes a filter applied on
                    // submit.
                    adapter.customers = adapter.allCustomers;
                    adapter.q.b();
                }
                // Returning false lets SearchView also run its own close handling.
                return false;
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (adapter != null) {
                    // Filtering happens only when the query is submitted; onQueryTextChange
                    // filters nothing, so typing alone leaves the list as it is.
                    adapter.getFilter().filter(query);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                return false;
            }
        });
    }

}
