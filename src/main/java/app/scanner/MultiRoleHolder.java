package app.scanner;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.c3_2;
import androidx.appcompat.widget.q_2;

import com.bumptech.glide.load.resource.bitmap.i_2;
import com.fasterxml.jackson.databind.introspect.AnnotatedMember;
import com.fasterxml.jackson.databind.introspect.a0_2;
import com.fasterxml.jackson.databind.introspect.b0_2;
import com.google.android.gms.measurement.internal.r3_2;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.ReaderException;
import com.google.zxing.common.CharacterSetECI;
import com.google.zxing.common.reedsolomon.ReedSolomonException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.decoder.d_2;

import adapter.MenuHost;
import adapter.AlertDialogBuilder;

import menu.MenuCallback;
import menu.MenuBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import tasks.ActivityLifecycleListener;
import tasks.CancelListener;
import tasks.Continuation;
import tasks.ListenerSet;
import tasks.RequestContext;

import model.ByteConverter;
import model.ResourceSource;
import model.Decoder;
import model.DataSink;
import model.ResourceDrawableDecoder;
import model.ModelLoaderArgs;

import callbacks.CallbackTask;

import typeface.ResultListener;

/**
 * One object serves many unrelated interfaces. The kind picks the role and decides what state
 * holds, and each method casts state to the type its role needs, so calling a method meant for
 * another kind throws ClassCastException.
 */
