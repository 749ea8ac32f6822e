/*
 * Holds three untyped slots, first, second and third, whose contents are fixed by the variant tag
 * $classId that each constructor sets. Methods cast the slots to the types their own variant
 * stores, so a method works only on a holder built by the matching constructor, and any other
 * variant fails with a ClassCastException. The variants include a styled-attribute reader over a
 * TypedArray and its Context, a factory-backed object pool, a barcode detector, a
 * constraint-layout measurer, builders that check required properties before building, a byte
 * reader with a moving offset, and a platform probe. Builders need their setters called before the
 * build call. The detector needs a processor in second before frames arrive.
 */
package adapter;

import android.content.ClipDescription;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.appcompat.widget.s0_2;
import androidx.appcompat.widget.y2_2;
import androidx.constraintlayout.solver.widgets.ConstraintWidget$DimensionBehaviour;

import barcode.Barcode;
import com.fasterxml.jackson.annotation.g0_2;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ser.impl.UnwrappingBeanPropertyWriter;
import com.google.android.datatransport.Priority;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.vision.c1_2;
import config.ConfigSource;
import contract.HolderContract;
import destination.CctDestination;
import detection.Detections;
import dynamic.ObjectWrapper;
import encoding.Encoding;
import frame.FrameMetadata;
import gif.GifDrawable;
import inputcontent.InputContentInfoImpl;
import lazy.Lazy;
import listener.HolderListener;
import measure.Measurer;
import nativehandle.DetectorProxy;
import options.Options;
import platform.PlatformContext;
import pool.Pool;
import pools.Factory;
import pools.Poolable;
import queuefile.ElementInputStream;
import queuefile.ElementReader;
import reporting.ReportingCoordinator;
import resetter.ResetterImpl;
import resources.ResourceLoader;
import role.HolderRole;
import scheduling.ConfigValue;
import source.ListenerSource;
import strings.StringHelper;
import support.DetectionProcessor;
import support.ResourcesHelper;
import tasks.SuccessContinuation;
import tasks.Task;
import tasks.TaskImpl;
import transcode.ResourceTranscoder;
import transport.TransportContextImpl;
import transport.TransportFactory;
import transport.TransportRuntime;
import widgets.Widget;
import widgets.WidgetContainer;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.ReferenceQueue;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class ValueHolder implements InputContentInfoImpl, HolderContract, ResourceTranscoder, Pool, HolderRole, SuccessContinuation, ElementReader {
    /**
     * Variant tag. The no-argument-style constructor and clone switch on it, and every other
     * constructor sets its own fixed value.
     */
    public int $classId;
    /**
     * The meaning of first, second and third changes with $classId. Each constructor below shows
     * what its variant puts in each slot.
     */
    public Object first;
    public Object second;
    public Object third;

    public static ValueHolder instance;

    public ValueHolder(int $classId) {
        this.$classId = $classId;
        // Tags 15, 16 and 21 leave all three slots null. Tag 19 gets three empty lists, tag 20 two
        // fresh b_2 events and an empty list, and tag 24 frame metadata. Every other tag gets a
        // lock object, a concurrent map and a reference queue.
        switch ($classId) {
            case 15:
            case 16:
            case 21:
                return;
            case 19:
                this.first = new ArrayList<>();
                this.second = new ArrayList<>();
                this.third = new ArrayList<>();
                return;
            case 20:
                this.first = new com.google.android.gms.internal.measurement.b_2("", 0L, null);
                this.second = new com.google.android.gms.internal.measurement.b_2("", 0L, null);
                this.third = new ArrayList<>();
                return;
            case 24:
                this.first = new FrameMetadata();
                this.second = null;
                this.third = null;
                return;
            default:
                this.first = new Object();
                this.second = new ConcurrentHashMap<>();
                this.third = new ReferenceQueue<>();
                return;
        }
    }

    /**
     * Passes 0 as the default style resource, and wraps the result in the tag-2 variant that all
     * the TypedArray getters below read from.
     */
    public static ValueHolder obtainStyledAttributes(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        return new ValueHolder(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
    }

    public final boolean hasValue(int index) {
        return ((TypedArray) second).hasValue(index);
    }

    /**
     * Returns true only when the measurer sets i, because i is cleared before the measurer runs
     * and j is raised just for the duration of the call.
     */
    public final boolean measure(Measurer measurer, Widget widget, boolean useCurrentDimensions) {
        // Reuses the one measure object made by the WidgetContainer constructor, so every call
        // overwrites all of its inputs.
        androidx.constraintlayout.solver.widgets.analyzer.b_2 measure = (androidx.constraintlayout.solver.widgets.analyzer.b_2) this.second;
        ConstraintWidget$DimensionBehaviour[] behaviours = widget.dimensionBehaviours;
        measure.a = behaviours[0];
        measure.b = behaviours[1];
        measure.c = widget.getWidth();
        measure.d = widget.getHeight();
        measure.i = false;
        measure.j = useCurrentDimensions;
        ConstraintWidget$DimensionBehaviour matchConstraint = ConstraintWidget$DimensionBehaviour.MATCH_CONSTRAINT;
        boolean horizontalMatch = measure.a == matchConstraint;
        boolean verticalMatch = measure.b == matchConstraint;
        boolean horizontalUseRatio = horizontalMatch && widget.dimensionRatio > 0.0F;
        boolean verticalUseRatio = verticalMatch && widget.dimensionRatio > 0.0F;
        int[] matchConstraintDefaults = widget.resolvedMatchConstraintDefault;
        // ratio-driven dimensions are measured as fixed
        if (horizontalUseRatio && matchConstraintDefaults[0] == 4) {
            // For example, a horizontal MATCH_CONSTRAINT widget with dimensionRatio 1.5 and
            // resolved default 4 is handed to the measurer as FIXED. With ratio 0 it stays
            // MATCH_CONSTRAINT.
            measure.a = ConstraintWidget$DimensionBehaviour.FIXED;
        }
        if (verticalUseRatio && matchConstraintDefaults[1] == 4) {
            measure.b = ConstraintWidget$DimensionBehaviour.FIXED;
        }
        // The measurer must fill e, f, g and h, which are copied back onto the widget as its
        // width, height and baseline data.
        measurer.measure(widget, measure);
        widget.setWidth(measure.e);
        widget.setHeight(measure.f);
        widget.hasBaseline = measure.h;
        widget.hasBaseline = (widget.baselineDistance = measure.g) > 0;
        measure.j = false;
        return measure.i;
    }

    /**
     * Takes a frame holder whose first is FrameMetadata, whose second is a ByteBuffer and whose
     * third is a Bitmap or null. It runs detection through the native handle in this holder's
     * third, then delivers the results to the processor in second while holding the lock in first.
     */
    public final void receiveFrame(ValueHolder frame) {
        // The reported metadata is a copy with sides swapped for odd rotations and rotation set to
        // 0. For example, 640x480 at rotation 1 is reported as 480x640 at rotation 0, while the
        // parcel still carries 640, 480 and 1.
        FrameMetadata metadata = new FrameMetadata((FrameMetadata) frame.first);
        // odd rotations swap width and height
        if (metadata.rotation % 2 != 0) {
            int swap = metadata.width;
            metadata.width = metadata.height;
            metadata.height = swap;
        }
        metadata.rotation = 0;
        FrameMetadata source = (FrameMetadata) frame.first;
        int width = source.width;
        int height = source.height;
        int rotation = source.rotation;
        int id = source.id;
        long timestampMillis = source.timestampMillis;
        Bitmap bitmap = (Bitmap) frame.third;
        Barcode[] barcodes;
        // A bitmap takes precedence over the buffer and is sent with transaction code 2. The
        // buffer is sent with code 1.
        if (bitmap != null) {
            c1_2 handle = (c1_2) this.third;
            // With no proxy available, detection yields an empty array instead of failing, and
            // operational is later reported as false.
            if (handle.c() != null) {
                try {
                    ObjectWrapper wrapper = new ObjectWrapper(bitmap);
                    DetectorProxy proxy = handle.c();
                    // The interface token, the wrapped bitmap, the int 1 and the g0_2-framed block
                    // of width, height, id, timestamp and rotation are written in the order the
                    // proxy reads them.
                    Parcel parcel = Parcel.obtain();
                    parcel.writeInterfaceToken(proxy.descriptor);
                    int marker = com.google.android.gms.internal.vision.a_2.a;
                    parcel.writeStrongBinder(wrapper);
                    parcel.writeInt(1);
                    int header = g0_2.I(parcel, 20293);
                    g0_2.A(parcel, 2, width);
                    g0_2.A(parcel, 3, height);
                    g0_2.A(parcel, 4, id);
                    g0_2.C(parcel, 5, timestampMillis);
                    g0_2.A(parcel, 6, rotation);
                    g0_2.L(parcel, header);
                    Parcel reply = proxy.transact(parcel, 2);
                    barcodes = reply.createTypedArray(Barcode.CREATOR);
                    reply.recycle();
                } catch (RemoteException e) {
                    Log.e("BarcodeNativeHandle", "Error calling native barcode detector", e);
                    // A remote failure is logged, and the frame then counts as having no barcodes.
                    barcodes = new Barcode[0];
                }
            } else {
                barcodes = new Barcode[0];
            }
            // Only the bitmap path turns a null reply array into an exception.
            if (barcodes == null) {
                throw new IllegalArgumentException("Internal barcode detector error; check logcat output.");
            }
        } else {
            ByteBuffer buffer;
            if (bitmap != null) {
                int pixelWidth = bitmap.getWidth();
                int pixelHeight = ((Bitmap) frame.third).getHeight();
                int pixelCount = pixelWidth * pixelHeight;
                int[] pixels = new int[pixelCount];
                ((Bitmap) frame.third).getPixels(pixels, 0, pixelWidth, 0, 0, pixelWidth, pixelHeight);
                byte[] luminance = new byte[pixelCount];
                for (int i = 0; i < pixelCount; i++) {
                    float red = Color.red(pixels[i]) * 0.299F;
                    float redGreen = Color.green(pixels[i]) * 0.587F + red;
                    luminance[i] = (byte) (int) (Color.blue(pixels[i]) * 0.114F + redGreen);
                }
                buffer = ByteBuffer.wrap(luminance);
            } else {
                buffer = (ByteBuffer) frame.second;
            }
            c1_2 handle = (c1_2) this.third;
            if (handle.c() == null) {
                barcodes = new Barcode[0];
            } else {
                try {
                    ObjectWrapper wrapper = new ObjectWrapper(buffer);
                    DetectorProxy proxy = handle.c();
                    Parcel parcel = Parcel.obtain();
                    parcel.writeInterfaceToken(proxy.descriptor);
                    int marker = com.google.android.gms.internal.vision.a_2.a;
                    parcel.writeStrongBinder(wrapper);
                    parcel.writeInt(1);
                    int header = g0_2.I(parcel, 20293);
                    g0_2.A(parcel, 2, width);
                    g0_2.A(parcel, 3, height);
                    g0_2.A(parcel, 4, id);
                    g0_2.C(parcel, 5, timestampMillis);
                    g0_2.A(parcel, 6, rotation);
                    g0_2.L(parcel, header);
                    // Same parcel layout as the bitmap path, but with the wrapped buffer and
                    // transaction code 1.
                    Parcel reply = proxy.transact(parcel, 1);
                    barcodes = reply.createTypedArray(Barcode.CREATOR);
                    reply.recycle();
                } catch (RemoteException e) {
                    Log.e("BarcodeNativeHandle", "Error calling native barcode detector", e);
                    barcodes = new Barcode[0];
                }
            }
        }
        SparseArray array = new SparseArray<>(barcodes.length);
        int length = barcodes.length;
        for (int i = 0; i < length; i++) {
            Barcode barcode = barcodes[i];
            // Keys are the hash codes of the raw values. SparseArray.append falls back to put when
            // a key is not above the last key, so two barcodes with the same raw value hash leave
            // only the later one.
            array.append(barcode.rawValue.hashCode(), barcode);
        }
        // Re-queries the handle, so the flag reflects availability at delivery time.
        boolean operational = ((c1_2) this.third).c() != null;
        Detections detections = new Detections(array, metadata, operational);
        // Reading the processor and delivering to it happen under the same lock, so the processor
        // cannot change partway through a delivery.
        synchronized (this.first) {
            Object processor = this.second;
            if ((DetectionProcessor) processor == null) {
                throw new IllegalStateException("Detector processor must first be set with setProcessor in order to receive detection results.");
            }
            ((DetectionProcessor) processor).receiveDetections(detections);
        }
    }

    /**
     * Ends use of the TypedArray. Call it only after every getter read, since they all read
     * second.
     */
    public final void recycle() {
        ((TypedArray) second).recycle();
    }

    /**
     * Fills first, which buildTransportContext requires. Null is rejected at once rather than at
     * build time.
     */
    public final void setBackendName(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.first = backendName;
    }

    /**
     * Fills third, which buildTransportContext requires.
     */
    public final void setPriority(Priority priority) {
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.third = priority;
    }

    /**
     * Sets the size with both minimums at 0, then restores them, clamping negative ones to 0,
     * before the container in third lays out. For example, a minWidth of -3 comes back as 0.
     */
    public final void solveLinearSystem(WidgetContainer container, int width, int height) {
        int minWidth = container.minWidth;
        int minHeight = container.minHeight;
        container.minWidth = 0;
        container.minHeight = 0;
        container.setWidth(width);
        container.setHeight(height);
        container.minWidth = minWidth < 0 ? 0 : minWidth;
        container.minHeight = minHeight < 0 ? 0 : minHeight;
        ((WidgetContainer) third).layout();
    }

    /**
     * Builds from libraryName in first, enableFirelog in second and firelogEventType in third. If
     * any is null, it throws instead, naming every missing one.
     */
    public final com.google.android.gms.internal.mlkit_common.i_2 buildLoggingOptions() {
        String libraryName = (String) this.first;
        if (libraryName != null) {
            Boolean enableFirelog = (Boolean) this.second;
            if (enableFirelog != null && (Integer) third != null) {
                boolean enableFirelogValue = enableFirelog;
                int firelogEventType = (Integer) third;
                return new com.google.android.gms.internal.mlkit_common.i_2(libraryName, enableFirelogValue, firelogEventType);
            }
        }
        StringBuilder builder = new StringBuilder();
        if ((String) this.first == null) {
            builder.append(" libraryName");
        }
        if ((Boolean) this.second == null) {
            builder.append(" enableFirelog");
        }
        if ((Integer) third == null) {
            builder.append(" firelogEventType");
        }
        String missing = String.valueOf(builder);
        // 28 is the length of the "Missing required properties:" prefix. With enableFirelog and
        // firelogEventType unset, the message becomes "Missing required properties: enableFirelog
        // firelogEventType".
        int capacity = missing.length() + 28;
        String message = StringHelper.appendTo(new StringBuilder(capacity), "Missing required properties:", missing);
        throw new IllegalStateException(message);
    }

    @Override
    public final ClipDescription getDescription() {
        return (ClipDescription) second;
    }

    @Override
    public final boolean release(Object item) {
        // Marks poolable items as recycled before they reach the wrapped pool. acquire clears the
        // mark again.
        if (item instanceof Poolable) {
            ((Poolable) item).getVerifier().recycled = true;
        }
        // Unless the resetter in second has kind 1, the item is cleared as a List, so a released
        // list re-enters the pool empty.
        switch (((ResetterImpl) second).kind) {
            case 1:
                break;
            default:
                ((List) item).clear();
                break;
        }
        // The result comes from the wrapped pool in third.
        return ((Pool) third).release(item);
    }

    @Override
    public final com.bumptech.glide.load.engine.e0_2 transcode(com.bumptech.glide.load.engine.e0_2 resource, Options options) {
        // BitmapDrawables go, with their bitmap and the first slot through c_2.e, to the
        // transcoder in second. GifDrawables go unchanged to the transcoder in third. Any other
        // drawable yields null.
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            return ((ResourceTranscoder) second)
                    .transcode(com.bumptech.glide.load.resource.bitmap.c_2.e(((BitmapDrawable) drawable).getBitmap(),
                    (com.bumptech.glide.load.engine.bitmap_recycle.d_2) first), options);
        }
        if (drawable instanceof GifDrawable) {
            return ((ResourceTranscoder) third).transcode(resource, options);
        }
        return null;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // For tag 20, the copy is rebuilt from a clone of first. The event constructor then clones
        // that again into second, and each event in third is cloned into the copy's list, so the
        // copy shares no events with the original.
        switch ($classId) {
            case 20:
                {
                    ValueHolder copy = new ValueHolder(((com.google.android.gms.internal.measurement.b_2) first).clone());
                    for (com.google.android.gms.internal.measurement.b_2 event : (List<com.google.android.gms.internal.measurement.b_2>) third) {
                        ((List) copy.third).add(event.clone());
                    }
                    return copy;
                }
            default:
                return super.clone();
        }
    }

    @Override
    public final Object getInputContentInfo() {
        return null;
    }

    @Override
    public final Uri getContentUri() {
        return (Uri) first;
    }

    @Override
    public final void requestPermission() {}

    @Override
    public final Uri getLinkUri() {
        return (Uri) third;
    }

    /**
     * Reads length bytes into the array in first at the offset kept in second[0], then advances
     * the offset, so consecutive calls fill the array back to back. For example, offset 0 and then
     * lengths 4 and 6 leave the offset at 10.
     */
    @Override
    public final void read(ElementInputStream in, int length) throws IOException {
        // The stream is closed even when the read throws. In that case the offset is left
        // unchanged.
        try {
            in.read((byte[]) first, ((int[]) second)[0], length);
            ((int[]) second)[0] += length;
        } finally {
            in.close();
        }
    }

    @Override
    public final Object acquire() {
        // The wrapped pool is tried first, and the factory in first creates an item only when the
        // pool returns null.
        Object item = ((Pool) third).acquire();
        if (item == null) {
            item = ((Factory) first).create();
            // Logs each new creation at verbose level only, so normal acquisitions stay silent.
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + String.valueOf(item.getClass()));
            }
        }
        // Clears the recycled mark that release set, so the item counts as live again.
        if (item instanceof Poolable) {
            ((Poolable) item).getVerifier().recycled = false;
        }
        return item;
    }

    /**
     * Keeps one value per key until a second arrives. For example, adding 1, 2 and 3 under "a"
     * stores 1, then the list [1, 2], then [1, 2, 3].
     */
    public final void addValue(String key, Integer value) {
        Object existing = ((Map) third).get(key);
        if (existing == null) {
            ((Map) third).put(key, value);
        } else if (existing instanceof List) {
            ((List) existing).add(value);
        } else {
            // a second value turns the entry into a list
            LinkedList list = new LinkedList<>();
            list.add(existing);
            list.add(value);
            ((Map) third).put(key, list);
        }
    }

    /**
     * With null settings it logs a warning and returns the task from a_2.q(null). Otherwise it
     * combines two tasks through a_2.S: the one from o.b on the controller's w, and report sending
     * on the executor in first.
     */
    @Override
    public final TaskImpl then(Object object) {
        com.google.firebase.crashlytics.internal.settings.a_2 settings = (com.google.firebase.crashlytics.internal.settings.a_2) object;
        String noVersion = null;
        TaskImpl result;
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            result = com.google.android.gms.internal.mlkit_vision_common.a_2.q(null);
        } else {
            Task[] tasks = new Task[2];
            tasks[0] = com.google.firebase.crashlytics.internal.common.o.b(((com.google.firebase.crashlytics.internal.common.l_2) this.third).w);
            com.google.firebase.crashlytics.internal.common.l_2 controller = (com.google.firebase.crashlytics.internal.common.l_2) this.third;
            ReportingCoordinator coordinator = controller.w.m;
            Executor executor = (Executor) this.first;
            // The version string in second is passed only when the controller's v flag is set;
            // otherwise null is passed.
            tasks[1] = coordinator.sendReports(controller.v ? (String) second : noVersion, executor);
            result = com.google.android.gms.internal.mlkit_vision_common.a_2.S((List) Arrays.asList(tasks));
        }
        return result;
    }

    /**
     * While the list in third is empty, items go straight to the collection in second. Otherwise
     * they go to the c list of the last entry in third, so the most recently added entry receives
     * them.
     */
    public final void addItem(Object item) {
        if (((List) this.third).isEmpty()) {
            ((Collection) second).add(item);
        } else {
            List pending = (List) this.third;
            ((com.fasterxml.jackson.databind.deser.std.a_2) pending.get(pending.size() - 1)).c.add(item);
        }
    }

    /**
     * Requires backendName in first and priority in third. With both unset, the message is
     * "Missing required properties: backendName priority". The bytes in second are passed through
     * without a check.
     */
    public final TransportContextImpl buildTransportContext() {
        String missing;
        if ((String) this.first == null) {
            missing = " backendName";
        } else {
            missing = "";
        }
        if ((Priority) third == null) {
            missing = missing.concat(" priority");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new TransportContextImpl((String) this.first, (byte[]) second, (Priority) third);
    }

    /**
     * Requires delta in first, maxAllowedDelay in second and flags in third, reporting every
     * missing one in the same message form as above.
     */
    public final ConfigValue buildConfigValue() {
        String missing;
        if ((Long) this.first == null) {
            missing = " delta";
        } else {
            missing = "";
        }
        if ((Long) second == null) {
            missing = missing.concat(" maxAllowedDelay");
        }
        if ((Set) third == null) {
            missing = StringHelper.concat(missing, " flags");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new ConfigValue((Long) this.first, (Long) second, (Set) third);
    }

    public final boolean getBoolean(int index, boolean defaultValue) {
        return ((TypedArray) second).getBoolean(index, defaultValue);
    }

    /**
     * Prefers the loader's list for a non-zero resource id. It falls back to the TypedArray when
     * the attribute is absent, the id is 0 or the loader returns null.
     */
    public final ColorStateList getColorStateList(int index) {
        if (((TypedArray) second).hasValue(index)) {
            int resourceId = ((TypedArray) second).getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList list = ResourceLoader.getColorStateList((Context) first, resourceId);
                if (list != null) {
                    return list;
                }
            }
        }
        return ((TypedArray) second).getColorStateList(index);
    }

    public final int getDimensionPixelOffset(int index, int defaultValue) {
        return ((TypedArray) second).getDimensionPixelOffset(index, defaultValue);
    }

    public final int getDimensionPixelSize(int index, int defaultValue) {
        return ((TypedArray) second).getDimensionPixelSize(index, defaultValue);
    }

    /**
     * Unlike getColorStateList, a non-zero resource id returns whatever the loader gives,
     * including null, without falling back to the TypedArray.
     */
    public final Drawable getDrawable(int index) {
        if (((TypedArray) second).hasValue(index)) {
            int resourceId = ((TypedArray) second).getResourceId(index, 0);
            if (resourceId != 0) {
                return ResourceLoader.getDrawable((Context) first, resourceId);
            }
        }
        return ((TypedArray) second).getDrawable(index);
    }

    /**
     * Resolves only through the shared drawable manager and under its lock. It returns null when
     * the attribute is absent or has no resource id.
     */
    public final Drawable getDrawableIfKnown(int index) {
        if (((TypedArray) second).hasValue(index)) {
            int resourceId = ((TypedArray) second).getResourceId(index, 0);
            if (resourceId != 0) {
                androidx.appcompat.widget.v_2 drawableManager = androidx.appcompat.widget.v_2.a();
                Context context = (Context) this.first;
                Drawable drawable;
                synchronized (drawableManager) {
                    drawable = drawableManager.a.g(context, resourceId, true);
                }
                return drawable;
            }
        }
        return null;
    }

    /**
     * Returns null when the attribute has no resource id or the context is restricted. The
     * TypedValue is created on first use and kept in third for later calls.
     */
    public final Typeface getFont(int index, int style, s0_2 fontCallback) {
        int resourceId = ((TypedArray) second).getResourceId(index, 0);
        Typeface typeface = null;
        if (resourceId == 0) {
            return null;
        }
        if ((TypedValue) this.third == null) {
            this.third = new TypedValue();
        }
        Context context = (Context) this.first;
        TypedValue typedValue = (TypedValue) this.third;
        ThreadLocal typedValueCache = ResourcesHelper.TYPED_VALUE_CACHE;
        return !context.isRestricted() ? ResourcesHelper.loadFont(context, resourceId, typedValue, style, fontCallback, true, false) : typeface;
    }

    public final int getInt(int index, int defaultValue) {
        return ((TypedArray) second).getInt(index, defaultValue);
    }

    /**
     * Returns null when the provider is disabled or the lookup throws, for example on a missing
     * permission. Failures are logged at debug level only.
     */
    public final Location getLastKnownLocation(String provider) {
        try {
            if (((LocationManager) second).isProviderEnabled(provider)) {
                return ((LocationManager) second).getLastKnownLocation(provider);
            }
        } catch (Exception e) {
            Log.d("TwilightManager", "Failed to get last known location", e);
        }
        return null;
    }

    public final int getResourceId(int index, int defaultValue) {
        return ((TypedArray) second).getResourceId(index, defaultValue);
    }

    public final String getString(int index) {
        return ((TypedArray) second).getString(index);
    }

    public final CharSequence getText(int index) {
        return ((TypedArray) second).getText(index);
    }

    /**
     * Tag 2, the styled-attribute reader: first is the Context used to resolve resource ids,
     * second the TypedArray and third the lazily made TypedValue for getFont.
     */
    public ValueHolder(Context context, TypedArray typedArray) {
        this.$classId = 2;
        this.first = context;
        this.second = typedArray;
    }

    /**
     * Tag 1: the LocationManager in second serves getLastKnownLocation, and third holds a fresh
     * TwilightState.
     */
    public ValueHolder(Context context, LocationManager locationManager) {
        this.$classId = 1;
        this.third = new TwilightState();
        this.first = context;
        this.second = locationManager;
    }

    /**
     * The runtime must be initialized before getInstance is asked for a factory. first stays null
     * unless the destination supports json, while second is always a lazy value built from the
     * factory.
     */
    public ValueHolder(Context context, com.google.android.gms.internal.mlkit_common.i_2 loggingOptions) {
        this.$classId = 22;
        this.third = loggingOptions;
        CctDestination destination = CctDestination.INSTANCE;
        TransportRuntime.initialize(context);
        TransportFactory factory = TransportRuntime.getInstance().newFactory(destination);
        if (CctDestination.SUPPORTED_ENCODINGS.contains(new Encoding("json"))) {
            this.first = new Lazy(new com.google.android.gms.internal.mlkit_common.m_2(factory, 0));
        }
        this.second = new Lazy(new com.google.android.gms.internal.mlkit_common.m_2(factory, 1));
    }

    /**
     * Tag 4: first holds the owner, second a copy-on-write list and third a map.
     */
    public ValueHolder(y2_2 owner) {
        this.$classId = 4;
        this.second = new CopyOnWriteArrayList<>();
        this.third = new HashMap<>();
        this.first = owner;
    }

    /**
     * All three slots are set before registration, so the listener, which receives this holder,
     * sees it complete.
     */
    public ValueHolder(ListenerSource listenerSource, j3_2 target) {
        this.$classId = 26;
        this.first = target;
        this.second = listenerSource;
        HolderListener listener = new HolderListener(this, 1);
        this.third = listener;
        listenerSource.register(listener);
    }

    /**
     * Tag 11: first holds the type, second an empty list and third an empty map.
     */
    public ValueHolder(JavaType type) {
        this.$classId = 11;
        this.second = new ArrayList<>();
        this.third = new HashMap<>();
        this.first = type;
    }

    public ValueHolder(UnwrappingBeanPropertyWriter writer, com.fasterxml.jackson.databind.y_2 value) {
        this.$classId = 14;
        this.third = writer;
        this.second = null;
        this.first = value;
    }

    /**
     * Tag 20: the event in first is cloned into second, so second starts equal to first but
     * separate from it.
     */
    public ValueHolder(com.google.android.gms.internal.measurement.b_2 event) {
        this.$classId = 20;
        this.first = event;
        this.second = event.clone();
        this.third = new ArrayList<>();
    }

    /**
     * Tag 25, the barcode detector: first is the lock used in receiveFrame, and second stays null
     * until a processor is stored.
     */
    public ValueHolder(c1_2 nativeHandle) {
        this.$classId = 25;
        this.first = new Object();
        this.third = nativeHandle;
    }

    /**
     * Same as the single-argument form; the int is ignored.
     */
    public ValueHolder(c1_2 nativeHandle, int unused) {
        this(nativeHandle);
    }

    /**
     * Tag 12: addItem places items into the given collection in second while the list in third is
     * empty.
     */
    public ValueHolder(Class type, Collection items) {
        this.$classId = 12;
        this.third = new ArrayList<>();
        this.first = type;
        this.second = items;
    }

    /**
     * Ignores its argument and builds tag 24, whose first is fresh FrameMetadata.
     */
    public ValueHolder(Object unused) {
        this(24);
    }

    /**
     * Argument order is third, first, second, unlike the five-argument form below, which takes
     * first, second, third.
     */
    public ValueHolder(Object thirdValue, Object firstValue, Object secondValue, int $classId) {
        this.$classId = $classId;
        this.third = thirdValue;
        this.first = firstValue;
        this.second = secondValue;
    }

    public ValueHolder(Object firstValue, Object secondValue, Object thirdValue, int $classId, int unused) {
        this.$classId = $classId;
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
    }

    /**
     * Tag 17: release reads the resetter from second, which decides whether items are cleared.
     */
    public ValueHolder(String name, ConfigSource source, ResetterImpl resetter) {
        this.$classId = 17;
        this.third = name;
        this.first = source;
        this.second = resetter;
    }

    /**
     * Tag 3: second is the measure object reused by measure, and third is the container that
     * solveLinearSystem lays out.
     */
    public ValueHolder(WidgetContainer container) {
        this.$classId = 3;
        this.first = new ArrayList<>();
        this.second = new androidx.constraintlayout.solver.widgets.analyzer.b_2();
        this.third = container;
    }

    /**
     * Sets first to a platform label and second to its version when the named string resource
     * exists. Failing that, it sets only the label when the asset opens, and otherwise leaves both
     * null.
     */
    public ValueHolder(PlatformContext platformContext) {
        this.$classId = 27;
        this.third = platformContext;
        int unityVersionId = com.google.firebase.crashlytics.internal.common.f_2.k((Context) platformContext.context,
                "com.google.firebase.crashlytics.unity_version", "string");
        String message;
        // A resource id of 0 means the version string resource is absent, so the asset probe runs
        // instead.
        if (unityVersionId != 0) {
            this.first = "Unity";
            this.second = ((Context) platformContext.context).getResources().getString(unityVersionId);
            message = "Unity Editor version is: " + (String) this.second;
            if (!Log.isLoggable("FirebaseCrashlytics", 2)) {
                return;
            }
        } else {
            boolean hasFlutterAssets;
            if (((Context) platformContext.context).getAssets() != null) {
                try {
                    InputStream stream = ((Context) platformContext.context).getAssets().open("flutter_assets/NOTICES.Z");
                    // The stream is opened only to test for the asset and is closed at once. An
                    // IOException means the asset is absent.
                    if (stream != null) {
                        stream.close();
                    }
                    hasFlutterAssets = true;
                } catch (IOException e) {
                    hasFlutterAssets = false;
                }
            } else {
                hasFlutterAssets = false;
            }
            if (!hasFlutterAssets) {
                this.first = null;
                this.second = null;
                return;
            }
            this.first = "Flutter";
            this.second = null;
            if (!Log.isLoggable("FirebaseCrashlytics", 2)) {
                return;
            }
            message = "Development platform is: Flutter";
        }
        // The message is logged only when verbose logging is enabled for the tag; the earlier
        // returns skip it otherwise.
        Log.v("FirebaseCrashlytics", message, null);
    }

    /**
     * Same as the single-argument form; the int is ignored.
     */
    public ValueHolder(PlatformContext platformContext, int unused) {
        this(platformContext);
    }
}
