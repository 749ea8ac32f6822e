package app.adapters;

import z7.GalleryBinding;

/**
 * Stored as a gallery row's view tag, so reused rows skip the view lookups.
 */
public final class GalleryHolder {
    public final GalleryBinding binding;

    public GalleryHolder(GalleryBinding binding) {
        this.binding = binding;
    }
}
