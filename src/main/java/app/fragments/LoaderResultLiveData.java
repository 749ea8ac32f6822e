package app.fragments;

import android.content.Context;

import androidx.loader.content.Loader;

/**
 * Loader that keeps its last delivered result and forwards it to its LoaderManager entry.
 */
public final class LoaderResultLiveData extends Loader {
    public Object value;

    protected LoaderResultLiveData(Context context) {
        super(context);
    }

    @Override
    public final void deliverResult(Object obj) {
        // After reset, results are dropped and value keeps its earlier content. The result goes to
        // the registered LoaderManager entry through Loader.deliverResult.
        if (!isReset()) {
            this.value = obj;
            super.deliverResult(obj);
        }
    }
}
