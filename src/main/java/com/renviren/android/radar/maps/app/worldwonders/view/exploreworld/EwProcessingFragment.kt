/*
 * Holds a waiting screen for three seconds and then moves on to the landmark screen, using a
 * coroutine tied to the fragment's lifecycle.
 */
package com.renviren.android.radar.maps.app.worldwonders.view.exploreworld

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import base.BaseBindingFragment
import base.navigate
import com.renviren.android.radar.maps.app.worldwonders.R
import com.renviren.android.radar.maps.app.worldwonders.databinding.EwDialogProcessingBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EwProcessingFragment : BaseBindingFragment<EwDialogProcessingBinding>(inflater = EwDialogProcessingBinding::inflate) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) { super.onViewCreated(view, savedInstanceState)
        // Show this screen briefly, then open the landmark and drop this screen from the back stack
        lifecycleScope.launch { delay(3000)
            this@EwProcessingFragment.navigate(R.id.wwLandmarkFragment, CLEAR_BACK_STACK = R.id.ewProcessingFragment) }
    }
}
