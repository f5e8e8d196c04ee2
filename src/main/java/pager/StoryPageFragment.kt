/*
 * Plays one story page on a timer tied to the fragment's resumed state. onResume reports the page
 * as shown and starts a CountDownTimer that fills the progress bar; onPause cancels it, and a tap
 * cancels it early. Both the timer's end and a tap report onStoryEnded to the host activity, which
 * must implement StoryCallbacks to hear them. Because the timer restarts on every resume, a page
 * the user returns to starts its bar from zero.
 */
package pager

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import callbacks.StoryCallbacks
import com.renviren.android.radar.maps.app.R
import com.renviren.android.radar.maps.app.story.models.StoryPage

/**
 * Shows one page while it is the current one: its bar fills in [DURATION] ms, then the page ends
 * by itself; a tap ends it at once, as user input. The host activity hears of both.
 */
class StoryPageFragment : Fragment() {
    /**
     * Non-null only while a countdown runs; stop cancels it and then clears it.
     */
    private var timer: CountDownTimer? = null
    /**
     * Null when the host does not implement StoryCallbacks, and every report is then skipped.
     */
    private val callbacks get() = activity as? StoryCallbacks
    private val isFirst get() = requireArguments().getBoolean("first")
    private val isLast get() = requireArguments().getBoolean("last")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.story_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! throws when the bundle holds no page, so this fragment must be made through
        // newInstance.
        val page = BundleCompat.getParcelable(requireArguments(), "page", StoryPage::class.java)!!
        view.findViewById<ImageView>(R.id.ivStory).setImageResource(page.imageRes)
        view.findViewById<TextView>(R.id.tvStoryTitle).text = page.title
        view.findViewById<TextView>(R.id.tvStoryText).text = page.text
        // A tap cancels the timer first, so onFinish cannot report the same page a second time,
        // and then reports the end as coming from the user.
        view.setOnClickListener {
            stop()
            callbacks?.onStoryEnded(isLast, true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, not only the first.
        callbacks?.onStoryShown(isFirst, false)
        val bar = requireView().findViewById<ProgressBar>(R.id.progressBar)
        timer = object : CountDownTimer(DURATION, 50) {
            override fun onTick(left: Long) {
                // Ticks come every 50 ms over 5000 ms. Example: with 2000 ms left, (5000 - 2000) *
                // 100 / 5000 gives 60 percent.
                bar.progress = ((DURATION - left) * 100 / DURATION).toInt()
            }

            override fun onFinish() {
                // Set to 100 here because the last tick can come before the full time has passed,
                // which would leave the bar short.
                bar.progress = 100
                callbacks?.onStoryEnded(isLast, false)
            }
        }.start()
    }

    override fun onPause() {
        super.onPause()
        // Cancelling on pause keeps a page that is no longer resumed from reporting its end.
        stop()
    }

    private fun stop() {
        timer?.cancel()
        timer = null
    }

    companion object {
        /**
         * Milliseconds a page is shown before it ends by itself.
         */
        const val DURATION = 5000L

        /**
         * The first and last flags are stored in the bundle and passed back to the host in the
         * callbacks.
         */
        fun newInstance(page: StoryPage, isFirst: Boolean, isLast: Boolean) = StoryPageFragment().apply {
            arguments = Bundle().apply {
                putParcelable("page", page)
                putBoolean("first", isFirst)
                putBoolean("last", isLast)
            }
        }
    }
}
