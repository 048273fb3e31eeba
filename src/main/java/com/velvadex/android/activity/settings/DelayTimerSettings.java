/*
 * Settings screen for the recording start delay, offered as nine rows from off to ten minutes.
 * onCreateViewSafe wires a click handler to each row and starts a background Request that loads
 * RecordSettings. When loading finishes, onPostExecute marks the stored delay's row through
 * setClicked. A tap marks the tapped row, writes its delay into the in-memory settings and calls
 * finish(). onPauseSafe then saves the settings through a second Request, so changes are stored on
 * pause and not on each tap.
 */
package com.velvadex.android.activity.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.velvadex.android.ads.AdsPlacement;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.dal.Request;
import com.velvadex.android.dal.settings.record.RecordSettings;
import com.velvadex.android.dal.settings.record.RecordSettingsDao;
import com.velvadex.android.dal.settings.record.RecordStartDelay;
import com.torvano.android2.R;

public class DelayTimerSettings extends BaseFragment
{

    /**
     * Returns an empty bundle; this fragment reads no arguments.
     */
    public static Bundle createArgs()
    {
        Bundle args = new Bundle();
        return args;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public String getAnalyticsKey()
    {
        return "Settings_Record_Countdown";
    }
    
    private RelativeLayout delayOff;
    private RelativeLayout delay5Sec;
    private RelativeLayout delay10Sec;
    private RelativeLayout delay15Sec;
    private RelativeLayout delay30Sec;
    private RelativeLayout delay1Min;
    private RelativeLayout delay2Min;
    private RelativeLayout delay5Min;
    private RelativeLayout delay10Min;
    /**
     * recordSettings stays null until the retriever's onExecute assigns it, and the click handler
     * relies on that null to ignore early taps.
     */
    private RecordSettingsDao recordSettingsDao = null;
    private RecordSettings recordSettings = null;

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.settings_countdown, container, false);
        
        getHostActivity().setContentTitle(com.velvadex.android.R.string.delayStart);
        getHostActivity().setBannerAd(AdsPlacement.SETTINGS);
        
        delayOff = (RelativeLayout)view.findViewById(R.id.delayOff);
        // Each handler keeps a reference to its own row, so getDelayForLayout can match the row by
        // identity.
        delayOff.setOnClickListener(new MyClickListener(delayOff));
        delay5Sec = (RelativeLayout)view.findViewById(R.id.delay5Sec);
        delay5Sec.setOnClickListener(new MyClickListener(delay5Sec));
        delay10Sec = (RelativeLayout)view.findViewById(R.id.delay10Sec);
        delay10Sec.setOnClickListener(new MyClickListener(delay10Sec));
        delay15Sec = (RelativeLayout)view.findViewById(R.id.delay15Sec);
        delay15Sec.setOnClickListener(new MyClickListener(delay15Sec));
        delay30Sec = (RelativeLayout)view.findViewById(R.id.delay30Sec);
        delay30Sec.setOnClickListener(new MyClickListener(delay30Sec));
        delay1Min = (RelativeLayout)view.findViewById(R.id.delay1Min);
        delay1Min.setOnClickListener(new MyClickListener(delay1Min));
        delay2Min = (RelativeLayout)view.findViewById(R.id.delay2Min);
        delay2Min.setOnClickListener(new MyClickListener(delay2Min));
        delay5Min = (RelativeLayout)view.findViewById(R.id.delay5Min);
        delay5Min.setOnClickListener(new MyClickListener(delay5Min));
        delay10Min = (RelativeLayout)view.findViewById(R.id.delay10Min);
        delay10Min.setOnClickListener(new MyClickListener(delay10Min));
        
        recordSettingsDao = new RecordSettingsDao();
        // Loading starts only after every row has its listener, so a tap during loading reaches
        // the null check in onClick.
        MyRecordRetriever task = new MyRecordRetriever();
        task.execute();
        
