package androidx.databinding;

/** The component interface that the data-binding compiler generates for the app; no binding adapter of the app needs an instance. */
public interface DataBindingComponent {
}
