// Stand-in for androidx.core.view.WindowInsetsCompat: wraps the framework WindowInsets. Obfuscated members
// (also used through the name D0_2): f(type) = getInsets, b = CONSUMED, m_2 = Type with d() = systemBars.
package androidx.core.view;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

public class WindowInsetsCompat {
    public static final WindowInsetsCompat CONSUMED = new D0_2(WindowInsets.CONSUMED);
    public static final WindowInsetsCompat b = CONSUMED;

    public static final class Type {
        private Type() {
        }

        public static int systemBars() {
            return WindowInsets.Type.systemBars();
        }

        public static int d() {
            return systemBars();
        }
    }

    public static final class m_2 {
        private m_2() {
        }

        public static int d() {
            return Type.systemBars();
        }
    }

    private final WindowInsets insets;

    WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    public Insets getInsets(int typeMask) {
        return Insets.toCompatInsets(insets.getInsets(typeMask));
    }

    public Insets f(int typeMask) {
        return getInsets(typeMask);
    }

    WindowInsets toWindowInsets() {
        return insets;
    }
}
