/*
 * Shows the content that the list screen stored as selected. When the view is created it reads
 * selectedContent from the view model once and hands it to the layout binding. A null value is
 * passed through unchanged.
 */
package com.renviren.android.radar.maps.app.carcare.view

import android.os.Bundle
import android.view.View
import com.renviren.android.radar.maps.app.carcare.data.model.Content
import com.renviren.android.radar.maps.app.carcare.databinding.CcFragmentContentBinding
import com.renviren.android.radar.maps.app.carcare.utils.BindingFragment

class CcContentFragment :
    BindingFragment<CcFragmentContentBinding>(CcFragmentContentBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setContent(viewModel.selectedContent.value as Content?)
    }
}
