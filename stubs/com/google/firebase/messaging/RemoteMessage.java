// Stand-in for Firebase RemoteMessage: a Parcelable over the message's Bundle.
package com.google.firebase.messaging;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage implements Parcelable {
    public static final Parcelable.Creator<RemoteMessage> CREATOR = new Parcelable.Creator<RemoteMessage>() {
        @Override
        public RemoteMessage createFromParcel(Parcel parcel) {
            return new RemoteMessage(parcel.readBundle(RemoteMessage.class.getClassLoader()));
        }

        @Override
        public RemoteMessage[] newArray(int size) {
            return new RemoteMessage[size];
        }
    };

    public final Bundle a;

    public RemoteMessage(Bundle bundle) {
        a = bundle;
    }

    public String getCollapseKey() {
        return a.getString("collapse_key");
    }

    public String getFrom() {
        return a.getString("from");
    }

    public String getMessageId() {
        String id = a.getString("google.message_id");
        return id != null ? id : a.getString("message_id");
    }

    public String getMessageType() {
        return a.getString("message_type");
    }

    public long getSentTime() {
        // getLong gives 0 for a string value; Firebase also parses string sent times.
        return a.getLong("google.sent_time");
    }

    public int getTtl() {
        // Likewise 0 for a string ttl, which Firebase parses.
        return a.getInt("google.ttl");
    }

    public String getTo() {
        return a.getString("google.to");
    }

    // A notification message carries "gcm.n.e" = "1" and its fields under "gcm.n.".
    public Notification getNotification() {
        // Keeps only title and body; Firebase's Notification has many more fields.
        return "1".equals(a.getString("gcm.n.e")) ? new Notification(a.getString("gcm.n.title"), a.getString("gcm.n.body")) : null;
    }

    public static class Notification {
        final String title, body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }

    // The data payload: every key that is not one of the reserved ones above.
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : a.keySet()) {
            Object value = a.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                    && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(a);
    }
}
