/*
 * Base fragment that owns its view binding for as long as the view lives and shares one view model
 * across the activity's fragments. On request it postpones the enter transition, and it can send
 * the back key through the host's interstitial before popping the navigation stack.
 */
package base

import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.ChangeImageTransform
import android.transition.ChangeTransform
import android.transition.Transition
import android.transition.TransitionSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import ads.AdAwareActivity
import wonders.WorldWondersViewModel

/**
 * A screen with its binding, inflated by [inflater], and the activity's world wonders view model
 * (made when first read).
 */
abstract class BaseBindingFragment<B : ViewBinding>(
    private val inflater: (LayoutInflater, ViewGroup?, Boolean) -> B
) : Fragment() {
    private var _binding: B? = null
    /**
     * The binding is valid only between onCreateView and onDestroyView; reading it outside that
     * window throws.
     */
    val binding: B get() = _binding!!
    val viewModel: WorldWondersViewModel by activityViewModels()

    /** True: the back key leaves this screen through [isAdEnabled]'s interstitial. */
    open fun isBackEnabled(): Boolean = false
    open fun isAdEnabled(): Boolean = false

    /** True: the enter transition waits for the shared elements to be laid out. */
    open fun supportsSharedElements(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        this.inflater(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (supportsSharedElements()) {
            postponeEnterTransition()
            // The postponed transition resumes on the first pre-draw pass, after layout.
            view.doOnPreDraw { startPostponedEnterTransition() }
        }
        if (isBackEnabled()) {
            // The callback is tied to viewLifecycleOwner, so it is removed with the view and a
            // recreated view adds a fresh one.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                val host = activity as? AdAwareActivity
                // When there is no earlier destination to pop, the whole activity finishes.
                val back = Runnable { if (!findNavController().popBackStack()) requireActivity().finish() }
                // A host that is not an AdAwareActivity skips the ad and goes back at once.
                if (isAdEnabled() && host != null) host.showInterstitialAndRun(false, null, back) else back.run()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold on to the old view while it sits on the back
        // stack.
        _binding = null
    }

    object Transitions {
        /** Moves and resizes a shared element between two screens. */
        fun move(): Transition =
            TransitionSet().addTransition(ChangeBounds()).addTransition(ChangeTransform()).addTransition(ChangeImageTransform())
    }
}
