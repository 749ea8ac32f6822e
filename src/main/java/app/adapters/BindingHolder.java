package app.adapters;

/**
 * Holds one LayoutBinding, fixed at construction because the field is final.
 */
public final class BindingHolder {
    public final z7.LayoutBinding binding;

    public BindingHolder(z7.LayoutBinding LayoutBinding) {
        this.binding = LayoutBinding;
    }
}