public final class MultiRoleHolder
    implements MenuCallback,
        ResultListener,
        ByteConverter,
        DataSink,
        i_2,
        fragments.FragmentNode,
        a0_2,
        ListenerSet,
        ActivityLifecycleListener,
        CancelListener,
        Continuation {
  public final int kind;
  public Object state;

  public MultiRoleHolder() {
    this.kind = 7;
    this.state = new pool.ByteBufferPool(this);
  }

  /**
   * Kind 23 holds the Reed-Solomon decoder used by decodeParsed. Kind 12 holds the handler list
   * read by getHandler. Kind 9 wraps a kind-7 holder, which build passes on.
   */
  public MultiRoleHolder(int kind) {
    this.kind = kind;
    switch (kind) {
      default:
        this.state = new ArrayDeque<>();
        return;
      case 23:
        this.state = new support.AddressDetails(galois.MediaQueue.QR_FIELD, 22);
        return;
      case 22:
        this.state = null;
        return;
      case 12:
        this.state = new ArrayList<>();
        return;
      case 9:
        this.state = new MultiRoleHolder();
        return;
    }
  }

  public MultiRoleHolder(ViewGroup group) {
    this.kind = 3;
    this.state = group.getOverlay();
  }

  public MultiRoleHolder(r3_2 service) {
    this.kind = 16;
    com.google.android.gms.internal.mlkit_vision_barcode.a0_2.o(service);
    this.state = service;
  }

  /**
   * Kind 20 only configures the behavior and leaves state null. The clamp keeps both values in 0
   * to 1, so 0.1 and 0.6 pass through unchanged.
   */
  public MultiRoleHolder(SwipeDismissBehavior behavior) {
    this.kind = 20;
    behavior.f = Math.min(Math.max(0.0F, 0.1F), 1.0F);
    behavior.g = Math.min(Math.max(0.0F, 0.6F), 1.0F);
    behavior.d = 0;
  }

  /**
   * Kind 17: onSuccess, onFailure and onCanceled each count down, so the first outcome releases
   * waiters, and later calls have no further effect.
   */
  public MultiRoleHolder(Object unused) {
    this.kind = 17;
    this.state = new CountDownLatch(1);
  }

  /**
   * The caller must pass a state whose type matches what the kind's methods cast to.
   */
  public MultiRoleHolder(Object state, int kind) {
    this.kind = kind;
    this.state = state;
  }

  @Override
  public final Class getDataClass() {
    return ByteBuffer.class;
  }

  @Override
  public final Object b(AnnotatedMember member) {
    return ((b0_2) this.state).u.findPropertyDescription(member);
  }

  @Override
  public final void onCanceled() {
    ((CountDownLatch) this.state).countDown();
  }

  @Override
  public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem item) {
    ActionMenuView menuView = (ActionMenuView) this.state;
    q_2 clickTarget = menuView.R;
    boolean handled = false;
    if (clickTarget != null) {
      support.AddressDetails listener = (support.AddressDetails) menuView.R;
      Iterator iterator = ((CopyOnWriteArrayList) ((Toolbar) listener.state).a0.t).iterator();
      if (iterator.hasNext()) {
        helpers.Guards.check(iterator.next());
        throw null;
      }
      c3_2 toolbarListener = ((Toolbar) listener.state).c0;
      if (toolbarListener != null
          ? ((MenuHost) toolbarListener).owner.windowCallback.onMenuItemSelected(0, item)
          : false) {
        handled = true;
      }
    }
    return handled;
  }

  @Override
  public final Decoder build(ModelLoaderArgs args) {
    // Any kind other than 8 must hold a MultiRoleHolder as its state.
    switch (this.kind) {
      case 8:
        return new ResourceDrawableDecoder((Resources) this.state, ResourceSource.DEFAULT);
      default:
        return new bytes.Adapter((MultiRoleHolder) this.state);
    }
  }

  @Override
  public final int getWeight(Object entry) {
    return ((fontres.FontEntry) entry).weight;
  }

  @Override
  public final Object convert(byte[] data) {
    // Wraps without copying, so later changes to data show in the buffer.
    return ByteBuffer.wrap(data);
  }

  @Override
  public final void onFailure(Exception exception) {
    ((CountDownLatch) this.state).countDown();
  }

  @Override
  public final boolean isItalic(Object entry) {
    return ((fontres.FontEntry) entry).italic;
  }

  @Override
  public final void onMenuModeChange(MenuBuilder menuBuilder) {
    MenuCallback callback = ((ActionMenuView) this.state).M;
    if (callback != null) {
      callback.onMenuModeChange(menuBuilder);
    }
  }

  @Override
  public final int k() throws IOException {
    // Reads a big-endian unsigned 16-bit value: bytes 0x12, 0x34 give 0x1234. At end of stream,
    // each missing byte reads as 0xFF.
    return ((InputStream) this.state).read() << 8 & 0xFF00 | ((InputStream) this.state).read() & 0xFF;
  }

  @Override
  public final Object then(RequestContext task) {
    return null;
  }

  // Returns false only when the permission is missing and no rationale may be shown.
  public final boolean checkPermission(String permission, ArrayList missing) {
    if (compat.ColorHelper.checkSelfPermission((Activity) this.state, permission) != 0) {
      missing.add(permission);
      if (!compat.ColorHelper.shouldShowRationale((Activity) this.state, permission)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int n() throws IOException {
    return ((InputStream) this.state).read();
  }

  public final barcode.decode.DecoderResult decodeParsed(
      com.google.zxing.qrcode.decoder.a_2 parser, Map hints) {
    try {
      com.google.zxing.qrcode.decoder.e_2 version = parser.d();
      ErrorCorrectionLevel ecLevel = parser.c().a;
      byte[] codewords = parser.b();
      // The codeword count must match the version. A mismatch escapes as IllegalArgumentException,
      // not FormatException, because only the bit parsing below converts that exception.
      if (codewords.length != version.d) {
        throw new IllegalArgumentException();
      }
      int ordinal = ecLevel.ordinal();
      AlertDialogBuilder ecBlocks = version.c[ordinal];
      ecc.Block[] blockGroups = (ecc.Block[]) ecBlocks.state;
      int total = 0;
      for (ecc.Block group : blockGroups) {
        total += group.count();
      }
      qr.DataBlock[] blocks = new qr.DataBlock[total];
      int numBlocks = 0;
      for (ecc.Block group : blockGroups) {
        int i = 0;
        while (i < group.count()) {
          int dataCodewords = group.dataCodewords();
          int size = ecBlocks.amount + dataCodewords;
          blocks[numBlocks] = new qr.DataBlock(dataCodewords, new byte[size], 2);
          i++;
          numBlocks++;
        }
      }
      // Blocks after the last one of the first block's length carry one more data byte.
      int length = blocks[0].codewords.length;
      int lastShort;
      // Scans back for the last block as long as the first one. Lengths 26, 26, 27, 27 give
      // lastShort 1 and shortCount 2.
      for (lastShort = total - 1; lastShort >= 0 && blocks[lastShort].codewords.length != length; lastShort--) {}
      int shortCount = lastShort + 1;
      int shortDataLength = length - ecBlocks.amount;
      int offset = 0;
      // Data codewords are interleaved: byte i of every block comes before byte i + 1 of any
      // block. With 4 blocks and 15 short data bytes, the first 60 codewords fill slots 0 to 14 of
      // all four blocks.
      for (int i = 0; i < shortDataLength; i++) {
        int k = 0;
        while (k < numBlocks) {
          blocks[k].codewords[i] = codewords[offset];
          k++;
          offset++;
        }
      }
      // Each long block's extra data byte comes after all the shared data bytes.
      int j = shortCount;
      while (j < numBlocks) {
        blocks[j].codewords[shortDataLength] = codewords[offset];
        j++;
        offset++;
      }
      boolean fnc1 = false;
      int max = blocks[0].codewords.length;
      // Error-correction codewords are interleaved the same way. Long blocks write one slot
      // further on, because their extra data byte already sits at the short data length. This loop
      // reuses shortDataLength as its index, so after it the variable no longer holds the data
      // length.
      for (; shortDataLength < max; shortDataLength++) {
        int k = 0;
        while (k < numBlocks) {
          int index = k < shortCount ? shortDataLength : shortDataLength + 1;
          blocks[k].codewords[index] = codewords[offset];
          k++;
          offset++;
        }
      }
      int totalBytes = 0;
      for (int b = 0; b < total; b++) {
        totalBytes += blocks[b].dataCount();
      }
      byte[] result = new byte[totalBytes];
      int resultOffset = 0;
      for (int b = 0; b < total; b++) {
        qr.DataBlock block = blocks[b];
        byte[] blockBytes;
        switch (block.kind) {
          case 1:
            blockBytes = block.codewords;
            break;
          default:
            blockBytes = block.codewords;
            break;
        }
        int dataCount = block.dataCount();
        int count = blockBytes.length;
        int[] ints = new int[count];
        for (int i = 0; i < count; i++) {
          ints[i] = blockBytes[i] & 0xFF;
        }
        int i;
        // Corrects the block in place. The second argument is the number of error-correction
        // codewords. A Reed-Solomon failure becomes ChecksumException, which makes decode try the
        // mirrored reading.
        try {
          ((support.AddressDetails) this.state).decode(ints, blockBytes.length - dataCount);
          i = 0;
        } catch (ReedSolomonException e) {
          throw ChecksumException.getChecksumInstance();
        }
        // Only the corrected data codewords are copied back; error-correction bytes are dropped.
        for (; i < dataCount; i++) {
          blockBytes[i] = (byte) ints[i];
        }
        int k = 0;
        while (k < dataCount) {
          result[resultOffset] = blockBytes[k];
          k++;
          resultOffset++;
        }
      }
      char[] alphanumericTable = com.google.zxing.qrcode.decoder.b_2.a;
      bits.BitSource source = new bits.BitSource(result);
      StringBuilder builder = new StringBuilder(50);
      ArrayList segments = new ArrayList<>(1);
      int parity = -1;
      int sequence = -1;
      CharacterSetECI eci = null;
      try {
        Mode mode;
        Mode terminator;
        do {
          // Fewer than 4 remaining bits count as the terminator, so a stream without an explicit
          // terminator still ends cleanly.
          if (source.available() < 4) {
            mode = Mode.TERMINATOR;
          } else {
            mode = Mode.forBits(source.readBits(4));
          }
          terminator = Mode.TERMINATOR;
          if (mode != terminator) {
            if (mode != Mode.FNC1_FIRST_POSITION && mode != Mode.FNC1_SECOND_POSITION) {
              if (mode == Mode.STRUCTURED_APPEND) {
                // Structured append carries 16 bits: an 8-bit sequence, then 8-bit parity. Both
                // stay -1 when no such header appears.
                if (source.available() < 16) {
                  throw FormatException.getFormatInstance();
                }
                sequence = source.readBits(8);
                parity = source.readBits(8);
              } else if (mode == Mode.ECI) {
                int first = source.readBits(8);
                int value;
                // The ECI designator takes 1, 2 or 3 bytes, chosen by the leading bits 0, 10 or
                // 110. For example, 0x81 followed by 0x23 gives 0x123. Any other prefix, or an
                // unknown value, is a format error.
                if ((first & 0x80) == 0) {
                  value = first & 0x7F;
                } else {
                  int low;
                  int high;
                  if ((first & 0xC0) == 128) {
                    low = source.readBits(8);
                    high = (first & 0x3F) << 8;
                  } else {
                    if ((first & 0xE0) != 192) {
                      throw FormatException.getFormatInstance();
                    }
                    low = source.readBits(16);
                    high = (first & 0x1F) << 16;
                  }
                  value = high | low;
                }
                eci = CharacterSetECI.getCharacterSetECIByValue(value);
                if (eci == null) {
                  throw FormatException.getFormatInstance();
                }
              } else if (mode == Mode.HANZI) {
                int subset = source.readBits(4);
                int count = source.readBits(mode.getCharacterCountBits(version));
                // For any subset other than 1 the character count is read, but no characters are.
                if (subset == 1) {
                  com.google.zxing.qrcode.decoder.b_2.c(source, builder, count);
                }
              } else {
                int count = source.readBits(mode.getCharacterCountBits(version));
                if (mode == Mode.NUMERIC) {
                  com.google.zxing.qrcode.decoder.b_2.e(source, builder, count);
                } else if (mode == Mode.ALPHANUMERIC) {
                  com.google.zxing.qrcode.decoder.b_2.a(source, builder, count, fnc1);
                } else if (mode == Mode.BYTE) {
                  com.google.zxing.qrcode.decoder.b_2.b(source, builder, count, eci, segments, hints);
                } else {
                  if (mode != Mode.KANJI) {
                    throw FormatException.getFormatInstance();
                  }
                  com.google.zxing.qrcode.decoder.b_2.d(source, builder, count);
                }
              }
            } else {
              // Once set, the FNC1 flag stays set for every later alphanumeric segment.
              fnc1 = true;
            }
          }
        } while (mode != terminator);
      } catch (IllegalArgumentException e) {
        throw FormatException.getFormatInstance();
      }
      barcode.decode.DecoderResult decoded;
      decoded =
          new barcode.decode.DecoderResult(
              result,
              builder.toString(),
              segments.isEmpty() ? null : segments,
              ecLevel.toString(),
              sequence,
              parity);
      return decoded;
    } catch (Throwable thrown) {
      // Checked decoder exceptions pass through unwrapped even though no throws clause names them.
      throw rethrowUnchecked(thrown);
    }
  }

  @Override
  public final void onSuccess(Object result) {
    ((CountDownLatch) this.state).countDown();
  }

  public final barcode.decode.DecoderResult decode(barcode.decode.BitMatrix matrix, Map hints) {
    try {
      com.google.zxing.qrcode.decoder.a_2 parser = new com.google.zxing.qrcode.decoder.a_2(matrix);
      FormatException formatError = null;
      ChecksumException checksumError = null;
      try {
        // Lets the catch clauses below compile.
        if (false) {
          throw (FormatException) null;
        }
        if (false) {
          throw (ChecksumException) null;
        }
        return decodeParsed(parser, hints);
      } catch (FormatException e) {
        formatError = e;
      } catch (ChecksumException e) {
        checksumError = e;
      }
      // Retry with the code read as mirrored.
      try {
        if (false) {
          throw (FormatException) null;
        }
        if (false) {
          throw (ChecksumException) null;
        }
        parser.e();
        parser.b = null;
        parser.c = null;
        parser.d = true;
        parser.d();
        parser.c();
        // Transposes the grid to read it mirrored. Since y starts at x + 1, each off-diagonal pair
        // is visited once, and flipping both cells of a differing pair swaps their values.
        int x = 0;
        while (true) {
          barcode.decode.BitMatrix grid = parser.a;
          if (x >= grid.width) {
            break;
          }
          int y;
          int next = y = x + 1;
          for (; y < grid.height; y++) {
            if (grid.get(x, y) != grid.get(y, x)) {
              grid.flip(y, x);
              grid.flip(x, y);
            }
          }
          x = next;
        }
        barcode.decode.DecoderResult mirrored = decodeParsed(parser, hints);
        mirrored.metadata = new d_2();
        return mirrored;
      } catch (FormatException | ChecksumException e) {
        ReaderException error = e;
        if (formatError != null) {
          throw formatError;
        }
        if (checksumError != null) {
          throw checksumError;
        }
        throw error;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * The first entry whose type is a supertype of the request wins, so list order matters. Returns
   * null when none matches.
   */
  public final synchronized handlers.TypeHandler getHandler(Class type) {
    int size = ((List) this.state).size();
    for (int i = 0; i < size; i++) {
      registry.HandlerEntry entry = (registry.HandlerEntry) ((List) this.state).get(i);
      if (entry.type.isAssignableFrom(type)) {
        return entry.handler;
      }
    }
    return null;
  }

  public final pool.PooledBuffer obtain() {
    pool.PooledBuffer buffer;
    synchronized ((Queue) this.state) {
      buffer = (pool.PooledBuffer) ((Queue) this.state).poll();
    }
    return buffer == null ? new pool.PooledBuffer() : buffer;
  }

  public final void release(pool.PooledBuffer buffer) {
    synchronized ((Queue) this.state) {
      // At most 10 buffers are kept; any extra released buffer is dropped.
      if (((Queue) this.state).size() < 10) {
        ((Queue) this.state).offer(buffer);
      }
      return;
    }
  }

  @Override
  public final long skip(long total) throws IOException {
    // A negative request skips nothing.
    if (total < 0L) {
      return 0L;
    }
    long remaining;
    long skipped;
    for (remaining = total; remaining > 0L; remaining -= skipped) {
      skipped = ((InputStream) this.state).skip(remaining);
      // When skip makes no progress, reading one byte tells end of stream from a stall. The result
      // falls short of total only at end of stream.
      if (skipped <= 0L) {
        if (((InputStream) this.state).read() == -1) {
          break;
        }
        skipped = 1L;
      }
    }
    return total - remaining;
  }

  public final void setValue(lazyinit.DeferredValue value) {
    lazyinit.Deferred deferred = (lazyinit.Deferred) this.state;
    // The value is set before tasks run so they can see it; pending tasks are cleared only after
    // all have run.
    deferred.value = value;
    for (CallbackTask task : (LinkedList<CallbackTask>) deferred.pending) {
      lazyinit.DeferredValue current = ((lazyinit.Deferred) this.state).value;
      task.run();
    }
    ((lazyinit.Deferred) this.state).pending.clear();
    ((lazyinit.Deferred) this.state).source = null;
  }

  @Override
  public final String toString() {
    if (this.kind != 11) {
      return super.toString();
    }
    return super.toString() + "{fragment=" + (fragments.HostFragment) this.state + "}";
  }

  /**
   * Fills buffer from index 0, so it must hold count bytes. Returns fewer than count only at end
   * of stream: count 10 with 6 bytes left returns 6.
   */
  public final int readBytes(int count, byte[] buffer) throws IOException {
    int remaining;
    int read;
    for (remaining = count; remaining > 0; remaining -= read) {
      read = ((InputStream) this.state).read(buffer, count - remaining, remaining);
      if (read == -1) {
        break;
      }
    }
    return count - remaining;
  }

  public final void requestPermissions() {
    ArrayList labels = new ArrayList<>();
    ArrayList missing = new ArrayList<>();
    if (!checkPermission("android.permission.ACCESS_FINE_LOCATION", missing)) {
      labels.add("GPS");
    }
    if (!checkPermission("android.permission.ACCESS_COARSE_LOCATION", missing)) {
      labels.add("GPS");
    }
    if (!checkPermission("android.permission.SYSTEM_ALERT_WINDOW", missing)) {
      labels.add("SYSTEM_ALERT_WINDOW");
    }
    if (!checkPermission("android.permission.WRITE_SETTINGS", missing)) {
      labels.add("WRITE_SETTINGS");
    }
    if (!checkPermission("android.permission.READ_PHONE_STATE", missing)) {
      labels.add("READ_PHONE_STATE");
    }
    if (!checkPermission("android.permission.ACCESS_NETWORK_STATE", missing)) {
      labels.add("ACCESS_NETWORK_STATE");
    }
    if (!checkPermission("android.permission.CAMERA", missing)) {
      labels.add("CAMERA");
    }
    if (!checkPermission("android.permission.CALL_PHONE", missing)) {
      labels.add("Call");
    }
    // The notification permission is checked only from API 33, the first level that defines it.
    if (Build.VERSION.SDK_INT >= 33 && !checkPermission("android.permission.POST_NOTIFICATIONS", missing)) {
      labels.add("Notifications");
    }
    // Every ungranted permission goes into one request, whether or not a rationale may be shown.
    compat.ColorHelper.requestPermissions(
        (Activity) this.state, (String[]) missing.toArray(new String[missing.size()]), 124);
  }

  // Throws a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The cast to T is erased, so the throwable is thrown as it is. The return type lets callers
    // write throw, which ends the path for the compiler.
    throw (T) thrown;
  }
}
