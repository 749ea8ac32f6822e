/*
 * Hands the messaging service RemoteMessages built from data bundles and checks the notification
 * it posts. A loopback HTTP server, started before each test and stopped after it, serves a PNG at
 * /offer.png, so a message can name a picture for the service to fetch. receive builds the service
 * with Robolectric, delivers one message and reads back the posted notification; message builds
 * the title, text and optional picture keys. Whether the user is logged in decides which screen
 * the notification's content intent opens.
 */
package com.valbelix.heroupi.pushNotifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.sun.net.httpserver.HttpServer;
import com.valbelix.heroupi.activity.NewHomeActivity;
import com.valbelix.heroupi.activity.WelcomeScreenActivity;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import javax.imageio.ImageIO;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppDriver;

/** Push messages: the host hands the messaging service a RemoteMessage; the service posts a notification. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceJobTest extends AppDriver.StubJob {
    public MyFirebaseMessagingServiceJobTest() {
        super("fcm-token-push");
    }

    private HttpServer images;

    @Before
    public void start() throws Exception {
        // The picture a message names, served on loopback as the image host would.
        java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(360, 180, java.awt.image.BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", png);
        // Port 0 lets the system pick a free port, which the test reads back from getAddress()
        // when it builds the image URL.
        images = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        images.createContext("/offer.png", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            // The length passed is the exact byte count, so the body written below must match it.
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(png.toByteArray());
            }
        });
        images.start();
    }

    @After
    public void stop() {
        // A delay of 0 stops the server at once, so the port is freed before the next test.
        images.stop(0);
    }

    private static Notification receive(Bundle data) {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up by id 0 with no tag, so this returns null if the service
        // posted under another id.
        return shadowOf(manager).getNotification(0);
    }

    private static Bundle message(String title, String text, String imageUrl) {
        Bundle data = new Bundle();
        data.putString("title", title);
        data.putString("message", text);
        // With no image URL the key is left out entirely rather than set to null.
        if (imageUrl != null) {
            data.putString("imageUrl", imageUrl);
        }
        return data;
    }

    @Test
    public void aMessageIsPostedWithItsPictureAndOpensTheHomeWhenLoggedIn() {
        AppDriver.logIn("9876543210", "hero@123");
        String imageUrl = "http://" + images.getAddress().getHostString() + ":" + images.getAddress().getPort() + "/offer.png";

        Notification notification = receive(message("Double points", "Genuine parts earn double this week", imageUrl));

        assertNotNull(notification);
        Bundle extras = NotificationCompat.getExtras(notification);
        assertEquals("Double points", extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString());
        assertEquals("Genuine parts earn double this week", extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString());
        // A picture extra shows the image was fetched from the loopback server and set as the
        // notification's big picture.
        assertNotNull(extras.get(NotificationCompat.EXTRA_PICTURE));
        assertEquals(NewHomeActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aMessageWhenLoggedOutOpensWelcomeAndOneWithoutPictureHasNone() {
        // No login is done in this test, so the message is handled as for a logged-out user.
        Notification notification = receive(message("Welcome", "Join the programme", null));

        assertEquals("Join the programme",
                NotificationCompat.getExtras(notification).getCharSequence(NotificationCompat.EXTRA_TEXT).toString());
        assertNull(NotificationCompat.getExtras(notification).get(NotificationCompat.EXTRA_PICTURE));
        assertEquals(WelcomeScreenActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
