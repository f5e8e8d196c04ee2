/*
 * Builds the rate dialog's icons through a builder whose build call also publishes the result as
 * RateDialogConfig.current, the instance RateDialog reads. Ids that were never set stay 0, and
 * each build replaces the previous current.
 */
package rating

import android.content.Context
import androidx.annotation.DrawableRes

/** The rate dialog's look: its star icons and its button's background. */
class RateDialogConfig private constructor(@DrawableRes val emptyStarIcon: Int, @DrawableRes val filledStarIcon: Int, @DrawableRes val buttonBackground: Int) {
    class Builder(val context: Context) {
        private var emptyStarIcon = 0
        private var filledStarIcon = 0
        private var buttonBackground = 0

        fun setEmptyStarIcon(@DrawableRes icon: Int) = apply { emptyStarIcon = icon }
        fun setFilledStarIcon(@DrawableRes icon: Int) = apply { filledStarIcon = icon }
        fun setButtonBackground(@DrawableRes background: Int) = apply { buttonBackground = background }

        fun build(): RateDialogConfig = RateDialogConfig(emptyStarIcon, filledStarIcon, buttonBackground).also { current = it }
    }

    companion object {
        /**
         * Only Builder.build writes this, since the setter is private to the class.
         */
        var current: RateDialogConfig? = null
            private set
    }
}
