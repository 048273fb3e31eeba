/*
 * Prepares an initial audio ad for a workout identified by a local id and plays it only if it is
 * ready when playOrCancel is called. init queues a task that requests a spot by zip code, but only
 * when no ad record exists yet for that id and both a last zip and a station id are known. The
 * result is saved as a pending record and an AudioAdPlayer is created. playOrCancel then either
 * confirms and plays the prepared ad or sets the cancel flag so that the remaining steps do
 * nothing. Finished playback releases the player and saves the record as successful.
 */
package com.velvadex.android.ads;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.settings.ads.RecordAudioAd;
import com.velvadex.android.dal.settings.ads.RecordAudioAdDao;
import com.velvadex.android.dal.settings.ads.triton.ConfirmRunSpotAdRequest;
import com.velvadex.android.dal.settings.ads.triton.ConfirmRunSpotResult;
import com.velvadex.android.dal.settings.ads.triton.GetRunSpotAdRequest;
import com.velvadex.android.dal.settings.ads.triton.RunSpotResult;
import com.velvadex.android.dal.settings.ads.triton.Spot;
import com.velvadex.android.dal.settings.voice.FeedbackSettings;
import com.velvadex.android.dal.settings.voice.VoiceSettings;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDao;
import com.velvadex.android.sensor.gps.LocationManager;

import javax.inject.Inject;

public class RecordAudioAdInitial
{
	@Inject AnalyticsManager analytics;
	@Inject AppConfig appConfig;
	@Inject LocationManager locationManager;
	
	private MyQueueInitialAudioAd queueInitialAudioAd;
	private GetRunSpotAdRequest getRunSpotAdRequest;
	private AudioAdPlayer audioAdPlayer;
	private RecordAudioAd recordAudioAd;
	private RunSpotResult runSpotResult;
	/**
	 * Read in both steps of the result processor; once playOrCancel sets it, neither step creates
	 * a record or a player.
	 */
	private volatile boolean cancel = false;	
	/**
	 * Ties the saved record to one workout; set by init and used both for the lookup and for the
	 * new record.
	 */
	private Long localId;
	private RecordAudioAdDao recordAudioAdDao = new RecordAudioAdDao();
	private VoiceSettingsDao voiceSettingsDao = new VoiceSettingsDao();
	private VoiceSettings voiceSettings;
	
	public RecordAudioAdInitial() 
	{
	}
	
	/**
	 * Must run before playOrCancel; calling playOrCancel before the spot result has been processed
	 * only cancels.
	 */
	public void init(Long localId)
	{
		this.localId = localId;
		
		queueInitialAudioAd = new MyQueueInitialAudioAd();
		queueInitialAudioAd.execute();	
	}
	
	/**
	 * The pending lookup and request are stopped first, so an ad that is still on its way is
	 * dropped rather than played late.
	 */
	public void playOrCancel()
	{
		MmfLogger.debug("RecordAudioAdInitial play");
		
		if (queueInitialAudioAd != null)
		{
			queueInitialAudioAd.cancel();
			queueInitialAudioAd = null;
		}
		
		if (getRunSpotAdRequest != null)
		{
			getRunSpotAdRequest.cancel();
			getRunSpotAdRequest = null;
		}
		
		// Both are set only after the result processor has saved a record and built a player; e.g.
		// between its two steps recordAudioAd is already set but the player is still null, so the
		// else branch cancels.
		if(recordAudioAd != null && audioAdPlayer != null)
		{
			//Confirm Ad
			ConfirmRunSpotAdRequest confirmRunSpotAdRequest = 
					new ConfirmRunSpotAdRequest(runSpotResult.getSpot().getConfirmationUrl(), new MyConfirmRunSpotAdRequestCallback());
			confirmRunSpotAdRequest.execute();

			//Play ad
			audioAdPlayer.playWhenReady(voiceSettings.getVolumeLevel());
			analytics.trackEvent(AnalyticsManager.EventCategory.ADS, "ad_audio_initial");
		}
		else
		{
			cancel = true;
		}
	}
	
	/**
	 * Nulling the field makes repeated calls do nothing and makes a later playOrCancel take the
	 * cancel branch.
	 */
	public void release()
	{
		if (audioAdPlayer != null)
		{
			audioAdPlayer.release();
			audioAdPlayer = null;
		}
	}
	
