/*
 * Filters adapter lists by a typed query and serves four adapters, selected by kind: 1 city
 * search, 2 feedback, 3 payment status, and anything else customers. Filter runs performFiltering
 * on its worker thread to build results from the adapter's full list. It then passes them to
 * publishResults on the UI thread, which swaps them into the adapter's shown list field and calls
 * notifyDataSetChanged. An empty query yields the whole list: kinds 1 and 2 hand back the list
 * object itself, while kinds 3 and 4 hand back a new copy.
 */
package app.adapter;

import android.widget.Filter;
import android.widget.Filterable;

import app.adapters.CustomerAdapter;
import app.adapters.FeedbackAdapter;
import app.adapters.PaymentStatusAdapter;
import app.dialogs.CitySearchAdapter;
import kotlin.jvm.internal.Intrinsics;

import com.valbelix.loyaltylibrary.modal.Customer;
import com.valbelix.loyaltylibrary.modal.Feedback;
import com.valbelix.loyaltylibrary.modal.StateDistrictCity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class ListFilter extends Filter {

    public final Object source;
    public int kind;

    /**
     * Shortcut for kind 3, the payment-status branch.
     */
    public ListFilter(PaymentStatusAdapter paymentStatusAdapter) {
        this(paymentStatusAdapter, 3);
    }

    /**
     * Kind 4 has no case of its own, so it takes the default customer branches.
     */
    public ListFilter(CustomerAdapter customerAdapter) {
        this(customerAdapter, 4);
    }

    // Kind 0 (appcompat SearchView's suggestions cursor filter, merged here from the library) is
    // left out: nothing in the app creates it, and its cursor adapter is package-private.

    public ListFilter(Filterable filterable, int kind) {
        super();
        // kind is not checked against the adapter's type; each branch casts source, so a mismatch
        // fails with ClassCastException on the first filter pass.
        this.kind = kind;
        this.source = filterable;
    }

    @Override
    public final CharSequence convertResultToString(Object obj) {
        // No kind overrides this, so a result converts to its toString(), or to an empty string
        // when null.
        switch (kind) {
            default: {
                return super.convertResultToString(obj);
            }
        }
    }

    @Override
    public final void publishResults(CharSequence charSequence, Filter.FilterResults results) {
        switch (kind) {
            case 1: {
                // A missing result leaves the shown city list as it was.
                if (results == null || results.values == null) {
                    return;
                }

                CitySearchAdapter adapter = (CitySearchAdapter) source;

                // With an empty query this is originalItems itself, so both fields then refer to
                // one list.
                adapter.displayItems = (ArrayList<StateDistrictCity>) results.values;
                adapter.notifyDataSetChanged();

                return;
            }
            case 2: {
                if (results == null || results.values == null) {
                    return;
                }
                FeedbackAdapter feedbackAdapter = (FeedbackAdapter) source;
                List list = (List) results.values;

                // With an empty query, items becomes the filteredItems list object itself.
                feedbackAdapter.items = list;
                feedbackAdapter.notifyDataSetChanged();
                return;
            }
            case 3: {
                PaymentStatusAdapter paymentStatusAdapter = (PaymentStatusAdapter) source;
                // No null check here, because both customer branches of performFiltering always
                // return a fresh non-null list.
                paymentStatusAdapter.customers = (List) results.values;

                paymentStatusAdapter.notifyDataSetChanged();
                return;
            }
            default: {
                CustomerAdapter customerAdapter = (CustomerAdapter) source;
                customerAdapter.customers = (List) results.values;

                customerAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        switch (kind) {
            case 1: {
                // A null constraint throws here, so Filter.filter(null) cannot be used with kinds
                // 1 and 2.
                Intrinsics.checkNotNullParameter(charSequence, "constraint");

                CitySearchAdapter adapter = (CitySearchAdapter) source;

                ArrayList originalItems = adapter.originalItems;
                Intrinsics.checkNotNullParameter(originalItems, "<set-?>");

                // Each query filters every item of the full list rather than the previous result.

                Filter.FilterResults filterResults = new Filter.FilterResults();

                // On an empty query the full list itself is returned, not a copy.
                if (charSequence.length() > 0) {
                    ArrayList filtered = new ArrayList();
                    for (StateDistrictCity item : (ArrayList<StateDistrictCity>) originalItems) {
                        String name = item.getName().toString();
                        Locale locale = Locale.getDefault();
                        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                        String lowerCase = name.toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                        // Case is ignored, e.g. query "PUN" keeps "Pune", because "pune" contains
                        // "PUN" when case is ignored.
                        if (StringsKt.contains(lowerCase, charSequence, true)) {
                            filtered.add(item);
                        }
                    }
                    filterResults.count = filtered.size();
                    filterResults.values = filtered;
                } else {
                    filterResults.count = originalItems.size();
                    filterResults.values = originalItems;
                }
                return filterResults;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(charSequence, "constraint");
                FeedbackAdapter feedbackAdapter = (FeedbackAdapter) source;
                // The base list is filteredItems, not the items field that publishResults
                // overwrites, so each query starts from the same list.
                List sourceItems = feedbackAdapter.filteredItems;
                Intrinsics.checkNotNullParameter(sourceItems, "<set-?>");


                Filter.FilterResults filterResults = new Filter.FilterResults();

                if (charSequence.length() > 0) {
                    ArrayList filteredList = new ArrayList();
                    for (Feedback item : (List<Feedback>) sourceItems) {
                        String partGroup = item.getPartGroupDropdown();
                        // An item with a null part group throws here and aborts the whole filter
                        // pass.
                        Intrinsics.checkNotNull(partGroup);
                        // Both sides are lowercased with the ENGLISH locale, so the plain contains
                        // is case-insensitive whatever the device language; query "ENG" becomes
                        // "eng" and matches "Engine".
                        Locale locale = Locale.ENGLISH;
                        Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
                        String name = partGroup.toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(name, "this as java.lang.String).toLowerCase(locale)");
                        String query = charSequence.toString().toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(query, "this as java.lang.String).toLowerCase(locale)");
                        if (StringsKt.contains(name, query, false)) {
                            filteredList.add(item);
                        }
                    }
                    filterResults.count = filteredList.size();
                    filterResults.values = filteredList;
                } else {
                    filterResults.count = sourceItems.size();
                    filterResults.values = sourceItems;
                }
                return filterResults;
            }
            case 3: {
                List list = new ArrayList();
                // A null query and an empty query both mean no filtering.
                if (charSequence != null && charSequence.length() > 0) {
                    final String query = charSequence.toString().toLowerCase();
                    for (final Customer customer : ((PaymentStatusAdapter) source).allCustomers) {
                        // A customer matches when its mobile number or first name contains the
                        // lowercased query; null fields are skipped, e.g. "98" keeps mobile
                        // "9876543210".
                        if ((customer.getMobileNumber() != null && customer.getMobileNumber().toLowerCase().contains(query)) || (customer.getFirstName() != null && customer.getFirstName().toLowerCase().contains(query))) {
                            list.add(customer);
                        }
                    }
                } else {
                    // A copy, so the adapter's shown list never aliases allCustomers.
                    list = new ArrayList(((PaymentStatusAdapter) source).allCustomers);
                }
                final Filter.FilterResults filterResults = new Filter.FilterResults();
                filterResults.values = list;
                filterResults.count = list.size();
                return filterResults;
            }
            default: {
                Filter.FilterResults filterResults = new Filter.FilterResults();
                if (charSequence != null && charSequence.length() > 0) {
                    ArrayList filtered = new ArrayList();
                    Iterator it = ((CustomerAdapter) source).allCustomers.iterator();
                    while (it.hasNext()) {
                        Customer customer = (Customer) it.next();
                        // Unlike kind 3, the mobile number is matched against the raw query
                        // without lowercasing, while the first name is matched case-insensitively;
                        // query "ram" keeps first name "Ramesh".
                        if ((customer.getMobileNumber() != null && customer.getMobileNumber().contains(charSequence)) || (customer.getFirstName() != null && customer.getFirstName().toLowerCase().contains(charSequence.toString().toLowerCase()))) {
                            filtered.add(customer);
                        }
                    }
                    filterResults.values = filtered;
                    filterResults.count = filtered.size();
                } else {
                    filterResults.values = new ArrayList(((CustomerAdapter) source).allCustomers);
                    // The count taken from allCustomers equals the copy's size.
                    filterResults.count = ((CustomerAdapter) source).allCustomers.size();
                }
                return filterResults;
            }
        }
    }
}
