package app.adapters;

import z7.TableHeaderBinding;

/**
 * Stored as a history row's view tag, so reused rows skip the view lookups.
 */
public final class TransactionHistoryHolder {
    public final TableHeaderBinding binding;

    public TransactionHistoryHolder(TableHeaderBinding binding) {
        this.binding = binding;
    }
}