	protected class MyQueueInitialAudioAd extends ExecutorTask<Void, Void, Void>
	{	
		@Override
		protected Void onExecute(Void... params) 
		{
			// An existing record for this id means an initial ad was already stored, so no new
			// request is made.
			RecordAudioAd recordAudioAd = recordAudioAdDao.getRecordAudioAdForLocalId(localId);
			if(recordAudioAd == null)
			{
				voiceSettings = voiceSettingsDao.getVoiceSettings();
				FeedbackSettings feedbackSettings = voiceSettings.getFeedbackSettings();
				voiceSettingsDao.refresh(feedbackSettings);
				String runSpotStationId = appConfig.getRunSpotStationId();
				String zipCode = locationManager.getLastZip();
				// Both values must be non-empty; e.g. with no known zip the request is skipped and
				// only a debug line is logged.
				if(!Utils.isEmpty(zipCode) && !Utils.isEmpty(runSpotStationId))
				{
					// Requests by zip code with no DMA text.
					getRunSpotAdRequest = new GetRunSpotAdRequest(runSpotStationId, null, zipCode, new MyGetRunSpotRequestCallback());
					getRunSpotAdRequest.execute();
				}
				else
				{
					MmfLogger.debug("RecordAudioAdInitial workout did not meet criteria");
				}
			}
			
			return null;
		}

		@Override
		protected void onPostExecute(Void result)
		{
			queueInitialAudioAd = null;
		}
	}
	
	private class MyGetRunSpotRequestCallback implements GetRunSpotAdRequest.GetRunSpotAdRequestCallback
	{
		@Override
		public void onDataReceived(RunSpotResult data)
		{
			// Cleared before processing so that playOrCancel no longer tries to cancel a finished
			// request.
			getRunSpotAdRequest = null;
			
			runSpotResult = data;
			
			MyGetRunSpotResultProcessor resultProcessor = new MyGetRunSpotResultProcessor();
			resultProcessor.execute();
		}

		@Override
		public void onDataError(int response)
		{
			MmfLogger.warn("RecordAudioAdManager recieved error response from GetRunSpotResult. response=" + response);
		}		
	}
	
	private class MyGetRunSpotResultProcessor extends com.velvadex.android.dal.Request<Void, Void, Void>
	{
		private String audioAdUrl;
		
		@Override
		protected Void onExecute(Void... params) 
		{
			if(!cancel)
			{
				// A null result or a false status is only logged and leaves recordAudioAd null,
				// which onPostExecute treats as no ad.
				if(runSpotResult == null || !runSpotResult.getStatus())
				{
					MmfLogger.warn("RecordAudioAdManager recieved bad response. result=" + runSpotResult);
				}
				else
				{
					Spot spot = runSpotResult.getSpot();
					audioAdUrl = spot.getBindings().getAdBinding32();
					
					recordAudioAd = new RecordAudioAd();
					recordAudioAd.setLocalId(localId);
					recordAudioAd.setAdId(spot.getAdId());
					recordAudioAd.setAdTitle(spot.getTitle());
					recordAudioAd.setAudioAdSuccess(false); //pending until audio plays
					recordAudioAd.setCompanionAdSuccess(false); //initial doesn't have companion
					// Saved as pending before playback, so a record for this local id exists even
					// if the ad never plays, and a later init with the same id will not request
					// again.
					recordAudioAdDao.save(recordAudioAd);
				}
			}
			
			return null;
		}

		@Override
		protected void onPostExecute(Void result)
		{
			// Checked again because playOrCancel may cancel between the two steps; the player is
			// created only here, after the record has been saved.
			if(!cancel)
			{
				if(recordAudioAd!=null)
				{					
					audioAdPlayer = new AudioAdPlayer(audioAdUrl, new MyAudioAdPlayerListener());
				}
				else
				{
					//Not an error - no ad was available
					MmfLogger.debug("RecordAudioAdInitial was not ready or had no response");
				}
			}
		}
	}
	
	protected class MyAudioAdPlayerListener implements AudioAdPlayer.AudioAdPlayerListener
	{
		@Override
		public void onAdComplete()
		{
			MmfLogger.debug("RecordAudioAdManager initial ad success.");
			// The player is freed before the save, which then marks the pending record as
			// successful.
			release();
			MySaveRecordAudioAd task = new MySaveRecordAudioAd();
			task.execute();
		}

		@Override
		public void onAdFailed() 
		{
			MmfLogger.warn("RecordAudioAdManager initial ad failed.");
			// The record keeps audio success false.
			release();
		}		
		
		private class MySaveRecordAudioAd extends com.velvadex.android.dal.Request<Void, Void, Void>
		{
			@Override
			protected Void onExecute(Void ... params)
			{
				recordAudioAd.setAudioAdSuccess(true);
				recordAudioAdDao.save(recordAudioAd);
				return null;
			}
		}
	}

	private class MyConfirmRunSpotAdRequestCallback implements ConfirmRunSpotAdRequest.ConfirmRunSpotAdRequestCallback
	{
		@Override
		public void onDataReceived(ConfirmRunSpotResult data)
		{
			MmfLogger.debug("RecordAudioAdManager initial audio ad confimation success.");
		}

		@Override
		public void onDataError(int response)
		{
			MmfLogger.debug("RecordAudioAdManager initial audio ad confimation failed. response=" + response);
		}		
	}	
}
