// Stand-in for androidx.multidex.MultiDex: on the JVM every class is on one class path, nothing to install.
package androidx.multidex;

import android.content.Context;

public final class MultiDex {
    private MultiDex() {
    }

    public static void install(Context context) {
    }
}
