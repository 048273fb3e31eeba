/*
 * Hosts a map inside a fragment and moves it between a main container and a second container,
 * either by a direct swap or by an animated full-screen transition. The map controller comes from
 * an injected provider and is created in onCreateViewSafe. Its ready callback,
 * MyMapReadyListener.onMapCreated, restores saved camera and UI state, gives plugins onCreate, and
 * calls resumeMap. Lifecycle callbacks are forwarded to the controller and to registered plugins,
 * and arePluginsResumed decides whether pause runs and whether late plugins resume at once.
 * Touches on the map pass through TouchableWrapper to MapActionListeners. A layout helper must be
 * set up before onCreateView, and the parent fragment must implement BinderProvider.
 */
package com.velvadex.android.activity.map;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.IntEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.sensor.gps.LocationManager;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.qualifiers.ApplicationContext;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import unnamed.RuntimeThrower;

/**
 * A map fragment that contains an actual google map and can switch to a full screen or alternate layout.
 */
@Deprecated
@AndroidEntryPoint
public class MapFragment extends Hilt_MapFragment {

    /**
     * Bundle keys written by onSaveInstanceStateSafe; EXTRA_WAS_MAP_ADDED is always written, while
     * the camera, interactivity, progress and disabled keys are written only when the map was
     * added.
     */
    private static final String EXTRA_WAS_MAP_ADDED = "wasMapAdded";
    private static final String EXTRA_LOCATION = "location";
    private static final String EXTRA_BEARING = "bearing";
    private static final String EXTRA_TILT = "tilt";
    private static final String EXTRA_ZOOM = "zoom";
    private static final String EXTRA_IS_INTERACTIVE = "isInteractive";
    private static final String EXTRA_IN_PROGRESS = "inProgress";
    private static final String EXTRA_MAP_DISABLED = "mapDisabled";

    /**
     * Milliseconds between down and up for a touch to count as a tap: a down at 1000 and an up at
     * 1080 gives 80, a tap, while an up at 1150 gives 150, not a tap.
     */
    private static final int CLICK_THRESHOLD = 100;

    // Toggles
    private boolean arePluginsResumed;
    /**
     * Last value given to setInProgress, kept even before the progress bar exists so that it can
     * be saved into the bundle.
     */
    private boolean showProgressBar;
    private boolean shouldCenter;
    /**
     * True while the disabled content is shown instead of the map; resumeMap chooses disableMap or
     * enableMap by this value.
     */
    protected boolean mapDisabled;
    private boolean createViewCalled = false;

    /**
     * Plugins receive each lifecycle callback in the order they were added.
     */
    private List<MapFragmentPlugin> plugins = new ArrayList<>();
    /**
     * Listeners get every touch on the map plus the enter and exit notifications of full-screen
     * mode.
     */
    private List<MapActionListener> mapActionListeners = new ArrayList<>();
    /**
     * Null unless initAlternateLayout or initFullScreen ran before view creation; a
     * FullScreenMapLayoutHelper here makes onMapCreated show the full-screen button and lets a
     * short tap leave full screen.
     */
    private MapLayoutHelper mapLayoutHelper;

    protected View disabledContent;
    private View mapContent;
    private TextView disabledTitle;
    private TextView disabledDescription;
    private ProgressBar progressBar;
    private Button fullScreenButton;

    private MapController mapController;
    private ImageButton findMeButton;

    private String errorTitle;
    private String errorDescription;

    @Inject
    Provider<GoogleMapController> googleMapProvider;
    @Inject
    LocationManager locationManager;

    /**
     * Made by the parent fragment in onAttachSafe and told onInit in onCreateSafe, so it exists
     * before any view work.
     */
    private Binder binder;

    @Inject
    @ApplicationContext
    Context appContext;

    @Override
    public String getAnalyticsKey() {
        return null;
    }

