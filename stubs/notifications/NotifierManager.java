// Stand-in for AndroidX NotificationManagerCompat.
package notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public class NotifierManager {
    NotificationManager manager;

    public NotifierManager(Context context) {
        manager = context.getSystemService(NotificationManager.class);
    }

    public void notify(String tag, int id, Notification notification) {
        manager.notify(tag, id, notification);
    }
}
