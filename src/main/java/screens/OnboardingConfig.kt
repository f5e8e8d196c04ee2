/*
 * Holds the onboarding's back icon, set through a chainable setter; BaseOnboardingActivity applies
 * it only when it is nonzero.
 */
package screens

import android.content.Context
import androidx.annotation.DrawableRes

/** The onboarding's look: the back button's icon (0 keeps the default). */
class OnboardingConfig(val context: Context) {
    @DrawableRes
    var backIcon = 0
        private set

    fun setBackIcon(@DrawableRes icon: Int) = apply { backIcon = icon }
}
