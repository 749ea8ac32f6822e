/*
 * DataSink whose create ignores its arguments and returns a new ContextDecoder, built from the
 * held Context with 1, so each call gives a separate decoder.
 */
package app.actionmode;

import android.content.Context;

import app.loader.ContextDecoder;
import app.loader.DataSink;
import app.loader.Decoder;
import app.loader.ModelLoaderArgs;

public final class ContextActionModeFactory implements DataSink {
    public final Context context;

    public ContextActionModeFactory(Context context) {
        this.context = context;
    }

    @Override
    public final Decoder create(ModelLoaderArgs multiFactory) {
        return new ContextDecoder(context, 1);
    }
}
