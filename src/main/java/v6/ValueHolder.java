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

import a.ErrorRunnable;

import c0.ActionResult;
import c0.ResultRunnable;

import com.bumptech.glide.load.engine.bitmap_recycle.h_2;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.introspect.TypeResolutionContext;
import com.fasterxml.jackson.databind.type.TypeBindings;
import com.fasterxml.jackson.databind.type.TypeFactory;
import com.google.android.datatransport.runtime.dagger.internal.b_2;
import com.google.android.gms.internal.clearcut.f_2;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.measurement.m_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.s4_2;
import com.google.android.gms.internal.measurement.v_2;
import com.google.android.gms.internal.mlkit_common.l_2;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.zxing.NotFoundException;
import com.valbelix.heroupi.R;

import d0.Binarizer;

import app.maps.callback.MapDelegate;
import app.maps.callback.UiSettingsStub;

import adapter.EventHolder;

import e0.ValueSource;

import e3.FlagQuery;

import f1.Resolver;

import barcode.decode.BitMatrix;

import h3.MessengerCompatClient;

import j6.EmptyHolder;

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

import k1.IntHolder;

import k4.PendingTask;
import k4.ResultCallback;

import k9.Callback;

import kotlinx.coroutines.e0_2;

import m1.PooledBuffer;

import o1.ModelLoaderArgs;

import o7.ModulusGF;

import o8.Provider;

import org.objenesis.ObjenesisException;

import r6.AlertsBinding;

import s0.BooleanCallback;

import app.scanner.MultiRoleHolder;

import v2.ContextSettings;
import v2.SettingsProvider;

import w6.ChequeDetails;

import y5.KeyValueEntry;

/**
 * Holds two untyped slots whose meaning depends on kind, which the constructor sets. Each method
 * casts the slots to the types its own kind uses, so calling it on a holder of another kind throws
 * ClassCastException.
 */
