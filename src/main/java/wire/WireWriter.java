/*
 * Serves several unrelated roles chosen by the mode field: a little-endian encoder for
 * protocol-buffer style fields (varint tags, varint lengths, UTF-8 strings) over a ByteBuffer, a
 * loader that turns a gradient or selector XML resource into a Shader or ColorStateList, a tracker
 * that keeps barcode overlay graphics in step with detection updates, a stack trace trimmer, and
 * an array wrapper for equals. The generic fields buffer, delegate and size are read differently
 * in each role, so instance methods assume the contents their own constructor set. Encoder writes
 * go either through writeTag, writeVarint32 and writeByte (modes other than 4, overflow reported
 * as zzjm) or through writeRawTag, writeRawVarint32 and writeRawByte (mode 4, overflow reported as
 * zzft), and string writes size their length prefix with the compute helpers before encoding. The
 * tracker must receive detection updates in order, because missed-update counts build up across
 * calls.
 */
package wire;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.Xml;

import barcode.Barcode;
import binding.ListLayoutBinding;
import com.google.android.gms.internal.clearcut.g0_2;
import com.google.android.gms.internal.clearcut.t_2;
import com.google.android.gms.internal.clearcut.u_2;
import com.google.android.gms.internal.clearcut.v_2;
import com.google.android.gms.internal.clearcut.w_2;
import com.google.android.gms.internal.clearcut.y1_2;
import com.google.android.gms.internal.clearcut.zzft;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.vision.y2_2;
import com.google.android.gms.internal.vision.zzjm;
import com.valbelix.barcode_reader.camera.GraphicOverlay;
import detection.Detections;
import app.holder.ValueHolder;
import messages.MessageUtils;
import provider.Provider;
import reader.BarcodeGraphic;
import reader.BarcodeListener;
import reader.BarcodeReaderFragment;
import res.TypedArrayHelper;
import stacktrace.StackTraceLimiter;
import styles.Styleables;
import tasks.CallbackTask;
import tracking.TrackedItem;
import trimming.StackTraceTrimmer;
import urls.UrlUtils;

import java.io.IOException;
import java.lang.reflect.Array;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ReadOnlyBufferException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.logging.Logger;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Implements StackTraceTrimmer for the role built by the StackTraceTrimmer[] constructor; trim
 * casts buffer and delegate to that role's types.
 */
public final class WireWriter implements StackTraceTrimmer {
    /**
     * Role-specific object: the ByteBuffer being written in encoder roles, the Shader (null for a
     * color state list) after inflateComplexColor, the trimmer array in mode 7, the class in mode
     * 2, and the ValueHolder whose primary overlay and secondary listener updateDetections reads
     * in the tracker role.
     */
    public Object buffer;
    /**
     * Role-specific companion: the SparseArray of TrackedItem keyed by detection id when tracking,
     * the ColorStateList of a selector result, the lazily created w_2 of writeMessageBuffered, the
     * StackTraceLimiter fallback in mode 7, or the array compared by equals in mode 2.
     */
    public Object delegate;
    /**
     * Role-specific number: the missed-update limit when tracking, the current color of a color
     * state list, the element count in mode 2, the maximum trace length in mode 7, or the buffer
     * position up to which writeMessageBuffered last synced its w_2.
     */
    public int size;
    // selects which role this instance plays
    public int mode;

    /**
     * Defaults to mode 6, which takes the tracker setup in the int constructor.
     */
    public WireWriter() {
        this(6);
    }

    /**
     * Every mode except 9 gets an empty tracking map and a limit of 3 missed updates; buffer stays
     * null here, so it must be given a ValueHolder before updateDetections meets a new id. Mode 9
     * leaves all three fields unset.
     */
    public WireWriter(int i4) {
        mode = i4;
        if (i4 != 9) {
            // tracker role: tracked items by id, dropped after this many missed updates
            this.delegate = new SparseArray<>();
            this.size = 3;
        }
    }

    /**
     * Wraps the first i bytes of bArr from index 0, so writes land directly in the array; any i4
     * other than 5 becomes mode 4, the raw encoder that reports overflow as zzft.
     */
    public WireWriter(int i, byte[] bArr, int i4) {
        this(ByteBuffer.wrap(bArr, 0, i), i4 != 5 ? 4 : 5);
    }

    /**
     * Both branches store the buffer and switch it to little-endian order, which is what makes
     * writeFloat's putInt emit the low byte first; writing starts at the buffer's current
     * position.
     */
    public WireWriter(ByteBuffer byteBuffer, int i4) {
        mode = i4;
        if (i4 != 5) {
            this.buffer = byteBuffer;
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        } else {
            this.buffer = byteBuffer;
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        }
    }

    /**
     * Mode 1 keeps the Provider in buffer and the object returned by MessageUtils.create in
     * delegate; the b_2 handed to that call receives this instance.
     */
    public WireWriter(Provider get1Capabilities) {
        mode = 1;
        this.delegate = MessageUtils.create(150, new com.google.mlkit.common.sdkinternal.b_2(this, 7));
        this.buffer = get1Capabilities;
    }

    /**
     * Mode 2 wraps an array for equals: cls is the class given to the type check, i4 the number of
     * elements compared and obj the array itself.
     */
    public WireWriter(Class cls, int i4, Object obj) {
        mode = 2;
        this.buffer = cls;
        this.size = i4;
        this.delegate = obj;
    }

    public WireWriter(Object obj, int i4) {
        mode = 3;
        this.buffer = obj;
        this.size = i4;
    }

    /**
     * General constructor, used by inflateComplexColor with mode 0: a gradient result passes
     * (shader, null, 0) and a selector result passes (null, list, default color), the pair that
     * isStateful2 and updateState depend on.
     */
    public WireWriter(Object obj, Object obj2, int i4, int i9) {
        this.mode = i9;
        this.buffer = obj;
        this.delegate = obj2;
        this.size = i4;
    }

    /**
     * Mode 7 keeps traces to at most 1024 frames: the given trimmers are tried first and a
     * StackTraceLimiter built with (1024, 1) is the fallback.
     */
    public WireWriter(StackTraceTrimmer[] trimmers) {
        mode = 7;
        this.size = 1024;
        this.buffer = trimmers;
        this.delegate = new StackTraceLimiter(1024, 1);
    }

