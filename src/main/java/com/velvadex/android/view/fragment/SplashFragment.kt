/*
 * Supplies the splash screen's view by inflating the splash_screen layout without attaching it to
 * the container, and keeps no state, observers or behaviour of its own.
 */
package com.velvadex.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.torvano.android2.R

class SplashFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.splash_screen, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
