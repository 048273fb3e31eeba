/*
 * Shows a profile edit screen for the user whose id comes in the fragment arguments, and sends the
 * edited fields to the server. A serializable Model holds the UserSummary (name, sex, birthdate,
 * height, weight) and the User (hometown). They come from the arguments, saved state, or
 * UserManager fetches when absent. Text watchers, the gender spinner and three picker dialogs
 * write edits straight into the model. Each picker result re-renders the summary fields through
 * updateProfileSummaryInfo. Save validates the model, builds a ProfileInfo, runs the request on
 * NetworkThread, and finishes the screen with RESULT_OK once the server reports success.
 */
package com.velvadex.android.activity;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import com.velvadex.android.R;
import com.velvadex.android.activity.dialog.DateDialog;
import com.velvadex.android.activity.dialog.ErrorDialog;
import com.velvadex.android.activity.dialog.HeightDialog;
import com.velvadex.android.activity.dialog.WeightPickerDialog;
import com.velvadex.android.activity.format.HeightFormat;
import com.velvadex.android.activity.format.WeightFormat;
import com.velvadex.android.ads.AdsPlacement;
import com.velvadex.android.api.ApiRequest;
import com.velvadex.android.api.MMFAPIProfile;
import com.velvadex.android.api.MMFAPIUser;
import com.velvadex.android.api.Result;
import com.velvadex.android.api.data.ProfileInfo;
import com.velvadex.android.common.DateTime;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.dal.user.User;
import com.velvadex.android.dal.user.UserManager;
import com.velvadex.android.dal.user.UserSummary;
import com.velvadex.android.storage.UserInfo;
import com.velvadex.android.thread.NetworkThread;

import java.io.Serializable;
import java.util.Calendar;
import java.util.TimeZone;

import javax.inject.Inject;

public class ProfileEdit extends BaseFragment
{
	@Inject
	UserManager userManager;
	@Inject
	HeightFormat heightFormat;
	@Inject
	WeightFormat weightFormat;


	/**
	 * Each picker is kept so onPauseSafe can dismiss it and a new open can replace it; null when
	 * none has been shown.
	 */
	private WeightPickerDialog weightDialog;
	private HeightDialog heightDialog;
	private DateDialog dateDialog;

	private ImageView profilePic;
	private EditText firstName;
	private EditText lastName;
	private Spinner gender;
	private TextView height;
	private TextView weight;
	private TextView birthdate;
	private TextView hometown;

	/**
	 * Stays -1 only until onCreateSafe reads the argument; updateProfileSummaryInfo skips
	 * rendering while it is -1.
	 */
	private Long userId = -1L;

	/**
	 * Set when a save is under way or done; it is written to saved state, and onResumeSafe
	 * finishes the screen whenever it is true.
	 */
	private boolean isSaved;

	/**
	 * Set by the first back press and never cleared, so every later back press falls through to
	 * the host.
	 */
	private boolean backPressedOnce = false;

	private Model model;

	/**
	 * Serialized whole under "ProfileEditModel", so in-progress edits outlive fragment recreation;
	 * either field may be null until its fetch returns.
	 */
	private static class Model implements Serializable {
		private UserSummary userSummary;
		private User user;
	}

	/**
	 * Keys here must match those read in onCreateSafe; either object may be null, which makes
	 * onActivityCreatedSafe fetch it.
	 */
	public static Bundle createArgs(UserSummary userSummary, User user, Long userId) {
		Bundle args = new Bundle();
		args.putSerializable("userSummaryKey", userSummary);
		args.putSerializable("userKey", user);
		args.putLong("userid", userId);

		return args;
	}

	@Override
	public String getAnalyticsKey() {
		return "User_Profile_Stats_Edit";
	}

	@Override
	public void onCreateSafe(Bundle savedInstanceState) {
		Bundle args = getArguments();

		// Saved state wins over arguments, so edits made before a rotation are kept instead of the
		// originals.
		if (savedInstanceState != null) {
			model = (Model) savedInstanceState.getSerializable("ProfileEditModel");
			isSaved = savedInstanceState.getBoolean("isSaved");

		} else {
			model = new Model();

			model.userSummary = (UserSummary) args.getSerializable("userSummaryKey");
			model.user = (User) args.getSerializable("userKey");
		}

		// userId is read from arguments on every path, because it is not part of the saved state.
		userId = args.getLong("userid");

		setHasOptionsMenu(true);
	}

