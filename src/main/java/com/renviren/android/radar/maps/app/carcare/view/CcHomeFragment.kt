/*
 * Shows the car-care categories from the view model in a recycler. Tapping one first goes through
 * the activity's ad gate. Only inside that gate callback does the code log the tap, store the
 * chosen category on the view model and navigate to the category contents screen.
 */
package com.renviren.android.radar.maps.app.carcare.view

import analytics.Analytics
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.renviren.android.radar.maps.app.carcare.utils.BindingFragment
import com.renviren.android.radar.maps.app.carcare.CarCareActivity
import com.renviren.android.radar.maps.app.carcare.R
import com.renviren.android.radar.maps.app.carcare.data.model.Category
import com.renviren.android.radar.maps.app.carcare.databinding.CcFragmentHomeBinding
import com.renviren.android.radar.maps.app.carcare.databinding.CcItemCategoryBinding
import recycler.setupList

class CcHomeFragment: BindingFragment<CcFragmentHomeBinding>(CcFragmentHomeBinding::inflate) {

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Each row is inflated from CcItemCategoryBinding and filled by bindItem. Its item, adapter
    // position and row view are passed on to onCategoryClick.
    binding.recyclerView.setupList(CcItemCategoryBinding::inflate,
      ::bindItem, viewModel.data.categories) { item, position, itemView -> onCategoryClick(item, position, itemView) }
  }

  private fun bindItem(
    itemBinding: CcItemCategoryBinding,
    item: Category,
    position: Int
  ) {
    // Only the data-binding variable is set here; the layout's own binding expressions render the
    // category.
    itemBinding.item = item
  }

  /**
   * Everything below runs inside the lambda given to runAfterAdGate, so logging, selection and
   * navigation happen only when the activity invokes it. position+1 makes the first row log
   * car_care_menu_1_clicked.
   */
  private fun onCategoryClick(
    item: Category, position: Int, view: View
  ) {
    (activity as CarCareActivity).runAfterAdGate {
      // 칼럼 목록 화면 이동
      Analytics.logEvent(context, "car_care_menu_${position+1}_clicked")
      // The category is set on the view model before navigate is called, so it is already stored
      // when the contents destination opens.
      viewModel.selectCategory(item)
      findNavController().navigate(R.id.ccCatergoryContentsFragment)
    }
  }
}
