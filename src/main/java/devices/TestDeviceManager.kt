/*
 * Holds test-device ids, set through Builder.build; a null map clears them to empty.
 */
package devices

/** The ad ids test devices use, by their remote-config keys. */
object TestDeviceManager {
    var testIds: Map<String, Any> = emptyMap()
        private set

    class Builder(private val ids: HashMap<String, Any>?) {
        fun build() {
            testIds = ids.orEmpty()
        }
    }
}
