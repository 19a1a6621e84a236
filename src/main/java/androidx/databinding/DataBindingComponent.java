package androidx.databinding;

/**
 * Normally generated per app by the data binding compiler, with one getter per binding adapter
 * class that has instance methods. All of this app's adapters are static, so it has none.
 */
public interface DataBindingComponent {
}
