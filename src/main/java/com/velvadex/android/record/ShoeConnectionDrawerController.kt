/*
 * Shows a slide-down drawer for the shoe found by a device address, paints the shoe's gradient and
 * image into it, and reports to the popup and UI emitters when it closes. showShoeStatusDrawer
 * first finds the drawer view in the host activity, then looks up the shoe, sets the gradient and
 * loads the image. The drawer animation starts once the image load succeeds or fails, or at once
 * when there is no usable URL. A fling sets wasDrawerCancelled before dismissing, and the slide-up
 * end handler reads it to report the close and log analytics; a tap opens the shoe home screen.
 */
package com.velvadex.android.record

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.record.shoehomebutton.ShoeConnectionStateDrawer
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.BaseController
import com.velvadex.android.common.ImageCache
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.device.ShoeImageUtil
import com.velvadex.android.device.atlas.AtlasGradientUtils
import com.velvadex.android.device.atlas.shoehome.AtlasShoeHomeLoaderImpl
import com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl
import com.velvadex.android.device.shoehome.list.ShoeHomeActivity
import com.velvadex.android.device.versioning.ShoeVersionUtil
import com.velvadex.android.record.popups.PopupDataEmitter
import com.velvadex.android.record.popups.PopupSettings
import com.velvadex.android.ui.UIDataEmitter
import com.velvadex.core.di.scope.ForApplication
import com.ua.qualevel.control.shoehome.AtlasShoeData
import javax.inject.Inject

class ShoeConnectionDrawerController @Inject constructor() : BaseController() {
    @Inject
    lateinit var atlasShoeHomeLoader: AtlasShoeHomeLoaderImpl

    @Inject
    lateinit var atlasShoeManagerImpl: AtlasShoeManagerImpl

    @Inject
    lateinit var context: Context

    @ForApplication
    @Inject
    lateinit var imageCache: ImageCache

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var popupDataEmitter: PopupDataEmitter

    @Inject
    lateinit var uiDataEmitter: UIDataEmitter

    @Inject
    lateinit var recordTimer: RecordTimer

    // UI components
    private var shoeConnectionStateDrawer: ShoeConnectionStateDrawer? = null

    /**
     * Each logo swap is skipped while this is null.
     */
    private var appBarLogo: ImageView? = null

    /**
     * Set to true only by a fling and reset to false each time the drawer is shown, so it tells
     * the slide-up end handler whether the user closed this drawer.
     */
    private var wasDrawerCancelled = false

    /**
     * With a usable URL the drawer is shown through the Glide listener. With no usable URL the
     * placeholder is set and the drawer is shown directly. With a null userGearId the drawer is
     * not shown and the popup is reported finished.
     */
    private fun loadShoeDrawerShoeImage(shoe: AtlasShoeData) {
        val imageUrls = shoe.imageUrls
        // A usable URL needs a non-null, non-empty list with a non-empty first entry; for example,
        // a list holding only an empty string takes the placeholder branch.
        if (imageUrls != null && imageUrls.isNotEmpty() && imageUrls[0].isNotEmpty()) {
            val imageUrl = imageUrls[0]
            // The drawer must already have been set by showShoeStatusDrawer; if it is null, this
            // throws.
            val drawer = shoeConnectionStateDrawer!!
            val formattedImageUrl = ShoeImageUtil.getFormattedImageUrl(imageUrl, drawer.shoeImage)
            // A listener is passed only when userGearId is present, and it is the only thing that
            // starts the drawer in this branch.
            imageCache.loadImage(
                drawer.shoeImage, formattedImageUrl, R.drawable.shoe_placeholder,
                R.drawable.shoe_placeholder, shoe.userGearId?.let { AtlasShoeImageLoadListener(it) }
            )
            // Without a listener the drawer is never shown, so the popup is reported finished at
            // once and does not stay pending.
            if (shoe.userGearId == null)
                popupDataEmitter.updatePopupFinished(PopupSettings.PopupType.SHOE_CONNECTION_DRAWER.name)
        } else {
            MmfLogger.warn(
                ShoeConnectionDrawerController::class.java,
                " atlasShoe image url is missing. Placeholder shown."
            )
            shoeConnectionStateDrawer?.shoeImage?.setImageResource(R.drawable.shoe_placeholder)
            // With no gear id there is no drawer to show, so the popup is reported finished
            // instead.
            shoe.userGearId?.let { startShoeStatusDrawerAnimation(it) }
                ?: popupDataEmitter.updatePopupFinished(PopupSettings.PopupType.SHOE_CONNECTION_DRAWER.name)
        }
    }

