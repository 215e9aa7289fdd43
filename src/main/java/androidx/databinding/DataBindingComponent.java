package androidx.databinding;

/**
 * The component interface that the data-binding compiler writes into an app, empty when the app
 * has no binding adapters (as here). The runtime names it without shipping it; the two data
 * bindings (TopicAdapterBinding, ShowAdapterBinding) reach it through
 * DataBindingUtil.getDefaultComponent().
 */
public interface DataBindingComponent {
}
