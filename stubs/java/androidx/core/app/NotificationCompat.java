// Stand-in for androidx.core.app.NotificationCompat: its Builder fills a framework Notification.Builder on the
// given channel. Obfuscated: b() = build, g = setColor, h = setContentIntent, i = setContentText,
// j = setContentTitle, l = setLargeIcon, n = setOngoing, o = setPriority, p = setShowWhen, q = setSmallIcon,
// r = setSound, u = setWhen.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public class NotificationCompat {
    public static class Builder {
        private final Notification.Builder builder;

        public Builder(Context context, String channelId) {
            builder = new Notification.Builder(context, channelId);
        }

        public Notification b() {
            return builder.build();
        }

        public Builder g(int argb) {
            builder.setColor(argb);
            return this;
        }

        public Builder h(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        public Builder i(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        public Builder j(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        public Builder setLargeIcon(Bitmap icon) {
            builder.setLargeIcon(icon);
            return this;
        }

        public Builder l(Bitmap icon) {
            return setLargeIcon(icon);
        }

        public Builder n(boolean ongoing) {
            builder.setOngoing(ongoing);
            return this;
        }

        @SuppressWarnings("deprecation")
        public Builder o(int priority) {
            builder.setPriority(priority);
            return this;
        }

        public Builder p(boolean show) {
            builder.setShowWhen(show);
            return this;
        }

        public Builder q(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        @SuppressWarnings("deprecation")
        public Builder r(Uri sound) {
            builder.setSound(sound);
            return this;
        }

        public Builder u(long when) {
            builder.setWhen(when);
            return this;
        }
    }
}