    /**
     * Reads a gradient or a color state list from the given XML resource.
     */
    public static WireWriter inflateComplexColor(Resources resources, int i4, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        // The parser serves twice: as the event stream walked below and, through
        // Xml.asAttributeSet, as the attribute source for each obtainAttributes call, so
        // attributes are always read from the element the parser is currently on.
        XmlResourceParser xml = resources.getXml(i4);
        AttributeSet attributeSet = Xml.asAttributeSet(xml);
        int next;
        // Skips the prolog, comments and text up to the root element; a resource with no element
        // at all ends in the exception below.
        do {
            next = xml.next();
        } while (next != XmlPullParser.START_TAG && next != XmlPullParser.END_DOCUMENT);
        if (next != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }
        String name = xml.getName();
        // Only <gradient> and <selector> roots are accepted; a selector becomes a ColorStateList
        // whose default color seeds size, and its shader slot stays null so isStateful2 can tell
        // the two results apart.
        if (!name.equals("gradient")) {
            if (!name.equals("selector")) {
                throw new XmlPullParserException(xml.getPositionDescription() + ": unsupported complex color tag "
                        + name);
            }
            ColorStateList colorStateList = ColorStateListInflater.inflate(resources, xml, attributeSet, theme);
            return new WireWriter(null, colorStateList, colorStateList.getDefaultColor(), 0);
        }
        String name2 = xml.getName();
        if (!name2.equals("gradient")) {
            throw new XmlPullParserException(xml.getPositionDescription() + ": invalid gradient color tag " + name2);
        }
        // The numeric arguments below are indices into Styleables.gradientColor, read together
        // with the attribute name.
        TypedArray typedArray = TypedArrayHelper.obtainAttributes(resources, theme, attributeSet, Styleables.gradientColor);
        float startX = TypedArrayHelper.getNamedFloat(typedArray, xml, "startX", 8, 0.0f);
        float startY = TypedArrayHelper.getNamedFloat(typedArray, xml, "startY", 9, 0.0f);
        float endX = TypedArrayHelper.getNamedFloat(typedArray, xml, "endX", 10, 0.0f);
        float endY = TypedArrayHelper.getNamedFloat(typedArray, xml, "endY", 11, 0.0f);
        float centerX = TypedArrayHelper.getNamedFloat(typedArray, xml, "centerX", 3, 0.0f);
        float centerY = TypedArrayHelper.getNamedFloat(typedArray, xml, "centerY", 4, 0.0f);
        int type = TypedArrayHelper.getNamedInt(typedArray, xml, "type", 2, 0);
        int startColor;
        // Colors left out of the XML count as 0 instead of being read; hasCenterColor is kept on
        // its own because it chooses between the two-stop and three-stop fallback below.
        if (!TypedArrayHelper.hasAttribute(xml, "startColor")) {
            startColor = 0;
        } else {
            startColor = typedArray.getColor(0, 0);
        }
        boolean hasCenterColor = TypedArrayHelper.hasAttribute(xml, "centerColor");
        int centerColor = !TypedArrayHelper.hasAttribute(xml, "centerColor") ? 0 : typedArray.getColor(7, 0);
        int endColor;
        if (!TypedArrayHelper.hasAttribute(xml, "endColor")) {
            endColor = 0;
        } else {
            endColor = typedArray.getColor(1, 0);
        }
        int tileMode = TypedArrayHelper.getNamedInt(typedArray, xml, "tileMode", 6, 0);
        float gradientRadius = TypedArrayHelper.getNamedFloat(typedArray, xml, "gradientRadius", 5, 0.0f);
        // Recycled before the children are parsed, since each <item> obtains its own typed array.
        typedArray.recycle();
        // Children of <gradient> sit one level deeper; a root gradient at depth 1 has items at
        // depth 2, and the loop ends at the first END_TAG shallower than 2, the gradient's own
        // closing tag.
        int innerDepth = xml.getDepth() + 1;
        ArrayList offsets = new ArrayList(20);
        ArrayList colors = new ArrayList(20);
        while (true) {
            int eventType = xml.next();
            // Reaching the end of the document also ends the scan, keeping whatever items were
            // read so far.
            if (eventType == XmlPullParser.END_DOCUMENT) {
                break;
            }
            int depth = xml.getDepth();
            if (depth < innerDepth && eventType == XmlPullParser.END_TAG) {
                break;
            }
            // Only <item> tags at the child level are read; deeper start tags and other names are
            // passed over. Each item needs both color and offset, and the two lists grow together
            // so index k pairs the k-th color with the k-th offset.
            if (eventType == XmlPullParser.START_TAG && depth <= innerDepth && xml.getName().equals("item")) {
                TypedArray itemArray = TypedArrayHelper.obtainAttributes(resources, theme, attributeSet,
                        Styleables.gradientColorItem);
                boolean hasColor = itemArray.hasValue(0);
                boolean hasOffset = itemArray.hasValue(1);
                if (!hasColor || !hasOffset) {
                    throw new XmlPullParserException(xml.getPositionDescription()
                            + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                }
                int color = itemArray.getColor(0, 0);
                float offset = itemArray.getFloat(1, 0.0f);
                itemArray.recycle();
                colors.add(Integer.valueOf(color));
                offsets.add(Float.valueOf(offset));
            }
        }
        j3_2 colorStops;
        // colorStops.s and colorStops.t are handed to the shader constructors as the int[] colors
        // and float[] positions.
        if (colors.size() > 0) {
            colorStops = new j3_2(colors, offsets);
        } else {
            colorStops = null;
        }
        // without <item> children fall back to the start/center/end colors
        if (colorStops == null) {
            colorStops = hasCenterColor ? new j3_2(startColor, centerColor, endColor) : new j3_2(startColor, endColor);
        }
        Shader shader;
        // Type 1 builds a RadialGradient and needs a positive gradientRadius, type 2 a
        // SweepGradient that ignores tileMode, and any other value a LinearGradient; for linear
        // and radial, tileMode 1 maps to REPEAT, 2 to MIRROR and anything else to CLAMP.
        if (type != 1) {
            if (type != 2) {
                shader = new LinearGradient(startX, startY, endX, endY, (int[]) colorStops.s, (float[]) colorStops.t,
                        tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR
                                : Shader.TileMode.REPEAT);
            } else {
                shader = new SweepGradient(centerX, centerY, (int[]) colorStops.s, (float[]) colorStops.t);
            }
        } else {
            if (gradientRadius <= 0.0f) {
                throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
            }
            shader = new RadialGradient(centerX, centerY, gradientRadius, (int[]) colorStops.s, (float[]) colorStops.t,
                    tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR
                            : Shader.TileMode.REPEAT);
        }
        // A gradient result carries the shader and no color list, so isStateful2 is false for it
        // and updateState never changes its size.
        return new WireWriter(shader, null, 0, 0);
    }

    /**
     * Writes charSequence as UTF-8 at the buffer's position and advances it; the mode 4 string
     * path calls it. A read-only buffer is refused before anything is written.
     */
    public static void encodeUtf8Fast(CharSequence charSequence, ByteBuffer byteBuffer) {
        if (byteBuffer.isReadOnly()) {
            throw new ReadOnlyBufferException();
        }
        if (byteBuffer.hasArray()) {
            try {
                byte[] array = byteBuffer.array();
                // Indices below are absolute positions in the backing array: arrayOffset is where
                // writing starts and i4 is one past the last writable byte.
                int arrayOffset = byteBuffer.arrayOffset() + byteBuffer.position();
                int remaining = byteBuffer.remaining();
                int length = charSequence.length();
                int i4 = arrayOffset + remaining;
                int i9 = 0;
                // copy the leading ASCII run directly
                for (; i9 < length; i9++) {
                    int i10 = i9 + arrayOffset;
                    // Running out of room ends the ASCII run; the general loop then reaches its
                    // final else and throws, which the catch turns into BufferOverflowException.
                    if (i10 >= i4) {
                        break;
                    }
                    char charAt = charSequence.charAt(i9);
                    if (charAt >= 128) {
                        break;
                    }
                    array[i10] = (byte) charAt;
                }
                int i11;
                // Every character was ASCII and fitted, so the end index is the start plus length.
                if (i9 == length) {
                    i11 = arrayOffset + length;
                } else {
                    i11 = arrayOffset + i9;
                    for (; i9 < length; i9++) {
                        char charAt2 = charSequence.charAt(i9);
                        // Each branch checks that its whole byte sequence fits before writing, so
                        // a character is never half-written. For 'é' (233) the two-byte branch
                        // writes (233>>>6)|960 = 963, stored as byte 0xC3, then (233&63)|128 =
                        // 169, byte 0xA9.
                        if (charAt2 < 128 && i11 < i4) {
                            array[i11++] = (byte) charAt2;
                        } else if (charAt2 < 2048 && i11 <= i4 - 2) {
                            array[i11++] = (byte) ((charAt2 >>> 6) | 960);
                            array[i11++] = (byte) ((charAt2 & '?') | 128);
                        } else if ((charAt2 < 55296 || 57343 < charAt2) && i11 <= i4 - 3) {
                            array[i11++] = (byte) ((charAt2 >>> '\f') | 480);
                            array[i11++] = (byte) (((charAt2 >>> 6) & 63) | 128);
                            array[i11++] = (byte) ((charAt2 & '?') | 128);
                        } else if (i11 <= i4 - 4) {
                            int i13 = i9 + 1;
                            if (i13 != charSequence.length()) {
                                char charAt3 = charSequence.charAt(i13);
                                if (Character.isSurrogatePair(charAt2, charAt3)) {
                                    int codePoint = Character.toCodePoint(charAt2, charAt3);
                                    array[i11++] = (byte) ((codePoint >>> 18) | 240);
                                    array[i11++] = (byte) (((codePoint >>> 12) & 63) | 128);
                                    array[i11++] = (byte) (((codePoint >>> 6) & 63) | 128);
                                    array[i11++] = (byte) ((codePoint & 63) | 128);
                                    i9 = i13;
                                    continue;
                                }
                                i9 = i13;
                            }
                            throw new IllegalArgumentException(new StringBuilder(39)
                                    .append("Unpaired surrogate at index ").append(i9 - 1).toString());
                        } else {
                            // Reached only when the next byte sequence does not fit in the
                            // remaining space; the catch converts it to BufferOverflowException.
                            throw new ArrayIndexOutOfBoundsException(new StringBuilder(37).append("Failed writing ").append(charAt2).append(" at index ").append(i11).toString());
                        }
                    }
                }
                // Turns the absolute array index back into a buffer position by removing
                // arrayOffset.
                byteBuffer.position(i11 - byteBuffer.arrayOffset());
                return;
            } catch (ArrayIndexOutOfBoundsException e9) {
                BufferOverflowException bufferOverflowException = new BufferOverflowException();
                bufferOverflowException.initCause(e9);
                throw bufferOverflowException;
            }
        }
        // Buffers without an accessible array go through put, which advances the position byte by
        // byte and throws BufferOverflowException itself when full, so bytes written before a
        // failure stay in the buffer.
        int length2 = charSequence.length();
        for (int i18 = 0; i18 < length2; i18++) {
            char charAt4 = charSequence.charAt(i18);
            if (charAt4 < 128) {
                byteBuffer.put((byte) charAt4);
            } else if (charAt4 < 2048) {
                byteBuffer.put((byte) ((charAt4 >>> 6) | 960));
                byteBuffer.put((byte) ((charAt4 & '?') | 128));
            } else if (charAt4 < 55296 || 57343 < charAt4) {
                byteBuffer.put((byte) ((charAt4 >>> '\f') | 480));
                byteBuffer.put((byte) (((charAt4 >>> 6) & 63) | 128));
                byteBuffer.put((byte) ((charAt4 & '?') | 128));
            } else {
                int i19 = i18 + 1;
                if (i19 != charSequence.length()) {
                    char charAt5 = charSequence.charAt(i19);
                    if (Character.isSurrogatePair(charAt4, charAt5)) {
                        int codePoint2 = Character.toCodePoint(charAt4, charAt5);
                        byteBuffer.put((byte) ((codePoint2 >>> 18) | 240));
                        byteBuffer.put((byte) (((codePoint2 >>> 12) & 63) | 128));
                        byteBuffer.put((byte) (((codePoint2 >>> 6) & 63) | 128));
                        byteBuffer.put((byte) ((codePoint2 & 63) | 128));
                        i18 = i19;
                        continue;
                    }
                    i18 = i19;
                }
                // Raised after the earlier characters have already been put.
                throw new IllegalArgumentException(UrlUtils.join(39, "Unpaired surrogate at index ", i18 - 1));
            }
        }
    }

    /**
     * Returns the input unchanged when it has at most size frames, so with size 1024 a 900-frame
     * trace comes back as is. Otherwise trimmers run in array order and stop once a result is
     * short enough; each trimmer is called with the original array and its result replaces the
     * previous one. If the last result is still longer than size, the StackTraceLimiter from the
     * constructor cuts it.
     */
    @Override
    public final StackTraceElement[] trim(StackTraceElement[] stackTraceElementArr) {
        if (stackTraceElementArr.length <= size) {
            return stackTraceElementArr;
        }
        StackTraceElement[] stackTraceElementArr2 = stackTraceElementArr;
        for (StackTraceTrimmer trimmer : (StackTraceTrimmer[]) this.buffer) {
            if (stackTraceElementArr2.length <= size) {
                break;
            }
            stackTraceElementArr2 = trimmer.trim(stackTraceElementArr);
        }
        return stackTraceElementArr2.length > size ? ((StackTraceLimiter) this.delegate).trim(stackTraceElementArr2) : stackTraceElementArr2;
    }

    /**
     * True only for a selector result: no shader and a ColorStateList that reports state-dependent
     * colors.
     */
    public final boolean isStateful2() {
        ColorStateList colorStateList;
        return ((Shader) this.buffer) == null && (colorStateList = (ColorStateList) this.delegate) != null && colorStateList.isStateful();
    }

    /**
     * Picks the color for the given state set, using the list's default when no state matches, and
     * caches it in size. Returns true only when that color differs from the cached one, so a
     * caller can skip redrawing when nothing changed; gradient results always return false.
     */
    public final boolean updateState(int[] iArr) {
        if (isStateful2()) {
            ColorStateList colorStateList = (ColorStateList) this.delegate;
            int colorForState = colorStateList.getColorForState(iArr, colorStateList.getDefaultColor());
            if (colorForState != this.size) {
                this.size = colorForState;
                return true;
            }
        }
        return false;
    }

    /**
     * Removes each tracked graphic from its overlay before emptying the map, so no graphic stays
     * drawn for an id that is no longer tracked.
     */
    public final void clearDetections() {
        for (int i4 = 0; i4 < ((SparseArray) this.delegate).size(); i4++) {
            ListLayoutBinding listLayoutBinding = ((TrackedItem) ((SparseArray) this.delegate).valueAt(i4)).graphicHolder;
            ((GraphicOverlay) listLayoutBinding.first).removeGraphic((BarcodeGraphic) listLayoutBinding.second);
        }
        ((SparseArray) this.delegate).clear();
    }

    /**
     * Handles one detection update in three passes over the shared delegate map: register new ids,
     * age out ids absent from this update, then show and refresh every present id. The third pass
     * relies on the first having created an entry for each key in update.items.
     */
    public final void updateDetections(Detections update) {
        ListLayoutBinding listLayoutBinding;
        // start tracking items that were not seen before
        for (int i4 = 0; i4 < ((SparseArray) update.items).size(); i4++) {
            int keyAt = ((SparseArray) update.items).keyAt(i4);
            Object value = ((SparseArray) update.items).valueAt(i4);
            // Only ids not yet tracked get a new graphic and an immediate single-barcode callback;
            // a barcode that stays in view is not reported again here.
            if (((SparseArray) this.delegate).get(keyAt) == null) {
                TrackedItem trackedItem = new TrackedItem();
                ValueHolder valueHolder = (ValueHolder) this.buffer;
                Barcode barcode = (Barcode) value;
                BarcodeGraphic graphic = new BarcodeGraphic((GraphicOverlay) valueHolder.primary);
                ListLayoutBinding listLayoutBinding2 = new ListLayoutBinding((GraphicOverlay) valueHolder.primary, graphic, (BarcodeListener) valueHolder.secondary);
                trackedItem.graphicHolder = listLayoutBinding2;
                ((BarcodeGraphic) listLayoutBinding2.second).getClass();
                Log.e("XX", "barcode detected: " + barcode.value + ", listener: " + ((BarcodeListener) listLayoutBinding2.third));
                BarcodeListener listener = (BarcodeListener) listLayoutBinding2.third;
                if (listener != null) {
                    BarcodeReaderFragment fragment = (BarcodeReaderFragment) listener;
                    // The callback with code 8 and the barcode runs on the UI thread, and only
                    // while the fragment has a result listener, is not paused and is attached to
                    // an activity; otherwise the new id is tracked silently.
                    if (fragment.resultListener != null && !fragment.paused && fragment.getActivity() != null) {
                        fragment.getActivity().runOnUiThread(new CallbackTask(fragment, 8, barcode));
                    }
                }
                ((SparseArray) this.delegate).append(keyAt, trackedItem);
            }
        }
        // hide items missing from this update and forget those missing too long
        SparseArray sparseArray = (SparseArray) update.items;
        // Keys to forget are gathered first and deleted after the loop, because deleting from the
        // SparseArray while walking it by index would shift the entries not yet visited.
        HashSet hashSet = new HashSet();
        for (int i9 = 0; i9 < ((SparseArray) this.delegate).size(); i9++) {
            int keyAt2 = ((SparseArray) this.delegate).keyAt(i9);
            if (sparseArray.get(keyAt2) == null) {
                TrackedItem trackedItem3 = (TrackedItem) ((SparseArray) this.delegate).valueAt(i9);
                // With size 3, an id absent from three consecutive updates is dropped, and one
                // appearance resets the count in the third pass. Its graphic leaves the overlay at
                // the first miss either way.
                int i10 = trackedItem3.missedFrames + 1;
                trackedItem3.missedFrames = i10;
                if (i10 >= this.size) {
                    ListLayoutBinding listLayoutBinding3 = trackedItem3.graphicHolder;
                    ((GraphicOverlay) listLayoutBinding3.first).removeGraphic((BarcodeGraphic) listLayoutBinding3.second);
                    hashSet.add(Integer.valueOf(keyAt2));
                } else {
                    ListLayoutBinding listLayoutBinding4 = trackedItem3.graphicHolder;
                    ((GraphicOverlay) listLayoutBinding4.first).removeGraphic((BarcodeGraphic) listLayoutBinding4.second);
                }
            }
        }
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            ((SparseArray) this.delegate).delete(((Integer) it.next()).intValue());
        }
        // show and refresh every item present in this update
        for (int i11 = 0; i11 < ((SparseArray) update.items).size(); i11++) {
            int keyAt3 = ((SparseArray) update.items).keyAt(i11);
            Barcode barcode2 = (Barcode) ((SparseArray) update.items).valueAt(i11);
            // Never null here: the first pass created entries for all keys in update.items, and
            // the second pass only removes keys missing from it.
            TrackedItem trackedItem4 = (TrackedItem) ((SparseArray) this.delegate).get(keyAt3);
            trackedItem4.missedFrames = 0;
            ListLayoutBinding listLayoutBinding5 = trackedItem4.graphicHolder;
            GraphicOverlay graphicOverlay = (GraphicOverlay) listLayoutBinding5.first;
            BarcodeGraphic graphic2 = (BarcodeGraphic) listLayoutBinding5.second;
            // The overlay's graphics collection is changed under its lock, then postInvalidate
            // requests a redraw.
            synchronized (graphicOverlay.lock) {
                graphicOverlay.graphics.add(graphic2);
            }
            graphicOverlay.postInvalidate();
            BarcodeGraphic graphic3 = (BarcodeGraphic) listLayoutBinding5.second;
            // The graphic is pointed at the latest Barcode for this id before its overlay is
            // invalidated again.
            graphic3.barcode = barcode2;
            graphic3.overlay.postInvalidate();
            // With more than one barcode in the update, the whole list is sent with code 7 under
            // the same fragment conditions; this sits inside the per-item loop, so an update with
            // n items posts n such callbacks.
            if (((SparseArray) update.items).size() > 1) {
                Log.e("XX", "Multiple items detected");
                Log.e("XX", "onUpdate: " + ((SparseArray) update.items).size());
                listLayoutBinding = trackedItem4.graphicHolder;
                if (((BarcodeListener) listLayoutBinding.third) != null) {
                    ArrayList arrayList = null;
                    SparseArray sparseArray2 = (SparseArray) update.items;
                    if (sparseArray2 != null) {
                        arrayList = new ArrayList(sparseArray2.size());
                        for (int i12 = 0; i12 < sparseArray2.size(); i12++) {
                            arrayList.add(sparseArray2.valueAt(i12));
                        }
                    }
                    BarcodeReaderFragment fragment2 = (BarcodeReaderFragment) ((BarcodeListener) listLayoutBinding.third);
                    if (fragment2.resultListener != null && !fragment2.paused && fragment2.getActivity() != null) {
                        fragment2.getActivity().runOnUiThread(new CallbackTask(fragment2, 7, arrayList));
                    }
                }
            }
        }
    }

