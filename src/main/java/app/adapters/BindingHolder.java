package app.adapters;

/**
 * Holds one LayoutBinding, fixed at construction because the field is final.
 */
public final class BindingHolder {
    public final databinding.LayoutBinding binding;

    public BindingHolder(databinding.LayoutBinding LayoutBinding) {
        this.binding = LayoutBinding;
    }
}
