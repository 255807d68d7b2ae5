package app.editor

import androidx.fragment.app.Fragment
import app.tools3.ConvertFragment2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import np.NPFog

class ProgressUpdater(
    private val mode: Int,               // 0 = set blur radius, 1 = delayed blur, other = page progress
    private val step: Int,
    private val target: Fragment,        // BlurEditFragment for modes 0 and 1, ConvertFragment2 otherwise
    private val count: Int               // blur radius, or total pages for page progress
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /** The form that the blur editor launches: target, value, the launch's continuation and mode. */
    constructor(target: Fragment, count: Int, completion: Continuation<*>?, mode: Int) : this(mode, 0, target, count)

    /** As a launched block, runs start(). */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (::start).startCoroutineUninterceptedOrReturn(completion)

    /**
     * Mode 0 sets the radius, mode 1 blurs after a short delay, and any other mode shows page
     * progress.
     */
    suspend fun start() {
        when (mode) {
            0 -> {
                val fragment = target as BlurEditFragment
                try {
                    fragment.blurView.blurRadius = count.toFloat()
                    withContext(Dispatchers.Main) {
                        BlurUiTask(fragment, 0).start()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        BlurUiTask(fragment, 1).start()
                    }
                }
            }

            1 -> {
                delay(30L)
                val fragment = target as BlurEditFragment
                fragment.blurImage(count)
            }

            else -> {
                // Views are written directly, so callers must run this on the main thread, as the
                // exporter does.
                val convertFragment = target as ConvertFragment2
                convertFragment.tvProgressMsg.text =
                    convertFragment.getString(NPFog.d(2130774146), step, count)
                convertFragment.tvPageCount.text = "Page $step of $count"
            }
        }
    }
}