    /**
     * In mode 2, compares the stored array element by element with obj, after the h_2.p check
     * against the stored class and a length check against size; elements are compared with equals,
     * and identical references count as equal. Other modes fall back to identity from Object.
     */
    @Override
    public final boolean equals(Object obj) {
        switch (this.mode) {
            case 2:
                if (obj != this) {
                    Class cls = (Class) this.buffer;
                    if (!com.fasterxml.jackson.databind.util.h_2.p(obj, cls) || Array.getLength(obj) != this.size) {
                        return false;
                    }
                    for (int i4 = 0; i4 < this.size; i4++) {
                        Object obj2 = Array.get(this.delegate, i4);
                        Object obj3 = Array.get(obj, i4);
                        if (obj2 != obj3 && obj2 != null && !obj2.equals(obj3)) {
                            return false;
                        }
                    }
                }
                return true;
            default:
                return super.equals(obj);
        }
    }

    /**
     * Writes wire type 5 after the tag, then the float's 32 IEEE bits as four little-endian bytes;
     * 1.0f has bits 0x3F800000 and is written 00 00 80 3F. The space check comes first, so an
     * overflow leaves only the tag behind.
     */
    public final void writeFloat(int i4, float f9) {
        writeTag(i4, 5);
        int floatToIntBits = Float.floatToIntBits(f9);
        if (((ByteBuffer) this.buffer).remaining() < 4) {
            throw sneakyThrow(new zzjm(((ByteBuffer) this.buffer).position(), ((ByteBuffer) this.buffer).limit()));
        }
        ((ByteBuffer) this.buffer).putInt(floatToIntBits);
    }

