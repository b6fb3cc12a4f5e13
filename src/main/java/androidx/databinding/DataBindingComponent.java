package androidx.databinding;

/**
 * The component the data binding compiler generates for the app. Every binding adapter here is
 * static, so it has no members.
 */
public interface DataBindingComponent {
}
