/*
 * Lists promoted apps as single text rows and sends a tap to the app's store URL through a view
 * intent. setApps replaces the list whole, shuffling it once per call when random is set, so the
 * order stays fixed until the next setApps.
 */
package adapters

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renviren.android.radar.maps.app.base.othersapps.GroupType
import com.renviren.android.radar.maps.app.base.othersapps.MymApps
import resources.R

/** The promoted apps, one row each; a tap opens the app's store page. [random] shuffles them. */
class OurAppsAdapter(
    private val context: Context,
    private val groupType: GroupType,
    private val random: Boolean,
) : RecyclerView.Adapter<OurAppsAdapter.Holder>() {
    class Holder(val name: TextView) : RecyclerView.ViewHolder(name)

    private var apps: List<MymApps> = emptyList()

    fun setApps(apps: List<MymApps>) {
        this.apps = if (random) apps.shuffled() else apps
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = apps.size

    /**
     * The root of the row layout must itself be a TextView, or the cast throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_our_app, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val app = apps[position]
        holder.name.text = app.appName
        holder.name.setOnClickListener {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(app.appStoreUrl)))
            } catch (e: ActivityNotFoundException) {
                // When no installed app can handle the URL, the tap is only logged, together with
                // the group type's name.
                android.util.Log.w("OurAppsAdapter", "no store for ${groupType.name}: ${app.appStoreUrl}")
            }
        }
    }
}
