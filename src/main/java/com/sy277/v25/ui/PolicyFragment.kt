/*
 * Shows a titled web page inside a fragment stack. newObj packs the title and url into the
 * arguments, and onCreateView inflates the binding. onViewCreated then reads the arguments and
 * loads the page.
 */
package com.sy277.v25.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.sy277.app.databinding.FragmentBrowserPolicyBinding

import me.yokeyword.fragmentation.SupportFragment

/**
 * Create through newObj, so the title and url arguments are always present.
 */
class PolicyFragment : SupportFragment() {
    /**
     * Assigned in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vb: FragmentBrowserPolicyBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back button pops this fragment off the fragmentation stack.
        vb.ivBack.setOnClickListener { pop() }
        val args = arguments
        if (args != null) {
            val title = args.getString("title", "")
            val url = args.getString("url", "")!!
            // An empty url, which includes a missing key because the default is "", leaves both
            // the title and the web view untouched.
            if (url.isNotEmpty()) {
                vb.tvTitle.text = title
                println(url)
                vb.webView.loadUrl(url)
            }
        }
    }

    companion object {
        fun newObj(title: String, url: String): PolicyFragment {
            val fragment = PolicyFragment()
            val args = Bundle()
            args.putString("title", title)
            args.putString("url", url)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = FragmentBrowserPolicyBinding.inflate(inflater, container, false)
        return vb.root
    }
}