    @Override
    public void onAttachSafe(Context context) {
        // If the parent fragment is absent or does not implement BinderProvider, this line throws.
        binder = ((BinderProvider) getParentFragment()).createBinder(this);
    }

    @Override
    public void onCreateSafe(Bundle savedInstanceState) {
        binder.onInit();
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getLayoutId may be overridden, but any layout it returns must contain every id looked up
        // below.
        View view = inflater.inflate(getLayoutId(), container, false);

        disabledContent = view.findViewById(R.id.mapDisableContent);
        mapContent = view.findViewById(R.id.mapEnabledContent);
        disabledTitle = (TextView) view.findViewById(R.id.nonTrackableTitle);
        disabledDescription = (TextView) view.findViewById(R.id.nonTrackableDescription);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        fullScreenButton = (Button) view.findViewById(R.id.expandButton);
        findMeButton = (ImageButton) view.findViewById(R.id.findMeButton);

        // The wrapper fills mapViewLayout and is handed to the controller as the map's container,
        // so every touch on the map passes through its dispatchTouchEvent.
        FrameLayout mapViewLayout = (FrameLayout) view.findViewById(R.id.mapViewLayout);
        TouchableWrapper touchableWrapper = new TouchableWrapper(getContext());
        mapViewLayout.addView(touchableWrapper, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        // The first view keeps a controller that getMapController made before it; a recreated
        // view gets a fresh one.
        if (mapController == null || createViewCalled) {
            mapController = googleMapProvider.get();
        }
        // The controller builds the map inside the wrapper and later calls onMapCreated with this
        // same bundle, which is how saved state gets back to the map.
        mapController.onCreate(touchableWrapper, savedInstanceState, new MyMapReadyListener());

        // Applies error text that setErrorText stored before the views existed.
        updateError();

        // After this flag is set, initAlternateLayout and initFullScreen throw, and plugins added
        // once the map is added get onCreate straight away.
        createViewCalled = true;

        return view;
    }

    public int getLayoutId(){
        return R.layout.map_fragment;
    }

    /**
     * Container that lets the fragment watch touches on the map without consuming them.
     */
    public class TouchableWrapper extends FrameLayout {

        public TouchableWrapper(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            // Listeners see every event before the children get it, including the ones the map
            // itself consumes.
            for (MapFragment.MapActionListener listener : mapActionListeners) {
                listener.onTouchEvent(event);
            }
            return super.dispatchTouchEvent(event);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            // A quick ACTION_UP leaves full screen, and the event still goes on to the map because
            // super decides interception.
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                long duration = ev.getEventTime() - ev.getDownTime();
                if (duration < CLICK_THRESHOLD) {
                    if (isExitFullScreenEnable()) {
                        mapLayoutHelper.switchToMainLayout();
                    }
                }
            }
            return super.onInterceptTouchEvent(ev);
        }
    }

    /**
     * True only in full-screen mode: the full-screen helper hides the expand button when it enters
     * and shows it again when it leaves.
     */
    private boolean isExitFullScreenEnable() {
        return (mapLayoutHelper != null
                && mapLayoutHelper instanceof FullScreenMapLayoutHelper
                && fullScreenButton.getVisibility() == View.GONE);
    }

    @Override
    public void onResumeSafe() {
        // If the map is not added yet, resuming waits for onMapCreated, which calls resumeMap
        // itself.
        if (mapController.isMapAdded()) {
            resumeMap();
        }
    }

    private void resumeMap() {
        mapController.onResume();

        for (MapFragmentPlugin plugin : plugins) {
            plugin.onResume();
        }

        // From here until onPauseSafe, onPauseSafe has work to do and newly added plugins get
        // onResume immediately.
        arePluginsResumed = true;
        MmfLogger.debug("mapDisabled: " + mapDisabled);
        if (mapDisabled) {
            disableMap();
        } else {
            enableMap();
        }
    }

