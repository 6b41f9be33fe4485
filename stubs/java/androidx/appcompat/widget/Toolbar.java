// Stand-in for androidx.appcompat.widget.Toolbar: the framework Toolbar (title, navigation icon and click,
// menu inflation) under the support name.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
