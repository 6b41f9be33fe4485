// Stand-in for androidx.constraintlayout.widget.ConstraintLayout: a RelativeLayout, so the
// connections a ConstraintSet applies become relative-layout rules.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ConstraintLayout extends RelativeLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
