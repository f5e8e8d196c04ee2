/*
 * Menu options, each with its look and the screen it opens. Both share white text and the same
 * arrow, and differ in title, icon, background and destination.
 */
package explore

import wonders.R

/** The explore-the-world menu: each option's look and the screen it opens. */
enum class ExploreMenuOption(
    val titleRes: Int,
    val iconRes: Int,
    val backgroundRes: Int,
    val textColorRes: Int,
    val arrowRes: Int,
    val destinationId: Int
) {
    RandomPlace(R.string.ew_random_place, R.drawable.ew_ic_random, R.drawable.ew_bg_random, R.color.white, R.drawable.ew_ic_arrow, R.id.ewProcessingFragment),
    OnMap(R.string.ew_on_map, R.drawable.ew_ic_map, R.drawable.ew_bg_map, R.color.white, R.drawable.ew_ic_arrow, R.id.ewMapsFragment)
}