    private fun setDrawerViewParams() {
        // The injected context is cast to the activity for the view lookup; if the layout has no
        // drawer, the field is set to null.
        val activity = context as HostActivity?
        val toolbar = activity?.findViewById<Toolbar>(R.id.toolbar)
        setShoeConnectionStateDrawer(activity?.findViewById(R.id.shoe_status_drawer))
    }

    private fun setShoeDrawerGradient(shoe: AtlasShoeData) {
        // The background view is painted from the shoe's device version and gradient.
        AtlasGradientUtils.setAtlasDeviceBackgroundGradient(
            context, ShoeVersionUtil.getAtlasDeviceVersion(shoe),
            shoe.gradient, shoeConnectionStateDrawer!!.shoeBackgroundGradientView
        )
    }

    private fun startShoeStatusDrawerAnimation(userGearId: String) {
        // With no drawer the method returns without showing anything and without reporting the
        // popup finished.
        val drawer = shoeConnectionStateDrawer ?: return
        wasDrawerCancelled = false
        with(drawer) {
            // The listeners and fling detector are attached before show() so that the first
            // slide-down start is observed.
            setSlideDownAnimationListener(DeviceConnectionDrawerSlideDownAnimationListener())
            setSlideUpAnimationListener(DeviceConnectionDrawerSlideUpAnimationListener())
            setFlingDetector(MyGestureListener(userGearId))
            show()
        }
    }

    /**
     * A null address or an unknown shoe is only logged, and in both cases no popup-finished event
     * is sent.
     */
    fun showShoeStatusDrawer(deviceAddress: String?) {
        if (deviceAddress != null) {
            // This must run first, because the gradient and image steps dereference the drawer
            // with !!.
            setDrawerViewParams()

            val atlasShoe = atlasShoeHomeLoader.shoeManager.getAtlasShoe(deviceAddress)
            if (atlasShoe != null) {
                setShoeDrawerGradient(atlasShoe)
                loadShoeDrawerShoeImage(atlasShoe)
            } else
                MmfLogger.error(
                    ShoeConnectionDrawerController::class.java,
                    "shoe with address" + deviceAddress + "cannot be found in shoe manager"
                )
        } else
            MmfLogger.error(
                ShoeConnectionDrawerController::class.java,
                "showShoeStatusDrawer() called without a deviceAddress."
            )
    }

    private fun setShoeConnectionStateDrawer(shoeConnectionStateDrawer: ShoeConnectionStateDrawer?): ShoeConnectionDrawerController {
        this.shoeConnectionStateDrawer = shoeConnectionStateDrawer
        return this
    }

    /**
     * Nothing is registered; the controller returns itself.
     */
    override fun register(): BaseController {
        return this
    }

    /**
     * Nothing to release; the controller returns itself.
     */
    override fun unregister(): BaseController {
        return this
    }

    /**
     *  Listener used to trigger showing drawer once shoe image is loaded.
     */
    private inner class AtlasShoeImageLoadListener(private val userGearId: String) : RequestListener<Any> {
        /**
         * Either load outcome shows the drawer, so a failed image never blocks it; returning false
         * lets Glide still apply the placeholder.
         */
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Any>, isFirstResource: Boolean): Boolean {
            startShoeStatusDrawerAnimation(userGearId)
            return false
        }

