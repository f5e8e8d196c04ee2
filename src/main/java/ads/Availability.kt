package ads

import android.app.Activity
import androidx.fragment.app.Fragment
import app.ads.ViewUtils

/** True when there is no activity to show an ad over, or it is finishing or gone. */
fun Activity?.isActivityUnavailable(): Boolean = ViewUtils.isActivityInvalid(this)

/** True when the fragment is no longer added with a view. */
fun Fragment?.isFragmentUnavailable(): Boolean = ViewUtils.isFragmentInvalid(this)
