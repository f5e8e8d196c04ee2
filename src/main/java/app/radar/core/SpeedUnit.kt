package app.radar.core

/**
 * Represents speed measurement units used by the app.
 */
enum class SpeedUnit {
    /** Miles per hour */
    MPH,

    /** Kilometers per hour */
    KMPH
}
