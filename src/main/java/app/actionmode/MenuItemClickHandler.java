/*
 * Menu click listener that finds, by reflection, a public method with a given name on a target
 * object. That method must take a single MenuItem, and it is invoked with the clicked item.
 */
package app.actionmode;

import android.view.InflateException;
import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {
    public static final Class[] PARAM_TYPES;
    public final Method handler;
    public final Object target;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        boolean handled;
        try {
            // Only a primitive boolean return decides the result; a method returning void, or even
            // the boxed Boolean, counts as handled (true).
            if (this.handler.getReturnType() == Boolean.TYPE) {
                handled = (Boolean) this.handler.invoke(this.target, item);
            } else {
                this.handler.invoke(this.target, item);
                handled = true;
            }

            return handled;
        } catch (Exception e) {
            // Reflection failures, including an exception thrown inside the handler, are rethrown
            // unchecked, so a faulty handler crashes the click instead of being ignored.
            throw new RuntimeException((Throwable) e);
        }
    }

    public MenuItemClickHandler(Object target, String methodName) {
        super();
        this.target = target;
        Class targetClass = target.getClass();

        try {
            // getMethod finds only public methods, inherited ones included. A wrong name or
            // signature fails here at construction, wrapped as an InflateException with the cause
            // attached.
            this.handler = targetClass.getMethod(methodName, PARAM_TYPES);
        } catch (Exception ex) {
            InflateException inflateException = new InflateException("Couldn't resolve menu item onClick handler " + methodName + " in class " + targetClass.getName());
            inflateException.initCause((Throwable) ex);
            throw inflateException;
        }

    }

    static {
        Class[] types = new Class[1];
        types[0] = MenuItem.class;
        PARAM_TYPES = types;
    }
}
