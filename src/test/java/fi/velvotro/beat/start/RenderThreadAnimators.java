/*
 * Lets RenderNodeAnimators, such as a view's circular reveal, finish under Robolectric by ending
 * each one at the first Choreographer frame after its duration. Entering the running state posts
 * one frame callback. Each frame records the first frame time, then either finishes the animator
 * or posts itself again. end() runs the real end, drops any pending callback and finishes the
 * animator if it is not finished yet. The real animator's private state, duration and finish
 * method are reached through the reflector interface at the bottom.
 */
package fi.velvotro.beat.start;

import android.view.Choreographer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowNativeRenderNodeAnimator;
import org.robolectric.util.reflector.Accessor;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * The device's render thread for RenderNodeAnimators (a view's circular reveal). Robolectric's
 * NATIVE-graphics shadow hands them to HWUI, but no render thread draws the window there, so they
 * never run and never end; as on a device, each ends at the first frame after its duration.
 */
@Implements(className = "android.graphics.animation.RenderNodeAnimator", minSdk = 30, isInAndroidSdk = false, callNativeMethodsByDefault = true)
public class RenderThreadAnimators extends ShadowNativeRenderNodeAnimator {

    /**
     * Value of the real animator's mState that this shadow treats as finished, read through
     * getState().
     */
    private static final int STATE_FINISHED = 3;

    @RealObject
    private Object realObject;
    /**
     * -1 means no frame has been seen yet, so the duration counts from the first frame rather than
     * from the moment the animator starts running.
     */
    private long startTime = -1;
    /**
     * Kept as one instance because removeFrameCallback in end() must get the same object that was
     * posted; a fresh method reference there would not remove the pending callback.
     */
    private final Choreographer.FrameCallback frame = this::frame;

    @Implementation
    protected void moveToRunningState() {
        // @Direct runs the real method instead of this shadow, so the call does not loop back
        // here.
        reflector(AnimatorReflector.class, realObject).moveToRunningState();
        Choreographer.getInstance().postFrameCallback(frame);
    }

    @Implementation
    protected void end() {
        AnimatorReflector animator = reflector(AnimatorReflector.class, realObject);
        animator.end();
        // Without this, a frame already posted could still run after end() and finish the animator
        // a second time.
        Choreographer.getInstance().removeFrameCallback(frame);
        // If the real end() has already set the finished state, onFinished is not called twice.
        if (animator.getState() != STATE_FINISHED) {
            animator.onFinished();
        }
    }

    private void frame(long frameTimeNanos) {
        AnimatorReflector animator = reflector(AnimatorReflector.class, realObject);
        if (startTime == -1) {
            startTime = frameTimeNanos;
        }
        // Finished by some other path, such as end(), so the callback stops here and does not post
        // itself again.
        if (animator.getState() == STATE_FINISHED) {
            return;
        }
        // Integer division turns nanoseconds into whole milliseconds: with a start of
        // 1,000,000,000 ns and a duration of 300 ms, a frame at 1,299,999,999 ns gives 299 and
        // posts again, and a frame at 1,300,000,000 ns gives 300 and finishes.
        if ((frameTimeNanos - startTime) / 1_000_000 >= animator.getDuration()) {
            animator.onFinished();
        } else {
            Choreographer.getInstance().postFrameCallback(frame);
        }
    }

    /**
     * Reaches members of the real animator: getState reads the mState field, while getDuration and
     * onFinished call the methods of those names.
     */
    @ForType(className = "android.graphics.animation.RenderNodeAnimator")
    interface AnimatorReflector {
        @Accessor("mState")
        int getState();

        long getDuration();

        void onFinished();

        @Direct
        void moveToRunningState();

        @Direct
        void end();
    }
}
