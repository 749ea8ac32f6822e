package app.scanner;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.behavior.SwipeDismissBehavior;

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

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import com.bumptech.glide.load.model.ByteArrayLoader;

/**
 * One object serves many unrelated interfaces. The kind picks the role and decides what state
 * holds, and each method casts state to the type its role needs, so calling a method meant for
 * another kind throws ClassCastException.
 */
public final class MultiRoleHolder
    implements ByteArrayLoader.Converter,
        OnSuccessListener,
        OnFailureListener,
        OnCanceledListener,
        Continuation {
  public final int kind;
  public Object state;

  // Byte-buffer pool constructor (kind 7) dropped: its pool class is no public class on the class path.

  /**
   * Kind 12 holds an empty handler list.
   */
  public MultiRoleHolder(int kind) {
    this.kind = kind;
    switch (kind) {
      default:
        this.state = new ArrayDeque<>();
        return;
      // Kinds 23 (QR Reed-Solomon decoder) and 9 (byte-buffer pool) dropped: no public class on the class path.
      case 22:
        this.state = null;
        return;
      case 12:
        this.state = new ArrayList<>();
        return;
    }
  }

  public MultiRoleHolder(ViewGroup group) {
    this.kind = 3;
    this.state = group.getOverlay();
  }

  // Measurement service constructor (kind 16) dropped: measurement internals, no public class on the class path.

  /**
   * Kind 20 only configures the behavior and leaves state null. The clamp keeps both values in 0
   * to 1, so 0.1 and 0.6 pass through unchanged.
   */
  public MultiRoleHolder(SwipeDismissBehavior behavior) {
    this.kind = 20;
    behavior.setStartAlphaSwipeDistance(Math.min(Math.max(0.0F, 0.1F), 1.0F));
    behavior.setEndAlphaSwipeDistance(Math.min(Math.max(0.0F, 0.6F), 1.0F));
    behavior.setSwipeDirection(0);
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

  // Jackson property-description role dropped: databind internals, no public class on the class path.

  @Override
  public final void onCanceled() {
    ((CountDownLatch) this.state).countDown();
  }

  // ActionMenuView menu callback, Glide model-loader factory and font style extractor roles dropped:
  // private fields or no public class on the class path.

  @Override
  public final Object convert(byte[] data) {
    // Wraps without copying, so later changes to data show in the buffer.
    return ByteBuffer.wrap(data);
  }

  @Override
  public final void onFailure(Exception exception) {
    ((CountDownLatch) this.state).countDown();
  }

  public final int readUnsignedShort() throws IOException {
    // Reads a big-endian unsigned 16-bit value: bytes 0x12, 0x34 give 0x1234. At end of stream,
    // each missing byte reads as 0xFF.
    return ((InputStream) this.state).read() << 8 & 0xFF00 | ((InputStream) this.state).read() & 0xFF;
  }

  @Override
  public final Object then(Task task) {
    return null;
  }

  // Returns false only when the permission is missing and no rationale may be shown.
  public final boolean checkPermission(String permission, ArrayList missing) {
    if (androidx.core.content.ContextCompat.checkSelfPermission((Activity) this.state, permission) != PackageManager.PERMISSION_GRANTED) {
      missing.add(permission);
      if (!androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale((Activity) this.state, permission)) {
        return false;
      }
    }
    return true;
  }

  public final int readByte() throws IOException {
    return ((InputStream) this.state).read();
  }

  // ZXing QR decoder, Glide handler registry and buffer pool roles dropped: package-private in ZXing
  // or no public class on the class path.

  @Override
  public final void onSuccess(Object result) {
    ((CountDownLatch) this.state).countDown();
  }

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

  // Deferred value role dropped: its classes are no public class on the class path.

  @Override
  public final String toString() {
    if (this.kind != 11) {
      return super.toString();
    }
    return super.toString() + "{fragment=" + (androidx.fragment.app.Fragment) this.state + "}";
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
    // Overlay and write-settings access are special permissions granted in system settings, not by the runtime dialog.
    if (Build.VERSION.SDK_INT >= 23 && !android.provider.Settings.canDrawOverlays((Activity) this.state)) {
      labels.add("SYSTEM_ALERT_WINDOW");
    }
    if (Build.VERSION.SDK_INT >= 23 && !android.provider.Settings.System.canWrite((Activity) this.state)) {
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
    androidx.core.app.ActivityCompat.requestPermissions(
        (Activity) this.state, (String[]) missing.toArray(new String[missing.size()]), 124);
  }

  // Throws a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The cast to T is erased, so the throwable is thrown as it is. The return type lets callers
    // write throw, which ends the path for the compiler.
    throw (T) thrown;
  }
}
