/*
 * Click logging and view-scoped coroutines for fragments.
 */
package extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Logs the click as an analytics event, then hands it to the listener and the action. */
fun View.click(event: String, listener: View.OnClickListener? = null, action: ((View) -> Unit)? = null) {
    setOnClickListener { view ->
        FirebaseAnalytics.getInstance(view.context).logEvent(event, null)
        listener?.onClick(view)
        action?.invoke(view)
    }
}

/** Runs the block on the main thread while the fragment's view lives. */
fun Fragment.launchWithLifecycle(block: suspend CoroutineScope.() -> Unit): Job =
    viewLifecycleOwner.lifecycleScope.launch(block = block)
