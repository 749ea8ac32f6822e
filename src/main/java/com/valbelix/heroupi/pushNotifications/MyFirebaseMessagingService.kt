/*
 * Turns each incoming Firebase message into a system notification. onMessageReceived reads the
 * title, body and image URL from the notification payload or, when there is none, from the data
 * map, then passes them to showNotification. showNotification picks which screen a tap opens from
 * a stored login flag, registers the channel on Android O and later, and, when an image URL is
 * given, downloads and scales the picture into a big-picture style before posting. Any exception
 * thrown while reading or posting is caught and printed in onMessageReceived, so a bad message is
 * dropped without a notification.
 */
package com.valbelix.heroupi.pushNotifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import app.dialogs.AppState
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.valbelix.heroupi.R
import com.valbelix.heroupi.activity.NewHomeActivity
import com.valbelix.heroupi.activity.WelcomeScreenActivity
import v6.ValueHolder
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
      try
      {
          val title: String?
          val message: String?
          val imageUrl: String?

          if (remoteMessage.notification != null)
          {
              title = remoteMessage.notification?.title
              message = remoteMessage.notification?.body
              // The image URL always comes from the data map, even when the message carries a
              // notification payload.
              imageUrl = remoteMessage.data.getOrDefault("imageUrl", null)
          }
          else
          {
              title = remoteMessage.data.getOrDefault("title", null)
              message = remoteMessage.data.getOrDefault("message", null)
              imageUrl = remoteMessage.data.getOrDefault("imageUrl", null)
          }

          showNotification(title, message, imageUrl)
      }
      catch (ex:Exception)
      {
          println(ex.localizedMessage)
      }
    }


    fun showNotification(title: String?, message: String?, imageUrl: String?) {
        val session = ValueHolder(
            this,
            27
        )
        // A missing key reads as false, so the tap opens WelcomeScreenActivity.
        val isLoggedIn = (session.primary as SharedPreferences).getBoolean("is_logged_in", false)

        var intent: Intent? = Intent(this, WelcomeScreenActivity::class.java)
        if (isLoggedIn) {
            AppState.firstRun = true
            intent = Intent(this, NewHomeActivity::class.java)
        }

        intent!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // FLAG_ONE_SHOT lets the pending intent fire only once, and FLAG_IMMUTABLE keeps the
        // system from filling in the intent.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

        // The same string serves as both the channel id and its user-visible name.
        val notificationChannelId = "ChannelId"

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Builds and registers the notification channel
            val notificationChannel = NotificationChannel(
                notificationChannelId,
                notificationChannelId,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            // Creating a channel whose id already exists does not add a second channel, so this
            // can run for every message.
            notificationManager.createNotificationChannel(notificationChannel)
        }

        val alarmSound: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationBuilder = NotificationCompat.Builder(
            this,
            notificationChannelId
        )
        notificationBuilder.setSmallIcon(
            R.mipmap.ic_launcher_square)
        notificationBuilder.setColor(
            resources.getColor(R.color.red))
        notificationBuilder.setContentTitle(title)
        notificationBuilder.setContentText(message)
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setSound(alarmSound)
        notificationBuilder.setContentIntent(pendingIntent)

        val bitmap: Bitmap?
        if (imageUrl?.isNotEmpty() == true) {
            // Any failure while connecting or decoding leaves the bitmap null, and the
            // notification is still posted.
            bitmap = try {
                val url = URL(imageUrl)
                val connection: HttpURLConnection = url.openConnection() as HttpURLConnection
                try {
                    connection.doInput = true
                    connection.connect()
                    val input: InputStream = connection.inputStream
                    // decodeStream returns null when the bytes are not a decodable image.
                    input.use { BitmapFactory.decodeStream(it) }
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                Log.e("awesome", "Error in getting notification image: " + e.localizedMessage)
                null
            }

            val newWidth = 720
            // The height keeps the source aspect ratio at a fixed width of 720, for example 1440
            // by 960 gives a ratio of 1.5 and a height of 480.
            val newHeight =
                (bitmap?.let { newWidth / (it.width.toFloat() / it.height) })?.toInt()
            val bitmapResized = bitmap?.let {
                if (newHeight != null) {
                    Bitmap.createScaledBitmap(
                        it,
                        newWidth,
                        newHeight,
                        false
                    )
                } else {
                    null
                }
            }

            val bigPictureStyle = NotificationCompat.BigPictureStyle()
            // When the download failed, the style is still set, with a null picture.
            bigPictureStyle.bigPicture(bitmapResized)
            notificationBuilder.setStyle(bigPictureStyle)
        }
        // Every notification uses id 0, so each new message replaces the one shown before it.
        notificationManager.notify(0, notificationBuilder.build())
    }
}
