package v6;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.introspect.TypeResolutionContext;
import com.fasterxml.jackson.databind.type.TypeBindings;
import com.fasterxml.jackson.databind.type.TypeFactory;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.zxing.NotFoundException;
import com.valbelix.heroupi.R;

import com.google.zxing.Binarizer;
import com.google.zxing.common.BitMatrix;

import java.io.ObjectInputStream;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.objenesis.ObjenesisException;
import org.objenesis.instantiator.ObjectInstantiator;

import app.scanner.MultiRoleHolder;

/**
 * Holds two untyped slots whose meaning depends on kind, which the constructor sets. Each method
 * casts the slots to the types its own kind uses, so calling it on a holder of another kind throws
 * ClassCastException.
 */
public final class ValueHolder implements TypeResolutionContext, ObjectInstantiator {
    public int kind;
    public Object primary;
    public Object secondary;

    // MessengerIpcClient role (kind 10) dropped: its IMessengerCompat client is no public class on the class path.

    // Phenotype flag role dropped: clearcut internals, no public class on the class path.

    public void setLoggedIn(final boolean loggedIn) {
        final SharedPreferences.Editor editor = ((SharedPreferences) primary).edit();
        editor.putBoolean("is_logged_in", loggedIn);
        // commit writes synchronously, so the flag is stored when this returns.
        editor.commit();
    }

    public BitMatrix getLazyInstance() throws NotFoundException {
        // If getBlackMatrix throws, secondary stays null and the next call tries again.
        if ((BitMatrix) this.secondary == null) {
            this.secondary = ((Binarizer) this.primary).getBlackMatrix();
        }
        return (BitMatrix) this.secondary;
    }

    // PDF417 ModulusPoly add/evaluate dropped: ZXing's ModulusGF is package-private.

    // Dagger factory role dropped: its settings classes are no public class on the class path.

    /**
     * The degree must lie between 0 and degree(). Example: for [4,0,7], coefficient(0) is 7 and
     * coefficient(2) is 4.
     */
    public int coefficient(final int degree) {
        return ((int[]) this.secondary)[((int[]) this.secondary).length - 1 - degree];
    }

    /**
     * This relies on the constructor stripping leading zeros, so only [0] starts with 0.
     */
    public boolean isZero() {
        return ((int[]) this.secondary)[0] == 0;
    }

    // Crashlytics continuation role dropped: crashlytics internals, no public class on the class path.

    /**
     * Stored as "name=value" text for the kind 11 toString.
     */
    public void addAttribute(final Object value, final String name) {
        ((List) this.primary).add(name + "=" + value);
    }

