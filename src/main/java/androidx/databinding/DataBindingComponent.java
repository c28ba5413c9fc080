/*
 * The app's data-binding component: no binding adapter here needs an instance, so it has no getters.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
