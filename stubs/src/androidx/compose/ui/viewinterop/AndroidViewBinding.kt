// Stand-in for compose ui-viewbinding (not served here): AndroidViewBinding, inflates a view binding inside the served AndroidView.
package androidx.compose.ui.viewinterop

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.viewbinding.ViewBinding

/**
 * The binding is inflated once, by factory (given a FrameLayout as the parent for its layout
 * params, and false for attaching), and its root is shown; update runs on the binding after
 * every recomposition that reaches it.
 */
@Composable
fun <T : ViewBinding> AndroidViewBinding(
    factory: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> T,
    modifier: Modifier = Modifier,
    update: T.() -> Unit = {}
) {
    val holder = remember { AndroidViewBindingHolder<T>() }
    AndroidView(
        factory = { context ->
            val binding = factory(LayoutInflater.from(context), FrameLayout(context), false)
            holder.binding = binding
            binding.root
        },
        modifier = modifier,
        update = { holder.binding?.update() }
    )
}

private class AndroidViewBindingHolder<T : ViewBinding> {
    var binding: T? = null
}