        override fun onResourceReady(resource: Any, model: Any, target: Target<Any>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            startShoeStatusDrawerAnimation(userGearId)
            return false
        }
    }

    /**
     * Handles taps and flings on the drawer for the shoe with the given gear id.
     */
    private inner class MyGestureListener(private val userGearId: String) : GestureDetector.SimpleOnGestureListener() {

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // Taps are ignored until the shoe manager is ready.
            if(!atlasShoeManagerImpl.isReady)
                return false
            val intent = Intent(context, ShoeHomeActivity::class.java)
            // If the shoe home screen is already in the task, the activities above it are cleared.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("entryPoint", "shoe_connection_drawer")
            intent.putExtra("selectedShoeUserGearId", userGearId)
            (context as HostActivity).startActivityForResult(
                intent,
                1001
            )

            // Returns false, so the tap is not marked consumed.
            return false
        }

        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // The flag is set before dismiss() so that the slide-up end handler sees that the user
            // cancelled. It is reset each time a drawer is shown.
            wasDrawerCancelled = true
            // Dismissing starts the slide-up animation, whose listener reports the close.
            shoeConnectionStateDrawer?.dismiss()
            return false
        }
    }

    /**
     * Keeps the drawer's visibility and the app bar logo in step with the slide-down animation.
     */
    private inner class DeviceConnectionDrawerSlideDownAnimationListener : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            // The drawer is made visible at the start so that the slide-in can be seen; a cancel
            // hides it again.
            shoeConnectionStateDrawer?.visibility = View.VISIBLE
            if (appBarLogo != null)
                appBarLogo!!.setImageDrawable(
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.ua_logo_white_with_label
                    )
                )
        }

        override fun onAnimationEnd(animation: Animator) {}

        override fun onAnimationCancel(animation: Animator) {
            shoeConnectionStateDrawer?.visibility = View.GONE
        }

        override fun onAnimationRepeat(animation: Animator) {}
    }

    /**
     * Reports the drawer closed when the slide-up animation ends normally.
     */
    private inner class DeviceConnectionDrawerSlideUpAnimationListener : Animator.AnimatorListener {
        /**
         * On a cancel, Animator calls onAnimationCancel and then onAnimationEnd, so this flag
         * keeps the end handler from reporting a second time.
         */
        private var slideUpCancelled = false

        override fun onAnimationStart(animation: Animator) {
            if (appBarLogo != null)
                appBarLogo!!.setImageDrawable(
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.ua_logo_black
                    )
                )
        }

        override fun onAnimationEnd(animation: Animator) {
            // The flag is cleared so that the next slide-up reports normally.
            if (slideUpCancelled) {
                slideUpCancelled = false
                return
            }
            // The popup is reported finished first, then the drawer close with whether the user
            // cancelled; for example, after a fling this sends true and logs a dismiss event.
            popupDataEmitter.updatePopupFinished(PopupSettings.PopupType.SHOE_CONNECTION_DRAWER.name)
            uiDataEmitter.updateShoeDrawerClosed(wasDrawerCancelled)

            if (wasDrawerCancelled) {
                analyticsManager.trackGenericEvent(
                    "shoe_drawer_dismissed"
                )
            }

            // The drawer is hidden only after listeners have been notified.
            shoeConnectionStateDrawer?.visibility = View.GONE
        }

        override fun onAnimationCancel(animation: Animator) {
            slideUpCancelled = true
            // The cancel path reports the popup finished itself, because the end handler that
            // follows returns early.
            popupDataEmitter.updatePopupFinished(PopupSettings.PopupType.SHOE_CONNECTION_DRAWER.name)
            shoeConnectionStateDrawer?.visibility = View.GONE
        }

        override fun onAnimationRepeat(animation: Animator) {}
    }
}
