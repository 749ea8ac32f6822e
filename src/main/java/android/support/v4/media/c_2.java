/*
 * Static helpers, each forwarding exactly one call to a StaticLayout.Builder, a Context, a
 * MediaDescription.Builder, a StrictMode.ThreadPolicy.Builder or a c0_2 object. Seven of them set
 * options on a StaticLayout.Builder of the kind that i creates.
 */
package android.support.v4.media;

import android.content.Context;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.StrictMode;
import android.os.UserManager;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.appcompat.widget.c0_2;

public abstract class c_2 {

    public static void C(StaticLayout.Builder builder, int i) {
        builder.setHyphenationFrequency(i);
    }

    public static void D(c0_2 popup) {
        popup.setEnterTransition(null);
    }

    /**
     * Returns PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1) for the calling app,
     * without asking the user for anything.
     */
    public static int a(Context context) {
        return context.checkSelfPermission("android.permission.UPDATE_DEVICE_STATS");
    }

    /**
     * Lays out characters 0 up to i of the text at width i2, so i must not exceed the text's
     * length.
     */
    public static StaticLayout.Builder i(CharSequence charSequence, int i, TextPaint textPaint, int i2) {
        return StaticLayout.Builder.obtain(charSequence, 0, i, textPaint, i2);
    }

    /**
     * Returned as Object, so callers must cast it to UserManager; getSystemService may return
     * null.
     */
    public static Object m(Context context) {
        return context.getSystemService(UserManager.class);
    }

    public static void o(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }

    public static void p(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectResourceMismatches();
    }

    public static void q(StaticLayout.Builder builder, float f, float f2) {
        builder.setLineSpacing(f, f2);
    }

    public static void r(StaticLayout.Builder builder, int i) {
        builder.setMaxLines(i);
    }

    public static void s(StaticLayout.Builder builder, Layout.Alignment alignment) {
        builder.setAlignment(alignment);
    }

    public static void t(StaticLayout.Builder builder, TextDirectionHeuristic textDirectionHeuristic) {
        builder.setTextDirection(textDirectionHeuristic);
    }

    public static void u(StaticLayout.Builder builder, TextUtils.TruncateAt truncateAt) {
        builder.setEllipsize(truncateAt);
    }

    public static void v(StaticLayout.Builder builder, boolean z) {
        builder.setIncludePad(z);
    }

    public static void x(c0_2 popup) {
        popup.setExitTransition(null);
    }
}
