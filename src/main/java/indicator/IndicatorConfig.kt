/*
 * Holds the indicator style set through a chainable setter. BaseOnboardingActivity reads it once
 * in onCreate and attaches the dots for any nonzero value.
 */
package indicator

import android.content.Context

/** The onboarding's page indicator: style 0 shows none, 1 shows dots. */
class IndicatorConfig(val context: Context) {
    var indicatorStyle = 0
        private set

    fun setIndicatorStyle(style: Int) = apply { indicatorStyle = style }
}
