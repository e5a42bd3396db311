package android.databinding;

/**
 * The component handed to bindings. No binding asks it for an adapter.
 */
public interface DataBindingComponent {
}
