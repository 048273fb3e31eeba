/*
 * Developer settings screen where a tester overrides the API and web hosts, mock-GPS options, the
 * version-status URL and the premium override, and can trigger maintenance actions such as
 * clearing pending saves or GPS data. onViewCreatedSafe fills the controls from stored values and
 * wires the listeners. Edits stay in the views until onPauseSafe writes them back through
 * settingsSave, with one exception: the premium override is applied as soon as it is chosen.
 * onPauseSafe posts a PremiumUpgradeEvent when that override differs from the value captured at
 * view creation. Long clicks on three text fields open pick lists that only fill the field.
 */
package com.velvadex.android.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.velvadex.android.api.MMFAPI;
import com.velvadex.android.common.Device;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.dal.workouts.save.SaveManager;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.premium.PremiumUpgradeEvent;
import com.velvadex.android.premium.ProductFragment;
import com.velvadex.android.sensor.gps.GpsStatusManager;
import com.velvadex.android.storage.UserInfo;
import com.velvadex.android.sync.SyncRetryIntentService;
import com.velvadex.android.ui.widget.TextView;
import com.velvadex.android.version.VersionChecker;
import com.torvano.android2.R;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The injected fields are set from outside this class by its inject adapter. One onClick and one
 * onLongClick serve all the controls, telling them apart by view id or by identity.
 */
@SuppressWarnings("unused")
public class HiddenSettings extends BaseFragment implements View.OnClickListener, View.OnLongClickListener
{
	@Inject Context appContext;
	@Inject VersionChecker versionChecker;
	@Inject SaveManager saveManager;
	@Inject GpsStatusManager gpsStatusManager;
	@Inject PremiumManager premiumManager;
	@Inject EventBus eventBus;

	private CheckBox btnGpsMockEnabled=null;
	private CheckBox btnGpsMockFast=null;
	private EditText apiEndpoint=null;
	private EditText mowebEndpoint=null;
	private EditText mockGpsUrl=null;
	private EditText versionStatusUrl=null;
	private Button mvpOverride;
	/**
	 * Snapshot of the override taken when the view is created; onPauseSafe compares against it to
	 * decide whether to post an event.
	 */
	private PremiumManager.DevOverride startOverride;
	private TextView buildText;

	/**
	 * Creates the arguments for this fragment.
	 * @return Bundle containing arguments.
	 */
	/**
	 * Opens this screen in a host activity; the caller gets the result under requestCode.
	 */
	public static void show(int requestCode, android.app.Activity caller) {
		// The fragment is wrapped in a host activity intent with empty arguments, so the result
		// comes back to the caller's onActivityResult under requestCode.
		caller.startActivityForResult(com.velvadex.android.activity.core.HostActivity.createHostActivityIntent(caller, HiddenSettings.class, createArgs(), false), requestCode);
	}

	public static Bundle createArgs()
	{
		return new Bundle();
	}

	/**
	 * The unique analytics key used to identify this view
	 */
	public String getAnalyticsKey()
	{
		return "Settings_Developer";
	}

