package android.support.v4.media;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import androidx.appcompat.widget.r_2;

import com.google.android.material.datepicker.MaterialCalendar;
import com.valbelix.heroupi.R;

import styles.Styleables;

public final class b_2 {
    public Object a;

    public Object g;

    public Object b;

    public Object c;

    public Object d;

    public Object e;

    public Object f;

    public Object h;

    public b_2(Context context) {
        // Reads styleable indices 3, 1, 2, 4, 6, 8, 7 and 9, not in field order. An unset resource
        // id gives 0.
        TypedArray array = context.obtainStyledAttributes(com.google.android.gms.internal.mlkit_vision_common.a_2.I(R.attr.materialCalendarStyle, context, MaterialCalendar.class.getCanonicalName()), Styleables.materialCalendar);
        this.a = r_2.c(context, array.getResourceId(3, 0));
        this.g = r_2.c(context, array.getResourceId(1, 0));
        this.b = r_2.c(context, array.getResourceId(2, 0));
        this.c = r_2.c(context, array.getResourceId(4, 0));
        // Index 6 is read as colors, not a resource id; only its default color is used below.
        ColorStateList rangeFillPaintColor = e4.a_2.m(context, array, 6);
        this.d = r_2.c(context, array.getResourceId(8, 0));
        this.e = r_2.c(context, array.getResourceId(7, 0));
        this.f = r_2.c(context, array.getResourceId(9, 0));
        Paint rangeFillPaint = new Paint();

        this.h = rangeFillPaint;
        rangeFillPaint.setColor(rangeFillPaintColor.getDefaultColor());
        // Recycled last; the array must not be read after this.
        array.recycle();
    }
    /**
     * Arguments map to fields a, b, c, d, e, f, g, h in that order, so dayStyle (seventh) goes to
     * g.
     */
    public b_2(Object headerStyle, Object dayTodayStyle, Object dayInvalidStyle, Object yearStyle, Object yearSelectedStyle, Object yearTodayStyle, Object dayStyle, Object rangeFillPaint) {
        this.a = headerStyle;
        this.b = dayTodayStyle;
        this.c = dayInvalidStyle;
        this.d = yearStyle;
        this.e = yearSelectedStyle;
        this.f = yearTodayStyle;
        this.g = dayStyle;
        this.h = rangeFillPaint;
    }
}