    /**
     * Non-negative values take one to five varint bytes. A negative int is widened to a long whose
     * upper bits are all set, giving ten bytes; -1 writes nine 0xFF bytes and a final 0x01, and
     * computeInt32Size counts 10 for the same case.
     */
    public final void writeInt32(int i4, int i9) {
        writeTag(i4, 0);
        if (i9 >= 0) {
            writeVarint32(i9);
        } else {
            // negative values are sign-extended to a ten-byte varint
            long j8;
            for (j8 = i9; (j8 & -128) != 0; j8 >>>= 7) {
                writeByte((((int) j8) & 127) | 128);
            }
            writeByte((int) j8);
        }
    }

    /**
     * Writes a message through a w_2 built over the same ByteBuffer on first use: array-backed
     * buffers get a t_2, writable direct buffers a v_2 or u_2 depending on y1_2.e, and any other
     * buffer is rejected. size marks the position at which the w_2 was last synced; if the
     * position has moved since, the bytes from that mark are passed to c before g writes field i4
     * and b is called. size is then reset so the next call starts from the new position.
     */
    public final void writeMessageBuffered(int i4, g0_2 message) {
        if (((w_2) this.delegate) == null) {
            ByteBuffer byteBuffer = (ByteBuffer) this.buffer;
            Logger logger = w_2.b;
            if (byteBuffer.hasArray()) {
                this.delegate = new t_2(byteBuffer);
            } else {
                if (byteBuffer.isDirect() && !byteBuffer.isReadOnly()) {
                    this.delegate = y1_2.e ? new v_2(byteBuffer) : new u_2(byteBuffer);
                } else {
                    throw new IllegalArgumentException("ByteBuffer is read-only");
                }
            }
            this.size = ((ByteBuffer) this.buffer).position();
        } else if (this.size != ((ByteBuffer) this.buffer).position()) {
            ((w_2) this.delegate).c(((ByteBuffer) this.buffer).array(), this.size, ((ByteBuffer) this.buffer).position() - this.size);
            this.size = ((ByteBuffer) this.buffer).position();
        }
        w_2 encoder = (w_2) this.delegate;
        encoder.g(i4, message);
        encoder.b();
        this.size = ((ByteBuffer) this.buffer).position();
    }