public final class ValueHolder implements Resolver, TypeResolutionContext, b_2,
        f_2, v_2, ResultCallback, Callback {
    public int kind;
    public Object primary;
    public Object secondary;

    /**
     * Only the two known descriptors are accepted, and exactly one slot ends up non-null. Any
     * other descriptor is logged and turned into a RemoteException.
     */
    public ValueHolder(IBinder iBinder) throws RemoteException {
        super();
        kind = 10;
        String interfaceDescriptor = iBinder.getInterfaceDescriptor();
        if ("android.os.IMessenger".equals(interfaceDescriptor)) {
            primary = new Messenger(iBinder);
            secondary = null;
        } else if ("com.google.android.gms.iid.IMessengerCompat".equals(interfaceDescriptor)) {
            secondary = new MessengerCompatClient(iBinder);
            primary = null;
        } else {
            String valueOf = String.valueOf(interfaceDescriptor);
            Log.w("MessengerIpcClient", valueOf.length() != 0 ? "Invalid interface descriptor: ".concat(valueOf) : new String("Invalid interface descriptor: "));
            throw new RemoteException();
        }
    }

    @Override
    public Object c() {
        com.google.android.gms.internal.clearcut.c_2 flag = (com.google.android.gms.internal.clearcut.c_2) this.primary;
        com.google.android.gms.internal.clearcut.b_2 value = (com.google.android.gms.internal.clearcut.b_2) this.secondary;
        Map value2;
        // With caching disabled for debugging, the values are read again on every call
        if (com.google.android.gms.internal.clearcut.c_2.g()
                && ((Boolean) com.google.android.gms.internal.clearcut.c_2.c(
                        new FlagQuery("gms:phenotype:phenotype_flag:debug_disable_caching", 1, false))).booleanValue()) {
            // With caching disabled the map is reread on every call and never stored.
            value2 = value.b();
        } else {
            value2 = value.e;
        }
        // Double-checked: the field is tested again under value.d, so only one thread loads and
        // stores the map.
        if (value2 == null) {
            synchronized (value.d) {
                value2 = value.e;
                if (value2 == null) {
                    HashMap hh = value.b();
                    value2 = hh;
                    value.e = hh;
                }
            }
        }
        // A missing key yields null.
        return (String) (value2 == null ? Collections.emptyMap() : value2).get(flag.b);
    }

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

    /**
     * Coefficients are stored highest degree first, so terms line up at the end of the arrays.
     * Example: [1,2,3] + [5,928] gives [1, 7, (3+928)%929=2].
     */
    public ValueHolder addPolynomial(final ValueHolder other) {
        if (!((ModulusGF) this.primary).equals((ModulusGF) other.primary))
            throw new IllegalArgumentException(
                    "ModulusPolys do not have same ModulusGF field");
        // The other operand itself is returned, not a copy, so both may share one array.
        if (isZero())
            return other;
        if (other.isZero())
            return this;

        int[] smallerCoefficients = (int[]) this.secondary;
        int[] largerCoefficients = (int[]) other.secondary;
        if (smallerCoefficients.length > largerCoefficients.length) {
            final int[] temp = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
        }
        int[] sumDiff = new int[largerCoefficients.length];
        final int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
        // Copy high-order terms only found in higher-degree polynomial's coefficients
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);

        // Both summands are below 929, so a sum stays below 1858 before the modulo.
        for (int i = lengthDiff; i < largerCoefficients.length; i++) {
            sumDiff[i] = (smallerCoefficients[i - lengthDiff]
                    + largerCoefficients[i]) % 929;
        }

        return new ValueHolder((ModulusGF) this.primary, sumDiff);
    }

    /**
     * The general case uses Horner's scheme, starting from the highest-degree coefficient.
     */
    public int evaluate(final int a) {
        // Special case for x == 0
        if (a == 0) {
            // Just return the x^0 coefficient
            return coefficient(0);
        }

        switch (a) {
            case 1 -> {
                // Just the sum of the coefficients
                int result = 0;
                // Example: [1,928,5] gives (1+928)%929=0, then 0+5=5.
                for (int coefficient : (int[]) this.secondary) {
                    result = (result + coefficient) % 929;
                }
                return result;
            }
            default -> {
                int result = ((int[]) this.secondary)[0];
                final int size = ((int[]) this.secondary).length;
                for (int i = 1; i < size; i++) {
                    result =
                            (((ModulusGF) this.primary).multiply(a, result)
                                    + ((int[]) this.secondary)[i]) % 929;
                }
                return result;
            }
        }
    }

    @Override
    public Object get() {
        final Context context = (Context) ((Provider) this.primary).get();
        final Object settings = ((Provider) this.secondary).get();
        return new ContextSettings(context, (SettingsProvider) settings);
    }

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

    @Override
    public PendingTask execute(final Object result) {
        Boolean value = (Boolean) result;
        return ((com.google.firebase.crashlytics.internal.common.o) this.secondary).e.u(new BooleanCallback(this, 3, value));
    }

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

    /**
     * An absent field, a JSON null and a missing node all give EmptyHolder(12).
     */
    public static Resolver fromJsonNode(String fieldName, Map nodeMap, ObjectReader objectReader) {
        JsonNode oNode = (JsonNode) nodeMap.get(fieldName);
        return oNode != null && !oNode.isNull() && !oNode.isMissingNode() ?
                new ValueHolder(oNode, objectReader, 3) : new EmptyHolder(12);
    }

    public static ValueHolder inflateManageLayout(LayoutInflater inflater) {
        // There is no parent and no attachment; the root layout fills both slots.
        View view = inflater.inflate(R.layout.activity_manage_layout, null, false);
        if (view == null) throw new NullPointerException("rootView");
        return new ValueHolder((LinearLayout) view, 25, (LinearLayout) view);
    }

    @Override
    public AlertsBinding h(n_2 callback) {
        // The entry goes into the result of copy(), not into primary itself.
        AlertsBinding request = ((AlertsBinding) this.primary).copy();
        request.put((String) this.secondary, callback);
        return request;
    }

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

    /**
     * a - b is computed as a + (-b); subtracting zero returns this.
     */
    public ValueHolder subtract(final ValueHolder other) {
        if (!((ModulusGF) this.primary).equals((ModulusGF) other.primary))
            throw new IllegalArgumentException(
                    "ModulusPolys do not have same ModulusGF field");
        if (other.isZero())
            return this;
        return addPolynomial(other.negate());
    }

    public synchronized ArrayList getInstancesOf(final Class klass) {
        return ((ModelLoaderArgs) this.primary).getLoaders(klass);
    }

    /**
     * Rules in primary run in ascending key order on the same event wrapper, each after a snapshot
     * of nRule.second is taken.
     */
    public void executeRules(final AlertsBinding abstractMessageSlim,
                             final EventHolder nRule) {
        s4_2 eventWrapper = new s4_2(nRule);
        for (final Integer keys : (Set<Integer>) ((TreeMap) this.primary).keySet()) {
            final com.google.android.gms.internal.measurement.b_2 clone = ((com.google.android.gms
                    .internal.measurement.b_2) nRule.second).clone();
            final n_2 b = ((m_2) ((TreeMap) this.primary).get(keys))
                    .b(abstractMessageSlim, Collections.singletonList(eventWrapper));
            // j stays -1 for results that are not g_2, so those also restore the snapshot.
            int j = -1;
            if (b instanceof com.google.android.gms.internal.measurement.g_2) {
                j = k3_2.j(b.a());
            }
            // Results 2 and -1 put the event back to its state before the rule ran
            if ((j == 2 || j == -1)) {
                nRule.second = clone;
            }
        }
        // Results of the second map's rules are evaluated, but they never restore the event.
        for (final Integer keys : (Set<Integer>) ((TreeMap) this.secondary).keySet()) {
            final n_2 b2 = ((m_2)
                    ((TreeMap) this.secondary).get(keys)).b(abstractMessageSlim, Collections.singletonList(eventWrapper));
            if (b2 instanceof com.google.android.gms.internal.measurement.g_2) {
                k3_2.j(b2.a());
            }
        }
    }

    /**
     * Zero returns the field's shared zero, and one returns this, so neither allocates.
     */
    public ValueHolder scale(final int scalar) {
        if (scalar == 0) {
            return ((ModulusGF) this.primary).zero;
        }
        if (scalar == 1) {
            return this;
        }
        final int size = ((int[]) this.secondary).length;
        final int[] product = new int[size];
        for (int i = 0; i < size; i++) {
            product[i] = ((ModulusGF) this.primary).multiply(((int[]) this.secondary)[i], scalar);
        }
        return new ValueHolder((ModulusGF) this.primary, product);
    }

    public ValueHolder multiply(ValueHolder other) {
        if (!((ModulusGF) this.primary).equals((ModulusGF) other.primary))
            throw new IllegalArgumentException(
                    "ModulusPolys do not have same ModulusGF field");
        if (isZero() || other.isZero())
            return ((ModulusGF) this.primary).zero;
        int[] aCoefficients = (int[]) this.secondary;
        int aLength = aCoefficients.length;
        int[] bCoefficients = (int[]) other.secondary;
        int bLength = bCoefficients.length;
        // Degrees add: degree 2 times degree 3 gives 6 coefficients.
        int[] product = new int[aLength + bLength - 1];
        for (int i = 0; i < aLength; i++) {
            int aCoeff = aCoefficients[i];
            for (int j = 0; j < bLength; j++) {
                product[i + j] = (((ModulusGF) this.primary).multiply(aCoeff, bCoefficients[j])
                        + product[i + j]) % 929;
            }
        }
        return new ValueHolder((ModulusGF) this.primary, product);
    }

    public ValueHolder negate() {
        final int size = ((int[]) this.secondary).length;
        final int[] negativeCoefficients = new int[size];
        for (int i = 0; i < size; i++) {
            // The modulo maps 0 to 0 rather than 929; for example 5 becomes 924.
            negativeCoefficients[i] = (929 - ((int[]) this.secondary)[i]) % 929;
        }
        return new ValueHolder((ModulusGF) this.primary, negativeCoefficients);
    }
    /**
     * Without an object in secondary every call allocates a new array; otherwise the array comes
     * from secondary.
     */
    public byte[] allocateBuffer(int size) {
        if ((h_2) this.secondary == null) {
            return new byte[size];
        } else {
            return (byte[]) ((h_2) this.secondary).d(size, byte[].class);
        }
    }

    /**
     * Both lists grow together, so equal indices pair colours with a glyph name.
     */
    public void addEntry(String glyphName, int[] colors) {
        ((List)primary).add(colors);
        ((List)secondary).add(glyphName);
    }
    /**
     * Status 0 posts the value and any other status posts an error; both run on the Handler's
     * thread.
     */
    public void dispatchResult(ActionResult actionResult) {
        int status = actionResult.status;
        if (status == 0) {
            com.google.mlkit.common.sdkinternal.b_2 callback = (com.google.mlkit.common.sdkinternal.b_2)this.primary;
            ((Handler)this.secondary).post(new ResultRunnable(this,callback,actionResult.value,0));
        } else {
            com.google.mlkit.common.sdkinternal.b_2 callback = (com.google.mlkit.common.sdkinternal.b_2)this.primary;
            ((Handler)this.secondary).post(new ErrorRunnable(this,callback,status,4));
        }
    }

    /**
     * All missing fields are reported at once, for example "Missing required properties: key
     * value".
     */
    public KeyValueEntry buildEntry() {
        String missing = "";
        if(primary==null) missing += " key";
        if(secondary==null) missing += " value";
        if (!missing.isEmpty()) throw new IllegalStateException("Missing required properties:"
                .concat(missing));
        return new KeyValueEntry((String) primary, (String) secondary);
    }
    @Override
    public JavaType resolveType(Type type) {
        return ((TypeFactory) this.primary)
                .constructType(type, (TypeBindings) this.secondary);
    }
    /**
     * Fetched lazily with transaction code 25 and cached in secondary. A RemoteException is
     * rethrown unchecked.
     */
    public ChequeDetails getUiSettings() {
        try {
            if ((ChequeDetails) this.secondary == null) {
                MapDelegate mapDelegate = (MapDelegate) this.primary;
                Parcel parcel =
                        mapDelegate.transactAndReadReply(mapDelegate.obtainParcel(), 25);
                UiSettingsStub uiSettings;
                IBinder readStrongBinder = parcel.readStrongBinder();
                if (readStrongBinder == null) {
                    uiSettings = null;
                } else {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
                    // An in-process stub is reused; otherwise a proxy wraps the binder.
                    uiSettings = queryLocalInterface instanceof UiSettingsStub ? (UiSettingsStub) queryLocalInterface : new UiSettingsStub(readStrongBinder);
                }
                parcel.recycle();
                this.secondary = new ChequeDetails(uiSettings, 17);
            }
            return (ChequeDetails) this.secondary;
        } catch (RemoteException e10) {
            throw new RuntimeRemoteException(e10);
        }
    }

    /**
     * Locks are reference counted per key. The map and the counts change only under this monitor,
     * while the lock itself is released afterwards, outside it.
     */
    public void release(String str) {
        PooledBuffer pooledBuffer;

        synchronized(this) {
            Object entry = ((Map) this.primary).get(str);
            e0_2.d(entry);
            pooledBuffer = (PooledBuffer) entry;
            int count = pooledBuffer.interestedThreads;
            // Releasing a key that no thread holds throws, and the lock is left as it was.
            if (count < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: "
                        + str + ", interestedThreads: " + pooledBuffer.interestedThreads);
            }

            // The last holder removes the entry and hands it to secondary for reuse.
            if ((pooledBuffer.interestedThreads = count - 1) == 0) {
                PooledBuffer removed = (PooledBuffer) ((Map) this.primary).remove(str);
                if (!removed.equals(pooledBuffer)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: "
                            + pooledBuffer + ", but actually removed: " + removed
                            + ", safeKey: " + str);
                }

                MultiRoleHolder redundantObject = (MultiRoleHolder) this.secondary;
                redundantObject.recycle(removed);
            }
        }

        pooledBuffer.lock.unlock();
    }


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

    public ValueHolder(ValueSource ss) {
        this(new ModelLoaderArgs(ss));
    }

    public ValueHolder(MapDelegate mapDelegate) {
        super();
        kind = 15;
        com.google.android.gms.internal.mlkit_vision_barcode.a0_2.o(mapDelegate);
        this.primary = mapDelegate;
    }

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
        secondary = new com.google.android.gms.internal.vision.x_2();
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

    /**
     * Empty arrays throw. Leading zeros are stripped: [0,0,5,1] becomes [5,1] and [0,0] becomes
     * [0].
     */
    public ValueHolder(ModulusGF field, int[] coefficients) {
        kind = 23;
        if (coefficients.length==0) {
            throw new IllegalArgumentException();
        }
        primary = field;
        int length = coefficients.length;
        int firstNonZero = 1;
        if (length > 1 && coefficients[0] == 0) {
            // Leading term must be non-zero for anything except the constant polynomial "0"
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == length) {
                this.secondary = new int[]{0};
            } else {
                int[] temp = new int[length - firstNonZero];
                System.arraycopy(coefficients, firstNonZero, temp, 0, temp.length);
                secondary = temp;
            }
        } else {
            // The caller's array is kept as is, so later changes to it show through.
            secondary = coefficients;
        }
    }

    public ValueHolder(Object obj) {
        kind = 11;
        com.google.android.gms.internal.mlkit_vision_barcode.a0_2.o(obj);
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

    public ValueHolder(com.google.mlkit.common.sdkinternal.f_2 source) {
        super();
        kind = 0;
        l_2 instance = com.google.android.gms.internal.mlkit_common.o.u();
        this.primary = source;
        this.secondary = instance;
    }

    /**
     * The counter starts at 0.
     */
    public ValueHolder(ModelLoaderArgs modelLoaderArgs) {
        kind = 5;
        this.secondary = new IntHolder(0);
        this.primary = modelLoaderArgs;
    }
}
