// Stand-in for the cookie store provider the HTTP client factory asks for: one cookie store for the whole process.
package cookie;

import android.content.Context;

import java.net.CookieManager;
import java.net.CookieStore;

public final class CookieStoreProvider {
    private static CookieStore store;

    private CookieStoreProvider() {
    }

    public static synchronized CookieStore get(Context context) {
        if (store == null) {
            store = new CookieManager().getCookieStore();
        }
        return store;
    }
}
