/*
 * The group is the whole path after /v1/, query included, so a query string yields 404. Each start
 * gets a fresh port.
 */
package ourapps

import com.google.gson.Gson
import com.renviren.android.radar.maps.app.base.othersapps.MymApps
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * Stand-in for the promoted-apps server (not to be had here): it serves, on this machine,
 * GET v1/{groupType} with the apps it holds for that group, and 404 for a group it has none of.
 */
class OurAppsServer(private val apps: Map<String, List<MymApps>>) {
    private val server = MockWebServer()

    /** The base URL to point MymOurAppsManager at. */
    fun start(): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val group = request.path.orEmpty().removePrefix("/v1/")
                val held = apps[group] ?: return MockResponse().setResponseCode(404)
                return MockResponse().setHeader("Content-Type", "application/json").setBody(Gson().toJson(held))
            }
        }
        server.start()
        return server.url("/").toString()
    }

    val requestCount: Int get() = server.requestCount

    fun shutdown() = server.shutdown()
}
