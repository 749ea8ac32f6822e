package android.support.v4.media;

public final class b_2 {
    public Object a;

    public Object g;

    public Object b;

    public Object c;

    public Object d;

    public Object e;

    public Object f;

    public Object h;

    // The other constructor (Material's CalendarStyle, read from R.styleable.MaterialCalendar) was
    // library code merged here; nothing in the app calls it and its helpers are package-private.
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
