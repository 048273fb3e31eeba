/*
 * Base class for a stat shown in a RecordStatView, handling view binding, lifecycle of its
 * coroutine work and an empty-state fallback for its value. init stores the stat type, and
 * setStatView links the view back to the item and renders it. start builds a fresh main-dispatcher
 * scope, subscribes clearStats to the emitter's clear-stats stream, lets subclasses register their
 * flows, then refreshes the initial view. stop cancels that scope, and a later start can begin
 * again.
 */
package com.velvadex.android.stats.record

import android.content.Context
import android.content.res.Resources
import com.velvadex.android.R
import com.velvadex.android.stats.StatItem
import com.velvadex.android.stats.StatType
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume
import io.uacf.studio.data.CoreStudioDataEmitter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

abstract class RecordStatItem : StatItem {

    protected var statView: RecordStatView? = null
        private set
    var statType: StatType? = null
        protected set

    var isExpanded: Boolean = false

    lateinit var scope: CoroutineScope

    /**
     * Guards start and stop so a repeated start does not register flows twice, and a stop before
     * any start never touches the uninitialised scope.
     */
    private var registered = false

    @Inject
    lateinit var res: Resources

    @Inject
    lateinit var coreStudioDataEmitter: CoreStudioDataEmitter

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    lateinit var context: Context

    private val emptyStateStringId: Int = R.string.zero

    /**
     * A null or empty stored value reads back as the empty-state string, e.g. value = "" returns
     * context.getString(R.string.zero) by default.
     */
    override var value: String? = ""
        get() = if (!field.isNullOrEmpty()) field else context.getString(getEmptyStateStringId())

    override val iconResId: Int
        get() = 0

    open fun init(statType: StatType?, showIcon: Boolean) {
        this.statType = statType
    }

    fun setStatView(statView: RecordStatView) {
        this.statView = statView
        // The back-reference is set before updateView so the view already knows its item while it
        // renders.
        statView.item = this
        statView.updateView(this)
    }

    open fun updateInitialView() {}

    open fun start() {
        if (!registered) {
            // A new Job on each start lets the item restart after stop has cancelled the previous
            // scope.
            scope = CoroutineScope(Job() + dispatcherProvider.main())
            coreStudioDataEmitter.clearStudioStats.launchAndConsume(scope) {
                clearStats()
            }
            registerStatFlows()
            registered = true
            updateInitialView()
        }
    }

    open fun stop() {
        if (registered) {
            scope.cancel()
            registered = false
        }
    }
    protected abstract fun clearStats()

    open fun registerStatFlows() {}

    open fun getEmptyStateStringId(): Int {
        return emptyStateStringId
    }
}
