/*
 * A fixed table that gives each wonder id a drawable and a continent; wonders on the same
 * continent share one picture.
 */
package wonders

import geography.Continent

/** What the content file does not hold for a wonder: its picture and its continent, by id. */
data class WonderInfo(val id: Int, val imageRes: Int, val continent: Continent) {
    companion object {
        /**
         * Ids 1 to 9 appear once each and in order. A wonder whose id is not listed here has no
         * picture or continent in this table.
         */
        val all = listOf(
            WonderInfo(1, R.drawable.ww_asia, Continent.Asia),
            WonderInfo(2, R.drawable.ww_asia, Continent.Asia),
            WonderInfo(3, R.drawable.ww_europe, Continent.Europe),
            WonderInfo(4, R.drawable.ww_america, Continent.America),
            WonderInfo(5, R.drawable.ww_america, Continent.America),
            WonderInfo(6, R.drawable.ww_asia, Continent.Asia),
            WonderInfo(7, R.drawable.ww_america, Continent.America),
            WonderInfo(8, R.drawable.ww_africa, Continent.Africa),
            WonderInfo(9, R.drawable.ww_oceania, Continent.Oceania)
        )
    }
}
