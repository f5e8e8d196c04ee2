/*
 * Subclasses return the test-device ad ids, or null for none.
 */
package application

import android.app.Application

/** The app's Application: it names the ad ids its test devices use. */
abstract class BaseApplication : Application() {
    abstract fun provideTestIds(): HashMap<String, Any>?
}
