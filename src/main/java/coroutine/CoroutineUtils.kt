/*
 * Runs a block after a delay on an owner's lifecycle scope. That scope uses the main dispatcher
 * and is cancelled when the owner is destroyed, which also drops a block still waiting.
 */
package coroutine

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object CoroutineUtils {
    /** Runs [block] on the main thread after [delayMillis], unless [owner] is destroyed first. */
    fun launchDelayed(owner: LifecycleOwner, delayMillis: Long, block: () -> Unit): Job =
        owner.lifecycleScope.launch {
            delay(delayMillis)
            block()
        }
}
