// Stand-in for AndroidX NotificationCompat.Builder.
package notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class NotificationBuilder {
    Notification.Builder builder;
    public int priority;
    public CharSequence title;
    public CharSequence text;
    public Notification notification = new Notification();
    public PendingIntent contentIntent;
    public int color;

    public NotificationBuilder(Context context, String channelId) {
        builder = new Notification.Builder(context, channelId);
    }

    public static CharSequence limitLength(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    // The framework builder keeps the flag, so a later call clears what an earlier one set.
    public void setFlag(int flag, boolean on) {
        builder.setFlag(flag, on);
    }

    /**
     * Only title, text, icon, content intent, color and priority reach the result;
     * NotificationCompat.Builder applies all its settings.
     */
    public Notification build() {
        return builder.setContentTitle(title)
                .setContentText(text)
                .setSmallIcon(notification.icon)
                .setContentIntent(contentIntent)
                .setColor(color)
                .setPriority(priority)
                .build();
    }
}
