/*
 * Hosts the gym workouts screen: it builds its own launch intent, picks which fragment fills
 * R.id.content from the start-up bundle, and relays callbacks from child fragments to the tabs
 * fragment. Start-up parameters travel as one Bundle under "extra_data_key", which onCreate reads
 * both to seed the stored tab and to choose the fragment. Tab selection is shared with
 * GymWorkoutsTabsFragment through the LAST_TAB_SHARED_PREFS preferences file, so a tab written
 * here takes effect when that fragment next resumes. Forwarded calls reach the fragment only when
 * it was added under its class simple-name tag.
 */
package io.uacf.gymworkouts.ui.internal.gymworkouts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplate
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.common.SdkComponent
import io.uacf.gymworkouts.ui.config.screen.GymWorkoutsConfig
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider
import io.uacf.gymworkouts.ui.internal.base.BaseActivity
import io.uacf.gymworkouts.ui.internal.brandroutines.BrandRoutinesFragment
import io.uacf.gymworkouts.ui.internal.routines.RoutinesFragment
import javax.inject.Inject

class GymWorkoutsTabsActivity: BaseActivity(),
    BrandRoutinesFragment.TabsActivityListener,
    RoutinesFragment.TabsActivityListener {

    @Inject lateinit var config: GymWorkoutsConfig
    @Inject lateinit var styleProvider: UacfStyleProvider

    companion object {
        @JvmStatic
        fun createIntent(context: Context, startUpParams: Bundle? = null): Intent {
            val intent = Intent(context,GymWorkoutsTabsActivity::class.java)
            startUpParams?.let {
                intent.putExtra("extra_data_key",startUpParams)
            }
            return intent
        }

        @JvmStatic
        fun show(context: Context, startUpParams: Bundle? = null) {
            val intent = createIntent(context, startUpParams)
            context.startActivity(intent)
        }

    }

    /**
     * Writes the same file and key that GymWorkoutsTabsFragment reads in onResume; apply updates
     * the in-memory value at once, so a resume that follows sees the new tab.
     */
    private fun saveSelectedTab(lastTab: Int) {
        getSharedPreferences(GymWorkoutsTabsFragment.LAST_TAB_SHARED_PREFS, Context.MODE_PRIVATE)
            .edit()
            .putInt(GymWorkoutsTabsFragment.GYM_WORKOUTS_SELECTED_TAB, lastTab)
            .apply()
    }

    override fun injectMembers(sdkComponent: SdkComponent) {
        sdkComponent.injectActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without an intent no fragment is added and the activity stays empty.
        val intent = intent ?: return

        // On first creation, a selected tab passed in the start-up bundle is written to preferences
        // before the fragment exists, so the fragment's onResume reads it and opens that tab; -1
        // means none was given and the stored tab is left as it is.
        if (savedInstanceState == null) intent.getBundleExtra("extra_data_key")
            ?.getInt(GymWorkoutsTabsFragment.GYM_WORKOUTS_SELECTED_TAB, -1)
            ?.takeIf { it != -1 }
            ?.let { lastTab ->
                saveSelectedTab(lastTab)
            }

        // Fragments restored by the framework after recreation are removed in the same transaction
        // that adds a new one, so only one content fragment exists and it gets the current
        // intent's bundle.
        supportFragmentManager.let {
            val ft = it.beginTransaction()
            it.fragments.forEach { fragment ->
                ft.remove(fragment)
            }

            // Defaults to true both when there is no bundle and when the key is absent; only an
            // explicit false selects the single RoutinesFragment without tabs.
            val showRecommendedRoutineOption = intent.getBundleExtra("extra_data_key")
                    ?.getBoolean("SHOW_RECOMMENDED_ROUTINES", true)
                    ?: true

            if (showRecommendedRoutineOption) {
                ft.add(R.id.content,
                    GymWorkoutsTabsFragment.newInstance(intent.getBundleExtra("extra_data_key")),
                    GymWorkoutsTabsFragment::class.java.simpleName)
            } else {
                ft.add(R.id.content,
                    RoutinesFragment.newInstance(intent.getBundleExtra("extra_data_key")),
                    RoutinesFragment::class.java.simpleName)
            }
            ft.commit()
        }
    }

    interface TabsFragmentListener {
        fun brandRoutineDetails(brandRoutine: UacfBrandFitnessSessionTemplate)
        fun showTab(tab: Int)
        fun buildRoutine()
    }

    /**
     * Looks up the tabs fragment by the tag used in onCreate; when RoutinesFragment was added
     * instead, the lookup returns null and the call is dropped.
     */
    override fun brandRoutineDetails(brandRoutine: UacfBrandFitnessSessionTemplate) {
        supportFragmentManager
                .findFragmentByTag(GymWorkoutsTabsFragment::class.java.simpleName)
                .let {
                    val fragment = (it as? TabsFragmentListener)
                    fragment
                }
                ?.brandRoutineDetails(brandRoutine)
    }

    /**
     * Same lookup as brandRoutineDetails, so nothing happens unless the tabs fragment is present.
     */
    override fun buildRoutine() {
        supportFragmentManager
                .findFragmentByTag(GymWorkoutsTabsFragment::class.java.simpleName)
                .let {
                    (it as? TabsFragmentListener)
                }
                ?.buildRoutine()
    }

    /**
     * The tab is persisted before the fragment is told, so even if the fragment is absent or not
     * yet resumed, its next onResume still opens My Routines.
     */
    override fun showTab() {
        saveSelectedTab(GymWorkoutsTabsFragment.MY_ROUTINES_TAB)

        supportFragmentManager
                .findFragmentByTag(GymWorkoutsTabsFragment::class.java.simpleName)
                .let {
                    val fragment = (it as? TabsFragmentListener)
                    fragment
                }
                ?.showTab(GymWorkoutsTabsFragment.MY_ROUTINES_TAB)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home goes to the back dispatcher; false is returned in every case, including after
        // handling home.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }
        return false
    }
}
