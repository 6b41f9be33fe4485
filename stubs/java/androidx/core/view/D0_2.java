// Stand-in for the obfuscated name of androidx.core.view.WindowInsetsCompat (D0_2); every WindowInsetsCompat
// handed out is one of these.
package androidx.core.view;

import android.view.WindowInsets;

public class D0_2 extends WindowInsetsCompat {
    public static final D0_2 b = new D0_2(WindowInsets.CONSUMED);

    D0_2(WindowInsets insets) {
        super(insets);
    }
}
