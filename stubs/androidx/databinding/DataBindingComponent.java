// Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime, not served by the
// registry): the holder of binding adapters; this project declares none.
package androidx.databinding;

public interface DataBindingComponent {
}
