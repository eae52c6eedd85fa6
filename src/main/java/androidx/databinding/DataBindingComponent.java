package androidx.databinding;

/**
 * The per-app binding component that the data binding compiler writes; this app declares no
 * binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
