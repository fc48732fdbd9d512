/*
 * Stand-in for the DataBindingComponent interface that the data binding compiler generates for an
 * app (no registry serves the data binding runtime). No binding here calls an instance binding
 * adapter through its component, so the interface names no getters.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
