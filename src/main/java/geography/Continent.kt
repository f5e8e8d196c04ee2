/*
 * Lists the continents used to group world wonders, each tied to the string resource for its
 * displayed name.
 */
package geography

import androidx.annotation.StringRes
import wonders.R

/** A continent of the world wonders list, with its name. */
enum class Continent(@StringRes val nameRes: Int) {
    Africa(R.string.ww_africa),
    America(R.string.ww_america),
    Asia(R.string.ww_asia),
    Europe(R.string.ww_europe),
    Oceania(R.string.ww_oceania)
}