    @Override
    public void onPauseSafe() {
        // Pauses only what resumeMap resumed, so a fragment paused before its map was ready does
        // not pause the controller or the plugins.
        if (arePluginsResumed) {
            for (MapFragmentPlugin plugin : plugins) {
                plugin.onPause();
            }

            // Tells the controller whether this pause is part of the fragment being removed.
            mapController.onPause(isRemoving());
        }

        arePluginsResumed = false;
    }

    @Override
    public void onPrepareOptionsMenuSafe(Menu menu) {
        for (MapFragmentPlugin plugin : plugins) {
            plugin.onPrepareOptionMenu(menu);
        }
    }

    @Override
    public void onSaveInstanceStateSafe(Bundle outState) {
        // Written unconditionally so that onMapCreated can tell whether the camera keys below are
        // present.
        outState.putBoolean(EXTRA_WAS_MAP_ADDED, mapController.isMapAdded());

        if (mapController.isMapAdded()) {
            outState.putParcelable(EXTRA_LOCATION, mapController.getCameraLocation());
            outState.putFloat(EXTRA_ZOOM, mapController.getCameraZoom());
            outState.putFloat(EXTRA_BEARING, mapController.getCameraBearing());
            outState.putFloat(EXTRA_TILT, mapController.getCameraTilt());
            outState.putBoolean(EXTRA_IS_INTERACTIVE, mapController.isInteractive());
            outState.putBoolean(EXTRA_IN_PROGRESS, showProgressBar);
            outState.putBoolean(EXTRA_MAP_DISABLED, mapDisabled);
        }

        // Plugins write into the same bundle, so their keys must not collide with the EXTRA_ keys.
        for (MapFragmentPlugin plugin : plugins) {
            plugin.onSaveInstanceStateSafe(outState);
        }
    }

    @Override
    public void onDestroySafe() {
        // Plugins are destroyed before the controller they may still refer to.
        for (MapFragmentPlugin plugin : plugins) {
            plugin.onDestroy();
        }

        mapController.onDestroy();
    }

    @Override
    public void onLowMemorySafe() {
        mapController.onLowMemory();
    }

    // ----------------------
    // Public Fragment Methods
    // -----------

    /**
     * Create an alternate layout where map can be switched to.
     *
     * @param mainLayout      The layout when in normal view.
     * @param alternateLayout The layout the map can be switched to.
     * @return The alternate layout helper.
     */
    public MapLayoutHelper initAlternateLayout(ViewGroup mainLayout, ViewGroup alternateLayout) {
        // The helper must exist before the view is made; afterwards RuntimeThrower is asked to
        // throw and no helper is installed.
        if (!createViewCalled) {
            mapLayoutHelper = new AlternateMapLayoutHelper(mainLayout, alternateLayout);
            return mapLayoutHelper;
        } else {
            RuntimeThrower.throwRuntime("MapFragment.initAlternateLayout " +
                    "must be called before MapFragment.onCreateView");
            return null;
        }
    }

    /**
     * Create an full screen layout where map can be switched to.
     *
     * @param mainLayout      The layout when in normal view.
     * @param alternateLayout The layout when in full screen mode.
     * @return The full screen layout helper.
     */
    public MapLayoutHelper initFullScreen(ViewGroup mainLayout, ViewGroup alternateLayout) {
        // Same rule as initAlternateLayout, but the helper installed here animates into full
        // screen and adds the expand button.
        if (!createViewCalled) {
            mapLayoutHelper = new FullScreenMapLayoutHelper(mainLayout, alternateLayout);
            return mapLayoutHelper;
        } else {
            RuntimeThrower.throwRuntime("MapFragment.initFullScreen " +
                    "must be called before MapFragment.onCreateView");
            return null;
        }

    }

    /**
     * @param EMPTY_CONTENT_ON_TOP Whether to drop the top margin and center the disabled content
     */
    public void setErrorText(String errorTitle, String errorDescription,
                             boolean EMPTY_CONTENT_ON_TOP) {
        // Values are kept so that updateError can apply them once the views exist.
        this.errorTitle = errorTitle;
        this.errorDescription = errorDescription;
        this.shouldCenter = EMPTY_CONTENT_ON_TOP;

        updateError();
    }

