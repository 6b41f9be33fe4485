// Stand-in for the obfuscated name of androidx.core.view.ViewCompat (d0_2): C0(view, listener) =
// setOnApplyWindowInsetsListener, with a listener typed on D0_2.
package androidx.core.view;

import android.view.View;

public class d0_2 extends ViewCompat {
    public interface Listener {
        D0_2 onApplyWindowInsets(View v, D0_2 insets);
    }

    private d0_2() {
    }

    public static void C0(View view, Listener listener) {
        view.setOnApplyWindowInsetsListener(listener == null ? null
                : (v, insets) -> listener.onApplyWindowInsets(v, new D0_2(insets)).toWindowInsets());
    }
}
