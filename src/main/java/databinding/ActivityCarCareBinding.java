/*
 * Wraps car care's activity layout. inflate builds it with no parent, for use as an activity's
 * content view. The constructor fetches the nav host container and the toolbar by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentContainerView;

import com.renviren.android.radar.maps.app.R;
import com.renviren.android.radar.maps.app.databinding.LayoutBinding;

/** Car care's screen: its toolbar over the nav host (layout activity_car_care). */
public class ActivityCarCareBinding extends LayoutBinding {
  public final FragmentContainerView fragmentContainerView;
  public final Toolbar toolbar;

  public ActivityCarCareBinding(DataBindingComponent component, View root) {
    super(component, root);
    fragmentContainerView = view(R.id.fragmentContainerView);
    // An AppCompat Toolbar, so it can be passed to setSupportActionBar.
    toolbar = view(R.id.toolbar);
  }

  public static ActivityCarCareBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_car_care, null, false);
  }
}
