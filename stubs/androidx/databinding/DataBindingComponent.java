// Stand-in for the androidx.databinding.DataBindingComponent that the data-binding compiler
// generates for an app (this build runs no such compiler): it would hand out the instances of
// binding-adapter classes; the app declares no such adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