    private void updateError() {
        // Does nothing until both strings are set and the views are inflated; onCreateViewSafe
        // calls it again after inflation.
        if (errorTitle == null || errorDescription == null || disabledTitle == null) {
            return;
        }

        disabledTitle.setText(errorTitle);
        disabledDescription.setText(errorDescription);
        // Centering sets the top margin to 0 and adds CENTER_IN_PARENT; a false value leaves the
        // current params as they are.
        if (shouldCenter) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) disabledContent.getLayoutParams();
            params.topMargin = 0;
            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            disabledContent.setLayoutParams(params);
        }
    }

    /**
     * Show the progress bar.
     * @param inProgress True to show, false to hide.
     */
    public void setInProgress(boolean inProgress) {
        // Stored first so that saved state reflects the request even when called before the view
        // exists.
        showProgressBar = inProgress;
        if (progressBar == null) {
            return;
        }

        if (inProgress) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    public void updateMapPadding(int left, int top, int right, int bottom) {
        mapController.updateMapPadding(left, top, right, bottom);
    }

    /**
     * Enables the map.
     */
    public void enableMap() {
        // Views change only when the state actually flips and the views exist; before onCreateView
        // the call leaves mapDisabled untouched.
        if (mapDisabled && disabledContent != null && mapContent != null) {
            mapDisabled = false;
            disabledContent.setVisibility(View.GONE);
            mapContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Disables the map.
     */
    public void disableMap() {
        if (!mapDisabled && disabledContent != null && mapContent != null) {
            mapDisabled = true;
            disabledContent.setVisibility(View.VISIBLE);
            mapContent.setVisibility(View.GONE);
        }
    }

    public boolean isEnabled() {
        return !mapDisabled;
    }

    public boolean isDisabled() {
        return mapDisabled;
    }

    /**
     * findMeButton is assigned in onCreateViewSafe, so this needs the view to exist.
     */
    public void setFindMeEnabled(boolean enabled, View.OnClickListener onClickListener) {
        if (enabled) {
            findMeButton.setVisibility(View.VISIBLE);
            findMeButton.setOnClickListener(onClickListener);
        } else {
            findMeButton.setVisibility(View.GONE);
        }
    }

    public void setInteractive(boolean interactive) {
        mapController.setInteractive(interactive);
    }

    public void addMapActionListener(MapActionListener mapActionListener) {
        mapActionListeners.add(mapActionListener);
    }

    public MapController getMapController() {
        // Lazily creates the controller so callers can use it before onCreateView.
        // onCreateViewSafe then keeps this instance for the first view.
        if (mapController == null) {
            mapController = googleMapProvider.get();
        }
        return mapController;
    }

    public ImageButton getFindMeButton() {
        return findMeButton;
    }

    // ----------------------
    // Plugins
    // -----------

    public void addMapFragmentPlugin(MapFragmentPlugin plugin) {
        // The list keeps duplicates, so a plugin added twice receives every callback twice.
        plugins.add(plugin);

        // Before the map is added, onMapCreated gives the plugin its onCreate.
        if (createViewCalled && mapController.isMapAdded()) {
            plugin.onCreate(MapFragment.this, null);
        }

        // A plugin added while the fragment is resumed catches up at once, so it still sees create
        // before resume like the others.
        if (arePluginsResumed) {
            plugin.onResume();
        }
    }

    public void removeMapFragmentPlugin(MapFragmentPlugin plugin) {
        // Only a plugin that was actually in the list gets torn down: onPause if currently
        // resumed, then onDestroy; remove drops only the first occurrence.
        if (plugins.remove(plugin)) {
            if (arePluginsResumed) {
                plugin.onPause();
            }

            plugin.onDestroy();
        }
    }

    // ----------------------
    // Full Screen Methods
    // -----------

    private void setFullScreenEnabled(boolean enabled) {
        // The button's visibility also serves as the full-screen marker read by
        // isExitFullScreenEnable.
        if (enabled) {
            fullScreenButton.setVisibility(View.VISIBLE);
        } else {
            fullScreenButton.setVisibility(View.GONE);
        }
    }

    public void removeMapActionListener(MapActionListener mapActionListener) {
        mapActionListeners.remove(mapActionListener);
    }

    public interface MapFragmentPlugin {
        void onCreate(MapFragment mapFragment, Bundle savedInstanceState);

        void onResume();

        void onPrepareOptionMenu(Menu menu);

        void onPause();

        void onDestroy();

        void onSaveInstanceStateSafe(Bundle outState);
    }

    // ----------------------
    // Helper Inner Classes
    // -----------

    public abstract class MapLayoutHelper {
        /**
         * The containers the fragment's root view moves between; either may be null, in which case
         * both switch methods return false.
         */
        protected ViewGroup mainLayout;
        protected ViewGroup alternateLayout;

        /**
         * Starts true, so the fragment's root view is expected to sit in mainLayout at first.
         */
        protected boolean isUsingMainLayout = true;


        private MapLayoutHelper(ViewGroup mainLayout, ViewGroup alternateLayout) {
            this.mainLayout = mainLayout;
            this.alternateLayout = alternateLayout;
        }

        public boolean isUsingMainLayout() {
            return isUsingMainLayout;
        }

        public boolean switchToAlternateLayout() {
            // getView is the fragment's root view; before onCreateView or after the view is
            // destroyed it is null, and nothing changes.
            View view = getView();
            if (view != null
                && mainLayout != null
                && alternateLayout != null
                && isUsingMainLayout) {

                isUsingMainLayout = false;

                // A view can have only one parent, so it is detached before addView, which would
                // otherwise throw IllegalStateException.
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    parent.removeView(view);
                }

                alternateLayout.addView(view);

                // Hides the container the view left and shows the one it joined.
                mainLayout.setVisibility(View.GONE);
                alternateLayout.setVisibility(View.VISIBLE);
                return true;
            }
            return false;
        }

        public boolean switchToMainLayout() {
            View view = getView();
            if (view != null
                && mainLayout != null
                && alternateLayout != null
                && !isUsingMainLayout) {

                isUsingMainLayout = true;

                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    parent.removeView(view);
                }

                mainLayout.addView(view);

                mainLayout.setVisibility(View.VISIBLE);
                alternateLayout.setVisibility(View.GONE);
                return true;
            }
            return false;
        }
    }

    /**
     * Swaps containers immediately without animation and turns the map and its find-me button off
     * while in the alternate container.
     */
    public class AlternateMapLayoutHelper extends MapLayoutHelper {

        public AlternateMapLayoutHelper(ViewGroup mainLayout, ViewGroup alternateLayout) {
            super(mainLayout, alternateLayout);
        }

        @Override
        public boolean switchToAlternateLayout() {
            if (super.switchToAlternateLayout()) {
                disableTouchEvents();
                return true;
            } else {
                return false;
            }
        }

        @Override
        public boolean switchToMainLayout() {
            if (super.switchToMainLayout()) {
                enableTouchEvents();
                return true;
            } else {
                return false;
            }
        }

        public void enableTouchEvents() {
            // Uses the controller's two-argument setInteractive overload when the map returns to
            // the main container.
            mapController.setInteractive(true, false);
            getFindMeButton().setVisibility(View.VISIBLE);
        }

        public void disableTouchEvents() {
            mapController.setInteractive(false);
            getFindMeButton().setVisibility(View.GONE);
        }
    }

    /**
     * Moves the map into full screen with an animation from the main container's rectangle to the
     * alternate container's, and back again.
     */
    public class FullScreenMapLayoutHelper extends MapLayoutHelper {

        /**
         * The running AnimatorSet, kept so that a new transition can cancel it; doFinish sets it
         * back to null.
         */
        private Animator fullScreenAnimator;
        /**
         * Blocks further switches until the current animation ends or is cancelled, so taps during
         * the transition are ignored.
         */
        private boolean animationRunning;

        private FullScreenMapLayoutHelper(ViewGroup mainLayout, ViewGroup alternateLayout) {
            super(mainLayout, alternateLayout);
        }

        @Override
        public boolean switchToAlternateLayout() {
            if (mainLayout != null
                && alternateLayout != null
                && isUsingMainLayout
                && !animationRunning) {

                // Hiding the expand button marks full screen for isExitFullScreenEnable, and the
                // map becomes interactive.
                setFullScreenEnabled(false);
                setInteractive(true);
                animateEnterFullScreenMode();

                // Listeners hear onEnterFullScreen right after the animation starts, not when it
                // finishes; isUsingMainLayout flips only in doFinish.
                for (MapFragment.MapActionListener listener : mapActionListeners) {
                    listener.onEnterFullScreen();
                }

                return true;
            } else {
                return false;
            }
        }

        @Override
        public boolean switchToMainLayout() {
            if (mainLayout != null
                && alternateLayout != null
                && !isUsingMainLayout
                && !animationRunning) {

                // Shows the expand button again and makes the map non-interactive before animating
                // back.
                setFullScreenEnabled(true);
                setInteractive(false);
                animateExitFullScreenMode();
                return true;
            } else {
                return false;
            }
        }

        private void animateEnterFullScreenMode() {
            final View view = getView();
            if (view == null) {
                return;
            }

            // The view is moved into alternateLayout before animating, so it can grow past the
            // bounds of the main container; the animation starts it at the main container's
            // rectangle.
            mainLayout.removeView(view);

            alternateLayout.addView(view);

            alternateLayout.setVisibility(View.VISIBLE);

            animationRunning = true;
            doFullScreenAnimation(true, new AnimatorListenerAdapter() {

                // Runs on both end and cancel, so animationRunning is always cleared and a later
                // switch can proceed.
                private void doFinish() {
                    // The animation leaves explicit sizes and offsets on the view; resetting them
                    // to MATCH_PARENT at 0,0 makes it fill its new container.
                    resetViewSizeAndPosition(view);
                    fullScreenAnimator = null;
                    isUsingMainLayout = false;
                    animationRunning = false;
                }

                @Override
                public void onAnimationEnd(Animator anim) {
                    doFinish();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    doFinish();
                }
            });
        }

        private void animateExitFullScreenMode() {
            final View view = getView();
            if (view == null) {
                return;
            }

            // The view stays in alternateLayout while it shrinks and is moved back into mainLayout
            // only in doFinish.
            animationRunning = true;
            doFullScreenAnimation(false, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // willExitFullScreen fires as the shrink begins, and onExitFullScreen fires
                    // after the view is back in mainLayout.
                    super.onAnimationStart(animation);
                    for (MapActionListener listener : mapActionListeners) {
                        listener.willExitFullScreen();
                    }
                }

                private void doFinish() {
                    alternateLayout.removeView(view);

                    alternateLayout.setVisibility(View.INVISIBLE);

                    mainLayout.addView(view);

                    resetViewSizeAndPosition(view);
                    fullScreenAnimator = null;
                    isUsingMainLayout = true;
                    animationRunning = false;
                    for (MapActionListener listener : mapActionListeners) {
                        listener.onExitFullScreen();
                    }
                }

                @Override
                public void onAnimationEnd(Animator anim) {
                    doFinish();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    doFinish();
                }
            });
        }

        /**
         * Animates the root view's x, y, width and height between the visible rectangles of the
         * two containers over 250 ms.
         */
        private void doFullScreenAnimation(boolean fullScreen, AnimatorListenerAdapter animatorListener) {
            // Cancel previous animation, no need to wait.
            if (fullScreenAnimator != null) {
                // Cancelling makes the previous listener run its doFinish, which resets that
                // transition's state.
                fullScreenAnimator.cancel();
            }

            View view = getView();
            Rect mainViewRect = new Rect();
            Rect alternateViewRect = new Rect();
            Point point = new Point();

            // Both rectangles are visible screen rectangles, and point receives alternateLayout's
            // global offset.
            mainLayout.getGlobalVisibleRect(mainViewRect);
            alternateLayout.getGlobalVisibleRect(alternateViewRect, point);

            // Subtracting that offset puts both rectangles in alternateLayout's coordinates, where
            // the view lives during the animation: a main container at global (0,300)-(1080,900)
            // and an alternate at (0,100)-(1080,1900) become (0,200)-(1080,800) and
            // (0,0)-(1080,1800).
            mainViewRect.offset(-point.x, -point.y);
            alternateViewRect.offset(-point.x, -point.y);

            float x1, x2;
            float y1, y2;
            int width1, width2;
            int height1, height2;
            // Entering goes from the main rectangle to the alternate one; with the example above,
            // y runs from 200 to 0 and height from 600 to 1800, and exiting uses the same pairs
            // reversed.
            if (fullScreen) {
                x1 = mainViewRect.left;
                x2 = alternateViewRect.left;
                y1 = mainViewRect.top;
                y2 = alternateViewRect.top;

                width1 = mainViewRect.width();
                width2 = alternateViewRect.width();
                height1 = mainViewRect.height();
                height2 = alternateViewRect.height();
            } else {
                x1 = alternateViewRect.left;
                x2 = mainViewRect.left;
                y1 = alternateViewRect.top;
                y2 = mainViewRect.top;

                width1 = alternateViewRect.width();
                width2 = mainViewRect.width();
                height1 = alternateViewRect.height();
                height2 = mainViewRect.height();
            }

            AnimatorSet animatorSet = new AnimatorSet();
            // x and y are animated as view properties, while width and height go through value
            // animators whose evaluators write the layout params on every frame.
            animatorSet.play(ObjectAnimator.ofFloat(view, "x", x1, x2))
                    .with(ObjectAnimator.ofFloat(view, "y", y1, y2))
                    .with(ValueAnimator.ofObject(new WidthEvaluator(view), width1, width2))
                    .with(ValueAnimator.ofObject(new HeightEvaluator(view), height1, height2));
            animatorSet.setDuration(250);
            animatorSet.setInterpolator(new DecelerateInterpolator());
            animatorSet.addListener(animatorListener);
            animatorSet.start();

            // Stored after start so that the next call or a cancel can reach this set.
            fullScreenAnimator = animatorSet;
        }

        /**
         * Relies on the view already having layout params, which it has once it sits in a
         * container.
         */
        private void resetViewSizeAndPosition(View view) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
            view.setLayoutParams(layoutParams);

            view.setX(0);
            view.setY(0);
        }
    }

    /**
     * Interpolates an int linearly and writes it to the view's layout width on each frame; for
     * example, fraction 0.5 from 540 to 1080 gives 810.
     */
    public static class WidthEvaluator extends IntEvaluator {
        private View v;

        public WidthEvaluator(View v) {
            super();
            this.v = v;
        }

        @Override
        public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
            Integer evaluate = super.evaluate(fraction, startValue, endValue);
            int width = evaluate;
            ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
            layoutParams.width = width;
            v.setLayoutParams(layoutParams);
            return evaluate;
        }
    }

    /**
     * Same as WidthEvaluator but for height: fraction 0.5 from 600 to 1800 sets the height to
     * 1200.
     */
    public static class HeightEvaluator extends IntEvaluator {
        private View v;

        public HeightEvaluator(View v) {
            super();
            this.v = v;
        }

        @Override
        public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
            Integer evaluate = super.evaluate(fraction, startValue, endValue);
            int height = evaluate;
            ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
            layoutParams.height = height;
            v.setLayoutParams(layoutParams);
            return evaluate;
        }
    }

    /**
     * Receives raw map touches and the full-screen transition events from
     * FullScreenMapLayoutHelper; when exiting, willExitFullScreen always comes before
     * onExitFullScreen.
     */
    public interface MapActionListener {
        void onTouchEvent(MotionEvent event);

        void willExitFullScreen();

        void onExitFullScreen();

        void onEnterFullScreen();
    }

    /**
     * Attached to the expand button by onMapCreated; clicking it asks the current helper to switch
     * away from the main layout.
     */
    public class MyFullScreenOnClickListener implements View.OnClickListener {

        private MyFullScreenOnClickListener() {}

        @Override
        public void onClick(View v) {
            if (mapLayoutHelper != null) {
                mapLayoutHelper.switchToAlternateLayout();
            }
        }
    }

    /*
     * Implemented by the parent fragment to create a binder for this map fragment
     */
    public interface BinderProvider {
        /**
         * Called once, from onAttachSafe; the returned binder receives onInit in onCreateSafe.
         */
        public Binder createBinder(MapFragment mapFragment);
    }

    /**
     * Hook that the parent fragment supplies to set up this map fragment during onCreateSafe.
     */
    public interface Binder {
        void onInit();
    }

    /**
     * Finishes setup once the controller reports the map as created: it restores or initialises
     * the camera, sets up full-screen mode, creates the plugins and resumes.
     */
    public class MyMapReadyListener implements MapController.MapReadyListener {

        private MyMapReadyListener() {}

        @Override
        public void onMapCreated(Bundle savedInstanceState) {
            // The callback can arrive after the fragment has been detached; in that case nothing
            // is restored and no plugin is created or resumed.
            if (!isAdded()) {
                return;
            }

            // Saved camera values are used only if the map was added when the state was saved;
            // otherwise the camera starts at the best known location.
            if (savedInstanceState != null && savedInstanceState.getBoolean(EXTRA_WAS_MAP_ADDED)) {
                Location savedLocation = savedInstanceState.getParcelable(EXTRA_LOCATION);
                float savedZoom = savedInstanceState.getFloat(EXTRA_ZOOM);
                float savedBearing = savedInstanceState.getFloat(EXTRA_BEARING);
                mapController.setCamera(savedLocation, savedZoom, savedBearing);
                // Defaults to interactive when the key is missing.
                boolean interactive = savedInstanceState.getBoolean(EXTRA_IS_INTERACTIVE, true);
                mapController.setInteractive(interactive);
                setInProgress(savedInstanceState.getBoolean(EXTRA_IN_PROGRESS));
                // Assigned directly rather than through disableMap; resumeMap below then calls
                // disableMap or enableMap according to it.
                mapDisabled = savedInstanceState.getBoolean(EXTRA_MAP_DISABLED);
            } else {
                // Initialize the camera to the best known location and the default zoom.
                Location defaultLocation = locationManager.getBestLocation();
                // Starts at zoom 17 with no bearing.
                mapController.setCamera(defaultLocation, 17f, null);
            }

            // Full-screen mode starts with the expand button shown and the map non-interactive
            // until the user expands it.
            if (mapLayoutHelper != null && mapLayoutHelper instanceof FullScreenMapLayoutHelper) {
                fullScreenButton.setVisibility(View.VISIBLE);
                fullScreenButton.setOnClickListener(new MyFullScreenOnClickListener());
                setInteractive(false);
            }
            // Plugins get the same bundle so they can read back what they wrote in
            // onSaveInstanceStateSafe.
            for (MapFragment.MapFragmentPlugin plugin : plugins) {
                plugin.onCreate(MapFragment.this, savedInstanceState);
            }

            // Resumes the controller and plugins here, covering the case where onResumeSafe ran
            // before the map was added.
            resumeMap();
        }
    }
}
