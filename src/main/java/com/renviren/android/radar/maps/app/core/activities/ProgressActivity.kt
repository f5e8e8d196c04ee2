/*
 * An activity that only runs the default creation step and never sets a content view.
 */
package com.renviren.android.radar.maps.app.core.activities

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

class ProgressActivity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
