// Stand-in for androidx.activity.result.ActivityResultLauncher. Obfuscated a(input) = launch.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    public abstract void a(I input);
}
