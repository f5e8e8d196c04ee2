/*
 * Wraps the story activity layout. inflate builds it with no parent, for use as the activity's
 * content, and the constructor fetches the ad container and the ViewPager2 by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.renviren.android.radar.maps.app.R;
import com.renviren.android.radar.maps.app.databinding.LayoutBinding;

/** The story screen: the pages over the ad container (layout activity_story). */
public class ActivityStoryBinding extends LayoutBinding {
  public final FrameLayout adContainer;
  public final ViewPager2 viewPager;

  public ActivityStoryBinding(DataBindingComponent component, View root) {
    super(component, root);
    adContainer = view(R.id.adContainer);
    viewPager = view(R.id.viewPager);
  }

  public static ActivityStoryBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_story, null, false);
  }
}
