/*
 * Shows one story image in the pager and forwards its touch events to the parent StoryFragment, so
 * holding a finger on the image pauses the story timer and lifting it resumes the timer. The image
 * resource id travels in the fragment arguments under "imgResId". It is read in onViewCreated, and
 * a value of 0 leaves the layout's own image in place.
 */
package com.renviren.android.radar.maps.app.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.renviren.android.radar.maps.app.databinding.FragmentStoryPagerBinding

class StoryPagerFragment : Fragment(), View.OnTouchListener {

    companion object {
        @JvmStatic
        fun newInstance(imgResId: Int): StoryPagerFragment {
            return StoryPagerFragment().apply {
                // Storing the id in the arguments, rather than in a field, lets it be restored if
                // the fragment is recreated.
                arguments = Bundle().apply { putInt("imgResId", imgResId) }
            }
        }
    }

    private var imgResId = 0
    private lateinit var binding: FragmentStoryPagerBinding

    private fun checkProgress(action: Int?) {
        val parentF = parentFragment
        // Touches are forwarded only when the parent is a StoryFragment; otherwise they are
        // dropped.
        if (parentF != null && parentF is StoryFragment) {
            parentF.checkProgress(action)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStoryPagerBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // Returning true consumes ACTION_DOWN, which Android requires before it delivers the
        // matching ACTION_UP to this listener; with no activity attached, the event is not
        // consumed.
        activity?.let {
            checkProgress(event?.action)
            return true
        }
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) imgResId = requireArguments().getInt("imgResId", 0)
        // Only a positive id is applied, so a missing argument keeps the default image.
        if (imgResId > 0) binding.ivStory.setImageResource(imgResId)
        binding.ivStory.setOnTouchListener(this)
    }
}