    /**
     * Writes a length-delimited field: tag with wire type 2, message.a as the length varint, then
     * message.e(this) writes the body through this writer. When a is negative, b() is called
     * before a is read.
     */
    public final void writeNestedMessage(int i4, y2_2 message) {
        writeTag(i4, 2);
        if (message.a < 0) {
            message.b();
        }
        writeVarint32(message.a);
        message.e(this);
    }

    /**
     * Writes a length-delimited UTF-8 string field. Modes other than 4 use writeTag,
     * writeVarint32, encodeUtf8 and zzjm; mode 4 uses the raw writers, encodeUtf8Fast and zzft,
     * with the same two sizing strategies.
     */
    public final void writeString(int i4, String str) {
        if (this.mode != 4) {
            writeTag(i4, 2);
            try {
                int length = str.length();
                int computeUInt32SizeNoTag = computeUInt32SizeNoTag(length);
                // when the length prefix size is known up front, encode in place and back-fill it
                if (computeUInt32SizeNoTag == computeUInt32SizeNoTag(length * 3)) {
                    int position = ((ByteBuffer) this.buffer).position();
                    // Fails early when even the prefix does not fit, reporting the position the
                    // prefix would need.
                    if (((ByteBuffer) this.buffer).remaining() < computeUInt32SizeNoTag) {
                        throw sneakyThrow(new zzjm(position + computeUInt32SizeNoTag, ((ByteBuffer) this.buffer).limit()));
                    }
                    ((ByteBuffer) this.buffer).position(position + computeUInt32SizeNoTag);
                    encodeUtf8(str, (ByteBuffer) this.buffer);
                    int position2 = ((ByteBuffer) this.buffer).position();
                    ((ByteBuffer) this.buffer).position(position);
                    // The back-filled varint fills exactly the reserved bytes, since its size
                    // matches computeUInt32SizeNoTag(length) by the bound above.
                    writeVarint32((position2 - position) - computeUInt32SizeNoTag);
                    ((ByteBuffer) this.buffer).position(position2);
                    return;
                }
                // Here the string is walked twice, once to count bytes and once to encode, so the
                // prefix can be written in order.
                writeVarint32(computeUtf8SizeCopy(str));
                encodeUtf8(str, (ByteBuffer) this.buffer);
                return;
            } catch (BufferOverflowException e9) {
                zzjm overflow = new zzjm(((ByteBuffer) this.buffer).position(), ((ByteBuffer) this.buffer).limit());
                overflow.initCause(e9);
                throw sneakyThrow(overflow);
            }
        }
        writeRawTag(i4, 2);
        try {
            int length2 = str.length();
            int prefixSize = computeVarint32Size(length2);
            // Same back-fill test as above, sized with computeVarint32Size.
            if (prefixSize == computeVarint32Size(length2 * 3)) {
                int position3 = ((ByteBuffer) this.buffer).position();
                if (((ByteBuffer) this.buffer).remaining() < prefixSize) {
                    throw sneakyThrow(new zzft(position3 + prefixSize, ((ByteBuffer) this.buffer).limit()));
                }
                ((ByteBuffer) this.buffer).position(position3 + prefixSize);
                encodeUtf8Fast(str, (ByteBuffer) this.buffer);
                int position4 = ((ByteBuffer) this.buffer).position();
                ((ByteBuffer) this.buffer).position(position3);
                writeRawVarint32((position4 - position3) - prefixSize);
                ((ByteBuffer) this.buffer).position(position4);
                return;
            }
            writeRawVarint32(computeUtf8Size(str));
            encodeUtf8Fast(str, (ByteBuffer) this.buffer);
        } catch (BufferOverflowException e10) {
            zzft overflow = new zzft(((ByteBuffer) this.buffer).position(), ((ByteBuffer) this.buffer).limit());
            overflow.initCause(e10);
            throw sneakyThrow(overflow);
        }
    }

