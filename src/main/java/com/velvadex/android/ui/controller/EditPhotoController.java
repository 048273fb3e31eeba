package com.velvadex.android.ui.controller;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.BaseController;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.record.finish.PhotoComposerStatHelper;
import com.velvadex.android.record.finish.dialog.AddPhotosDialog;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.ui.model.ComposerStatModel;
import com.velvadex.android.ui.model.LayoutStatType;
import com.velvadex.android.ui.widget.BottomSheetAttachmentDialog;
import com.velvadex.android.ui.widget.EditPhotoView;
import com.velvadex.android.ui.widget.HorizontalPhotoViewer;
import com.velvadex.android.ui.widget.PhotoComposer;
import com.velvadex.android.ui.widget.PhotoOptionsBottomSheetDialog;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentComposition;
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionLayer;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.heartrate.HeartRateZonesManager;
import com.ua.zenvenix.workout.Workout;

import dagger.hilt.android.qualifiers.ActivityContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class EditPhotoController extends BaseController {
  private static final String MODEL_KEY = "model";
  @Inject
  @ActivityContext
  Context context;
  @Inject
  ImageCache imageCache;
  @Inject
  AnalyticsManager analyticsManager;
  @Inject
  RecordSettingsStorage recordSettingsStorage;
  @Inject
  HeartRateZonesManager heartRateZonesManager;
  @Inject
  DurationFormat durationFormat;
  @Inject
  CadenceFormat cadenceFormat;
  @Inject
  CaloriesFormat caloriesFormat;
  @Inject
  DistanceFormat distanceFormat;
  @Inject
  ActivityTypeManagerHelper activityTypeManagerHelper;
  @Inject
  PaceSpeedFormat paceSpeedFormat;
  @Inject
  PhotoComposerStatHelper editPhotoControllerStatHelper;
  @Inject
  PermissionsManager permissionsManager;

  private List<ComposerStatModel> availableStats;
  private List<ComposerStatModel> composerStats;

  private ComposerStatModel selectedStat;
  private int selectedStatPosition;

  // clearedStats saves client-side cleared stats, so we can add them back when needed.
  private SparseArray<ComposerStatModel> clearedStats;

  private EditPhotoView editPhotoView;
  private HorizontalPhotoViewer horizontalPhotoViewer;
  private PhotoComposer photoComposer;
  private Runnable launchPhotoPickerAction;
  private BottomSheetAttachmentDialog attachmentDialog;
  private AddPhotosDialog attachmentAddDialog;

  private Model model;

  @Inject
  public EditPhotoController() {

  }

  /**
   * Adds the newPhotoUri to the list of photoCells being used in the view.
   * Then informs the HorizontalPhotoViewer to display the photo & checks if a new hero exists.
   *
   * @param newPhotoUri - The uri for the new photo
   */
  private void addPhotoInfo(String newPhotoUri) {
    model.photoCellUris.add(newPhotoUri);
    updatePhotos();
  }

  private void clearAttachmentUris() {
    model.newAttachmentUri = null;
    model.photoToReplaceUri = null;
  }

  private boolean containsPhoto(String newPhotoUri) {
    return model.photoCellUris.contains(newPhotoUri);
  }

  private AttachmentCompositionLayer.Key getCompositionKey() {
    return AttachmentCompositionLayer.Key.STATS_3_SOUTH_LOGO_NORTHEAST;
  }

  private AttachmentCompositionLayer.Type getCompositionType() {
    return AttachmentCompositionLayer.Type.LAYOUT;
  }

  // every composition key in use shows three stats
  private int getStatCount() {
    switch (getCompositionKey()) {
      case STATS_3_SOUTH_LOGO_NORTHEAST:
      default:
        return 3;
    }
  }

  /**
   * Removes the photo from the list of photoCells being used and the actual view. Then clean up
   * the HorizontalPhotoViewer to show the right photos set.
   * Check for existing hero & if none exists, set one. If there are no photos left, leave
   * edit mode.
   *
   * @param photoUri -  The uri String for the photo to be removed.
   */
  private void removePhoto(String photoUri) {
    model.photoCellUris.remove(photoUri);
    updatePhotos();

    // Leaving edit mode only once the last photo is gone keeps the composer from editing with no
    // base image.
    if (model.photoCellUris.size() < 1) {
      editPhotoView.getActionListener().changedEditMode(false);
      photoComposer.disableEdit();
    }
  }

  /**
   * Removes the old uri and adds the new uri in it's place in the photoCell list.
   * Then informs the HorizontalPhotoViewer to display the photo and
   * checks if a new hero exists.
   *
   * @param oldPhotoUri - The uri for the old photo being replaced.
   * @param newPhotoUri - The uri for the new photo
   */
  private void replacePhotoInfo(String oldPhotoUri, String newPhotoUri) {
    // oldPhotoUri must be in the list. indexOf returns -1 otherwise, and set(-1, ...) throws
    // IndexOutOfBoundsException.
    int cellIndex = model.photoCellUris.indexOf(oldPhotoUri);
    // update the name list
    model.photoCellUris.set(cellIndex, newPhotoUri);
    updatePhotos();
  }

  private void setHeroImage(String heroImageUri) {
    model.heroImageUri = heroImageUri;
    horizontalPhotoViewer.updateHeroImage(heroImageUri);
    if (heroImageUri != null) {
      // Moving out of EMPTY only; a view already past selection keeps its mode.
      if (editPhotoView.getMode() == EditPhotoView.Mode.EMPTY) {
        editPhotoView.setMode(EditPhotoView.Mode.SELECT_PHOTO);
        editPhotoView.setMode(EditPhotoView.Mode.SELECT_PHOTO);
      }
      photoComposer.setBaseImage(imageCache, heroImageUri);
    } else {
      photoComposer.clearBaseImage();
      editPhotoView.setMode(EditPhotoView.Mode.EMPTY);
    }
  }

  /**
   * Replace the photoCells in the viewer with the given non-empty uris.
   *
   * @param uriPaths - List of photoCell uris.
   */
  private void setPhotos(List<String> uriPaths) {
    // The flag is set even for an empty array, so hasPhotosLoaded reports that loading was
    // attempted, not that photos exist.
    model.photosLoaded = true;
    model.photoCellUris.clear();
    for (String uri : uriPaths) {
      // Empty strings are dropped so they never become cells or the hero.
      if (!uri.isEmpty()) {
        model.photoCellUris.add(uri);
      }
    }
    updatePhotos();
  }

  private void showPhotoOptionsSheet(String imageUri) {
    PhotoOptionsBottomSheetDialog photoOptionsBottomSheetDialog = new PhotoOptionsBottomSheetDialog();
    photoOptionsBottomSheetDialog.init(imageUri, new MyPhotoOptionListener());
    photoOptionsBottomSheetDialog.show(
            ((HostActivity)context).getSupportFragmentManager(),
            "PhotoOptionsBottomSheetDialog");
  }

  private void storeCurrentSettings() {
    if (composerStats != null) {
      model.archivedStats = new ArrayList<>(composerStats);
    } else {
      model.archivedStats = new ArrayList<>();
    }
  }

  /**
   * Helper method to check if a hero exists and inform the PhotoViewer and whether to select the
   * 1st in the list of a new hero or that the current hero has been removed and there are not
   * longer any photoCells.
   */
  private void updatePhotos() {

    // containsHero is reassigned for each non-empty uri, but the loop breaks on the first match,
    // so it ends true only if some entry equals the hero. Empty uris are skipped and are never
    // treated as the hero.
    boolean containsHero = false;
    if (model.photoCellUris != null) {
      for (String photo : model.photoCellUris) {
        if (!photo.isEmpty()) {
          containsHero = photo.equals(model.heroImageUri);
          if (containsHero) break;
        }
      }
    }
    // Order matters: the hero is fixed first, so the viewer and composer below receive the current
    // hero. If the hero was removed, the first remaining photo is promoted; with no photos, the
    // hero is cleared and the view goes to EMPTY.
    if (!model.photoCellUris.isEmpty() && !containsHero) {
      setHeroImage(model.photoCellUris.get(0));
    } else if (model.photoCellUris.isEmpty()){
      setHeroImage(null);
    }

    horizontalPhotoViewer.setPhotos(model.photoCellUris, model.heroImageUri, imageCache);

    photoComposer.updateImageCount(model.photoCellUris.size());
    editPhotoView.photoEdited();
  }

  /**
   * Ensure Photo Composer is in right mode
   */
  public void disableEdit() {
    editPhotoView.getPhotoComposer().disableEdit();
  }

  /**
   * Creates and returns an Attachment Composition object for the current stats.
   */
  public AttachmentComposition getAttachmentComposition() {
    AttachmentComposition composition = new AttachmentComposition();
    AttachmentCompositionLayer compLayer = new AttachmentCompositionLayer();

    compLayer.setType(getCompositionType());
    compLayer.setKey(getCompositionKey());

    ArrayList<AttachmentCompositionLayer.Value> statValues = new ArrayList<>();
    // Each slot maps to one layer value in slot order, so EMPTY slots keep their position.
    // composerStats must already be set by setWorkout, or this throws.
    for (ComposerStatModel stats : composerStats) {
      switch (stats.type) {
        case DISTANCE:
          statValues.add(AttachmentCompositionLayer.Value.DISTANCE);
          break;
        case DURATION:
          statValues.add(AttachmentCompositionLayer.Value.DURATION);
          break;
        case CALORIES:
          statValues.add(AttachmentCompositionLayer.Value.CALORIES);
          break;
        case AVG_PACE:
          statValues.add(AttachmentCompositionLayer.Value.AVG_PACE);
          break;
        case AVG_SPEED:
          statValues.add(AttachmentCompositionLayer.Value.AVG_SPEED);
          break;
        case AVG_CADENCE:
          // The cadence stat maps to the stride cadence value.
          statValues.add(AttachmentCompositionLayer.Value.AVG_STRIDE_CADENCE);
          break;
        case AVG_HR:
          statValues.add(AttachmentCompositionLayer.Value.AVG_HEART_RATE);
          break;
        case INTENSITY:
          statValues.add(AttachmentCompositionLayer.Value.INTENSITY);
          break;
        case MAP:
          statValues.add(AttachmentCompositionLayer.Value.MAP);
          break;
        case EMPTY:
          statValues.add(AttachmentCompositionLayer.Value.EMPTY);
          break;
      }
    }
    compLayer.setValues(statValues);
    composition.getLayers().add(compLayer);

    return composition;
  }

  public List<String> getOrderedPhotoList() {
    List<String> list = new ArrayList<>();

    if (model.photoCellUris.isEmpty()) {
      return list;
    }

    // Defaults to the first photo when heroImageUri is null or not in the list.
    int heroIndex = 0;
    for (String uri : model.photoCellUris) {
      if (uri.equals(model.heroImageUri)) {
        heroIndex = model.photoCellUris.indexOf(uri);
        break;
      }
    }

    // The hero is moved to the front of a copy, so model.photoCellUris is left as it is. If no uri
    // matches the hero, index 0 stays in front. With [a, b, c] and hero b, the result is
    // [b, a, c] and the model keeps [a, b, c].
    list.addAll(model.photoCellUris);
    list.add(0, list.remove(heroIndex));
    return list;
  }

  public String getPhotoToReplaceUriString() {
    return model.photoToReplaceUri;
  }

  public String getPhotoUriString() {
    return model.newAttachmentUri;
  }

  public List<String> getStats() {
    // The capacity is only a hint. EMPTY slots are skipped, so the result can be shorter than the
    // slot count. Names are lower-cased with the device locale.
    List<String> lst = new ArrayList<>(getStatCount());
    for (ComposerStatModel stat : composerStats) {
      Enum type = stat.type;
      if (type != LayoutStatType.EMPTY) {
        lst.add(type.toString().toLowerCase(Locale.getDefault()));
      }
    }

    return lst;
  }

  /**
   * Handles a new photo or a photo being replaced. If it's not in the list yet,
   * add it or replace the old one. If it's already there, display a toast informing the user.
   *
   * @param newPhotoUri - Uri for the new photo, if it exists.
   * @param oldPhotoUri - Uri for the replaced photo, if it exists.
   */
  public void handleIncomingPhoto(String newPhotoUri, String oldPhotoUri) {
    // IF this photo has been added before, alert the user
    if (containsPhoto(newPhotoUri)) {
      Toast.makeText(
              context,
              R.string.photo_attached_error,
              Toast.LENGTH_SHORT
      ).show();
    } else {
      if (oldPhotoUri != null) {
        replacePhotoInfo(oldPhotoUri, newPhotoUri);
      } else {
        addPhotoInfo(newPhotoUri);
        // Fires on every add past the fourth photo, so adding a sixth reports the event again.
        // Replacing a photo does not fire it.
        if (model.photoCellUris.size() > 4) {
            analyticsManager.trackGenericEvent("photo_limit_reached", null);
        }
      }
    }
    // Runs whether the photo was added, replaced or rejected as a duplicate, so a stale uri is
    // never reused by the next request.
    clearAttachmentUris();
  }

  public boolean hasPhotos() {
    return !model.photoCellUris.isEmpty();
  }

  public boolean hasPhotosLoaded() {
    return model.photosLoaded;
  }

  /**
   * Creates the model if it doesn't exist.
   *
   * @param savedInstanceState - saved state
   */
  public EditPhotoController onCreate(Bundle savedInstanceState) {
    // A saved model replaces a fresh one only when the bundle actually holds MODEL_KEY.
    if (savedInstanceState == null || !savedInstanceState.containsKey(MODEL_KEY)) {
      model = new Model();
    } else {
      model = savedInstanceState.getParcelable(MODEL_KEY);
    }
    return this;
  }

  public void onRequestPermissionsResult(int requestCode,
                                         @NonNull String[] permissions,
                                         @NonNull int[] grantResults) {
    // On denial, capture is not retried and only the rationale may be shown.
    if (!permissionsManager.areResultsGranted(grantResults)) {
      permissionsManager.showCameraAndStorageDeniedRationaleIfNecessary((HostActivity)context);
      return;
    }

    // Both camera requests resume camera capture. Only the sheet shown last asked for it, as
    // showing one sheet forgets the other, and a missing one is only logged.
    if (requestCode == PermissionsManager.REQUEST_CAMERA_PERMISSIONS
        || requestCode == PermissionsManager.REQUEST_CAMERA_STORAGE_PERMISSIONS) {
      if (attachmentDialog != null) {
        attachmentDialog.startCameraCaptureIntentForResult();
      } else if (attachmentAddDialog != null) {
        attachmentAddDialog.startCameraCaptureIntentForResult();
      } else {
        MmfLogger.error("Attachment Dialog and AddPhotosDialog were null, which should never happen: ", new UaException());
      }
    }
  }

  public void onResume() {
    horizontalPhotoViewer.setPhotos(model.photoCellUris, model.heroImageUri, imageCache);
    // Re-announces edit mode after resume so the host restores its edit UI state.
    if (editPhotoView.getMode() == EditPhotoView.Mode.SELECT_PHOTO_FULL
            || editPhotoView.getMode() == EditPhotoView.Mode.EDIT_PHOTO) {
      editPhotoView.getActionListener().changedEditMode(true);
    }
  }

  /**
   * Store the model.
   *
   * @param outState - Bundle the model is stored in.
   */
  public EditPhotoController onSaveInstanceState(Bundle outState) {
    if (model != null) {
      outState.putParcelable(MODEL_KEY, model);
    }

    return this;
  }

  @Override
  public BaseController register() {
    return this;
  }

  /**
   * Reset the composer layout to stats set when it was archived.
   */
  public void resetSettings() {
    // Restores the slots saved when editing began. This needs storeCurrentSettings to have run
    // since the last restore, or archivedStats is null.
    composerStats = new ArrayList<>(model.archivedStats);
    photoComposer.setStats(composerStats);
  }

  /**
   * When a new stat is selected, update the stat list to reflect this change.
   * Insure no stat appears more than once.
   * @param newStat is the stat being set to the photo composer
   */
  public void selectedNewStat(ComposerStatModel newStat) {
    // A null selectedStat means no stat slot is selected; the list is left unchanged and only
    // refreshed.
    if (selectedStat != null) {
      if (newStat.type != selectedStat.type) {
        // if the same stat is selected at 2 places, prevent switching and switch places
        int listIndex = -1;
        // EMPTY is never matched, so several EMPTY slots may coexist, while any other type appears
        // at most once. If newStat already sits elsewhere, the two slots swap. For example, with
        // [DISTANCE, DURATION, CALORIES], selecting slot 0 and picking CALORIES gives [CALORIES,
        // DURATION, DISTANCE].
        for (int i = 0; i < composerStats.size(); i++) {
          if (newStat.type != LayoutStatType.EMPTY && composerStats.get(i).type == newStat.type) {
            listIndex = i;
            break;
          }
        }
        ComposerStatModel oldStat = composerStats.get(selectedStatPosition);
        if (listIndex >= 0) {
          composerStats.set(listIndex, oldStat);
        }
        composerStats.set(selectedStatPosition, newStat);
        // Once a type is placed again, its cleared backup is dropped so it cannot be restored into
        // a second slot. Only the first matching key is removed.
        if (clearedStats != null) {
          int index = -1;
          for (int i = 0; i < clearedStats.size(); i++) {
            int key = clearedStats.keyAt(i);
            if (clearedStats.get(key).type == newStat.type) {
              index = key;
              break;
            }
          }
          if (index >= 0) {
            clearedStats.remove(index);
          }
        }
      }
    }
    photoComposer.setStats(composerStats);
    // Selection is reset after every pick, so the next change needs a fresh onStatSelection.
    selectedStat = null;
    selectedStatPosition = -1;
    editPhotoView.photoEdited();
  }

  public void setComposerLayout(EditPhotoView editPhotoView) {
    this.editPhotoView = editPhotoView;

    horizontalPhotoViewer =
            editPhotoView.findViewById(R.id.horizontal_photo_viewer);
    horizontalPhotoViewer.setActionListener(new PhotoViewerActionListener());

    photoComposer = editPhotoView.getPhotoComposer();
    photoComposer.setPhotoComposerListener(new MyPhotoComposerListener());
  }

  public void setEmptyViewTextResId(int resId) {
    horizontalPhotoViewer.setEmptyViewTextResId(resId);
  }

  public void setMode(EditPhotoView.Mode mode) {
    editPhotoView.setMode(mode);
  }

  /**
   * This is called when a new workout is loaded. Create a new list of stats or if there are
   * already stats set, we merge the relevant stats into a new list.
   *
   * @param workout - The new Workout to be used.
   * @param activityType - The activity type of the workout.
   */
  public void setWorkout(Workout workout, ActivityType activityType) {
    availableStats = editPhotoControllerStatHelper.getAvailableStats(workout, activityType);
    editPhotoView.setStats(availableStats);

    int statCount = getStatCount();

    // On first load, the first getStatCount() available stats fill the slots in order, and missing
    // ones are padded with EMPTY. With two available stats and three slots, the third is EMPTY.
    if (composerStats == null) {
      composerStats = new ArrayList<>();
      for (int i = 0; i < statCount; i++) {
        if (availableStats.size() > i) {
          composerStats.add(availableStats.get(i));
        } else {
          LayoutStatType layoutStat = LayoutStatType.EMPTY;
          composerStats.add(new ComposerStatModel(
                  LayoutStatType.EMPTY,
                  String.valueOf(String.valueOf(0d)),
                  context.getResources().getString(layoutStat.getDisplayString())));
        }
      }
    } else {
      // ensure each stat is in the updated list, if so update details or reset
      // Slots keep their count and order: a slot whose stat is not available is reset to EMPTY.
      List<ComposerStatModel> statList = new ArrayList<>();
      for (int x = 0; x < composerStats.size(); x++) {
        ComposerStatModel stat = new ComposerStatModel(
                LayoutStatType.EMPTY,
                String.valueOf(0d),
                context.getResources().getString(LayoutStatType.EMPTY.getDisplayString()));
        // This loop variable hides the model field inside the loop.
        for (ComposerStatModel model : availableStats) {
          if (composerStats.get(x).type == model.type) {
            stat = new ComposerStatModel(model.type, model.value, model.label);
          }
        }
        statList.add(stat);
      }
      composerStats = statList;
    }
    photoComposer.setStats(composerStats);
  }

  public void showAddPhotosDialogAttachmentSheet() {
    showAddPhotosDialogAttachmentSheet(null);
  }

  public void showAddPhotosDialogAttachmentSheet(Runnable action) {
    // A null action means selecting a photo does nothing beyond recording the uri.
    launchPhotoPickerAction = action;
    attachmentDialog = null;
    attachmentAddDialog = new AddPhotosDialog();
    attachmentAddDialog.setAttachmentListener(new MyAttachmentAddPhotosDialogListener());
    attachmentAddDialog.show(((HostActivity)context).getSupportFragmentManager(), "AddDialog");
  }

  public void showAttachmentSheet() {
    showAttachmentSheet(null);
  }

  public void showAttachmentSheet(Runnable action) {
    launchPhotoPickerAction = action;
    attachmentAddDialog = null;
    attachmentDialog = new BottomSheetAttachmentDialog();
    attachmentDialog.setAttachmentListener(new MyAttachmentListener());
    attachmentDialog.show(
            ((HostActivity)context).getSupportFragmentManager(),
            "BottomSheetAttachmentDialog");
  }

  public void showEditPhotoView(boolean show) {
    editPhotoView.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  public void setPhotos(String[] uriPaths) {
    setPhotos(Arrays.asList(uriPaths));
  }

  @Override
  public BaseController unregister() {
    return this;
  }

  public static class Model implements Parcelable {
    List<String> photoCellUris = new ArrayList<>();
    String heroImageUri;
    String newAttachmentUri;
    String photoToReplaceUri;
    boolean photosLoaded;
    List<ComposerStatModel> archivedStats;

    /**
     * Model is what survives process death through onCreate/onSaveInstanceState. archivedStats is
     * not written to the parcel, so it is null after a restore until storeCurrentSettings runs
     * again.
     */
    public static final Creator<Model> CREATOR = new Creator<Model>() {
      public Model[] newArray(int size) {
        return new Model[size];
      }
      public Model createFromParcel(Parcel in) {
        return new Model(in);
      }
    };

    public Model() {

    }

    /**
     * The read order must match writeToParcel field for field. Adding a field means adding it at
     * the same position in both methods.
     */
    public Model(Parcel in) {
      photoCellUris = in.createStringArrayList();
      heroImageUri = in.readString();
      newAttachmentUri = in.readString();
      photoToReplaceUri = in.readString();
      photosLoaded = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeStringList(photoCellUris);
      parcel.writeString(heroImageUri);
      parcel.writeString(newAttachmentUri);
      parcel.writeString(photoToReplaceUri);
      // A boolean is stored as one byte: 1 for true, 0 for false. The constructor treats any
      // non-zero byte as true.
      parcel.writeByte((byte) (photosLoaded ? 1 : 0));
    }
  }

  /**
   * Listens to PhotoComposer messages and replies accordingly
   */
  public class MyPhotoComposerListener implements PhotoComposer.PhotoComposerListener {
    @Override
    public void onEditImageClick() {
      HashMap<String, Object> attributes = new HashMap<String, Object>() {
          { put( "screen_name", "edit_photo"); }
      };
      analyticsManager.trackGenericEvent("screen_viewed", attributes);
      // Snapshot taken before entering edit mode, so resetSettings can undo this session's
      // changes.
      storeCurrentSettings();
      editPhotoView.setMode(EditPhotoView.Mode.EDIT_PHOTO);
      editPhotoView.getActionListener().changedEditMode(true);
    }

    @Override
    public void onStatSelectedTwice(ComposerStatModel stat, int position) {
      selectedStat = null;
      LayoutStatType type = stat.type;
      // Tapping an EMPTY slot twice restores what was cleared there, if anything. Tapping a filled
      // slot twice saves it by position and blanks it. Saving again at the same position
      // overwrites the earlier backup.
      if (type == LayoutStatType.EMPTY) {
        if (clearedStats != null && clearedStats.get(position) != null) {
          // grab old stat and set
          composerStats.set(position, clearedStats.get(position));
        }
      } else {
        if (clearedStats == null) {
          clearedStats = new SparseArray<>();
        }
        // save the stat, but don't get rid of it yet
        clearedStats.put(position, composerStats.get(position));
        // clear the stat
        composerStats.set(position, new ComposerStatModel(
                LayoutStatType.EMPTY,
                "",
                ""));
      }
      photoComposer.setStats(composerStats);
    }

    @Override
    public void onStatSelection(ComposerStatModel stat, int position) {
      selectedStat = stat;
      selectedStatPosition = position;
      editPhotoView.setMode(EditPhotoView.Mode.EDIT_PHOTO);
    }
  }

  /**
   * Listen to the trigger to show the EditPhotoController popup menu
   */
  public class PhotoViewerActionListener implements HorizontalPhotoViewer.ActionListener {

    @Override
    public void onAddPhotoClick() {
      showAttachmentSheet();
    }

    @Override
    public void onAnalyticsEvent(String eventTag, Map<String,Object> attributes) {
      // The attributes map given in is changed in place to add the screen name.
      if (attributes == null) {
        attributes = new HashMap<>();
      }
      attributes.put("screen_name", "record_finish");
      analyticsManager.trackGenericEvent(eventTag, attributes);
    }

    @Override
    public void onPhotoClick(String imageUri) {
      if (!imageUri.equals(model.heroImageUri)) {
        onAnalyticsEvent("hero_image_changed", null);
      }
      setHeroImage(imageUri);
    }

    @Override
    public void onPhotoLongPress(final String uri) {
      showPhotoOptionsSheet(uri);
    }
  }

  /**
   * Listen for actions done in the photo option modal bottom sheet
   */
  public class MyPhotoOptionListener implements PhotoOptionsBottomSheetDialog.PhotoOptionsListener {

    @Override
    public void onAnalyticsEvent(String eventTag, Map<String,Object> attributes) {
      if (attributes == null) {
        attributes = new HashMap<>();
      }
      attributes.put("screen_name", "record_finish");
      analyticsManager.trackGenericEvent(eventTag, attributes);
    }

    @Override
    public void onPhotoDelete(String uri) {
      removePhoto(uri);
    }

    @Override
    public void onPhotoReplace(String oldPhotoUri) {
      // Remembered so the next incoming photo replaces this one instead of being added.
      model.photoToReplaceUri = oldPhotoUri;
      showAttachmentSheet();
    }

    @Override
    public void onSetHeroPhoto(String imageUri) {
      if (!imageUri.equals(model.heroImageUri)) {
        onAnalyticsEvent("hero_image_changed", null);
      }
      setHeroImage(imageUri);
    }
  }

  /**
   * Listens for when a photo is returned from the attachment options.
   * Stores the taken photo uri or launches the photo picker.
   */
  public class MyAttachmentListener implements BottomSheetAttachmentDialog.AttachmentListener {
    @Override
    public void onPhotoTaken(String imageUri) {
      model.newAttachmentUri = imageUri;
    }

    @Override
    public void onSelectPhotoRequested(Uri uri) {
      // The dialog's uri overwrites any pending replacement target, and a null uri turns the next
      // photo into an add.
      model.photoToReplaceUri = uri != null ? uri.toString() : null;
      if (launchPhotoPickerAction != null) {
        launchPhotoPickerAction.run();
      }
    }
  }

  /**
   * Listens for when a photo is returned from the attachment options.
   * Stores the taken photo uri or launches the photo picker.
   */
  public class MyAttachmentAddPhotosDialogListener implements AddPhotosDialog.AttachmentListener {
    @Override
    public void onPhotoTaken(String imageUri) {
      model.newAttachmentUri = imageUri;
    }

    @Override
    public void onSelectPhotoRequested(Uri uri) {
      model.photoToReplaceUri = uri != null ? uri.toString() : null;
      if (launchPhotoPickerAction != null) {
        launchPhotoPickerAction.run();
      }
    }
  }
}