    @Override
    public String toString() {
        switch (kind) {
            case 3:
                return ((JsonNode) this.secondary).toString();
            case 11:
                // Example output: "Foo{a=1, b=2}", with the simple class name of secondary first.
                final StringBuilder stringBuilder = new StringBuilder(100);
                stringBuilder.append(this.secondary.getClass()
                        .getSimpleName());
                stringBuilder.append('{');
                final int n = ((List) this.primary).size();
                for (int i = 0; i < n; ++i) {
                    stringBuilder.append((String) ((List) this.primary).get(i));
                    if (i < n - 1) {
                        stringBuilder.append(", ");
                    }
                }
                stringBuilder.append('}');
                return stringBuilder.toString();
            case 21:
                String result="";
                // If no matrix can be produced, the result is an empty string.
                try {
                    result = getLazyInstance().toString();
                } catch (final NotFoundException ignored) {
                }
                return result;
            case 23:
                // Example: [3,0,1,5] prints as "3x^3 + x + 5". Zero terms are skipped, and a
                // coefficient of 1 is omitted except on the constant.
                StringBuilder result1 = new StringBuilder( degree() * 8);
                for (int degree = degree(); degree >= 0; degree--) {
                    int coefficient = coefficient(degree);
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            result1.append(" - ");
                            coefficient = -coefficient;
                        } else if (result1.length() > 0) {
                            result1.append(" + ");
                        }
                        if (degree == 0 || coefficient != 1) {
                            result1.append(coefficient);
                        }
                        if (degree != 0) {
                            if (degree == 1) {
                                result1.append('x');
                            } else {
                                result1.append("x^");
                                result1.append(degree);
                            }
                        }
                    }
                }
                return result1.toString();
            default:
                return super.toString();
        }
    }

    public int degree() {
        return ((int[]) this.secondary).length - 1;
    }

    @Override
    public Object newInstance() {
        // Calls the static method with (klass, Object.class). Any failure, including a failed
        // cast, becomes an ObjenesisException.
        try {
            return ((Class) this.primary).cast
                    (((Method) this.secondary).invoke(null, (Class) this.primary, Object.class));
        } catch (final Exception ex) {
            throw new ObjenesisException(ex);
        }
    }

    // Jackson property resolver role dropped: its resolver types are no public class on the class path.

    public static ValueHolder inflateManageLayout(LayoutInflater inflater) {
        // There is no parent and no attachment; the root layout fills both slots.
        View view = inflater.inflate(R.layout.activity_manage_layout, null, false);
        if (view == null) throw new NullPointerException("rootView");
        return new ValueHolder((LinearLayout) view, 25, (LinearLayout) view);
    }

    // Measurement request role dropped: measurement internals, no public class on the class path.

    /**
     * A classifier stored in secondary wins. Otherwise the system one is fetched on every call,
     * with NO_OP when the service is unavailable.
     */
    public TextClassifier getTextClassifier() {
        TextClassifier textClassifier = (TextClassifier) this.secondary;
        if (textClassifier == null) {
            TextClassificationManager systemService = ((TextView) this.primary)
                    .getContext().getSystemService(TextClassificationManager.class);
            if (systemService != null) {
                return systemService.getTextClassifier();
            }
            return TextClassifier.NO_OP;
        }
        return textClassifier;
    }

    // ModulusPoly subtract/scale/multiply/negate, Glide model-loader lookup and measurement rule runner
    // dropped: ZXing ModulusGF is package-private, the others are no public class on the class path.

    /**
     * Without an object in secondary every call allocates a new array; otherwise the array comes
     * from secondary.
     */
    public byte[] allocateBuffer(int size) {
        if ((ArrayPool) this.secondary == null) {
            return new byte[size];
        } else {
            return (byte[]) ((ArrayPool) this.secondary).get(size, byte[].class);
        }
    }

    /**
     * Both lists grow together, so equal indices pair colours with a glyph name.
     */
    public void addEntry(String glyphName, int[] colors) {
        ((List)primary).add(colors);
        ((List)secondary).add(glyphName);
    }

    // ML Kit result dispatch and Crashlytics key/value builder dropped: no public class on the class path.

    @Override
    public JavaType resolveType(Type type) {
        return ((TypeFactory) this.primary)
                .constructType(type, (TypeBindings) this.secondary);
    }

    // Maps UiSettings wrapper (the app uses the Maps library's GoogleMap) and Glide write-lock release
    // dropped: no public class on the class path.

    public ValueHolder(Class klass) {
        super();
        kind = 28;
        this.primary = klass;
        try {
            // Looks up the declared newInstance(Class, Class) of ObjectInputStream and makes it
            // accessible; failures become ObjenesisException.
            AccessibleObject accessibleObject = ObjectInputStream.class.getDeclaredMethod(
                    "newInstance", Class.class, Class.class);
            ((Method) (this.secondary = accessibleObject)).setAccessible(true);
        } catch (final RuntimeException ex) {
            throw new ObjenesisException(ex);
        } catch (final NoSuchMethodException ex2) {
            throw new ObjenesisException(ex2);
        }
    }

    // Glide model-loader and Maps delegate constructors dropped: no public class on the class path.

    /**
     * 14 sets up the two rule maps, 22 the two entry lists, and 17, 20 and 8 leave both slots
     * null. Every other state gets a lock map and a MultiRoleHolder(5).
     */
    public ValueHolder(int state) {
        this.kind = state;
        switch (state) {
            default: {
                this.primary = new HashMap();
                this.secondary = new MultiRoleHolder(5);
                break;
            }
            case 14:
                this.primary = new TreeMap();
                this.secondary = new TreeMap();
                break;

            case 17:case 20:break;
            case 22:
                this.primary = new ArrayList<>();
                this.secondary = new ArrayList<>();
                break;
            case 8:
        }
    }

    public ValueHolder(Context context, int state) {
        kind = state;
        if (state == 18) {
            primary = context;
            secondary = null;
            return;
        }
        // MODE_PRIVATE preferences; secondary holds the flag key.
        if (state == 27) {
            secondary = "is_logged_in";
            if ((SharedPreferences) primary == null) {
                primary = context.getSharedPreferences("tfl_asli_hero_loyalty_pref", 0);
            }
            return;
        }
        primary = context;
        // Vision helper (other kinds) dropped from secondary: vision internals, no public class on the class path.
    }

    /**
     * Here the first argument goes to primary.
     */
    public ValueHolder(Object object, int n, Object object2) {
        this.kind = n;
        this.primary = object;
        this.secondary = object2;
    }

    /**
     * Argument order differs from the constructor above: the first argument goes to secondary.
     */
    public ValueHolder(Object object, Object object2, int n) {
        this.kind = n;
        this.secondary = object;
        this.primary = object2;
    }

    public ValueHolder(Binarizer binarizer) {
        kind = 21;
        if (binarizer==null) {
            throw new IllegalArgumentException("Binarizer must be non-null.");
        }
        primary = binarizer;
    }

    // ModulusPoly constructor (kind 23) dropped: ZXing's ModulusGF is package-private.

    public ValueHolder(Object obj) {
        kind = 11;
        java.util.Objects.requireNonNull(obj);
        this.secondary = obj;
        this.primary = new ArrayList();
    }
    public ValueHolder(TextView view) {
        super();
        kind = 1;
        // Dereferences view so that null fails at construction.
        view.getClass();
        this.primary = view;
    }

    // ML Kit and Glide model-loader constructors (kinds 0 and 5) dropped: no public class on the class path.
}
