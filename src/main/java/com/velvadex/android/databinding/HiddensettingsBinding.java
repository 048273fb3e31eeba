/*
 * Holds typed references to the views of the R.layout.hiddensettings layout so callers can reach
 * each widget without doing their own id lookups. A caller gets an instance from one of the two
 * inflate methods, which inflate the layout and hand its root to bind, or by calling bind directly
 * on a view tree it already has. bind looks up each required id in turn and stops at the first one
 * it cannot find, throwing a NullPointerException that names that id. Only when every lookup
 * succeeds does it pass all the references to the private constructor. The instance keeps no other
 * state, and getRoot exposes the ScrollView at the top of the tree.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.CheckBox;
import com.velvadex.android.ui.widget.EditText;
import com.velvadex.android.ui.widget.TextView;

/**
 * Warnings of every kind are suppressed for the whole class, so edits made here get no warning
 * feedback from the compiler.
 */
@SuppressWarnings("all")
public final class HiddensettingsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to ScrollView before storing it,
   * so a layout whose top element is some other type fails with ClassCastException rather than
   * with the missing-view exception.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Both Spinner fields, this one and overrideGpsIconQuality, are the platform
   * android.widget.Spinner, and bind types their lookups the same way, so the matching layout
   * elements must be Spinners or subclasses of Spinner.
   */
  @NonNull
  public final Spinner apiEnvironment;

  /**
   * The Button, CheckBox, EditText and TextView fields use the app's own classes from
   * com.velvadex.android.ui.widget, not the platform widgets with the same simple names. The
   * matching lookups in bind take these types, so the layout elements must be instances of those
   * classes for bind to succeed.
   */
  @NonNull
  public final Button appVersionButton;

  @NonNull
  public final Button appVersionDevTool;

  @NonNull
  public final Button appVersionDevToolClear;

  /**
   * Every field after rootView is public and final. Callers read and configure the widget through
   * it but cannot swap the reference once bind has built the instance.
   */
  @NonNull
  public final TextView appVersionDevToolCurrentVersion;

  @NonNull
  public final EditText appVersionDevToolInput;

  @NonNull
  public final EditText appVersionText;

  @NonNull
  public final TextView atlasLibVersion;

  @NonNull
  public final TextView batteryOptimizationsIgnored;

  @NonNull
  public final Button btSamsungGearDebug;

  @NonNull
  public final Button btnAnalyticsLogFile;

  @NonNull
  public final Button btnClearGpsCache;

  @NonNull
  public final Button btnClearHasSeenFlag;

  @NonNull
  public final Button btnClearPending;

  @NonNull
  public final Button btnEmailVerificationResetAppLaunchCount;

  @NonNull
  public final Button btnEmailVerificationResetTimestamp;

  @NonNull
  public final Button btnExportFile;

  @NonNull
  public final Button btnFitData;

  @NonNull
  public final Button btnGaitCoachingInsightTesting;

  @NonNull
  public final Button btnGpsColdStart;

  @NonNull
  public final Button btnIab;

  @NonNull
  public final Button btnInspectSQLiteDatabase;

  @NonNull
  public final Button btnLogFile;

  @NonNull
  public final Button btnOpenConfigurationDevTool;

  @NonNull
  public final Button btnOpenRolloutsDevTool;

  @NonNull
  public final Button btnRemoveGaitCoachingWorkouts;

  @NonNull
  public final Button btnResetWeight;

  @NonNull
  public final Button btnSHealth;

  @NonNull
  public final Button btnSHealthCancel;

  @NonNull
  public final Button btnSavePending;

  /**
   * Unlike most button fields, this one, the two after it and gomvp are typed as the platform
   * android.widget.Button. The type is fully qualified because the simple name Button is already
   * imported from the app's widget package. Changing either the field type or the layout element
   * without the other breaks the cast in bind.
   */
  @NonNull
  public final android.widget.Button btnStudioPlaybackAttribution;

  @NonNull
  public final android.widget.Button btnStudioPlaybackFromPhone;

  @NonNull
  public final android.widget.Button btnStudioPlaybackGear;

  @NonNull
  public final Button btnTestDeepLinks;

  @NonNull
  public final Button btnWorkoutLog;

  @NonNull
  public final TextView buildBranch;

  @NonNull
  public final TextView buildDate;

  @NonNull
  public final TextView buildFlavorText;

  @NonNull
  public final TextView buildHash;

  @NonNull
  public final TextView buildTypeText;

  @NonNull
  public final TextView buildUserAgent;

  @NonNull
  public final TextView deviceIdText;

  @NonNull
  public final TextView devicesLibVersion;

  @NonNull
  public final TextView emailText;

  /**
   * One of two LinearLayout fields, the other being studioPlaybackLayout. Each is a container, so
   * a single reference can show, hide or change a whole group of child views.
   */
  @NonNull
  public final LinearLayout emailWkoContainer;

  @NonNull
  public final CheckBox enableFused;

  @NonNull
  public final Button enableRemoteWebviewDebugging;

  @NonNull
  public final EditText etExportFile;

  @NonNull
  public final EditText etMockGpsUrl;

  @NonNull
  public final EditText etSamsungGearDebug;

  /**
   * The SwitchCompat fields come from androidx.appcompat, while the CheckBox fields use the app's
   * own class. Both kinds keep an on/off state that a caller reads or sets through these
   * references.
   */
  @NonNull
  public final SwitchCompat eventLogHarness;

  @NonNull
  public final Button expireSyncToken;

  @NonNull
  public final Button fakeCrashButton;

  @NonNull
  public final CheckBox forceFatalErrors;

  @NonNull
  public final Button forceSync;

  @NonNull
  public final SwitchCompat formCoachingOverlaySwitch;

  @NonNull
  public final EditText formCoachingWarmUpTime;

  @NonNull
  public final Button gaiLogging;

  /**
   * A platform android.widget.Button like the three studio playback buttons. The lookup for
   * R.id.gomvp in bind uses the same type, so the two must change together.
   */
  @NonNull
  public final android.widget.Button gomvp;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final CheckBox mockGps;

  @NonNull
  public final CheckBox mockGpsFastForward;

  @NonNull
  public final Button mvpOverride;

  @NonNull
  public final Button notificationInboxDevTool;

  @NonNull
  public final Spinner overrideGpsIconQuality;

  @NonNull
  public final TextView pedometerAvailable;

  @NonNull
  public final Button removeSyncToken;

  @NonNull
  public final Button runClearCacheWorker;

  @NonNull
  public final TextView sHealthSyncStatus;

  /**
   * The same object as rootView. bind gets it by casting the root rather than by looking up an id,
   * so getRoot() and scrollView always return the same view.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button sponsorOverride;

  @NonNull
  public final CheckBox studioPlaybackAdjustStartTimeCheckbox;

  @NonNull
  public final TextView studioPlaybackExplanationTextView;

  @NonNull
  public final CheckBox studioPlaybackGpsOnlyCheckbox;

  @NonNull
  public final LinearLayout studioPlaybackLayout;

  @NonNull
  public final SwitchCompat switchAccessAtlasDebugTool;

  @NonNull
  public final SwitchCompat switchAmplitude;

  @NonNull
  public final SwitchCompat switchAnalyticsDebugTools;

  @NonNull
  public final SwitchCompat switchGaiSnackbar;

  @NonNull
  public final SwitchCompat switchOverlay;

  /**
   * Each field is paired in bind with an R.id constant spelled like it, here R.id.textView2.
   * Renaming an id in the layout changes that constant, so the matching lookup in bind has to
   * follow.
   */
  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView userIdText;

  @NonNull
  public final Button userLoginTimeButton;

  @NonNull
  public final EditText userLoginTimeText;

  @NonNull
  public final TextView userUacfIdText;

  @NonNull
  public final TextView usernameText;

  @NonNull
  public final Button workoutIdButton;

  @NonNull
  public final TextView workoutIdLabel;

  @NonNull
  public final EditText workoutIdText;

  /**
   * Private, so bind is the only way to build an instance, and bind has already rejected any null
   * lookup. The constructor checks nothing itself. Its arguments are positional and many share a
   * type, so the call in bind must list them in exactly this order: swapping two Button arguments
   * still compiles but wires each field to the other's widget.
   */
  private HiddensettingsBinding(@NonNull ScrollView rootView, @NonNull Spinner apiEnvironment,
      @NonNull Button appVersionButton, @NonNull Button appVersionDevTool,
      @NonNull Button appVersionDevToolClear, @NonNull TextView appVersionDevToolCurrentVersion,
      @NonNull EditText appVersionDevToolInput, @NonNull EditText appVersionText,
      @NonNull TextView atlasLibVersion, @NonNull TextView batteryOptimizationsIgnored,
      @NonNull Button btSamsungGearDebug, @NonNull Button btnAnalyticsLogFile,
      @NonNull Button btnClearGpsCache, @NonNull Button btnClearHasSeenFlag,
      @NonNull Button btnClearPending, @NonNull Button btnEmailVerificationResetAppLaunchCount,
      @NonNull Button btnEmailVerificationResetTimestamp, @NonNull Button btnExportFile,
      @NonNull Button btnFitData, @NonNull Button btnGaitCoachingInsightTesting,
      @NonNull Button btnGpsColdStart, @NonNull Button btnIab,
      @NonNull Button btnInspectSQLiteDatabase, @NonNull Button btnLogFile,
      @NonNull Button btnOpenConfigurationDevTool, @NonNull Button btnOpenRolloutsDevTool,
      @NonNull Button btnRemoveGaitCoachingWorkouts, @NonNull Button btnResetWeight,
      @NonNull Button btnSHealth, @NonNull Button btnSHealthCancel, @NonNull Button btnSavePending,
      @NonNull android.widget.Button btnStudioPlaybackAttribution,
      @NonNull android.widget.Button btnStudioPlaybackFromPhone,
      @NonNull android.widget.Button btnStudioPlaybackGear, @NonNull Button btnTestDeepLinks,
      @NonNull Button btnWorkoutLog, @NonNull TextView buildBranch, @NonNull TextView buildDate,
      @NonNull TextView buildFlavorText, @NonNull TextView buildHash,
      @NonNull TextView buildTypeText, @NonNull TextView buildUserAgent,
      @NonNull TextView deviceIdText, @NonNull TextView devicesLibVersion,
      @NonNull TextView emailText, @NonNull LinearLayout emailWkoContainer,
      @NonNull CheckBox enableFused, @NonNull Button enableRemoteWebviewDebugging,
      @NonNull EditText etExportFile, @NonNull EditText etMockGpsUrl,
      @NonNull EditText etSamsungGearDebug, @NonNull SwitchCompat eventLogHarness,
      @NonNull Button expireSyncToken, @NonNull Button fakeCrashButton,
      @NonNull CheckBox forceFatalErrors, @NonNull Button forceSync,
      @NonNull SwitchCompat formCoachingOverlaySwitch, @NonNull EditText formCoachingWarmUpTime,
      @NonNull Button gaiLogging, @NonNull android.widget.Button gomvp,
      @NonNull TextView headerText, @NonNull CheckBox mockGps,
      @NonNull CheckBox mockGpsFastForward, @NonNull Button mvpOverride,
      @NonNull Button notificationInboxDevTool, @NonNull Spinner overrideGpsIconQuality,
      @NonNull TextView pedometerAvailable, @NonNull Button removeSyncToken,
      @NonNull Button runClearCacheWorker, @NonNull TextView sHealthSyncStatus,
      @NonNull ScrollView scrollView, @NonNull Button sponsorOverride,
      @NonNull CheckBox studioPlaybackAdjustStartTimeCheckbox,
      @NonNull TextView studioPlaybackExplanationTextView,
      @NonNull CheckBox studioPlaybackGpsOnlyCheckbox,
      @NonNull LinearLayout studioPlaybackLayout, @NonNull SwitchCompat switchAccessAtlasDebugTool,
      @NonNull SwitchCompat switchAmplitude, @NonNull SwitchCompat switchAnalyticsDebugTools,
      @NonNull SwitchCompat switchGaiSnackbar, @NonNull SwitchCompat switchOverlay,
      @NonNull TextView textView2, @NonNull TextView userIdText,
      @NonNull Button userLoginTimeButton, @NonNull EditText userLoginTimeText,
      @NonNull TextView userUacfIdText, @NonNull TextView usernameText,
      @NonNull Button workoutIdButton, @NonNull TextView workoutIdLabel,
      @NonNull EditText workoutIdText) {
    // Each field stores the same view object that sits in the hierarchy, so anything done through
    // a field acts on the widget that is displayed.
    this.rootView = rootView;
    this.apiEnvironment = apiEnvironment;
    this.appVersionButton = appVersionButton;
    this.appVersionDevTool = appVersionDevTool;
    this.appVersionDevToolClear = appVersionDevToolClear;
    this.appVersionDevToolCurrentVersion = appVersionDevToolCurrentVersion;
    this.appVersionDevToolInput = appVersionDevToolInput;
    this.appVersionText = appVersionText;
    this.atlasLibVersion = atlasLibVersion;
    this.batteryOptimizationsIgnored = batteryOptimizationsIgnored;
    this.btSamsungGearDebug = btSamsungGearDebug;
    this.btnAnalyticsLogFile = btnAnalyticsLogFile;
    this.btnClearGpsCache = btnClearGpsCache;
    this.btnClearHasSeenFlag = btnClearHasSeenFlag;
    this.btnClearPending = btnClearPending;
    this.btnEmailVerificationResetAppLaunchCount = btnEmailVerificationResetAppLaunchCount;
    this.btnEmailVerificationResetTimestamp = btnEmailVerificationResetTimestamp;
    this.btnExportFile = btnExportFile;
    this.btnFitData = btnFitData;
    this.btnGaitCoachingInsightTesting = btnGaitCoachingInsightTesting;
    this.btnGpsColdStart = btnGpsColdStart;
    this.btnIab = btnIab;
    this.btnInspectSQLiteDatabase = btnInspectSQLiteDatabase;
    this.btnLogFile = btnLogFile;
    this.btnOpenConfigurationDevTool = btnOpenConfigurationDevTool;
    this.btnOpenRolloutsDevTool = btnOpenRolloutsDevTool;
    this.btnRemoveGaitCoachingWorkouts = btnRemoveGaitCoachingWorkouts;
    this.btnResetWeight = btnResetWeight;
    this.btnSHealth = btnSHealth;
    this.btnSHealthCancel = btnSHealthCancel;
    this.btnSavePending = btnSavePending;
    this.btnStudioPlaybackAttribution = btnStudioPlaybackAttribution;
    this.btnStudioPlaybackFromPhone = btnStudioPlaybackFromPhone;
    this.btnStudioPlaybackGear = btnStudioPlaybackGear;
    this.btnTestDeepLinks = btnTestDeepLinks;
    this.btnWorkoutLog = btnWorkoutLog;
    this.buildBranch = buildBranch;
    this.buildDate = buildDate;
    this.buildFlavorText = buildFlavorText;
    this.buildHash = buildHash;
    this.buildTypeText = buildTypeText;
    this.buildUserAgent = buildUserAgent;
    this.deviceIdText = deviceIdText;
    this.devicesLibVersion = devicesLibVersion;
    this.emailText = emailText;
    this.emailWkoContainer = emailWkoContainer;
    this.enableFused = enableFused;
    this.enableRemoteWebviewDebugging = enableRemoteWebviewDebugging;
    this.etExportFile = etExportFile;
    this.etMockGpsUrl = etMockGpsUrl;
    this.etSamsungGearDebug = etSamsungGearDebug;
    this.eventLogHarness = eventLogHarness;
    this.expireSyncToken = expireSyncToken;
    this.fakeCrashButton = fakeCrashButton;
    this.forceFatalErrors = forceFatalErrors;
    this.forceSync = forceSync;
    this.formCoachingOverlaySwitch = formCoachingOverlaySwitch;
    this.formCoachingWarmUpTime = formCoachingWarmUpTime;
    this.gaiLogging = gaiLogging;
    this.gomvp = gomvp;
    this.headerText = headerText;
    this.mockGps = mockGps;
    this.mockGpsFastForward = mockGpsFastForward;
    this.mvpOverride = mvpOverride;
    this.notificationInboxDevTool = notificationInboxDevTool;
    this.overrideGpsIconQuality = overrideGpsIconQuality;
    this.pedometerAvailable = pedometerAvailable;
    this.removeSyncToken = removeSyncToken;
    this.runClearCacheWorker = runClearCacheWorker;
    this.sHealthSyncStatus = sHealthSyncStatus;
    // scrollView receives the same ScrollView already stored in rootView, because bind passes the
    // cast root for both parameters.
    this.scrollView = scrollView;
    this.sponsorOverride = sponsorOverride;
    this.studioPlaybackAdjustStartTimeCheckbox = studioPlaybackAdjustStartTimeCheckbox;
    this.studioPlaybackExplanationTextView = studioPlaybackExplanationTextView;
    this.studioPlaybackGpsOnlyCheckbox = studioPlaybackGpsOnlyCheckbox;
    this.studioPlaybackLayout = studioPlaybackLayout;
    this.switchAccessAtlasDebugTool = switchAccessAtlasDebugTool;
    this.switchAmplitude = switchAmplitude;
    this.switchAnalyticsDebugTools = switchAnalyticsDebugTools;
    this.switchGaiSnackbar = switchGaiSnackbar;
    this.switchOverlay = switchOverlay;
    this.textView2 = textView2;
    this.userIdText = userIdText;
    this.userLoginTimeButton = userLoginTimeButton;
    this.userLoginTimeText = userLoginTimeText;
    this.userUacfIdText = userUacfIdText;
    this.usernameText = usernameText;
    this.workoutIdButton = workoutIdButton;
    this.workoutIdLabel = workoutIdLabel;
    this.workoutIdText = workoutIdText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView given to the constructor. A caller that used the one-argument inflate
    // must attach this view itself, for example through setContentView, because that overload
    // attaches nothing.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, no container turns the root's
   * layout_ attributes from the XML into LayoutParams, so the caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static HiddensettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false is the only valid combination when there is no parent, since the
    // three-argument form calls parent.addView when attachToParent is true.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HiddensettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach. With true,
    // LayoutInflater returns the parent instead of the inflated root, and bind would then search
    // and cast the wrong view. Passing parent still lets the inflater build LayoutParams suited to
    // that container.
    View root = inflater.inflate(R.layout.hiddensettings, parent, false);
    // Attaching by hand after inflation keeps the returned root the ScrollView. With
    // attachToParent true and a null parent, the next line throws NullPointerException, so a
    // non-null parent is required whenever attaching is asked for.
    if (attachToParent) {
      // addView appends the root as the parent's last child, using the LayoutParams that were
      // created during inflation.
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required id is missing and bind throws, the root
    // stays added to parent.
    return bind(root);
  }

  /**
   * Can be called directly on a view tree inflated elsewhere, provided its top view is a
   * ScrollView that contains every required id. A tree that has only some of the ids still throws
   * at the first one that is absent.
   */
  @NonNull
  public static HiddensettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A labeled block, not a loop. Each failed lookup leaves it with break, which skips the
    // return, so control falls through to the exception after the block. Reaching the return
    // inside the block means no lookup came back null.
    missingId: {
      // Lookups, fields and constructor parameters all follow the field names in character-code
      // order, with uppercase before lowercase. The first null lookup ends the search, so only
      // that id is reported. For example, if both appVersionButton and workoutIdText were missing,
      // the message would name appVersionButton and workoutIdText would never be checked.
      id = R.id.api_environment;
      // The result type is inferred from the local variable. A view that has this id but is not a
      // Spinner therefore throws ClassCastException at this assignment instead of taking the break
      // to the missing-view path.
      Spinner apiEnvironment = ViewBindings.findChildViewById(rootView, id);
      // A null result means the search found no view with this id. break leaves the block while id
      // still holds this constant, and that is the value the message reports.
      if (apiEnvironment == null) {
        break missingId;
      }

      id = R.id.appVersionButton;
      Button appVersionButton = ViewBindings.findChildViewById(rootView, id);
      if (appVersionButton == null) {
        break missingId;
      }

      id = R.id.appVersionDevTool;
      Button appVersionDevTool = ViewBindings.findChildViewById(rootView, id);
      if (appVersionDevTool == null) {
        break missingId;
      }

      id = R.id.appVersionDevToolClear;
      Button appVersionDevToolClear = ViewBindings.findChildViewById(rootView, id);
      if (appVersionDevToolClear == null) {
        break missingId;
      }

      id = R.id.appVersionDevToolCurrentVersion;
      TextView appVersionDevToolCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersionDevToolCurrentVersion == null) {
        break missingId;
      }

      id = R.id.appVersionDevToolInput;
      EditText appVersionDevToolInput = ViewBindings.findChildViewById(rootView, id);
      if (appVersionDevToolInput == null) {
        break missingId;
      }

      id = R.id.appVersionText;
      EditText appVersionText = ViewBindings.findChildViewById(rootView, id);
      if (appVersionText == null) {
        break missingId;
      }

      id = R.id.atlas_lib_version;
      TextView atlasLibVersion = ViewBindings.findChildViewById(rootView, id);
      if (atlasLibVersion == null) {
        break missingId;
      }

      id = R.id.battery_optimizations_ignored;
      TextView batteryOptimizationsIgnored = ViewBindings.findChildViewById(rootView, id);
      if (batteryOptimizationsIgnored == null) {
        break missingId;
      }

      id = R.id.btSamsungGearDebug;
      Button btSamsungGearDebug = ViewBindings.findChildViewById(rootView, id);
      if (btSamsungGearDebug == null) {
        break missingId;
      }

      id = R.id.btnAnalyticsLogFile;
      Button btnAnalyticsLogFile = ViewBindings.findChildViewById(rootView, id);
      if (btnAnalyticsLogFile == null) {
        break missingId;
      }

      id = R.id.btnClearGpsCache;
      Button btnClearGpsCache = ViewBindings.findChildViewById(rootView, id);
      if (btnClearGpsCache == null) {
        break missingId;
      }

      id = R.id.btnClearHasSeenFlag;
      Button btnClearHasSeenFlag = ViewBindings.findChildViewById(rootView, id);
      if (btnClearHasSeenFlag == null) {
        break missingId;
      }

      id = R.id.btnClearPending;
      Button btnClearPending = ViewBindings.findChildViewById(rootView, id);
      if (btnClearPending == null) {
        break missingId;
      }

      id = R.id.btnEmailVerificationResetAppLaunchCount;
      Button btnEmailVerificationResetAppLaunchCount = ViewBindings.findChildViewById(rootView, id);
      if (btnEmailVerificationResetAppLaunchCount == null) {
        break missingId;
      }

      id = R.id.btnEmailVerificationResetTimestamp;
      Button btnEmailVerificationResetTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (btnEmailVerificationResetTimestamp == null) {
        break missingId;
      }

      id = R.id.btnExportFile;
      Button btnExportFile = ViewBindings.findChildViewById(rootView, id);
      if (btnExportFile == null) {
        break missingId;
      }

      id = R.id.btnFitData;
      Button btnFitData = ViewBindings.findChildViewById(rootView, id);
      if (btnFitData == null) {
        break missingId;
      }

      id = R.id.btnGaitCoachingInsightTesting;
      Button btnGaitCoachingInsightTesting = ViewBindings.findChildViewById(rootView, id);
      if (btnGaitCoachingInsightTesting == null) {
        break missingId;
      }

      id = R.id.btnGpsColdStart;
      Button btnGpsColdStart = ViewBindings.findChildViewById(rootView, id);
      if (btnGpsColdStart == null) {
        break missingId;
      }

      id = R.id.btnIab;
      Button btnIab = ViewBindings.findChildViewById(rootView, id);
      if (btnIab == null) {
        break missingId;
      }

      id = R.id.btnInspectSQLiteDatabase;
      Button btnInspectSQLiteDatabase = ViewBindings.findChildViewById(rootView, id);
      if (btnInspectSQLiteDatabase == null) {
        break missingId;
      }

      id = R.id.btnLogFile;
      Button btnLogFile = ViewBindings.findChildViewById(rootView, id);
      if (btnLogFile == null) {
        break missingId;
      }

      id = R.id.btnOpenConfigurationDevTool;
      Button btnOpenConfigurationDevTool = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenConfigurationDevTool == null) {
        break missingId;
      }

      id = R.id.btnOpenRolloutsDevTool;
      Button btnOpenRolloutsDevTool = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenRolloutsDevTool == null) {
        break missingId;
      }

      id = R.id.btnRemoveGaitCoachingWorkouts;
      Button btnRemoveGaitCoachingWorkouts = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveGaitCoachingWorkouts == null) {
        break missingId;
      }

      id = R.id.btnResetWeight;
      Button btnResetWeight = ViewBindings.findChildViewById(rootView, id);
      if (btnResetWeight == null) {
        break missingId;
      }

      id = R.id.btnSHealth;
      Button btnSHealth = ViewBindings.findChildViewById(rootView, id);
      if (btnSHealth == null) {
        break missingId;
      }

      id = R.id.btnSHealthCancel;
      Button btnSHealthCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnSHealthCancel == null) {
        break missingId;
      }

      id = R.id.btnSavePending;
      Button btnSavePending = ViewBindings.findChildViewById(rootView, id);
      if (btnSavePending == null) {
        break missingId;
      }

      id = R.id.btnStudioPlaybackAttribution;
      // Declared with the fully qualified platform type because plain Button refers to the app's
      // widget class imported above. The cast applied on this line must match the element the
      // layout declares for this id.
      android.widget.Button btnStudioPlaybackAttribution = ViewBindings.findChildViewById(rootView, id);
      if (btnStudioPlaybackAttribution == null) {
        break missingId;
      }

      id = R.id.btnStudioPlaybackFromPhone;
      android.widget.Button btnStudioPlaybackFromPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnStudioPlaybackFromPhone == null) {
        break missingId;
      }

      id = R.id.btnStudioPlaybackGear;
      android.widget.Button btnStudioPlaybackGear = ViewBindings.findChildViewById(rootView, id);
      if (btnStudioPlaybackGear == null) {
        break missingId;
      }

      id = R.id.btnTestDeepLinks;
      Button btnTestDeepLinks = ViewBindings.findChildViewById(rootView, id);
      if (btnTestDeepLinks == null) {
        break missingId;
      }

      id = R.id.btnWorkoutLog;
      Button btnWorkoutLog = ViewBindings.findChildViewById(rootView, id);
      if (btnWorkoutLog == null) {
        break missingId;
      }

      id = R.id.buildBranch;
      TextView buildBranch = ViewBindings.findChildViewById(rootView, id);
      if (buildBranch == null) {
        break missingId;
      }

      id = R.id.buildDate;
      TextView buildDate = ViewBindings.findChildViewById(rootView, id);
      if (buildDate == null) {
        break missingId;
      }

      id = R.id.buildFlavorText;
      TextView buildFlavorText = ViewBindings.findChildViewById(rootView, id);
      if (buildFlavorText == null) {
        break missingId;
      }

      id = R.id.buildHash;
      TextView buildHash = ViewBindings.findChildViewById(rootView, id);
      if (buildHash == null) {
        break missingId;
      }

      id = R.id.buildTypeText;
      TextView buildTypeText = ViewBindings.findChildViewById(rootView, id);
      if (buildTypeText == null) {
        break missingId;
      }

      id = R.id.buildUserAgent;
      TextView buildUserAgent = ViewBindings.findChildViewById(rootView, id);
      if (buildUserAgent == null) {
        break missingId;
      }

      id = R.id.deviceIdText;
      TextView deviceIdText = ViewBindings.findChildViewById(rootView, id);
      if (deviceIdText == null) {
        break missingId;
      }

      id = R.id.devices_lib_version;
      TextView devicesLibVersion = ViewBindings.findChildViewById(rootView, id);
      if (devicesLibVersion == null) {
        break missingId;
      }

      id = R.id.emailText;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.emailWkoContainer;
      LinearLayout emailWkoContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailWkoContainer == null) {
        break missingId;
      }

      // Ids mix snake_case (enable_fused) and camelCase (enableRemoteWebviewDebugging), while
      // every field name is camelCase. Searching the layout for a field name will not always find
      // its id, so go by the R.id constant written in each lookup.
      id = R.id.enable_fused;
      CheckBox enableFused = ViewBindings.findChildViewById(rootView, id);
      if (enableFused == null) {
        break missingId;
      }

      id = R.id.enableRemoteWebviewDebugging;
      Button enableRemoteWebviewDebugging = ViewBindings.findChildViewById(rootView, id);
      if (enableRemoteWebviewDebugging == null) {
        break missingId;
      }

      id = R.id.etExportFile;
      EditText etExportFile = ViewBindings.findChildViewById(rootView, id);
      if (etExportFile == null) {
        break missingId;
      }

      id = R.id.etMockGpsUrl;
      EditText etMockGpsUrl = ViewBindings.findChildViewById(rootView, id);
      if (etMockGpsUrl == null) {
        break missingId;
      }

      id = R.id.etSamsungGearDebug;
      EditText etSamsungGearDebug = ViewBindings.findChildViewById(rootView, id);
      if (etSamsungGearDebug == null) {
        break missingId;
      }

      id = R.id.eventLogHarness;
      SwitchCompat eventLogHarness = ViewBindings.findChildViewById(rootView, id);
      if (eventLogHarness == null) {
        break missingId;
      }

      id = R.id.expireSyncToken;
      Button expireSyncToken = ViewBindings.findChildViewById(rootView, id);
      if (expireSyncToken == null) {
        break missingId;
      }

      id = R.id.fakeCrashButton;
      Button fakeCrashButton = ViewBindings.findChildViewById(rootView, id);
      if (fakeCrashButton == null) {
        break missingId;
      }

      id = R.id.forceFatalErrors;
      CheckBox forceFatalErrors = ViewBindings.findChildViewById(rootView, id);
      if (forceFatalErrors == null) {
        break missingId;
      }

      id = R.id.forceSync;
      Button forceSync = ViewBindings.findChildViewById(rootView, id);
      if (forceSync == null) {
        break missingId;
      }

      id = R.id.formCoachingOverlaySwitch;
      SwitchCompat formCoachingOverlaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (formCoachingOverlaySwitch == null) {
        break missingId;
      }

      id = R.id.form_coaching_warm_up_time;
      EditText formCoachingWarmUpTime = ViewBindings.findChildViewById(rootView, id);
      if (formCoachingWarmUpTime == null) {
        break missingId;
      }

      id = R.id.gaiLogging;
      Button gaiLogging = ViewBindings.findChildViewById(rootView, id);
      if (gaiLogging == null) {
        break missingId;
      }

      id = R.id.gomvp;
      // The lookup is typed as the platform Button to match the gomvp field. The app's Button
      // class would not fit here.
      android.widget.Button gomvp = ViewBindings.findChildViewById(rootView, id);
      if (gomvp == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.mockGps;
      CheckBox mockGps = ViewBindings.findChildViewById(rootView, id);
      if (mockGps == null) {
        break missingId;
      }

      id = R.id.mockGpsFastForward;
      CheckBox mockGpsFastForward = ViewBindings.findChildViewById(rootView, id);
      if (mockGpsFastForward == null) {
        break missingId;
      }

      id = R.id.mvpOverride;
      Button mvpOverride = ViewBindings.findChildViewById(rootView, id);
      if (mvpOverride == null) {
        break missingId;
      }

      id = R.id.notificationInboxDevTool;
      Button notificationInboxDevTool = ViewBindings.findChildViewById(rootView, id);
      if (notificationInboxDevTool == null) {
        break missingId;
      }

      id = R.id.override_gps_icon_quality;
      Spinner overrideGpsIconQuality = ViewBindings.findChildViewById(rootView, id);
      if (overrideGpsIconQuality == null) {
        break missingId;
      }

      id = R.id.pedometer_available;
      TextView pedometerAvailable = ViewBindings.findChildViewById(rootView, id);
      if (pedometerAvailable == null) {
        break missingId;
      }

      id = R.id.removeSyncToken;
      Button removeSyncToken = ViewBindings.findChildViewById(rootView, id);
      if (removeSyncToken == null) {
        break missingId;
      }

      id = R.id.runClearCacheWorker;
      Button runClearCacheWorker = ViewBindings.findChildViewById(rootView, id);
      if (runClearCacheWorker == null) {
        break missingId;
      }

      // Pairs id s_health_sync_status with field sHealthSyncStatus. It sorts before scrollView and
      // sponsorOverride because the character 'H' has a lower code than 'c' or 'p', which is the
      // order kept throughout.
      id = R.id.s_health_sync_status;
      TextView sHealthSyncStatus = ViewBindings.findChildViewById(rootView, id);
      if (sHealthSyncStatus == null) {
        break missingId;
      }

      // No lookup and no id assignment here, because the root itself is the scroll view. id still
      // holds R.id.s_health_sync_status at this point, but the next lookup overwrites it before
      // any break can read it. If the root is not a ScrollView, this cast throws
      // ClassCastException.
      ScrollView scrollView = (ScrollView) rootView;

      // Lookups resume after the cast root, and id is reassigned first, as in every step, so a
      // failure from here on reports the correct constant.
      id = R.id.sponsorOverride;
      Button sponsorOverride = ViewBindings.findChildViewById(rootView, id);
      if (sponsorOverride == null) {
        break missingId;
      }

      id = R.id.studioPlaybackAdjustStartTimeCheckbox;
      CheckBox studioPlaybackAdjustStartTimeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (studioPlaybackAdjustStartTimeCheckbox == null) {
        break missingId;
      }

      id = R.id.studioPlaybackExplanationTextView;
      TextView studioPlaybackExplanationTextView = ViewBindings.findChildViewById(rootView, id);
      if (studioPlaybackExplanationTextView == null) {
        break missingId;
      }

      id = R.id.studioPlaybackGpsOnlyCheckbox;
      CheckBox studioPlaybackGpsOnlyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (studioPlaybackGpsOnlyCheckbox == null) {
        break missingId;
      }

      id = R.id.studioPlaybackLayout;
      LinearLayout studioPlaybackLayout = ViewBindings.findChildViewById(rootView, id);
      if (studioPlaybackLayout == null) {
        break missingId;
      }

      id = R.id.switchAccessAtlasDebugTool;
      SwitchCompat switchAccessAtlasDebugTool = ViewBindings.findChildViewById(rootView, id);
      if (switchAccessAtlasDebugTool == null) {
        break missingId;
      }

      id = R.id.switchAmplitude;
      SwitchCompat switchAmplitude = ViewBindings.findChildViewById(rootView, id);
      if (switchAmplitude == null) {
        break missingId;
      }

      id = R.id.switchAnalyticsDebugTools;
      SwitchCompat switchAnalyticsDebugTools = ViewBindings.findChildViewById(rootView, id);
      if (switchAnalyticsDebugTools == null) {
        break missingId;
      }

      id = R.id.switchGaiSnackbar;
      SwitchCompat switchGaiSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (switchGaiSnackbar == null) {
        break missingId;
      }

      id = R.id.switchOverlay;
      SwitchCompat switchOverlay = ViewBindings.findChildViewById(rootView, id);
      if (switchOverlay == null) {
        break missingId;
      }

      // A generic id such as textView2 gives a generic field name. It is still required like every
      // other view, so removing it from the layout makes bind throw.
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.userIdText;
      TextView userIdText = ViewBindings.findChildViewById(rootView, id);
      if (userIdText == null) {
        break missingId;
      }

      id = R.id.userLoginTimeButton;
      Button userLoginTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (userLoginTimeButton == null) {
        break missingId;
      }

      id = R.id.userLoginTimeText;
      EditText userLoginTimeText = ViewBindings.findChildViewById(rootView, id);
      if (userLoginTimeText == null) {
        break missingId;
      }

      id = R.id.userUacfIdText;
      TextView userUacfIdText = ViewBindings.findChildViewById(rootView, id);
      if (userUacfIdText == null) {
        break missingId;
      }

      id = R.id.usernameText;
      TextView usernameText = ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      id = R.id.workoutIdButton;
      Button workoutIdButton = ViewBindings.findChildViewById(rootView, id);
      if (workoutIdButton == null) {
        break missingId;
      }

      id = R.id.workoutIdLabel;
      TextView workoutIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (workoutIdLabel == null) {
        break missingId;
      }

      // Last lookup in the order. Getting past it means every required id was found, and execution
      // reaches the return below.
      id = R.id.workoutIdText;
      EditText workoutIdText = ViewBindings.findChildViewById(rootView, id);
      if (workoutIdText == null) {
        break missingId;
      }

      // The root is cast to ScrollView again for the first parameter, and the same cast view goes
      // in as scrollView. The remaining arguments follow the constructor's parameter order, which
      // matches the order of the fields and the lookups.
      return new HiddensettingsBinding((ScrollView) rootView, apiEnvironment, appVersionButton,
          appVersionDevTool, appVersionDevToolClear, appVersionDevToolCurrentVersion,
          appVersionDevToolInput, appVersionText, atlasLibVersion, batteryOptimizationsIgnored,
          btSamsungGearDebug, btnAnalyticsLogFile, btnClearGpsCache, btnClearHasSeenFlag,
          btnClearPending, btnEmailVerificationResetAppLaunchCount,
          btnEmailVerificationResetTimestamp, btnExportFile, btnFitData,
          btnGaitCoachingInsightTesting, btnGpsColdStart, btnIab, btnInspectSQLiteDatabase,
          btnLogFile, btnOpenConfigurationDevTool, btnOpenRolloutsDevTool,
          btnRemoveGaitCoachingWorkouts, btnResetWeight, btnSHealth, btnSHealthCancel,
          btnSavePending, btnStudioPlaybackAttribution, btnStudioPlaybackFromPhone,
          btnStudioPlaybackGear, btnTestDeepLinks, btnWorkoutLog, buildBranch, buildDate,
          buildFlavorText, buildHash, buildTypeText, buildUserAgent, deviceIdText,
          devicesLibVersion, emailText, emailWkoContainer, enableFused,
          enableRemoteWebviewDebugging, etExportFile, etMockGpsUrl, etSamsungGearDebug,
          eventLogHarness, expireSyncToken, fakeCrashButton, forceFatalErrors, forceSync,
          formCoachingOverlaySwitch, formCoachingWarmUpTime, gaiLogging, gomvp, headerText,
          mockGps, mockGpsFastForward, mvpOverride, notificationInboxDevTool,
          overrideGpsIconQuality, pedometerAvailable, removeSyncToken, runClearCacheWorker,
          sHealthSyncStatus, scrollView, sponsorOverride, studioPlaybackAdjustStartTimeCheckbox,
          studioPlaybackExplanationTextView, studioPlaybackGpsOnlyCheckbox, studioPlaybackLayout,
          switchAccessAtlasDebugTool, switchAmplitude, switchAnalyticsDebugTools,
          switchGaiSnackbar, switchOverlay, textView2, userIdText, userLoginTimeButton,
          userLoginTimeText, userUacfIdText, usernameText, workoutIdButton, workoutIdLabel,
          workoutIdText);
    }
    // Reached only through a break, so id holds the constant of the lookup that failed.
    // getResourceName turns that integer into its full package:type/entry resource name for the
    // message. If rootView's resources do not know the id, this call throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException even though no dereference failed. Callers that want to
    // handle a layout lacking a required view catch this type, and the message carries the
    // resource name resolved above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
