/*
 * Plays a companion audio ad together with an interstitial dialog for an ad record that already
 * exists. play queues a task that reads the voice settings, takes a market word from the stored ad
 * title and requests a spot for it. When the spot arrives, the callback builds an AudioAdPlayer
 * and shows the dialog. Once the dialog reports it has loaded, the ad is confirmed and the audio
 * plays at the saved volume. Finished playback marks the record's audio as successful and saves
 * it, while cancel or dismissing the dialog releases the player.
 */
package com.velvadex.android.ads;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.velvadex.android.activity.dialog.InterstitialAdDialog;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.dal.settings.ads.RecordAudioAd;
import com.velvadex.android.dal.settings.ads.RecordAudioAdDao;
import com.velvadex.android.dal.settings.ads.triton.ConfirmRunSpotAdRequest;
import com.velvadex.android.dal.settings.ads.triton.ConfirmRunSpotResult;
import com.velvadex.android.dal.settings.ads.triton.GetRunSpotAdRequest;
import com.velvadex.android.dal.settings.ads.triton.RunSpotResult;
import com.velvadex.android.dal.settings.ads.triton.Spot;
import com.velvadex.android.dal.settings.voice.VoiceSettings;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDao;

import javax.inject.Inject;

public class RecordAudioAdCompanion
{
	/**
	 * These three are filled in by the injection adapter's injectMembers right after construction,
	 * so none of them can be used before that has run.
	 */
	@Inject Context context;
	@Inject AnalyticsManager analytics;
	@Inject AppConfig appConfig;
	
	private MyQueueCompanionAd queueCompanionAd;
	private GetRunSpotAdRequest getRunSpotAdRequest;
	private InterstitialAdDialog dialog;
	private FragmentManager fragmentManager;
	private RecordAudioAd recordAudioAd;
	private RunSpotResult runSpotResult;
	private AudioAdPlayer audioAdPlayer;
	/**
	 * Set only by cancel and never cleared; once it is set, the spot and dialog-load callbacks do
	 * nothing on this instance.
	 */
	private boolean cancel = false;
	private RecordAudioAdDao recordAudioAdDao = new RecordAudioAdDao();
	private VoiceSettingsDao voiceSettingsDao = new VoiceSettingsDao();
	private VoiceSettings voiceSettings;
	
	public RecordAudioAdCompanion() 
	{
	}

	/**
	 * Stores the ad and fragment manager for the later callbacks and hands the rest to a queued
	 * task; the dialog is shown with this fragment manager only after the spot request returns.
	 */
	public void play(RecordAudioAd recordAudioAd, FragmentManager fragmentManager)
	{
		this.recordAudioAd = recordAudioAd;
		this.fragmentManager = fragmentManager;
		
		MyQueueCompanionAd task = new MyQueueCompanionAd();
		task.execute();	
	}
	
	/**
	 * The flag is set before anything is stopped, so a callback that is already under way still
	 * sees it; release runs here too because the player can exist before the dialog does.
	 */
	public void cancel() 
	{
		cancel = true;
		
		if (queueCompanionAd != null)
		{
			queueCompanionAd.cancel();
			queueCompanionAd = null;
		}
		
		if (getRunSpotAdRequest != null)
		{
			getRunSpotAdRequest.cancel();
			getRunSpotAdRequest = null;
		}
		
		if(dialog!=null)
		{
			dialog.dismiss();
		}
		
		release();
	}

	/**
	 * Nulling the field makes repeated calls do nothing and makes onLoaded skip playback.
	 */
	private void release()
	{
		if(audioAdPlayer!=null)
		{
			audioAdPlayer.release();
			audioAdPlayer = null;
		}
	}
	
	private class MyQueueCompanionAd extends com.velvadex.android.dal.Request<Void, Void, Void>
	{	
		@Override
		protected Void onExecute(Void... params) 
		{
			voiceSettings = voiceSettingsDao.getVoiceSettings();
			
			// the DMA text is the last word of the ad title
			String[] parts = recordAudioAd.getAdTitle().split(" ");
			// Needs at least two words; e.g. "Spring Promo Denver" splits into three parts and
			// gives dmaText "Denver", while a one-word or empty title yields one part and only
			// logs a warning.
			if(parts.length > 1)
			{
				String dmaText = parts[parts.length - 1];
				String runSpotStationId = appConfig.getRunSpotStationId();
				// Requests by DMA text with no zip code, the opposite of the initial ad, which
				// passes only a zip.
				getRunSpotAdRequest = new GetRunSpotAdRequest(runSpotStationId, dmaText, null, new MyGetRunSpotRequestCallback());
				getRunSpotAdRequest.execute();
			}
			else
			{
				MmfLogger.warn("RecordAudioAdManager unable to parse title for dmaText" + recordAudioAd.getAdTitle());
			}
			
			return null;
		}

