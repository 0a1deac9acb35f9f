/*
 * Hosts the Compose screen MiluKFBillListPageLayout inside a fragmentation SupportFragment.
 */
package com.sy277.v28.milu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import me.yokeyword.fragmentation.SupportFragment

class MLComposeFragment : SupportFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns null when the fragment has no activity, so the fragment then has no view.
        return activity?.let {
            ComposeView(it).apply {
                setContent {
                    MiluKFBillListPageLayout()
                }
            }
        }
    }

}
