package android.databinding;

/**
 * Generated-code gap: the component handed to bindings. No binding asks it for an adapter.
 */
public interface DataBindingComponent {
}
