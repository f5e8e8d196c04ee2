/*
 * Describes the app's menus as two enums. Each HomeMenu has a display label and an ordered list of
 * HomeSubMenu entries, and visible gives the menus for the home grid. Labels are plain strings
 * rather than string resources, so the resource system does not translate them.
 */
package com.renviren.android.radar.maps.app.fragment.home

/** A sub-menu of the all-menus list. */
enum class HomeSubMenu(val label: String) {
    RADAR_START("Start the radar"),
    PARKING_LOTS_NEARBY("Parking lots nearby"),
    MAPS_ROAD("Road map"),
    MAPS_SATELLITE("Satellite map"),
    MAPS_TERRAIN("Terrain map"),
    TIRE_CARE("Tire care"),
    BRAKE_CARE("Brake care"),
    ENGINE_AND_FLUIDS_CARE("Engine and fluids care"),
    BATTERY_AND_ELECTRICAL_CARE("Battery and electrical care"),
    SUSPENSION_AND_STEERING_CARE("Suspension and steering care"),
    SAFETY_AND_PREPAREDNESS("Safety and preparedness"),
    SATELLITE_VIEW_OPEN("Satellite view"),
    HUD_1("HUD 1"),
    HUD_2("HUD 2"),
    HUD_3("HUD 3"),
    WORLD_WONDERS_CONTINENTS("Wonders by continent"),
    EXPLORE_RANDOM_PLACES("Explore random places"),
    EXPLORE_ON_MAP("Explore on the map")
}

/** The app's modules as the home grid and the all-menus list show them. */
enum class HomeMenu(val label: String, val subMenus: List<HomeSubMenu>) {
    /**
     * A one-entry list: RADAR.subMenus is [RADAR_START].
     */
    RADAR("Radar", listOf(HomeSubMenu.RADAR_START)),
    PARKING_LOTS("Parking Lots", listOf(HomeSubMenu.PARKING_LOTS_NEARBY)),
    MAPS("Maps", listOf(HomeSubMenu.MAPS_ROAD, HomeSubMenu.MAPS_SATELLITE, HomeSubMenu.MAPS_TERRAIN)),
    /**
     * Six sub-menus, kept in the order given here.
     */
    CARE_CARE("Car Care", listOf(HomeSubMenu.TIRE_CARE, HomeSubMenu.BRAKE_CARE, HomeSubMenu.ENGINE_AND_FLUIDS_CARE,
        HomeSubMenu.BATTERY_AND_ELECTRICAL_CARE, HomeSubMenu.SUSPENSION_AND_STEERING_CARE, HomeSubMenu.SAFETY_AND_PREPAREDNESS)),
    SATELLITE_VIEW("Satellite View", listOf(HomeSubMenu.SATELLITE_VIEW_OPEN)),
    HUD("Head-Up Display", listOf(HomeSubMenu.HUD_1, HomeSubMenu.HUD_2, HomeSubMenu.HUD_3)),
    WORLD_WONDERS("World Wonders", listOf(HomeSubMenu.WORLD_WONDERS_CONTINENTS)),
    EXPLORE_WORLD("Explore the World", listOf(HomeSubMenu.EXPLORE_RANDOM_PLACES, HomeSubMenu.EXPLORE_ON_MAP));

    /**
     * visible returns a new list of all entries in declaration order, so reordering the constants
     * reorders the home grid. Nothing is filtered out; for example, HUD comes sixth.
     */
    companion object {
        /** The menus of the home grid, in order. */
        fun visible(): List<HomeMenu> = entries.toList()
    }
}
