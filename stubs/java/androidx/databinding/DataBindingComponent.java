// Stand-in for androidx.databinding.DataBindingComponent: the (here always empty) set of binding
// adapters handed to generated bindings.
package androidx.databinding;

public interface DataBindingComponent {
}
