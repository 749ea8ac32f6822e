/*
 * Stand-in for the Play install-referrer library's client (com.android.installreferrer, which no
 * registry here serves), under the name the app's inlined connect code uses. It holds the
 * connection state that TechnicianRegistrationActivity.connectInstallReferrer reads and sets:
 * 0 disconnected, 1 connecting, 2 connected, 3 closed.
 */
package referrer;

import android.content.Context;
import android.content.ServiceConnection;

public class ReferrerClient {
    public int state;
    public Object service;
    public ServiceConnection connection;
    public final Object context;

    public ReferrerClient(Context context) {
        this.context = context.getApplicationContext();
    }
}
