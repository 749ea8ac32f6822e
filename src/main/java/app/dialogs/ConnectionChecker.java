/*
 * Callable, for use on an executor, that tries a TCP connection to the loopback address. It
 * returns true if the connection opens and false on any IOException; the socket is closed right
 * away.
 */
package app.dialogs;

import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.Callable;

// Reports whether something accepts connections on local port 27042.
final public class ConnectionChecker implements Callable<Boolean> {

    @Override
    final public Boolean call() {
        try (Socket socket = new Socket("127.0.0.1", 27042)) {
            return Boolean.valueOf(true);
        } catch (IOException e) {
            return Boolean.valueOf(false);
        }
    }
}
