package com.velvadex.android.activity.dashboard.tab.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvadex.android.databinding.ModuleNoInternetBinding

/**
 * Shown instead of the other modules while the dashboard cannot reach the server; refresh loads
 * the whole dashboard again.
 */
class NoInternetViewHolder(
    private val binding: ModuleNoInternetBinding,
    moduleViewHolderHelper: ModuleViewHolderHelper
) : ModuleViewHolder(binding.root, moduleViewHolderHelper) {

    constructor(parent: ViewGroup, moduleViewHolderHelper: ModuleViewHolderHelper) : this(
        ModuleNoInternetBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        moduleViewHolderHelper
    )

    init {
        binding.refresh.setOnClickListener {
            moduleViewHolderHelper?.reload(this, 0)
        }
    }

    override fun onBind(model: Any?) {
    }
}
