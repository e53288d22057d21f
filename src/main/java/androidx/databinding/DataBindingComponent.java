package androidx.databinding;

/**
 * The app's binding component. The layouts declare no binding adapters, so it has no members
 * (the data-binding compiler, which would write it, is not used in this build).
 */
public interface DataBindingComponent {
}
