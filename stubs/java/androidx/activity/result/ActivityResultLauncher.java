// Stand-in for androidx.activity.result.ActivityResultLauncher.
package androidx.activity.result;

/**
 * Unlike the library's launcher, there is no unregister() here.
 */
public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);
}
