// Stand-in for the databinding runtime's DataBindingComponent (not served by any registry): only the members this app calls.
package androidx.databinding;

/**
 * Holder of binding-adapter instances handed to generated bindings. This app's bindings use only
 * static adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
