/*
 * Converts a RemoteMessage into a map for the platform channel, leaving out null string fields and
 * the notification entry when there is none, while data, ttl and sentTime are always present.
 */
package app.plugins;

import java.util.HashMap;
import java.util.Map;

public class FlutterFirebaseMessagingUtils {
    public static Map<String, Object> remoteMessageToMap(com.google.firebase.messaging.RemoteMessage message) {
        Map<String, Object> map = new HashMap<>();
        putIfSet(map, "collapseKey", message.getCollapseKey());
        putIfSet(map, "from", message.getFrom());
        putIfSet(map, "messageId", message.getMessageId());
        putIfSet(map, "messageType", message.getMessageType());
        putIfSet(map, "to", message.getTo());
        com.google.firebase.messaging.RemoteMessage.Notification notification = message.getNotification();
        if (notification != null) {
            Map<String, Object> fields = new HashMap<>();
            putIfSet(fields, "title", notification.getTitle());
            putIfSet(fields, "body", notification.getBody());
            map.put("notification", fields);
        }
        // The data entries are copied into a new HashMap.
        map.put("data", new HashMap<String, Object>(message.getData()));
        map.put("ttl", message.getTtl());
        map.put("sentTime", message.getSentTime());
        return map;
    }

    /**
     * Skipping null keeps absent fields out of the map rather than storing them as null, so a
     * message with no collapse key yields no "collapseKey" entry.
     */
    static void putIfSet(Map<String, Object> map, String key, String value) {
        if (value != null) {
            map.put(key, value);
        }
    }
}
