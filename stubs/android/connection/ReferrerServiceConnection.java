/*
 * Stand-in for the Play install-referrer library's service connection (not served here): when
 * the Play Store's referrer service binds, the client is marked connected and the listener hears
 * code 0 (OK); when it drops, the client is disconnected and the listener hears code -1.
 */
package connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.valbelix.heroupi.activity.InstallReferrerStateListener;

import referrer.ReferrerClient;

public class ReferrerServiceConnection implements ServiceConnection {
    private final ReferrerClient client;
    private final InstallReferrerStateListener listener;

    public ReferrerServiceConnection(ReferrerClient client, InstallReferrerStateListener listener, int unused) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        client.service = binder;
        client.state = 2;
        listener.onInstallReferrerSetupFinished(0);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.service = null;
        client.state = 0;
        listener.onInstallReferrerSetupFinished(-1);
    }
}
