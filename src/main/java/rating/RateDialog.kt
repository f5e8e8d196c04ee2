/*
 * Builds the rating dialog in code. init inflates the layout, adds five star views and wires the
 * two buttons, and showStars redraws the stars and the face image for each choice. A submit either
 * thanks the user and closes, or swaps the content to a second layout whose buttons open the store
 * page or close. RateDialogConfig must have been built before the dialog is constructed.
 */
package rating

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import app.radar.core.AppPrefs
import com.renviren.android.radar.maps.app.popuprate.R

/**
 * Asks for one to five stars, drawn with the icons of [RateDialogConfig.current]; the image follows
 * the stars chosen. A submit with at least [minStarsForStore] stars asks to rate on the store, fewer
 * are thanked. A submit or a "no" is the user's answer (AppPrefs.isRateAnswered). [onClosed] runs
 * when the dialog closes, however it closes.
 */
class RateDialog(private val activity: Activity, private val minStarsForStore: Int, onClosed: () -> Unit) :
    Dialog(activity, R.style.RateAppTheme) {

    /**
     * The !! throws at construction when no RateDialogConfig was ever built.
     */
    private val config = RateDialogConfig.current!!
    /**
     * Six images for zero to five stars, indexed by the star count.
     */
    private val emojis = listOf(R.drawable.design_rate_emoji_1, R.drawable.design_rate_emoji_2, R.drawable.design_rate_emoji_3,
        R.drawable.design_rate_emoji_4, R.drawable.design_rate_emoji_5, R.drawable.design_rate_emoji_6)
    private var stars = 0

    init {
        setContentView(R.layout.dialog_popup_rate)
        // Every dismiss, whether from a button, a submit or the system, passes through this
        // listener, so onClosed runs on every close.
        setOnDismissListener { onClosed() }
        val row = findViewById<LinearLayout>(R.id.rate_stars)
        val size = context.resources.getDimensionPixelSize(R.dimen.rating_min_width)
        // Each star captures its own count, so tapping the third star selects three.
        for (count in 1..5) {
            row.addView(ImageView(context).apply { setOnClickListener { showStars(count) } }, LinearLayout.LayoutParams(size, size))
        }
        // Starts with no stars selected and shows the zero-star image.
        showStars(0)
        findViewById<View>(R.id.rate_yes).apply {
            setBackgroundResource(config.buttonBackground)
            setOnClickListener { submit() }
        }
        findViewById<View>(R.id.rate_no).setOnClickListener {
            AppPrefs.setRateAnswered(activity)
            dismiss()
        }
    }

    private fun showStars(count: Int) {
        stars = count
        val row = findViewById<LinearLayout>(R.id.rate_stars)
        // Example: count 2 fills children 0 and 1 and leaves children 2 to 4 empty.
        for (index in 0 until row.childCount) {
            (row.getChildAt(index) as ImageView).setImageResource(if (index < count) config.filledStarIcon else config.emptyStarIcon)
        }
        findViewById<ImageView>(R.id.rate_img).setImageResource(emojis[count])
    }

    private fun submit() {
        AppPrefs.setRateAnswered(activity)
        // Example with minStarsForStore 4: three stars get the thanks and the dialog closes, while
        // four or five go to the store layout. A submit with no star picked counts as zero.
        if (stars < minStarsForStore) {
            Toast.makeText(activity, R.string.mym_popup_rate_thanks, Toast.LENGTH_SHORT).show()
            dismiss()
            return
        }
        // Replacing the content view drops the old views, so the yes and no buttons found next
        // belong to the new layout and need their own listeners.
        setContentView(R.layout.dialog_popup_rate_to_store)
        findViewById<View>(R.id.rate_yes).setOnClickListener {
            // Opens the store listing for this app's own package.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)))
            dismiss()
        }
        findViewById<View>(R.id.rate_no).setOnClickListener { dismiss() }
    }
}
