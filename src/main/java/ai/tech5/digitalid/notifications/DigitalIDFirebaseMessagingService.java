/*
 * Handles Firebase Cloud Messaging callbacks. A new token is stored in preferences. A data message
 * carries a sessionId and an authEndpoint: if the application reports itself in the foreground,
 * both go into the application-wide view model; otherwise they go into a system notification that
 * reopens NavHostActivity with them as extras. onCreate must run before the other callbacks
 * because it fills both fields they use.
 */
package ai.tech5.digitalid.notifications;

import ai.tech5.digitalid.DigitalIdApplication;
import ai.tech5.digitalid.preferences.AppSharedPreference;
import ai.tech5.digitalid.ui.NavHostActivity;
import ai.tech5.digitalid.viewmodels.ApplicationSharedViewModel;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.bridalor.safetynet.R;

public class DigitalIDFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Taken from the Application object, so setting values on it is how an open screen learns of a
     * login request without a notification.
     */
    private ApplicationSharedViewModel applicationSharedViewModel;
    private AppSharedPreference appSharedPreference;

    @Override
    public void onNewToken(@NonNull String tok) {
        super.onNewToken(tok);
        // Depends on onCreate having built appSharedPreference; the stored token can later be read
        // back through getFCMToken.
        appSharedPreference.setFCMToken(tok);
        Log.d("TAG", "token received");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The cast assumes the application class is DigitalIdApplication and throws
        // ClassCastException otherwise.
        applicationSharedViewModel = ((DigitalIdApplication) getApplication()).applicationSharedViewModel;
        appSharedPreference = new AppSharedPreference(getApplicationContext());
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Gson gson = new Gson();
        Log.d("TAG", "message: " + gson.toJson(remoteMessage.getData()));
        Log.d("TAG", "From: " + remoteMessage.getFrom());
        Log.d("TAG", "OnMessage received: " + remoteMessage.getData());
        // Either key may be missing from the data map, in which case null is passed on to the view
        // model or to the notification extras.
        String sessionId = remoteMessage.getData().get("sessionId");
        String authEndpoint = remoteMessage.getData().get("authEndpoint");
        if (((DigitalIdApplication) getApplicationContext()).isForeground()) {
            Log.d("TAG", "Notification received when app in foreground");
            applicationSharedViewModel.setAuthLoginChallenge(sessionId);
            applicationSharedViewModel.setAuthLoginUrl(authEndpoint);
            // The flag is set after the challenge and the URL, in the same order on every
            // foreground message.
            applicationSharedViewModel.setIsNotificationReceived(true);

        } else {
            Log.d("TAG", "Notification received when app in background");
            sendNotification(sessionId, authEndpoint);
        }

        // The notification payload is only logged; the routing above uses only the data map.
        if (remoteMessage.getNotification() != null) {
            Log.d("TAG", "Message Notification : " + gson.toJson(remoteMessage.getNotification().getBody()));
        }

    }


    /**
     * Builds a notification whose tap opens NavHostActivity with sessionId and authEndpoint as
     * extras.
     */
    private void sendNotification(String sessionId, String authEndpoint) {

        Intent intent = new Intent(this, NavHostActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("sessionId", sessionId);
        bundle.putString("authEndpoint", authEndpoint);
        intent.putExtras(bundle);
        // A Service is not an Activity, so NEW_TASK is needed to start an activity from it;
        // CLEAR_TASK with it discards any existing task, so NavHostActivity starts fresh with
        // these extras.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification reuse one PendingIntent
        // whose extras are replaced by the latest values. FLAG_IMMUTABLE states mutability, which
        // apps targeting Android 12 or later must do.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        String channelId = "channel_id_t5_digital_id";
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.app_icon)
                .setContentTitle("Login Request")
                .setContentText("Auth Login")
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android 8.0 (API 26); creating a channel whose id already
        // exists leaves that channel's settings as they were.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, "T5_Digitalid_channel", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
        // With the fixed id 0, a new login request replaces the earlier notification instead of
        // adding a second one.
        notificationManager.notify(0, notificationBuilder.build());
    }
}
