/*
 * Always reports the debug tools as off.
 */
package config

/** Debug tools (all stories shown, the ad inspector): off in this build. */
object DebugFlags {
    fun isEnabled(): Boolean = false
}