    /**
     * Writes the long as an unsigned varint of 7-bit groups, low group first, so values with the
     * top bit set take ten bytes; 300 writes 0xAC 0x02. Mode 4 uses the raw tag and byte writers,
     * other modes the zzjm ones.
     */
    public final void writeUInt64(int i4, long j8) {
        switch (this.mode) {
            case 4:
                writeRawTag(i4, 0);
                writeUInt64NoTag(j8);
                return;
            default:
                writeTag(i4, 0);
                for (; (j8 & -128) != 0; j8 >>>= 7) {
                    writeByte((((int) j8) & 127) | 128);
                }
                writeByte((int) j8);
                return;
        }
    }

    /**
     * Tag size plus value size; negative ints count 10 bytes, matching the sign-extended encoding
     * in writeInt32.
     */
    public static int computeInt32Size(int i4, int i9) {
        int computeTagSize = computeTagSize(i4);
        return (i9 >= 0 ? computeUInt32SizeNoTag(i9) : 10) + computeTagSize;
    }

    /**
     * Uses the int b() returns as the body length and adds its varint prefix and the tag; a
     * 200-byte body under field 3 costs 1 + 2 + 200 = 203.
     */
    public static int computeMessageSize(int i4, y2_2 message) {
        int computeTagSize = computeTagSize(i4);
        int b = message.b();
        return computeUInt32SizeNoTag(b) + b + computeTagSize;
    }

    /**
     * Mirrors the non-raw writeString output: tag, length prefix and UTF-8 bytes; "aé€" under
     * field 1 takes 1 + 1 + 6 = 8 bytes.
     */
    public static int computeStringSize(int i4, String str) {
        int computeTagSize = computeTagSize(i4);
        int computeUtf8SizeCopy = computeUtf8SizeCopy(str);
        return computeUInt32SizeNoTag(computeUtf8SizeCopy) + computeUtf8SizeCopy + computeTagSize;
    }

    /**
     * A tag packs the field number above three wire-type bits, so fields 1 to 15 take one byte and
     * field 16 (16<<3 = 128) already takes two.
     */
    public static int computeTagSize(int i4) {
        return computeUInt32SizeNoTag(i4 << 3);
    }

    /**
     * Each mask tests for set bits above the next 7-bit group, so the count is the number of
     * groups needed; 300 has bits above 7 but none above 14, giving 2, and a negative value needs
     * all ten.
     */
    public static int computeUInt64Size(int i4, long j8) {
        int i9;
        int computeTagSize = computeTagSize(i4);
        if ((-128 & j8) == 0) {
            i9 = 1;
        } else if ((-16384 & j8) == 0) {
            i9 = 2;
        } else if (((-2097152) & j8) == 0) {
            i9 = 3;
        } else if (((-268435456) & j8) == 0) {
            i9 = 4;
        } else if (((-34359738368L) & j8) == 0) {
            i9 = 5;
        } else if (((-4398046511104L) & j8) == 0) {
            i9 = 6;
        } else if (((-562949953421312L) & j8) == 0) {
            i9 = 7;
        } else if (((-72057594037927936L) & j8) == 0) {
            i9 = 8;
        } else {
            i9 = (j8 & Long.MIN_VALUE) == 0 ? 9 : 10;
        }
        return computeTagSize + i9;
    }

    /**
     * Size of a mode 4 string field: raw tag, length prefix and the UTF-8 bytes from
     * computeUtf8Size.
     */
    public static int computeLengthDelimitedStringSize(int i4, String str) {
        int computeRawTagSize = computeRawTagSize(i4);
        int computeUtf8Size = computeUtf8Size(str);
        return computeVarint32Size(computeUtf8Size) + computeUtf8Size + computeRawTagSize;
    }

    public static int computeRawTagSize(int i4) {
        return computeVarint32Size(i4 << 3);
    }

    /**
     * Counts 7-bit groups in the unsigned 32-bit value: 0 to 127 is 1, 128 to 16383 is 2, and any
     * negative int is 5, matching the unsigned shifts in writeRawVarint32.
     */
    public static int computeVarint32Size(int i4) {
        if ((i4 & (-128)) == 0) {
            return 1;
        }
        if ((i4 & (-16384)) == 0) {
            return 2;
        }
        if (((-2097152) & i4) == 0) {
            return 3;
        }
        return (i4 & (-268435456)) == 0 ? 4 : 5;
    }

    /**
     * Gives the same counts as computeVarint32Size; the non-raw sizing methods and writeString use
     * this one.
     */
    public static int computeUInt32SizeNoTag(int i4) {
        int i9;
        if ((i4 & (-128)) == 0) {
            return 1;
        }
        if ((i4 & (-16384)) == 0) {
            return 2;
        }
        if (((-2097152) & i4) == 0) {
            i9 = 3;
        } else {
            if ((i4 & (-268435456)) == 0) {
                return 4;
            }
            i9 = 5;
        }
        return i9;
    }

