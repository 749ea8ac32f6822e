/*
 * Holds a transaction-history row's binding, which DataListAdapter keeps as the row's tag for
 * reuse.
 */
package app.adapters;

import databinding.AdapterTransactionHistoryBinding;

public final class TransactionHistoryHolder {
    public final AdapterTransactionHistoryBinding binding;

    public TransactionHistoryHolder(AdapterTransactionHistoryBinding binding) {
        this.binding = binding;
    }
}
