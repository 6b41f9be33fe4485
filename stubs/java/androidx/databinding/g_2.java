// Stand-in for the obfuscated name of androidx.databinding.ViewDataBinding (g_2), the type a
// DataBinderMapper returns; every ViewDataBinding is one.
package androidx.databinding;

public abstract class g_2 {
}