    /**
     * Same group counting for longs, from 1 up to 10 when the sign bit is set.
     */
    public static int computeVarint64Size(long j8) {
        int i4;
        if ((-128 & j8) == 0) {
            return 1;
        }
        if ((-16384 & j8) == 0) {
            return 2;
        }
        if (((-2097152) & j8) == 0) {
            i4 = 3;
        } else if (((-268435456) & j8) == 0) {
            i4 = 4;
        } else if (((-34359738368L) & j8) == 0) {
            i4 = 5;
        } else if (((-4398046511104L) & j8) == 0) {
            i4 = 6;
        } else if (((-562949953421312L) & j8) == 0) {
            i4 = 7;
        } else if (((-72057594037927936L) & j8) == 0) {
            i4 = 8;
        } else {
            return (j8 & Long.MIN_VALUE) != 0 ? 10 : 9;
        }
        return i4;
    }

    /**
     * Starts from one byte per char, skips the leading ASCII run, then adds 1 for each char from
     * 128 to 2047 ((127 - c) >>> 31 is 1 exactly when c > 127) and 2 for each higher char. A valid
     * surrogate pair gets 2 at its first half and the second half is skipped, so the pair totals
     * 4; "aé€" gives 3 + 1 + 2 = 6.
     */
    public static int computeUtf8Size(CharSequence charSequence) {
        int length = charSequence.length();
        int i4 = 0;
        while (i4 < length && charSequence.charAt(i4) < 128) {
            i4++;
        }
        int i9 = length;
        while (true) {
            if (i4 >= length) {
                break;
            }
            char charAt = charSequence.charAt(i4);
            if (charAt < 2048) {
                i9 += (127 - charAt) >>> 31;
                i4++;
            } else {
                int length2 = charSequence.length();
                while (i4 < length2) {
                    char charAt2 = charSequence.charAt(i4);
                    if (charAt2 < 2048) {
                        i9 += (127 - charAt2) >>> 31;
                    } else {
                        i9 += 2;
                        // A surrogate that does not start a pair makes codePointAt return the char
                        // itself, below 65536, which raises IllegalArgumentException with its
                        // index.
                        if (55296 <= charAt2 && charAt2 <= 57343) {
                            if (java.lang.Character.codePointAt(charSequence, i4) >= 65536) {
                                i4++;
                            } else {
                                throw new IllegalArgumentException(UrlUtils.join(39, "Unpaired surrogate at index ", i4));
                            }
                        }
                    }
                    i4++;
                }
            }
        }
        // The total can only drop below length by wrapping past Integer.MAX_VALUE, so that case is
        // reported with the wrapped value plus 2^32.
        if (i9 >= length) {
            return i9;
        }
        throw new IllegalArgumentException(new StringBuilder(54).append("UTF-8 length does not fit in int: ").append(i9 + 4294967296L).toString());
    }

    /**
     * Counts exactly like computeUtf8Size; the non-raw string path and computeStringSize call this
     * one.
     */
    public static int computeUtf8SizeCopy(CharSequence charSequence) {
        int length = charSequence.length();
        int i4 = 0;
        while (i4 < length && charSequence.charAt(i4) < 128) {
            i4++;
        }
        int i9 = length;
        while (true) {
            if (i4 >= length) {
                break;
            }
            char charAt = charSequence.charAt(i4);
            if (charAt < 2048) {
                i9 += (127 - charAt) >>> 31;
                i4++;
            } else {
                int length2 = charSequence.length();
                while (i4 < length2) {
                    char charAt2 = charSequence.charAt(i4);
                    if (charAt2 < 2048) {
                        i9 += (127 - charAt2) >>> 31;
                    } else {
                        i9 += 2;
                        if (55296 <= charAt2 && charAt2 <= 57343) {
                            if (java.lang.Character.codePointAt(charSequence, i4) >= 65536) {
                                i4++;
                            } else {
                                throw new IllegalArgumentException(UrlUtils.join(39, "Unpaired surrogate at index ", i4));
                            }
                        }
                    }
                    i4++;
                }
            }
        }
        if (i9 >= length) {
            return i9;
        }
        throw new IllegalArgumentException(new StringBuilder(54).append("UTF-8 length does not fit in int: ").append(i9 + 4294967296L).toString());
    }

    /**
     * Same encoding as encodeUtf8Fast, called by the non-raw string path; the array branch only
     * moves the position on success, while the put branch keeps bytes already written when it
     * fails.
     */
    public static void encodeUtf8(CharSequence charSequence, ByteBuffer byteBuffer) {
        if (byteBuffer.isReadOnly()) {
            throw new ReadOnlyBufferException();
        }
        if (byteBuffer.hasArray()) {
            try {
                byte[] array = byteBuffer.array();
                int arrayOffset = byteBuffer.arrayOffset() + byteBuffer.position();
                int remaining = byteBuffer.remaining();
                int length = charSequence.length();
                int i4 = arrayOffset + remaining;
                int i9 = 0;
                // copy the leading ASCII run directly
                for (; i9 < length; i9++) {
                    int i10 = i9 + arrayOffset;
                    if (i10 >= i4) {
                        break;
                    }
                    char charAt = charSequence.charAt(i9);
                    if (charAt >= 128) {
                        break;
                    }
                    array[i10] = (byte) charAt;
                }
                int i11;
                if (i9 == length) {
                    i11 = arrayOffset + length;
                } else {
                    i11 = arrayOffset + i9;
                    for (; i9 < length; i9++) {
                        char charAt2 = charSequence.charAt(i9);
                        if (charAt2 < 128 && i11 < i4) {
                            array[i11++] = (byte) charAt2;
                        } else if (charAt2 < 2048 && i11 <= i4 - 2) {
                            array[i11++] = (byte) ((charAt2 >>> 6) | 960);
                            array[i11++] = (byte) ((charAt2 & '?') | 128);
                        } else if ((charAt2 < 55296 || 57343 < charAt2) && i11 <= i4 - 3) {
                            array[i11++] = (byte) ((charAt2 >>> '\f') | 480);
                            array[i11++] = (byte) (((charAt2 >>> 6) & 63) | 128);
                            array[i11++] = (byte) ((charAt2 & '?') | 128);
                        } else if (i11 <= i4 - 4) {
                            int i13 = i9 + 1;
                            if (i13 != charSequence.length()) {
                                char charAt3 = charSequence.charAt(i13);
                                if (Character.isSurrogatePair(charAt2, charAt3)) {
                                    int codePoint = Character.toCodePoint(charAt2, charAt3);
                                    array[i11++] = (byte) ((codePoint >>> 18) | 240);
                                    array[i11++] = (byte) (((codePoint >>> 12) & 63) | 128);
                                    array[i11++] = (byte) (((codePoint >>> 6) & 63) | 128);
                                    array[i11++] = (byte) ((codePoint & 63) | 128);
                                    i9 = i13;
                                    continue;
                                }
                                i9 = i13;
                            }
                            throw new IllegalArgumentException(new StringBuilder(39)
                                    .append("Unpaired surrogate at index ").append(i9 - 1).toString());
                        } else {
                            throw new ArrayIndexOutOfBoundsException(new StringBuilder(37).append("Failed writing ").append(charAt2).append(" at index ").append(i11).toString());
                        }
                    }
                }
                byteBuffer.position(i11 - byteBuffer.arrayOffset());
                return;
            } catch (ArrayIndexOutOfBoundsException e9) {
                BufferOverflowException bufferOverflowException = new BufferOverflowException();
                bufferOverflowException.initCause(e9);
                throw bufferOverflowException;
            }
        }
        int length2 = charSequence.length();
        for (int i18 = 0; i18 < length2; i18++) {
            char charAt4 = charSequence.charAt(i18);
            if (charAt4 < 128) {
                byteBuffer.put((byte) charAt4);
            } else if (charAt4 < 2048) {
                byteBuffer.put((byte) ((charAt4 >>> 6) | 960));
                byteBuffer.put((byte) ((charAt4 & '?') | 128));
            } else if (charAt4 < 55296 || 57343 < charAt4) {
                byteBuffer.put((byte) ((charAt4 >>> '\f') | 480));
                byteBuffer.put((byte) (((charAt4 >>> 6) & 63) | 128));
                byteBuffer.put((byte) ((charAt4 & '?') | 128));
            } else {
                int i19 = i18 + 1;
                if (i19 != charSequence.length()) {
                    char charAt5 = charSequence.charAt(i19);
                    if (Character.isSurrogatePair(charAt4, charAt5)) {
                        int codePoint2 = Character.toCodePoint(charAt4, charAt5);
                        byteBuffer.put((byte) ((codePoint2 >>> 18) | 240));
                        byteBuffer.put((byte) (((codePoint2 >>> 12) & 63) | 128));
                        byteBuffer.put((byte) (((codePoint2 >>> 6) & 63) | 128));
                        byteBuffer.put((byte) ((codePoint2 & 63) | 128));
                        i18 = i19;
                        continue;
                    }
                    i18 = i19;
                }
                throw new IllegalArgumentException(UrlUtils.join(39, "Unpaired surrogate at index ", i18 - 1));
            }
        }
    }

