/*
 * Maps a layout resource id to the constructor of that layout's generated binding, so the data
 * binding library can build a binding for an inflated root view. The table is filled once in a
 * static initializer. Both getDataBinder overloads read it, and the array form accepts only a
 * single root view. An unmapped layout id yields null, and tag lookups never resolve a layout.
 * collectDependencies chains the base adapters' mapper so that its bindings are consulted as well.
 */
package com.renviren.android.radar.maps.app;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renviren.android.radar.maps.app.carcare.databinding.*;
import com.renviren.android.radar.maps.app.databinding.*;
import com.renviren.android.radar.maps.app.worldwonders.databinding.*;
import databinding.ActivityCarCareBinding;
import databinding.ActivityStoryBinding;
import databinding.WorldWondersBinding;

import java.util.Collections;
import java.util.List;
import java.util.function.BiFunction;

/** The app module's mapper: layout id to the binding DataBindingUtil builds for it. */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout id, each value takes the component and root view and returns a new binding. It
   * is written only in the static block and only read afterwards.
   */
  private static final SparseArray<BiFunction<DataBindingComponent, View, ViewDataBinding>> BINDINGS = new SparseArray<>();

  static {
    // SparseArray.put replaces an existing key. If a layout id were put twice, the later
    // constructor would silently win.
    BINDINGS.put(R.layout.activity_main, ActivityMainBindingImpl::new);
    BINDINGS.put(R.layout.activity_radar, ActivityRadarBindingImpl::new);
    BINDINGS.put(R.layout.activity_radar_hud, ActivityRadarHudBinding::new);
    BINDINGS.put(R.layout.toolbar_custom, ToolbarCustomBinding::new);
    BINDINGS.put(R.layout.fragment_radar, FragmentRadarBinding::new);
    BINDINGS.put(R.layout.fragment_radar_start, FragmentRadarStartBinding::new);
    BINDINGS.put(R.layout.fragment_radar_end, FragmentRadarEndBinding::new);
    BINDINGS.put(R.layout.fragment_history, FragmentHistoryBinding::new);
    BINDINGS.put(R.layout.fragment_radar_settings, FragmentRadarSettingsBinding::new);
    BINDINGS.put(R.layout.fragment_main, FragmentMainBinding::new);
    BINDINGS.put(R.layout.fragment_maps, FragmentMapsBinding::new);
    BINDINGS.put(R.layout.fragment_hud_menu, FragmentHudMenuBinding::new);
    BINDINGS.put(R.layout.fragment_story, FragmentStoryBinding::new);
    BINDINGS.put(R.layout.fragment_story_pager, FragmentStoryPagerBinding::new);
    BINDINGS.put(R.layout.fragment_settings, FragmentSettingsBinding::new);
    BINDINGS.put(R.layout.activity_car_care, ActivityCarCareBinding::new);
    BINDINGS.put(R.layout.activity_story, ActivityStoryBinding::new);
    BINDINGS.put(R.layout.cc_fragment_home, CcFragmentHomeBinding::new);
    BINDINGS.put(R.layout.cc_fragment_category_contents, CcFragmentCategoryContentsBinding::new);
    BINDINGS.put(R.layout.cc_fragment_content, CcFragmentContentBinding::new);
    BINDINGS.put(R.layout.cc_item_category, CcItemCategoryBinding::new);
    BINDINGS.put(R.layout.cc_item_category_content, CcItemCategoryContentBinding::new);
    BINDINGS.put(R.layout.world_wonders, WorldWondersBinding::new);
    BINDINGS.put(R.layout.ww_layout_toolbar, WwLayoutToolbarBinding::new);
    BINDINGS.put(R.layout.ww_fragment_home, WwFragmentHomeBinding::new);
    BINDINGS.put(R.layout.ww_item_continent, WwItemContinentBinding::new);
    BINDINGS.put(R.layout.ww_item_content, WwItemContentBinding::new);
    BINDINGS.put(R.layout.ww_fragment_landmark, WwFragmentLandmarkBinding::new);
    BINDINGS.put(R.layout.ww_dialog_landmark_image, WwDialogLandmarkImageBinding::new);
    BINDINGS.put(R.layout.ww_fragment_maps, WwFragmentMapsBinding::new);
    BINDINGS.put(R.layout.ew_layout_toolbar, EwLayoutToolbarBinding::new);
    BINDINGS.put(R.layout.ew_fragment_home, EwFragmentHomeBinding::new);
    BINDINGS.put(R.layout.ew_item_menu, EwItemMenuBinding::new);
    BINDINGS.put(R.layout.ew_dialog_processing, EwDialogProcessingBinding::new);
    BINDINGS.put(R.layout.ew_fragment_maps, EwFragmentMapsBinding::new);
    BINDINGS.put(R.layout.ew_item_address, EwItemAddressBinding::new);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseArray.get returns null for a key that was never put, so an unknown layout id falls
    // through to null.
    BiFunction<DataBindingComponent, View, ViewDataBinding> binding = BINDINGS.get(layoutId);
    // Each call constructs a new binding for the given view, and nothing is cached per view.
    return binding == null ? null : binding.apply(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null array or any length other than one returns null. For example, a two-view array gives
    // null even when the layout id is mapped, and exactly one view delegates to the single-view
    // overload.
    return views == null || views.length != 1 ? null : getDataBinder(component, views[0], layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    // Every tag maps to 0, so no layout is ever resolved from a view's tag by this mapper.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all", and every other id maps to null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new base-adapters mapper is created on every call, and singletonList returns an immutable
    // one-element list.
    return Collections.singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }
}
