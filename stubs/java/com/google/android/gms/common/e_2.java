// Stand-in for com.google.android.gms.common.e_2, an R8-outlined helper: a notification channel.
package com.google.android.gms.common;

import android.app.NotificationChannel;

public final class e_2 {
    private e_2() {
    }

    public static NotificationChannel a(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