	@Override
	public void onActivityCreatedSafe(Bundle savedInstanceState) {
		// Ended in updateProfileSummaryInfo, or in the summary error callback if fetching the
		// summary fails.
		progressController.beginProgress("multiProgressControllerKey");

		getHostActivity().setContentTitle(R.string.profile);
		getHostActivity().setBannerAd(AdsPlacement.PROFILE);

		// The summary and user loads run independently; only the summary path ends the progress
		// indicator, and a failed user fetch is only logged.
		if (model.userSummary == null) {
			userManager.getUserSummary(userId, true, new UserManager.UserSummaryCallback() {
				@Override
				public void onDataReceived(UserSummary data) {
					model.userSummary = data;
					updateProfileSummaryInfo();
				}

				@Override
				public void onDataError(int responseCode) {
					MmfLogger.error("Profile: Error retrieving user summary.");
					progressController.endProgress("multiProgressControllerKey");
					// The callback may arrive after the fragment is detached, when there is no
					// context for the toast.
					if (isAdded()) {
						Toast.makeText(getContext(), R.string.error, Toast.LENGTH_SHORT).show();
					}
				}
			});
		} else {
			updateProfileSummaryInfo();
		}

		if (model.user == null) {
			userManager.getUser(userId, new UserManager.UserCallback() {
				@Override
				public void onDataReceived(User data) {
					model.user = data;
					updateProfileUserInfo();
				}

				@Override
				public void onDataError(int responseCode) {
					MmfLogger.error("Profile: Error retrieving user.");
				}
			});
		} else {
			updateProfileUserInfo();
		}
	}

	@Override
	public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(com.torvano.android2.R.layout.profileedit, container, false);

		profilePic = (ImageView) view.findViewById(com.torvano.android2.R.id.profile_image);
		firstName = (EditText) view.findViewById(com.torvano.android2.R.id.first_name);
		lastName = (EditText) view.findViewById(com.torvano.android2.R.id.last_name);
		hometown = (TextView) view.findViewById(com.torvano.android2.R.id.hometown);
		gender = (Spinner) view.findViewById(com.torvano.android2.R.id.profileGender);
		birthdate = (TextView) view.findViewById(com.torvano.android2.R.id.profileBirthdate);
		height = (TextView) view.findViewById(com.torvano.android2.R.id.profileHeight);
		weight = (TextView) view.findViewById(com.torvano.android2.R.id.profileWeight);

