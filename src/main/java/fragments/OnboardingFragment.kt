/*
 * Renders one onboarding page from its fragment arguments. newInstance packs the page and a layout
 * id into a bundle, onCreateView inflates that layout, and onViewCreated fills whichever of the
 * known text and image views the layout contains. Views the layout lacks are skipped, so a layout
 * may hold any subset of these ids.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.renviren.android.radar.maps.app.R
import com.renviren.android.radar.maps.app.base.configurations.OnboardingPage

/** An onboarding page: its texts, image and background shown in the layout it was given. */
abstract class BaseOnboardingFragment : Fragment() {
    /**
     * Read from the arguments again on each access. It is null when nothing was put under "page",
     * and requireArguments throws when the fragment has no arguments at all.
     */
    val page: OnboardingPage? get() = BundleCompat.getParcelable(requireArguments(), "page", OnboardingPage::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(requireArguments().getInt("layout"), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a page, the inflated layout is left exactly as it is.
        val page = page ?: return
        // A null text hides its view with GONE, so it takes no space. A view missing from the
        // layout is skipped by the safe call.
        listOf(R.id.onboarding_title to page.text1Res, R.id.onboarding_message to page.text2Res, R.id.onboarding_text_3 to page.text3Res)
            .forEach { (id, text) -> view.findViewById<TextView>(id)?.apply { if (text == null) visibility = View.GONE else setText(text) } }
        // A null image or background keeps whatever the layout already sets.
        page.imageRes?.let { view.findViewById<ImageView>(R.id.onboarding_image)?.setImageResource(it) }
        page.backgroundRes?.let { view.findViewById<ImageView>(R.id.onboarding_background)?.setImageResource(it) }
    }
}

class OnboardingFragment : BaseOnboardingFragment() {
    companion object {
        /**
         * The layout must be a layout resource id, because onCreateView inflates it directly.
         */
        fun newInstance(page: OnboardingPage, layout: Int): BaseOnboardingFragment =
            OnboardingFragment().apply { arguments = bundleOf("page" to page, "layout" to layout) }
    }
}
