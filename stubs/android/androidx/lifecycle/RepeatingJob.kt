// Stand-in for LifecycleOwner.addRepeatingJob, which only lifecycle-runtime-ktx 2.4.0 alphas had (removed
// since); built on repeatOnLifecycle of the served lifecycle-runtime-ktx.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

fun LifecycleOwner.addRepeatingJob(
    state: Lifecycle.State,
    coroutineContext: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit
): Job = lifecycleScope.launch(coroutineContext) { repeatOnLifecycle(state, block) }
