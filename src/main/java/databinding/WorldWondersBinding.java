/*
 * Wraps the world-wonders activity layout that holds the nav host. The one-argument inflate passes
 * no parent and attach false, for use as an activity's content view. The three-argument form lets
 * a caller supply a parent and choose whether to attach.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentContainerView;

import com.renviren.android.radar.maps.app.databinding.LayoutBinding;
import com.renviren.android.radar.maps.app.worldwonders.R;

/** World wonders' screen: the nav host (layout world_wonders). */
public class WorldWondersBinding extends LayoutBinding {
  public final FragmentContainerView fragmentContainerView;

  public WorldWondersBinding(DataBindingComponent component, View root) {
    super(component, root);
    fragmentContainerView = view(R.id.fragmentContainerView);
  }

  public static WorldWondersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WorldWondersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return DataBindingUtil.inflate(inflater, R.layout.world_wonders, parent, attach);
  }
}
