/*
 * Shows a full-screen, non-cancelable consent dialog whose single button stores the checkbox state
 * through ConsentManager and then reports the close to ConsentManager along with the stored
 * listener. Callers create it with newInstance and open it with showWithListener, which records
 * the listener before showing. Views are looked up in onViewCreated and styled with color
 * resources and a two-color button background in onStart, which runs afterwards, so the lookups
 * are done by the time the styling reads the fields.
 */
package com.renviren.android.radar.maps.app.admost

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.renviren.android.radar.maps.app.utils.R as UtilsR
import helpers.ButtonStyler
import helpers.ColorResolver
import helpers.DimensionUtils

class AdMostConsentDialogFragment : DialogFragment() {

    /**
     * Not kept in the saved state; the instance is retained across a configuration change (see
     * newInstance), so a rotated dialog keeps it.
     */
    private var mListener: ConsentManager.Listener? = null
    /**
     * Filled in onViewCreated; each stays null if the layout lacks that id, and every use goes
     * through a safe call.
     */
    private var consentTitleTextView: TextView? = null
    private var consentTextTextView: TextView? = null
    private var consentText2TextView: TextView? = null
    private var consentButton: Button? = null
    private var consentCheckBox: CheckBox? = null
    private var consentImageLayout: View? = null
    private var consentImage: ImageView? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching; the DialogFragment places this view inside its dialog
        // window.
        return inflater.inflate(R.layout.custom_gdpr_dialog, container, false)
    }

    /**
     * Consent is saved only when both the host activity and the checkbox exist, but the dialog is
     * dismissed and ConsentManager is notified in every case, with the activity passed even if it
     * is null. Any exception from dismissing or from the close callback is caught and dropped.
     */
    private fun onButtonClick() {
        activity?.let{ activity ->
            consentCheckBox?.let { checkBox ->
                saveConsent(activity, checkBox.isChecked)
            }
        }
        try {
            dismiss()
            ConsentManager.onDialogClosed(activity, mListener, true)
        } catch (_: Exception) {  }
    }

    override fun onStart() {
        super.onStart()
        // The transparent background and match-parent size let the inflated layout fill the screen
        // with no default dialog frame around it.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        val consentContinueBgColor1Id = R.color.design_consent_continue_bg_color_1
        val consentContinueBgColor2Id = R.color.design_consent_continue_bg_color_2
        val consentTitleColorId = R.color.design_consent_title_color
        val consentText1ColorId = R.color.design_consent_text_1_color
        val consentText2ColorId = R.color.design_consent_text_2_color
        val consentCheckboxColorId = R.color.design_consent_checkbox_color

        AdMostHelper.getInstance()
        // Styling stops here when there is no window or the fragment has no context, leaving the
        // layout's own colors.
        if(dialog?.window == null){
            return
        }

        if(context == null)
            return

        // The corner radius comes from the utils module's dimension, and the two color ids are
        // both handed to ButtonStyler.createBackground.
        consentButton?.background = context?.let{ ButtonStyler.createBackground(it, DimensionUtils.getDimension(context, UtilsR.dimen.admost_consent_button_corner_radius), consentContinueBgColor1Id, consentContinueBgColor2Id)  }

        consentTitleTextView?.setTextColor(ColorResolver.getColor(context, consentTitleColorId))
        consentTextTextView?.setTextColor(ColorResolver.getColor(context, consentText1ColorId))
        consentText2TextView?.setTextColor(ColorResolver.getColor(context, consentText2ColorId))

        consentCheckBox?.setTextColor(ColorResolver.getColor(context, consentCheckboxColorId))
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Together with isCancelable set in newInstance, outside taps do not close the dialog,
        // leaving the button as the way to close it.
        dialog?.setCanceledOnTouchOutside(false)

        consentTitleTextView = view.findViewById(R.id.consent_title)
        consentTextTextView = view.findViewById(R.id.consent_text)
        consentText2TextView = view.findViewById(R.id.consent_text_2)
        consentButton = view.findViewById(R.id.consent_button)
        consentCheckBox = view.findViewById(R.id.consent_checkbox)
        consentImageLayout = view.findViewById(R.id.consent_image_layout)
        consentImage = view.findViewById(R.id.consent_image)

        // Linkify.ALL turns URLs, email addresses and phone numbers in the text into link spans;
        // LinkMovementMethod makes those spans respond to taps.
        consentTextTextView?.let {
            Linkify.addLinks(it, Linkify.ALL)
            consentTextTextView?.movementMethod = LinkMovementMethod.getInstance()
        }

        consentButton?.setOnClickListener {
            onButtonClick()
        }
    }

    /**
     * The listener is stored even when manager is null; in that case nothing is shown, so the
     * button path that uses the listener cannot run.
     */
    fun showWithListener(manager: FragmentManager?, tag: String?, listener: ConsentManager.Listener?) {
        mListener = listener
        if (manager != null) {
            show(manager, tag)
        }
    }

    companion object{
        private fun saveConsent(activity: Activity, nonPersonal: Boolean){
            // The checkbox's checked state is forwarded unchanged as the nonPersonal argument.
            ConsentManager.setConsent(activity, nonPersonal)
        }

        /**
         * Use this instead of the constructor so the dialog starts non-cancelable and keeps its
         * listener when the activity is recreated.
         */
        fun newInstance(): AdMostConsentDialogFragment {
            val frag = AdMostConsentDialogFragment()
            frag.isCancelable = false
            @Suppress("DEPRECATION")
            frag.retainInstance = true
            return frag
        }
    }
}