    /**
     * A boolean is the one-byte varint 0 or 1 after a wire-type-0 tag; a full buffer at that byte
     * raises zzjm, or zzft in mode 4.
     */
    public final void writeBool(int i4, boolean z8) {
        if (this.mode != 4) {
            writeTag(i4, 0);
            byte b = z8 ? (byte) 1 : (byte) 0;
            if (((ByteBuffer) this.buffer).hasRemaining()) {
                ((ByteBuffer) this.buffer).put(b);
                return;
            }
            throw sneakyThrow(new zzjm(((ByteBuffer) this.buffer).position(), ((ByteBuffer) this.buffer).limit()));
        }
        // the raw encoder writes this value under the requested field number
        writeRawTag(i4, 0);
        byte b9 = z8 ? (byte) 1 : (byte) 0;
        if (((ByteBuffer) this.buffer).hasRemaining()) {
            ((ByteBuffer) this.buffer).put(b9);
            return;
        }
        throw sneakyThrow(new zzft(((ByteBuffer) this.buffer).position(), ((ByteBuffer) this.buffer).limit()));
    }

    /**
     * Bytes field for the raw path: tag with wire type 2, length varint, then the bytes. The body
     * is written only if it fits whole; tag and length are already in the buffer when the declared
     * zzft is thrown.
     */
    public final void writeByteArray(int i4, byte[] bArr) throws zzft {
        writeRawTag(i4, 2);
        writeRawVarint32(bArr.length);
        int length = bArr.length;
        if (((ByteBuffer) this.buffer).remaining() >= length) {
            ((ByteBuffer) this.buffer).put(bArr, 0, length);
            return;
        }
        throw new zzft(((ByteBuffer) this.buffer).position(), ((ByteBuffer) this.buffer).limit());
    }

    /**
     * Single-byte write for the mode 4 path; checking hasRemaining first reports a full buffer as
     * zzft instead of ByteBuffer's own BufferOverflowException.
     */
    public final void writeRawByte(int i4) {
        byte b = (byte) i4;
        if (((ByteBuffer) this.buffer).hasRemaining()) {
            ((ByteBuffer) this.buffer).put(b);
            return;
        }
        throw sneakyThrow(new zzft(((ByteBuffer) this.buffer).position(), ((ByteBuffer) this.buffer).limit()));
    }

    /**
     * Field number shifted above the three wire-type bits; field 1 with wire type 2 gives 10.
     */
    public final void writeRawTag(int i4, int i9) {
        writeRawVarint32((i4 << 3) | i9);
    }

    /**
     * Single-byte write for the non-raw path, reporting a full buffer as zzjm.
     */
    public final void writeByte(int i4) {
        byte b = (byte) i4;
        if (((ByteBuffer) this.buffer).hasRemaining()) {
            ((ByteBuffer) this.buffer).put(b);
            return;
        }
        throw sneakyThrow(new zzjm(((ByteBuffer) this.buffer).position(), ((ByteBuffer) this.buffer).limit()));
    }

    /**
     * Emits the long's 7-bit groups low first, setting the high bit on every byte but the last;
     * the unsigned shift makes negative values end after ten bytes.
     */
    public final void writeUInt64NoTag(long j8) {
        for (; (j8 & -128) != 0; j8 >>>= 7) {
            writeRawByte((((int) j8) & 127) | 128);
        }
        writeRawByte((int) j8);
    }

    /**
     * Treats the int as unsigned, so a negative value takes five bytes; 300 becomes 0xAC 0x02,
     * that is 44 with the continuation bit, then 2.
     */
    public final void writeRawVarint32(int i4) {
        while ((i4 & (-128)) != 0) {
            writeRawByte((i4 & 127) | 128);
            i4 >>>= 7;
        }
        writeRawByte(i4);
    }

    /**
     * Same varint loop through writeByte, so overflow is zzjm; a buffer that fills mid-value keeps
     * the bytes written before it.
     */
    public final void writeVarint32(int i4) {
        while ((i4 & (-128)) != 0) {
            writeByte((i4 & 127) | 128);
            i4 >>>= 7;
        }
        writeByte(i4);
    }

    /**
     * Non-raw counterpart of writeRawTag, written with writeVarint32.
     */
    public final void writeTag(int i4, int i9) {
        writeVarint32((i4 << 3) | i9);
    }

    // throws checked encoder exceptions from methods that do not declare them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast unchecked, so the checked exception passes through as is;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...), and the
        // method never returns.
        throw (T) thrown;
    }
}