		// Spinner position 0 maps to "M" and any other position to "F"; the entries in genderArray
		// must follow that order.
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(), com.torvano.android2.R.array.genderArray, com.torvano.android2.R.layout.spinner_text);
		adapter.setDropDownViewResource(com.torvano.android2.R.layout.spinner_text_dropdown);
		gender.setAdapter(adapter);

		setupClickListeners(view);

		return view;
	}


	@Override
	public void onResumeSafe() {
		// If a save went through before the screen was left, resuming closes it as done instead of
		// showing the form again.
		if (isSaved) {
			setResult(Activity.RESULT_OK);
			finish();
		} else {
			// Focus goes to this separator view only when the screen stays open.
			View statsTable = getView().findViewById(com.torvano.android2.R.id.name_separator);
			statsTable.requestFocus();

		}
	}

	@Override
	public void onPauseSafe() {
		if (dateDialog != null) {
			dateDialog.dismiss();
		}

		if (heightDialog != null) {
			heightDialog.dismiss();
		}

		if (weightDialog != null) {
			weightDialog.dismiss();
		}
	}

	@Override
	public void onCreateOptionsMenuSafe(Menu menu, MenuInflater inflater) {
		menu.add(Menu.NONE, R.id.stats_edit_save, Menu.NONE, R.string.save).setIcon(R.drawable.ic_action_save).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
	}

	@Override
	public boolean onOptionsItemSelectedSafe(MenuItem item) {
		boolean handled;
		switch (item.getItemId()) {
			case R.id.stats_edit_save:
				saveProfile();
				handled = true;
				break;

			case android.R.id.home:
				// The toolbar up button uses the same two-press rule as the back key.
				handled = onBackPressed();
				break;

			default:
				handled = super.onOptionsItemSelectedSafe(item);
		}

		return handled;
	}

	@Override
	public void onSaveInstanceStateSafe(Bundle outState) {
		super.onSaveInstanceStateSafe(outState);

		outState.putSerializable("ProfileEditModel", model);
		outState.putBoolean("isSaved", isSaved);
	}

	@Override
	public boolean onBackPressed() {
		boolean handled = false;

		// The first press only warns and reports the event as consumed. A second press returns
		// false, so the host does its normal back handling.
		if (!backPressedOnce) {
			backPressedOnce = true;
			Toast.makeText(getContext(), R.string.stopEditing, Toast.LENGTH_SHORT).show();

			handled = true;
		}

		return handled;
	}

	// setup listeners for the fields
	private void setupClickListeners(View view) {
		view.findViewById(com.torvano.android2.R.id.profileBirthdateLabel).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				showDOBDialog();
			}
		});

		view.findViewById(com.torvano.android2.R.id.profileHeightLabel).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				showHeightDialog();
			}
		});

		view.findViewById(com.torvano.android2.R.id.profileWeightLabel).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				showWeightDialog();
			}
		});

		// Each watcher copies the field into the model and does nothing while the summary is still
		// loading. setText in updateProfileSummaryInfo also fires these, writing the loaded value
		// back unchanged.
		firstName.addTextChangedListener(new TextWatcher() {

			public void afterTextChanged(Editable s) {
				if (model.userSummary != null) {
					model.userSummary.setFirstName(firstName.getText().toString());
				}
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

		});

		lastName.addTextChangedListener(new TextWatcher() {

			public void afterTextChanged(Editable s) {
				if (model.userSummary != null) {
					model.userSummary.setLastName(lastName.getText().toString());
				}
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

		});

		gender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			// Selections made before the summary arrives are dropped, and the loaded sex later
			// resets the spinner.
			public void onItemSelected(AdapterView<?> parent, View selectedView, int item, long id) {
				if (model.userSummary != null) {
					model.userSummary.setSex(item == 0 ? "M" : "F");
				}
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}

		});


	}

	// updates the profile stats
	private void updateProfileSummaryInfo() {
		// Rendering needs the fragment attached, a summary and a real id. endProgress below runs
		// on every call, including those from picker results.
		if (isAdded() && model.userSummary != null && !(userId == -1L)) {
			// Load profile image
			String url = MMFAPIUser.GetAvatar.getAvatarImageUrl(userId, MMFAPIUser.GetAvatar.AvatarSize.THUMBNAIL);
			ImageCache.getInstance(getActivity()).loadImage(profilePic, url);

			firstName.setText(model.userSummary.getFirstName());
			lastName.setText(model.userSummary.getLastName());
			if (model.userSummary.getSex() != null) {
				// Only the first character is checked: a sex starting with 'M' selects position 0,
				// and anything else selects position 1.
				gender.setSelection(model.userSummary.getSex().charAt(0) == 'M' ? 0 : 1);
			}

			if (model.userSummary.getBirthdate() != null) {
				DateTime dt = new DateTime(model.userSummary.getBirthdate());
				birthdate.setText(dt.getServerDisplayDate(getContext()));
			}

			// Zero, negative or missing values show NA. Otherwise the stored value goes through
			// Utils.inchesToCm and is divided by 100, so a conversion result of 180 is formatted
			// from 1.8.
			if (model.userSummary.getHeight() != null && !(model.userSummary.getHeight() <= 0)) {
				Double inches = model.userSummary.getHeight();
				Float cm = Utils.inchesToCm(inches.floatValue());

				height.setText(heightFormat.format(cm / 100f));
			} else {
				height.setText(getString(R.string.NA));
			}

			if (model.userSummary.getWeight() != null && !(model.userSummary.getWeight() <= 0)) {
				// Weight is converted with Utils.lbsToKilos before formatting; missing or
				// non-positive values show NA.
				weight.setText(weightFormat.format(Utils.lbsToKilos(model.userSummary.getWeight())));
			} else {
				weight.setText(getString(R.string.NA));
			}
		}
		progressController.endProgress("multiProgressControllerKey");
	}

	// updates the hometown
	private void updateProfileUserInfo() {
		if (isAdded()) {
			// A missing user, hometown or empty hometown all clear the field rather than leave old
			// text.
			if (model.user != null && model.user.getHometown() != null && !model.user.getHometown().isEmpty()) {
				hometown.setText(model.user.getHometown());
			} else {
				hometown.setText("");
			}
		}
	}

	// saves the users profile stats
	private void saveProfile() {

		// Saving is ignored while the summary is unloaded, since validation and the payload both
		// read it.
		if (model.userSummary == null) {
			MmfLogger.warn("User summary data is NULL and still loading.");
		} else {
			if (validateInfo()) {
				// The flag is raised before the request returns; the callback clears it and sets
				// it again only on success.
				isSaved = true;

				ProfileInfo stats = new ProfileInfo();
				stats.setFirstName(model.userSummary.getFirstName());
				stats.setLastName(model.userSummary.getLastName());

				if (model.userSummary.getBirthdate() != null) {
					stats.setBirthdate(new DateTime(model.userSummary.getBirthdate()));
				}

				stats.setSex(model.userSummary.getSex());
				// Missing weight or height is sent as 0 instead of left unset.
				stats.setWeight(model.userSummary.getWeight() != null ? model.userSummary.getWeight().floatValue() : 0);
				stats.setHeight(model.userSummary.getHeight() != null ? model.userSummary.getHeight().floatValue() : 0);
				// Unit system and device time zone are sent with every save, taken from current
				// settings rather than the model.
				stats.setMeasurementUnit(UserInfo.isEnglishUnits() ? "english" : "metric");
				stats.setDefaultTz(TimeZone.getDefault().getID());

				NetworkThread.getInstance().execute(getHostActivity(), new MMFAPIProfile.SetProfileSettings(stats), new ApiRequest.OnCompleteListener() {

					public void onComplete(ApiRequest.MMFAPIRequestChain chain, ApiRequest.MMFAPIResponse complete) {
						isSaved = false;
						// Responses whose data is not a Result leave isSaved false and show
						// nothing.
						if (complete.getData() instanceof Result) {
							Result result = (Result) complete.getData();
							if (result.isSuccessful()) {
								isSaved = true;
								// Forces a summary refresh for the signed-in user with no
								// callback, so other screens pick up the saved values.
								userManager.getUserSummary(UserInfo.getUserIdAsLong(), true, null);

								// The result and finish only run while the fragment is still
								// attached to an activity.
								if (getActivity() != null) {
									setResult(Activity.RESULT_OK);
									finish();
								}
							}
							else if (isVisible()) {
								// show a message indicating that settings couldn't be saved.
								Utils.getAlertWindow(getString(R.string.error), result.getErrorMessage().replace("&#039;", ""), getActivity()).show();
							}
						}
					}
				}, null);
			}
		}
	}

	// validates the profile info
	private boolean validateInfo() {
		// Collects every missing field into one message. The header and a blank line go before the
		// first error, and later errors are joined with single newlines. With last name and
		// birthdate missing the text reads: header, blank line, lastNameRequired, newline,
		// birthDateRequired. Callers must ensure the summary is non-null.
		StringBuilder sb = new StringBuilder();
		boolean valid = true;

		Resources resources = getHostActivity().getResources();
		String somethingDoesntLookRight = String.format("%s\n\n", resources.getString(R.string.somethingDoesntLookRight));

		if (TextUtils.isEmpty(model.userSummary.getFirstName())) {
			valid = false;
			sb.append(somethingDoesntLookRight);
			String fieldErrorMessage = resources.getString(R.string.firstNameRequired);
			sb.append(fieldErrorMessage);
		}

		if (TextUtils.isEmpty(model.userSummary.getLastName())) {
			valid = false;
			String fieldErrorMessage = resources.getString(R.string.lastNameRequired);
			sb.append((sb.length() > 0) ? "\n" : somethingDoesntLookRight).append(fieldErrorMessage);
		}

		if (TextUtils.isEmpty(model.userSummary.getSex())) {
			valid = false;
			String fieldErrorMessage = resources.getString(R.string.genderRequired);
			sb.append((sb.length() > 0) ? "\n" : somethingDoesntLookRight).append(fieldErrorMessage);
		}

		if (model.userSummary.getBirthdate() == null) {
			valid = false;
			String fieldErrorMessage = resources.getString(R.string.birthDateRequired);
			sb.append((sb.length() > 0) ? "\n" : somethingDoesntLookRight).append(fieldErrorMessage);
		}

		// One ErrorDialog lists all problems, and the caller skips the request when this returns
		// false.
		if (!valid) {
			ErrorDialog errorDialog = ErrorDialog.newInstance(sb.toString());
			errorDialog.show(getChildFragmentManager(), "ErrorDialog");
		}

		return valid;
	}

	// date of birth dialog
	private void showDOBDialog() {
		if (model.userSummary == null) {
			MmfLogger.warn("User summary data is NULL or still loading.");
		} else {
			// An open picker is dismissed before a new one is built, so at most one of each kind
			// exists.
			if (dateDialog != null) {
				dateDialog.dismiss();
				dateDialog = null;
			}

			DateTime dt;
			// Without a stored birthdate, the picker opens at a new DateTime.
			if (model.userSummary.getBirthdate() != null) {
				dt = new DateTime(model.userSummary.getBirthdate());
			} else {
				dt = new DateTime();
			}

			// The zone is fixed on the DateTime before it is handed to the dialog, whatever the
			// device zone is.
			dt.setTimeZone(TimeZone.getTimeZone("US/Central"));

			dateDialog = new DateDialog();
			dateDialog.setArguments(dt, R.string.setDOB);
			dateDialog.setDateDialogListener(new DateDialog.DateDialogListener() {

				public void onResult(Calendar c) {
					// The chosen date replaces the birthdate in the model and is shown at once; it
					// reaches the server only on save.
					model.userSummary.setBirthdate(c.getTime());
					updateProfileSummaryInfo();
				}
			});
			dateDialog.show(getChildFragmentManager(), "DateDialog");
		}

	}

	// height dialog
	private void showHeightDialog() {
		if (model.userSummary == null)
		{
			MmfLogger.warn("User summary data is NULL or still loading.");
		}
		else
		{
			if (heightDialog != null) {
				heightDialog.dismiss();
				heightDialog = null;
			}

			double height;
			// Without a stored height, the starting value is a fixed default picked by
			// heightFormat.isMetric(). The dialog result is stored as-is in the same field that
			// updateProfileSummaryInfo reads back.
			if (model.userSummary.getHeight() == null) {
				if (heightFormat.isMetric()) {
					height = 39.3701;
				} else {
					height = 36;
				}
			} else {
				height = model.userSummary.getHeight();
			}

			heightDialog = new HeightDialog();
			heightDialog.setArguments(height, R.string.setHeight);
			heightDialog.setDialogListener(new HeightDialog.DialogListener() {

				public void onResult(double value) {
					model.userSummary.setHeight(Double.valueOf(value));
					updateProfileSummaryInfo();
				}
			});
			// All three pickers share the tag "DateDialog" in the child fragment manager.
			heightDialog.show(getChildFragmentManager(), "DateDialog");
		}
	}

	// weight dialog
	private void showWeightDialog() {
		if (model.userSummary == null) {
			MmfLogger.warn("User summary data is NULL or still loading.");
		} else {
			if (weightDialog != null) {
				weightDialog.dismiss();
				weightDialog = null;
			}

			double weight;
			// A missing weight opens the picker at 0.
			if (model.userSummary.getWeight() == null) {
				weight = 0;
			} else {
				weight = model.userSummary.getWeight();
			}

			weightDialog = new WeightPickerDialog();
			weightDialog.setArguments(weight, R.string.setWeight);
			weightDialog.setDialogListener(new WeightPickerDialog.DialogListener() {

				public void onResult(double value) {
					model.userSummary.setWeight(Double.valueOf(value));
					updateProfileSummaryInfo();
				}
			});
			weightDialog.show(getChildFragmentManager(), "DateDialog");
		}
	}
}
