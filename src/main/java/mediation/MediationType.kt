/*
 * Names the supported ad mediations; getKey gives each one's lowercase string key.
 */
package mediation

/** The ad mediation the app's ads go through, stored by its key. */
enum class MediationType(private val key: String) {
    ADMOST("admost"),
    APPLOVIN("applovin"),
    ADMOB("admob");

    fun getKey(): String = key
}
