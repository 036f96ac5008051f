// Stand-in for the data binding runtime's DataBindingComponent: this app passes no components.
package androidx.databinding;

public interface DataBindingComponent {
}
