/*
 * Base for car care fragments. It inflates the binding in onCreateView, drops it in onDestroyView,
 * and shares the activity's CarCareViewModel.
 */
package com.renviren.android.radar.maps.app.carcare.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import carcare.CarCareViewModel

/** A car care screen: its binding, inflated by [inflate], and the activity's view model. */
abstract class BindingFragment<B : ViewBinding>(private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> B) : Fragment() {
    private var _binding: B? = null
    /**
     * Throws outside the view's life, that is, before onCreateView or after onDestroyView.
     */
    val binding: B get() = _binding!!
    /**
     * activityViewModels gives every fragment of one activity the same instance.
     */
    val viewModel: CarCareViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflate(inflater, container, false).also { _binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views after they are destroyed.
        _binding = null
    }
}