        return view;
    }
    
    /**
     * Makes the first ImageView child of the row visible as the selection mark and records that
     * row's delay. A row with no ImageView child changes nothing.
     */
    private void setClicked(RelativeLayout view)
    {
        for (int i = 0; i < view.getChildCount(); i++)
        {
            if (view.getChildAt(i) instanceof ImageView)
            {
                view.getChildAt(i).setVisibility(View.VISIBLE);
                // Needs recordSettings loaded; onClick ignores taps until the retriever finishes.
                recordSettings.setDelayStartMs(getDelayForLayout(view).toMillis());
                break;
            }
        }
    }
    
    /**
     * Rows are matched by reference. delayOff, or any layout not listed here, falls through to
     * OFF.
     */
    private RecordStartDelay getDelayForLayout(RelativeLayout view)
    {
        if (view == delay5Sec)
        {
            return RecordStartDelay.FIVE_SECS;
        }
        else if (view == delay10Sec)
        {
            return RecordStartDelay.TEN_SECS;
        }
        else if (view == delay15Sec)
        {
            return RecordStartDelay.FIFTEEN_SECS;
        }
        else if (view == delay30Sec)
        {
            return RecordStartDelay.THIRTY_SECS;
        }
        else if (view == delay1Min)
        {
            return RecordStartDelay.ONE_MIN;
        }
        else if (view == delay2Min)
        {
            return RecordStartDelay.TWO_MIN;
        }
        else if (view == delay5Min)
        {
            return RecordStartDelay.FIVE_MIN;
        }
        else if (view == delay10Min)
        {
            return RecordStartDelay.TEN_MIN;
        }
        
        return RecordStartDelay.OFF;
    }
    
    @Override
    public void onPauseSafe()
    {
        // Whatever recordSettings holds at pause time is saved, including a delay set by the last
        // tap.
        MyRecordUpdater updater = new MyRecordUpdater();
        updater.execute();
    }
    
    private class MyRecordUpdater extends Request<Void, Void, Void>
    {

        @Override
        protected Void onExecute(Void... params)
        {
            recordSettingsDao.save(recordSettings);
            return null;
        }
    }
    
    private class MyClickListener implements View.OnClickListener
    {
        RelativeLayout view;
        
        public MyClickListener(RelativeLayout v)
        {
            view = v;
        }
        
        @Override
        public void onClick(View v)
        {
            // Taps before the settings have loaded are ignored.
            if (recordSettings == null)
            {
                return;
            }
            // The settings are updated before finish() runs, so the pause that follows saves the
            // new delay.
            setClicked(view);
            finish();
        }
    }
    
    private class MyRecordRetriever extends Request<Void, Void, Void>
    {
        @Override
        protected Void onExecute(Void... params)
        {
            // Runs before onPostExecute, which reads the value assigned here.
            recordSettings = recordSettingsDao.getRecordSettings();
            return null;
        }
        
        @Override
        protected void onPostExecute(Void result)
        {
            // Each stored delay marks its matching row. Any case not listed, including OFF, falls
            // to the default and marks the off row. Because setClicked also writes back, the
            // stored value becomes the millis of the matched delay.
            switch (RecordStartDelay.fromMillis(recordSettings.getDelayStartMs()))
            {
                case FIVE_SECS:
                    setClicked(delay5Sec);
                    break;
                case TEN_SECS:
                    setClicked(delay10Sec);
                    break;
                case FIFTEEN_SECS:
                    setClicked(delay15Sec);
                    break;
                case THIRTY_SECS:
                    setClicked(delay30Sec);
                    break;
                case ONE_MIN:
                    setClicked(delay1Min);
                    break;
                case TWO_MIN:
                    setClicked(delay2Min);
                    break;
                case FIVE_MIN:
                    setClicked(delay5Min);
                    break;
                case TEN_MIN:
                    setClicked(delay10Min);
                    break;
                default:
                    setClicked(delayOff);
                    break;
            }
        }
    }
}
