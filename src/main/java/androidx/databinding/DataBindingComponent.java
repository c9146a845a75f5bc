package androidx.databinding;

/**
 * The binding component that the data-binding build step generates for the app: it would list a
 * getter for each class holding instance binding adapters. The app's adapters are all static
 * (com.galridex.extension.ViewExtensionsKt), so it has none.
 */
public interface DataBindingComponent {
}
