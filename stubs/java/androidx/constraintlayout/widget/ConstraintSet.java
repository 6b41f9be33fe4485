// Stand-in for androidx.constraintlayout.widget.ConstraintSet. Connections are applied as RelativeLayout rules of ConstraintLayout.
package androidx.constraintlayout.widget;

import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class ConstraintSet {
    public static final int PARENT_ID = 0;
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int TOP = 3;
    public static final int BOTTOM = 4;
    public static final int START = 6;
    public static final int END = 7;

    private final List<int[]> connections = new ArrayList<>();

    /** The layout's own rules stay on its children; only new connections are kept here. */
    public void clone(ConstraintLayout layout) {
        // Unlike the library's clone, which copies each child's constraints, this only drops
        // earlier connect calls.
        connections.clear();
    }

    public void connect(int startId, int startSide, int endId, int endSide, int margin) {
        connections.add(new int[] {startId, startSide, endId, endSide, margin});
    }

    public void applyTo(ConstraintLayout layout) {
        for (int[] c : connections) {
            View view = layout.findViewById(c[0]);
            if (view == null || !(view.getLayoutParams() instanceof RelativeLayout.LayoutParams)) {
                continue;
            }
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            int rule = rule(c[1], c[3], c[2] == PARENT_ID);
            // A pair with no rule, such as TOP to START, is skipped; the library's connect throws
            // IllegalArgumentException.
            if (rule < 0) {
                continue;
            }
            if (c[2] == PARENT_ID) {
                params.addRule(rule);
            } else {
                params.addRule(rule, c[2]);
            }
            switch (c[1]) {
                case TOP: params.topMargin = c[4]; break;
                case BOTTOM: params.bottomMargin = c[4]; break;
                case LEFT: case START: params.setMarginStart(c[4]); break;
                case RIGHT: case END: params.setMarginEnd(c[4]); break;
            }
            view.setLayoutParams(params);
        }
    }

    private static int rule(int side, int otherSide, boolean parent) {
        // LEFT and RIGHT become START and END, so they flip in right-to-left layouts, unlike the
        // library's fixed sides.
        side = side == LEFT ? START : side == RIGHT ? END : side;
        otherSide = otherSide == LEFT ? START : otherSide == RIGHT ? END : otherSide;
        if (parent) {
            switch (side) {
                case TOP: return RelativeLayout.ALIGN_PARENT_TOP;
                case BOTTOM: return RelativeLayout.ALIGN_PARENT_BOTTOM;
                case START: return RelativeLayout.ALIGN_PARENT_START;
                case END: return RelativeLayout.ALIGN_PARENT_END;
            }
            return -1;
        }
        if (side == TOP) return otherSide == BOTTOM ? RelativeLayout.BELOW : otherSide == TOP ? RelativeLayout.ALIGN_TOP : -1;
        if (side == BOTTOM) return otherSide == TOP ? RelativeLayout.ABOVE : otherSide == BOTTOM ? RelativeLayout.ALIGN_BOTTOM : -1;
        if (side == START) return otherSide == END ? RelativeLayout.END_OF : otherSide == START ? RelativeLayout.ALIGN_START : -1;
        if (side == END) return otherSide == START ? RelativeLayout.START_OF : otherSide == END ? RelativeLayout.ALIGN_END : -1;
        return -1;
    }
}