	@Override
	public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment machinery adds the returned view to the
		// container itself.
		getHostActivity().setContentTitle("Private Settings");
		return inflater.inflate(R.layout.hiddensettings, container, false);
	}

	@Override
	public void onViewCreatedSafe(View view, Bundle savedInstanceState) {
		super.onViewCreatedSafe(view, savedInstanceState);

		// setClick looks the id up through getView(), which already returns this view at this
		// point in the fragment lifecycle.
		setClick(R.id.btnClearPending);
		setClick(R.id.btnSavePending);
		setClick(R.id.btnStartAlarm);

		setClick(R.id.btnClearGpsCache);
		setClick(R.id.btnGpsColdStart);

		setClick(R.id.btnIab);

		setClick(R.id.btnLogFile);

		btnGpsMockEnabled=(CheckBox)view.findViewById(R.id.mockGps);
		btnGpsMockFast=(CheckBox)view.findViewById(R.id.mockGpsFastForward);

		mockGpsUrl=(EditText)view.findViewById(R.id.etMockGpsUrl);
		// Prefilling from storage means that an untouched field is written back unchanged on
		// pause.
		mockGpsUrl.setText(UserInfo.getUserInfoDataString("mockGpsUrl"));
		mockGpsUrl.setOnLongClickListener(this);


		btnGpsMockEnabled.setOnClickListener(this);
		btnGpsMockFast.setOnClickListener(this);

		btnGpsMockEnabled.setChecked(UserInfo.getUserInfoDataBoolean("mockGpsEnabled"));
		btnGpsMockFast.setChecked(UserInfo.getUserInfoDataBoolean("mockGpsFast"));

		apiEndpoint=(EditText)view.findViewById(R.id.etApiHost);
		apiEndpoint.setOnLongClickListener(this);
		// An unset override shows as an empty field. settingsSave turns empty text back into null,
		// so the value survives a round trip.
		String api=MMFAPI.getApiHostOverride();
		apiEndpoint.setText(api);

		mowebEndpoint=(EditText)view.findViewById(R.id.etWwwHost);
		mowebEndpoint.setOnLongClickListener(this);
		String moweb=MMFAPI.getWwwHostOverride();
		mowebEndpoint.setText(moweb);

		versionStatusUrl = (EditText) view.findViewById(R.id.etVersionStatusUrl);
		versionStatusUrl.setText(versionChecker.getVersionStatusUrlOverride());

		mvpOverride = (Button) view.findViewById(R.id.mvpOverride);
		mvpOverride.setOnClickListener(this);
		// This must run after mvpOverride is assigned, since it writes that button's text.
		updateMVPTitle();
		startOverride = premiumManager.getDevOverride();

		// init & set the build text
		buildText = (TextView) view.findViewById(R.id.buildText);
		buildText.setText("torvanoSamsung release 2014-09-23T17:50:45-0500");
	}

	private void setClick(int id)
	{
		getView().findViewById(id).setOnClickListener(this);
	}

	@Override
	public void onPauseSafe()
	{
		// Every field is saved on each pause, whether or not it was edited.
		settingsSave(); // TODO should detect change before saving

		// The event goes out only if the override changed on this screen. For example, a change
		// from DISABLED to any other value posts an event with isDisabled false.
		if(premiumManager.getDevOverride() != startOverride) {
			PremiumUpgradeEvent event = new PremiumUpgradeEvent(null);
			switch (premiumManager.getDevOverride()) {
				case DISABLED:
					event.setIsDisabled(true);
					break;
				default:
					event.setIsDisabled(false);
			}
			eventBus.post(event);
		}
	}

	public void onClick(View v)
	{
		// message stays null for the cases that open a dialog, a screen or an email, so they show
		// no toast.
		String message=null;
		switch(v.getId())
		{
			case R.id.btnStartAlarm: {
				Intent intent = SyncRetryIntentService.createSyncRetryIntent(appContext);
				appContext.sendBroadcast(intent);
				message = "Start service called";
				break;
			}

			case R.id.btnSavePending: {
				saveManager.saveAllCompletePendingSave(null);
				message = "All pending save data saved (?).";
				break;
			}

			case R.id.btnClearPending: {
				saveManager.deleteAllPendingWorkouts();
				message = "All pending save data erased.";
				break;
			}

			case R.id.btnClearGpsCache: {
				// The boolean is the only difference between this button and the cold-start button
				// below.
				gpsStatusManager.clearGpsCache(true);
				message = "GPS data cleared";
				break;
			}

			case R.id.btnGpsColdStart: {
				gpsStatusManager.clearGpsCache(false);
				message = "GPS cold start";
				break;
			}

			case R.id.mvpOverride: {
				mvpDialog();
				break;
			}

			case R.id.btnIab: {
				getHostActivity().show(ProductFragment.class, null);
				break;
			}

			case R.id.btnLogFile:
				sendEmailFile();
				break;
		}

		if (message!=null) {
			Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
		}
	}

	public boolean onLongClick(View v)
	{
		// The three fields are matched by reference against the stored views. Returning true
		// consumes the long click, so the field's default long-press handling does not also run.
		if (v==apiEndpoint)
		{
			apiDialog();
			return true;
		}
		else if (v==mowebEndpoint)
		{
			mowebDialog();
			return true;
		}
		else if (v==mockGpsUrl)
		{
			mockGpsDialog();
			return true;
		}

		// Any other view falls back to its default long-click handling.
		return false;
	}


	public boolean mockGpsDialog() {
		// The list is rebuilt on each open, so raw log files written since the last open also
		// appear.
		final String[] mockDialogItems=createGpsFileList().toArray(new String[0]);

		AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
		builder.setItems(mockDialogItems,new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {
				// Picking an entry only fills the field; the value is persisted on pause.
				mockGpsUrl.setText(mockDialogItems[item]);
			}
		});
		builder.setCancelable(true);
		builder.create().show();
		return true;
	}


	private List<String> createGpsFileList() {
		List<String> answer=new ArrayList<String>();
		// Three fixed files under the external storage root come first, followed by fixed remote
		// entries and then any raw logs.
		answer.add("file://"+ Environment.getExternalStorageDirectory().getAbsolutePath()+"/data_2.txt");
		answer.add("file://"+ Environment.getExternalStorageDirectory().getAbsolutePath()+"/Tester.data");
		answer.add("file://"+ Environment.getExternalStorageDirectory().getAbsolutePath()+"/TesterRun.data");

		answer.add("https://files.example/u/1001/townlake.txt");
		answer.add("https://files.example/s/share01/Tester.data");

		answer.add("https://files.example/u/1001/kcal.txt");
		answer.add("https://files.example/u/1002/drive2.txt");

		File dir=new File(MmfLogger.getInstance().getLogDir());
		if (dir.isDirectory()) {
			File[] raws=dir.listFiles(new FilenameFilter() {
				@Override
				public boolean accept(File dir, String filename) {
					// Only files named raw*.txt in the log directory are offered.
					return filename.startsWith("raw") && filename.endsWith(".txt");
				}
			});

			if (raws.length!=0) {
				List<File> rawSorted=new ArrayList<File>(Arrays.asList(raws));
				// Files sort by path name, and the loop walks the list backwards, so entries are
				// added in descending order: raw1.txt and raw2.txt are listed as raw2.txt, then
				// raw1.txt.
				Collections.sort(rawSorted);
				for (int i=rawSorted.size()-1; i>=0; i--) {
					answer.add("file://"+rawSorted.get(i).getAbsolutePath());
				}
			}
		}

		return answer;
	}


	public boolean apiDialog()
	{
		// Choosing an item only fills the API host field; it takes effect when settingsSave runs
		// on pause.
		final CharSequence[] apiDialogItems = {
				"devint-api.fitness-app.example",
				"staging-api.fitness-app.example",
				"api.fitness-app.example"
		};

		AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
		builder.setItems(apiDialogItems,new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {
				apiEndpoint.setText(apiDialogItems[item]);
			}
		});
		builder.setCancelable(true);
		builder.create().show();
		return true;
	}

	public boolean mowebDialog()
	{
		// Same pattern as apiDialog, filling the web host field from four fixed choices.
		final CharSequence[] mowebDialogItems = {
				"10.0.2.2:8000",
				"staging.fitness-app.example",
				"devint.fitness-app.example",
				"www.fitness-app.example"
		};

		AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
		builder.setItems(mowebDialogItems,new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {
				mowebEndpoint.setText(mowebDialogItems[item]);
			}
		});
		builder.setCancelable(true);
		builder.create().show();
		return true;
	}

	private void mvpDialog() {
		// There is one item per enum constant in declaration order, so the index the dialog
		// returns maps straight back through values()[which].
		CharSequence[] items = new CharSequence[PremiumManager.DevOverride.values().length];
		for(int i = 0; i < PremiumManager.DevOverride.values().length; i++) {
			items[i] = PremiumManager.DevOverride.values()[i].name();
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setItems(items, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Unlike the text fields, the override is applied immediately, and the button
				// title is refreshed to match.
				premiumManager.setDevOverride(PremiumManager.DevOverride.values()[which]);
				updateMVPTitle();
			}
		});
		builder.setCancelable(true);
		builder.create().show();
	}

	private void updateMVPTitle() {
		mvpOverride.setText("MVP - " + premiumManager.getDevOverride().name());
	}


	private void settingsSave()
	{
		// Text is trimmed and empty becomes null. For example, "  " clears the API override, while
		// " a.b " is stored as "a.b"; both hosts are set together.
		String api=apiEndpoint.getText().toString().trim();
		if (Utils.isEmpty(api))
			api=null;

		String moweb=mowebEndpoint.getText().toString().trim();
		if (Utils.isEmpty(moweb))
			moweb=null;

		MMFAPI.setHostOverrides(api,moweb);
		UserInfo.setUserInfoDataBoolean("mockGpsEnabled",btnGpsMockEnabled.isChecked());
		UserInfo.setUserInfoDataBoolean("mockGpsFast",btnGpsMockFast.isChecked());
		// The mock GPS URL and the version-status URL below are stored untrimmed, including when
		// they are empty.
		String mockGps=mockGpsUrl.getText().toString();
		UserInfo.setUserInfoDataString("mockGpsUrl",mockGps);

		versionChecker.setVersionStatusUrlOverride(versionStatusUrl.getText().toString());
	}


	private void sendEmailFile()
	{
		// The body collects app, build, user, device, carrier, OS and locale details, one labelled
		// line each.
		StringBuilder body=new StringBuilder();
		body.append("Problem:\n\n\n");
		body.append("App: ");
		body.append(appConfig.getAppName());
		body.append(" ");
		body.append(appConfig.getVersionName());
		body.append("(");
		body.append(appConfig.getVersionCode());
		body.append(")");

		body.append("\nBuild: ");
		body.append("torvanoSamsung");
		body.append(" ");
		body.append("release");
		body.append(" ");
		body.append("2014-09-23T17:50:45-0500");
		body.append(" ");
		body.append(appConfig.getVersionDescription());
		body.append(" ");

		body.append("\nUser: ");
		body.append(UserInfo.getUserName());
		body.append(" - ");
		body.append(UserInfo.getUserId());

		body.append("\nDevice: ");
		body.append(Device.getManufacturer());
		body.append(" ");
		body.append(Device.getModel());

		body.append("\nCarrier: ");
		body.append(Device.getCarrier(getContext()));
		body.append("\nAndroid Vers: ");
		body.append(Build.VERSION.RELEASE);
		body.append(" (");
		body.append(Build.VERSION.SDK_INT);
		body.append(")");

		body.append("\nLocale: ");
		body.append(Device.getLocal());
		body.append(" - ");
		body.append(Device.getLocalName());

		String bodyText=body.toString();
		// The body is also logged, so it is part of the exported log attached below.
		MmfLogger.info("==EmailIssue== \n"+bodyText);

		// The exported log is attached, and the emailLogFile string supplies the message text.
		Utils.sendEmailWithAttachment(getActivity(), getString(com.velvadex.android.R.string.emailLogFile), bodyText,"","","",MmfLogger.getInstance().exportLogForEmail());

		// The screen closes as soon as the email intent has been launched.
		finish();
	}
}
