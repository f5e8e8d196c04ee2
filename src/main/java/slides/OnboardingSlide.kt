/*
 * Turns slide descriptions into onboarding fragments; each slide makes a new fragment when the
 * onboarding activity builds its page list.
 */
package slides

import com.renviren.android.radar.maps.app.base.configurations.OnboardingPage as Page
import com.renviren.android.radar.maps.app.core.configurations.OnboardingPage
import fragments.BaseOnboardingFragment
import fragments.OnboardingFragment

/** One slide of an onboarding: the page fragment it shows. */
interface OnboardingSlide {
    fun createFragment(): BaseOnboardingFragment
}

/** A slide showing a page in a layout. */
class OnboardingPageSlide private constructor(private val page: OnboardingPage, private val layout: Int) : OnboardingSlide {
    /**
     * Copies the page's fields, in the same order, into the page type that OnboardingFragment
     * reads, with null for the last field.
     */
    override fun createFragment(): BaseOnboardingFragment = OnboardingFragment.newInstance(
        Page(page.text1Res, page.text2Res, page.text3Res, page.imageRes, page.backgroundRes, page.buttonTextRes, null), layout
    )

    companion object {
        // The constructor is private, so slides are made only here.
        fun create(page: OnboardingPage, layout: Int): OnboardingSlide = OnboardingPageSlide(page, layout)
    }
}
