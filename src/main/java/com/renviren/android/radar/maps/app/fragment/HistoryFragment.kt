/*
 * Shows the history list read from AppPrefs and lets the user delete all of it. onViewCreated
 * caches the host RadarActivity, the adapter and the loaded list, then either fills the adapter or
 * switches to the empty state. The public showDeleteDialog reuses those same fields, so it relies
 * on onViewCreated having run first. Confirming the delete empties that cached list, updates the
 * adapter, saves the list through AppPrefs.setHistory and shows the empty state.
 */
package com.renviren.android.radar.maps.app.fragment

import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.renviren.android.radar.maps.app.R
import com.renviren.android.radar.maps.app.activity.RadarActivity
import com.renviren.android.radar.maps.app.adapter.HistoryAdapter
import com.renviren.android.radar.maps.app.databinding.FragmentHistoryBinding
import com.renviren.android.radar.maps.app.model.History
import app.radar.core.ActivityUtils
import app.radar.core.AppPrefs

class HistoryFragment : Fragment() {

    private lateinit var binding: FragmentHistoryBinding
    private var activity: RadarActivity? = null
    private var adapter: HistoryAdapter? = null
    private var list: MutableList<History>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<FragmentHistoryBinding>(inflater, R.layout.fragment_history, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity = requireActivity() as RadarActivity
        adapter = HistoryAdapter()
        binding.rvHistory.adapter = adapter
        list = AppPrefs.getHistory(activity)
        if (list!!.isEmpty()) {
            showNoDataLayout()
        } else {
            // asReversed gives a reversed view of the stored list, so the adapter shows the last
            // stored entry first; for example, stored [a, b, c] appears as c, b, a.
            adapter!!.setData(list!!.asReversed())
        }
    }

    fun showDeleteDialog() {
        if (ActivityUtils.isActivityDestroyed(activity)) return
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_common, null)
        // The dialog is themed through a ContextThemeWrapper with Theme_RNTheme, and the inflated
        // dialog_common layout is its entire content.
        val dialog: AlertDialog = AlertDialog.Builder(
            ContextThemeWrapper(
                activity,
                R.style.Theme_RNTheme
            )
        )
            .setView(view).create()
        val title = view.findViewById<TextView>(R.id.tv_title)
        val delete = view.findViewById<TextView>(R.id.btn_positive)
        val cancel = view.findViewById<TextView>(R.id.btn_negative)
        title.text = getString(R.string.history_delete_all_desc)
        delete.text = getString(R.string.delete)
        delete.setOnClickListener {
            dialog.dismiss()
            // The cached list is emptied in place, and that same object goes to the adapter and to
            // AppPrefs, so the screen and storage both end up empty.
            list?.clear()
            adapter?.setData(list)
            AppPrefs.setHistory(activity, list!!)
            showNoDataLayout()
        }
        cancel.setOnClickListener { dialog.dismiss() }
        // The no-title feature has to be requested before show(); the background is cleared after
        // show(), once the window holds the dialog content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.show()
        dialog.window?.setBackgroundDrawable(null)
    }

    private fun showNoDataLayout() {
        activity?.toggleDeleteBtn()
        binding.rvHistory.visibility = View.GONE
        binding.layoutNoData.visibility = View.VISIBLE
        binding.tvNoHistoryTitle.visibility = View.VISIBLE
        YoYo.with(Techniques.FadeIn).duration(500).playOn(binding.tvNoHistoryTitle)
        // The description follows 300 ms later, so its 500 ms fade starts while the title's fade
        // is still running.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.tvNoHistoryDesc.visibility = View.VISIBLE
            YoYo.with(Techniques.FadeIn).duration(500).playOn(binding.tvNoHistoryDesc)
        }, 300)
    }
}
