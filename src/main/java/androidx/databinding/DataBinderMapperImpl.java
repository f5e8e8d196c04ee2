/*
 * Merges the generated binding mappers of the app, base and purchase modules, so a layout lookup
 * can find bindings from any of them.
 */
package androidx.databinding;

/** DataBindingUtil's static initializer instantiates exactly this class: the app's module mappers. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.renviren.android.radar.maps.app.DataBinderMapperImpl());
    addMapper(new com.renviren.android.radar.maps.app.base.DataBinderMapperImpl());
    addMapper(new com.renviren.android.radar.maps.app.purchase.DataBinderMapperImpl());
  }
}