		@Override
		protected void onPostExecute(Void result)
		{
			queueCompanionAd = null;
		}
	}
	
	private class MyGetRunSpotRequestCallback implements GetRunSpotAdRequest.GetRunSpotAdRequestCallback
	{
		@Override
		public void onDataReceived(RunSpotResult data)
		{
			getRunSpotAdRequest = null;
			// After cancel the result is dropped, though the request field above is still cleared.
			if(!cancel)
			{
				runSpotResult = data;
				
				Spot spot = runSpotResult.getSpot();
				// The player is built now but starts only in onLoaded, so the audio waits for the
				// interstitial page.
				audioAdPlayer = new AudioAdPlayer(spot.getBindings().getAdBinding32(), new MyAudioAdPlayerListener());
				
				// Every pipe character is stripped, e.g. "ab|cd|" becomes "abcd".
				String interstitialUrl = spot.getBindings().getAdBannerBinding().replace("|","");
				dialog = new InterstitialAdDialog();
	            dialog.setUrl(interstitialUrl);
	            dialog.setListener(new MyInterstitialAdDialogListener());
	            dialog.show(fragmentManager, "InterstitialAdDialog");
			}
		}

		@Override
		public void onDataError(int response)
		{
			MmfLogger.warn("RecordAudioAdManager recieved error response from GetRunSpotResult. response=" + response);
		}		
	}
	
	private class MyInterstitialAdDialogListener implements InterstitialAdDialog.InterstitialAdDialogListener
	{
		@Override
		public void onLoaded() 
		{
			// The player check also skips playback once release has run, e.g. after a playback
			// failure or a dismissed dialog.
			if(!cancel && audioAdPlayer!=null)
			{		
				Spot spot = runSpotResult.getSpot();
				
				//Confirm Ad
				ConfirmRunSpotAdRequest confirmRunSpotAdRequest = new ConfirmRunSpotAdRequest(spot.getConfirmationUrl(), new MyConfirmRunSpotAdRequestCallback());
				// Confirmation runs apart from playback, and its callback only logs either
				// outcome.
				confirmRunSpotAdRequest.execute();
				
				audioAdPlayer.playWhenReady(voiceSettings.getVolumeLevel());
				analytics.trackEvent(AnalyticsManager.EventCategory.ADS, "ad_audio_main");
			}
		}

		@Override
		public void onDismiss() 
		{
			// Clearing the dialog keeps a later cancel from calling dismiss on it again.
			dialog = null;
			
			release();
		}
	}
	
	private class MyAudioAdPlayerListener implements AudioAdPlayer.AudioAdPlayerListener
	{
		@Override
		public void onAdComplete()
		{
			// Success is recorded only when playback completes; a failure leaves the stored flag
			// unchanged.
			MySaveRecordAudioAd task = new MySaveRecordAudioAd();
			task.execute();
		}

		@Override
		public void onAdFailed() 
		{
			MmfLogger.warn("AudioAdPlayer failed to play audio ad.");
			// Only the player is released here; the dialog stays open.
			release();
		}		
	}

	private class MyConfirmRunSpotAdRequestCallback implements ConfirmRunSpotAdRequest.ConfirmRunSpotAdRequestCallback
	{
		@Override
		public void onDataReceived(ConfirmRunSpotResult data)
		{
			MmfLogger.debug("RecordAudioAdManager companion audio ad confirmation success.");
		}

		@Override
		public void onDataError(int response)
		{
			MmfLogger.debug("RecordAudioAdManager companion audio ad confirmation failed. response=" + response);
		}		
	}
	
	private class MySaveRecordAudioAd extends com.velvadex.android.dal.Request<Void, Void, Void>
	{
		@Override
		protected Void onExecute(Void ... params)
		{
			// Changes the same ad object that was passed to play, so the saved record keeps its
			// other fields.
			recordAudioAd.setAudioAdSuccess(true);
			recordAudioAdDao.save(recordAudioAd);
			
			return null;
		}
	}
}
