/*
 * Shows a list of apps for one GroupType in a RecyclerView and styles its screen from values held
 * on MymOurAppsManager. start() packs the group, a test flag and a toolbar icon type into intent
 * extras, and initViews() reads them back with fallbacks. initViews() then sets the toolbar
 * label's visibility, attaches the adapter and starts an AppIconRequest. On success, the callback
 * drops the entry for the running app before giving the list to the adapter. Each styling value on
 * MymOurAppsManager is applied only when it is non-null.
 */
package com.renviren.android.radar.maps.app.base.activities

import adapters.OurAppsAdapter
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.renviren.android.radar.maps.app.base.othersapps.AppIconRequest
import com.renviren.android.radar.maps.app.base.othersapps.AppsCallback
import com.renviren.android.radar.maps.app.base.othersapps.GroupType
import com.renviren.android.radar.maps.app.base.othersapps.MymApps
import com.renviren.android.radar.maps.app.base.othersapps.MymOurAppsManager
import extensions.applyWindowInsets
import extensions.hide
import extensions.loadImage
import extensions.setStatusBarColor
import extensions.show
import helpers.BackgroundFactory
import helpers.ColorResolver
import resources.R

class OurAppsActivity : AppCompatActivity() {

    companion object {
        /**
         * The extra keys written here must match the ones initViews() reads. isTest defaults to
         * false.
         */
        fun start(context: Context, groupType: GroupType, iconType: String?, isTest: Boolean = false) {
            val intent = Intent(context, OurAppsActivity::class.java).apply {
                putExtra("groupType", groupType)
                putExtra("isTest", isTest)
                putExtra("our_apps_toolbar_icon_type", iconType)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_others_apps)
        applyWindowInsets(window.decorView.rootView)
        initViews()
    }

    private fun initViews() {
        val toolbarAppIconType = intent.getStringExtra("our_apps_toolbar_icon_type")
        // On API 33 and above the typed overload is used, and older versions use an untyped lookup
        // with a safe cast. A missing extra or one of another type falls back to APPWEST.
        val groupType = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("groupType", GroupType::class.java)
        } else {
            intent.getSerializableExtra("groupType") as? GroupType
        }) ?: GroupType.APPWEST
        // Comparing with true turns a missing or non-Boolean extra into false.
        val isTest = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("isTest", Boolean::class.javaObjectType)
        } else {
            intent.getSerializableExtra("isTest") as? Boolean
        }) == true
        // The flag is true only when the group is RENVIREN and the icon type is exactly
        // "icon_random". The flag is passed on to the adapter.
        val random = groupType == GroupType.RENVIREN && toolbarAppIconType == "icon_random"

        val recyclerView: RecyclerView = findViewById(R.id.design_recycler_view_others_apps)
        val backButton: ImageButton = findViewById(R.id.our_apps_toolbar_back)
        val title: TextView = findViewById(R.id.our_apps_toolbar_title)
        val toolbarAppTypeView: TextView = findViewById(R.id.our_apps_toolbar_ad)
        val description: TextView = findViewById(R.id.our_apps_description)
        // This view is typed as nullable and is used with ?. below, so a layout without it is
        // tolerated.
        val descriptionSub: TextView? = findViewById(R.id.our_apps_description_sub)

        // For RENVIREN, any icon type other than the two listed, including null, leaves the
        // label's visibility as the layout set it. Groups other than RENVIREN and APPWEST never
        // change it.
        if (groupType == GroupType.RENVIREN) {
            when (toolbarAppIconType) {
                "icon_gift" -> toolbarAppTypeView.show()
                "icon_random" -> toolbarAppTypeView.hide()
            }
        } else if (groupType == GroupType.APPWEST) {
            toolbarAppTypeView.show()
        }

        val adapter = OurAppsAdapter(this, groupType, random)
        recyclerView.setAdapter(adapter)

        // The force refresh is enabled before the request is built and loaded, so it can affect
        // this load.
        if (isTest) MymOurAppsManager.enableForceRefresh()
        val request = AppIconRequest()

        // The callback is attached before load() is called. onLoading and onFailed only log, so on
        // failure the adapter keeps whatever it started with.
        request.setCallback(object : AppsCallback {

            override fun onLoading() {
                Log.d("MymOtherApps", "onLoading: ")
            }

            override fun onFailed(errorMessage: String) {
                Log.d("MymOtherApps", "onFailed: $errorMessage")
            }

            override fun onSuccessful(data: List<MymApps>) {
                Log.d("MymOtherApps", "onSuccessful: $data")
                filterAndSetApps(adapter, data)
            }
        })

        request.load(groupType)

        backButton.loadImage(MymOurAppsManager.clickEventName) { finish() }

        // The status bar is made transparent only when a custom window background is applied.
        if (MymOurAppsManager.icon != null) {
            window.setBackgroundDrawable(MymOurAppsManager.icon)
            setStatusBarColor(android.R.color.transparent)
        }

        MymOurAppsManager.iconType?.let { title.text = it }

        // One color resource tints the title, the back button and the toolbar label. The label is
        // dimmed to 60% opacity.
        MymOurAppsManager.badgeResId?.let {
            title.setTextColor(ColorResolver.getColor(this, it))
            backButton.setColorFilter(ColorResolver.getColor(this, it))
            toolbarAppTypeView.setTextColor(ColorResolver.getColor(this, it))
            toolbarAppTypeView.alpha = 0.6f
        }

        MymOurAppsManager.iconResId?.let {
            description.setTextColor(ColorResolver.getColor(this, it))
            descriptionSub?.setTextColor(ColorResolver.getColor(this, it))
        }

        MymOurAppsManager.width?.let {
            description.background = BackgroundFactory.create(this, it)
        }
    }

    // Hides the running app itself from the list of promoted apps.
    private fun filterAndSetApps(adapter: OurAppsAdapter, apps: List<MymApps>) {
        val currentAppPackage = MymOurAppsManager.appContext?.packageName
        val filteredApps = apps.filter { extractId(it.appStoreUrl) != currentAppPackage }
        adapter.setApps(filteredApps)
    }

    /**
     * Takes the first "id=" and captures up to the next '&' or the end of the string. It returns
     * null when there is no match.
     */
    private fun extractId(url: String): String? = Regex("id=([^&]*)").find(url)?.groups?.get(1)?.value

}
