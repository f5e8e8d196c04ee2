package app.suppress.sdk

import app.suppress.ThrowableSuppressor

/**
 * A [ThrowableSuppressor] for API levels >= 19.
 * Delegates to [java.lang.Throwable.addSuppressed]
 */
open class SdkThrowableSuppressor : ThrowableSuppressor() {
    private object SdkVersion{
        /**
         * Read by reflection, so this also runs where android.os.Build is absent. Any failure
         * gives null.
         */
        val sdkInt: Int? = try{
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
        }catch (e: Throwable){
            null
        }.let {
            // Zero or negative counts as no detectable version.
            if((it ?: 0) > 0) it else null
        }
    }

    /**
     * Check if we should add the suppressed exception, this is true if the device has :
     * - No detectable SDK version
     * - An SDK version >= the given one
     */
    private fun isAtLeastSdk(sdk: Int): Boolean{
        val version = SdkVersion.sdkInt
        // An unknown version counts as new enough, so the direct call is attempted.
        return version == null || version >= sdk
    }

    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        // Below 19, falls back to the reflective lookup in the parent class.
        if(isAtLeastSdk(19)){
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }
}
