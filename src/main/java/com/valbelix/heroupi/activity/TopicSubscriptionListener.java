/*
 * For one topic, builds an a0_2 operation whose tag depends on mode and hands it to the d0_2
 * client given to k, then returns the o that the client or the completion source yields. The other
 * callback, a, calls g on the task it receives in every mode.
 */
package com.valbelix.heroupi.activity;

import k4.d_2;
import k4.g_2;
import k4.h_2;
import k4.i_2;
import k4.o;
import r6.a0_2;
import r6.b0_2;
import r6.d0_2;

public final class TopicSubscriptionListener implements d_2, g_2 {

    public final String topic;

    public final int mode;

    public TopicSubscriptionListener(String topic, int mode) {
        this.mode = mode;
        this.topic = topic;
    }

    @Override
    public o k(Object subscriber) {
        // An argument of any other type throws ClassCastException.
        d0_2 client = (d0_2) subscriber;
        switch (mode) {
            case 0:
                a0_2 operation = new a0_2("U", topic);
                b0_2 store = client.h;
                // The client's h object stays locked while the operation's c value is recorded, so
                // other code that synchronizes on it cannot interleave.
                synchronized (store) {
                    store.b.b(operation.c);
                }
                i_2 completionSource = new i_2();
                client.a(operation, completionSource);
                // The result is read from the completion source only after client.a has been given
                // both objects.
                o result = completionSource.a;
                // client.i runs after the operation is handed over, in both modes.
                client.i();
                return result;

            default:
                o result1 = client.g(new a0_2("S", topic));
                client.i();
                return result1;
        }
    }

    @Override
    public void a(h_2 task) {
        switch (mode) {
            case 0:
                task.g();
                break;
            default:
                task.g();
                break;
        }
    }
}
