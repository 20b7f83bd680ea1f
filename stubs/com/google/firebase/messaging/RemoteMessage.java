// Stand-in for Firebase Cloud Messaging (needs Google Play services): a message read from the
// extras the host delivers it in.
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) { this.bundle = bundle; }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            // Keys starting with google. pass this filter, and non-string values go in as null;
            // Firebase drops both.
            if (!key.startsWith("gcm.") && !key.equals("from") && !key.equals("collapse_key") && !key.equals("message_type")) {
                data.put(key, bundle.getString(key));
            }
        }
        return data;
    }

    public Notification getNotification() {
        return bundle.containsKey("gcm.notification.title") || bundle.containsKey("gcm.notification.body")
                ? new Notification(bundle) : null;
    }

    public String getFrom() { return bundle.getString("from"); }
    public String getCollapseKey() { return bundle.getString("collapse_key"); }
    public String getMessageType() { return bundle.getString("message_type"); }

    public static final class Notification {
        private final Bundle bundle;

        Notification(Bundle bundle) { this.bundle = bundle; }

        public String getTitle() { return bundle.getString("gcm.notification.title"); }
        public String getBody() { return bundle.getString("gcm.notification.body"); }
        public String getChannelId() { return bundle.getString("gcm.notification.android_channel_id"); }
    }
}
