// Stand-in for the obfuscated name of androidx.databinding.DataBindingComponent (e_2), as the
// project's DataBinderMapperImpl sees it; it is one.
package androidx.databinding;

public interface e_2 extends DataBindingComponent {
}
