/*
 * Shows one customer comment as a page: newInstance packs a Comment and an optional color into the
 * arguments bundle, onCreate reads them back into fields, and onViewCreated fills the name,
 * formatted date, comment text and background tint from those fields. onCreate runs before
 * onViewCreated in the fragment lifecycle, so the fields are set by the time the views are filled.
 */
package com.renviren.android.radar.maps.app.purchase.comment_page

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.renviren.android.radar.maps.app.purchase.R
import app.comment.Comment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class CommentPageFragment : Fragment() {
    private var comment: Comment? = null
    private var color: Int? = null

    /**
     * Expects a twelve-character "ddMMyyyyHHmm" string read as UTC and shows it in the device time
     * zone. A null or unparsable value returns the placeholder unchanged.
     */
    private fun getDate(dateStr: String?): String {
        var result = "00-00-0000 00:00"
        try {
            val sdf = SimpleDateFormat("ddMMyyyyHHmm", Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            // A null dateStr leaves date null, so the placeholder is returned without formatting.
            val date: Date? = dateStr?.let { sdf.parse(it) }

            // Both formatters use the device locale, so month names and digits follow it; only the
            // time zone differs between parsing and output.
            val sdf1 = SimpleDateFormat("LLL dd, yyyy - HH:mm", Locale.getDefault())
            sdf1.timeZone = TimeZone.getDefault()
            date?.let {
                result = sdf1.format(it)
            }

        } catch (e: Exception) {
            // an unparsable date keeps the placeholder
        }
        return result
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // From API 33 the typed overload is used; older releases use the untyped call with a
            // safe cast, so a value of another type yields null instead of throwing.
            comment = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("param1", Comment::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("param1") as? Comment
            }
            // Without "param2" color stays null, so the layout keeps its own tint.
            color = if (it.containsKey("param2")) it.getInt("param2") else null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.subs_layout_comment_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no comment argument the views are left as inflated.
        comment?.let {
            view.findViewById<TextView>(R.id.subs_comment_name).text=it.name
            view.findViewById<TextView>(R.id.subs_comment_date).text=getDate(it.date)
            // commentRes is a string resource id, resolved through the fragment's resources.
            view.findViewById<TextView>(R.id.subs_comment_comment).text= getString(it.commentRes)
            view.findViewById<LinearLayout>(R.id.subs_comment_background).backgroundTintList=
                color?.let { ColorStateList.valueOf(it) }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(comment: Comment, bgColor: ColorStateList?) =
            CommentPageFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("param1", comment)
                    // Only the default color of bgColor is stored, so any per-state colors are
                    // dropped and the page rebuilds a single-color list.
                    bgColor?.let { putInt("param2", bgColor.defaultColor) }
                }
            }
    }
}
