package androidx.databinding;

/**
 * The data-binding compiler writes this interface into the app, with one getter per class that
 * declares instance binding adapters. The app declares none, so it has no members.
 */
public interface DataBindingComponent {
}
