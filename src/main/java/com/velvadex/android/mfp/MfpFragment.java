/*
 * Fragment showing a connect or disconnect screen driven by an injected MfpHelper. A button click
 * asks the helper to connect or disconnect, and the helper reports back through HelperListener,
 * which refreshes the labels, shows errors and toggles the progress indicator. The
 * connectionInProgress flag is shared by these callbacks and the click handler, which ignores
 * clicks while it is set. The flag is saved with the instance state so a recreated view shows the
 * indicator again. mfpHelper must be injected before onCreateViewSafe, because that method
 * registers the listener on it.
 */
package com.velvadex.android.mfp;

import android.content.Intent;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.mfp.mfp.MfpHelper;
import com.torvano.android2.R;

import javax.inject.Inject;

/**
 * Screen that connects or disconnects the JalriNo link. The button's action and label follow
 * mfpHelper.isConnected().
 */
public class MfpFragment extends BaseFragment
{
    private Button button;
    private TextView description;
    private TextView error;
    private ProgressBar indicator;
    /**
     * True from onNetworkConnectionStart until onNetworkConnectionEnd, and saved under
     * "isConnectionInProgress".
     */
    protected boolean connectionInProgress;

    @Inject protected MfpHelper mfpHelper;


    public MfpFragment()
    {
        super();
    }
    
    /**
     * Returns an empty bundle; the fragment reads no arguments.
     */
    public static Bundle createArgs()
    {
        Bundle args = new Bundle();
        
        return args;
    }
    
    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        getHostActivity().setContentTitle(R.string.mfpTitle);
        
        mfpHelper.setHelperListener(new HelperListener());
        
        View fragmentView = inflater.inflate(R.layout.fragment_mfp, null);
        
        if (fragmentView != null)
        {
            description = (TextView)fragmentView.findViewById(R.id.description);
            error = (TextView)fragmentView.findViewById(R.id.error);
            button = (Button)fragmentView.findViewById(R.id.connectButton);
            button.setOnClickListener(new ButtonClickListener());
            indicator = (ProgressBar)fragmentView.findViewById(R.id.progressBar);
            // Starts with the indicator hidden and the button enabled; a restored in-progress flag
            // re-shows the indicator just below.
            hideIndicator();
            
            if (savedInstanceState != null)
            {
                // Falls back to false when the saved state has no such key.
                connectionInProgress = savedInstanceState.getBoolean("isConnectionInProgress", false);
                if (connectionInProgress)
                {
                    showIndicator();
                }
            }
        }
        
        return fragmentView;
    }
    
    @Override
    public String getAnalyticsKey()
    {
        return "Settings_JalriNo_Connect";
    }
    
    @Override
    public void onSaveInstanceStateSafe(Bundle outState)
    {
        super.onSaveInstanceStateSafe(outState);
        // The key must match the one read in onCreateViewSafe for the flag to survive recreation.
        outState.putBoolean("isConnectionInProgress", connectionInProgress);
    }
    
    @Override
    public void onResumeSafe()
    {
        super.onResumeSafe();
        // Refreshes the labels on each resume, since the connection state may have changed while
        // the fragment was paused.
        updateUI();
        mfpHelper.cancelRequests();
    }
    
    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, Intent data)
    {
        // The helper gets the first chance at the result; only results it reports as unhandled
        // reach the superclass.
        if (!mfpHelper.handleActivityResult(requestCode, resultCode, data))
        {
            super.onActivityResultSafe(requestCode, resultCode, data);
        }
    }
    
    protected void updateUI()
    {
        int descriptionResId;
        int buttonResId;
        
        if (mfpHelper.isConnected())
        {
            descriptionResId = R.string.mfpDisconnectMessage;
            buttonResId = R.string.disconnect;
        }
        else
        {
            descriptionResId = R.string.mfpConnectMessage;
            buttonResId = R.string.connect;
        }
        // The message strings are formatted with the app name as an argument.
        description.setText(getString(descriptionResId, appConfig.getAppName()));
        button.setText(buttonResId);
    }

    protected void setError(String message)
    {
        // A null message hides the error view; onNetworkConnectionStart relies on this to clear
        // the previous error.
        if (message == null)
        {
            error.setVisibility(View.GONE);
        }
        else
        {
            error.setVisibility(View.VISIBLE);
            error.setText(message);
            // Turns web addresses, emails and phone numbers in the message into tappable links.
            Linkify.addLinks(error, Linkify.ALL);
        }
    }

    protected void showIndicator()
    {
        indicator.setVisibility(View.VISIBLE);
        // The button stays disabled while the indicator shows, so a second request can't be
        // started by tapping.
        button.setEnabled(false);
    }
    
    protected void hideIndicator()
    {
        indicator.setVisibility(View.GONE);
        button.setEnabled(true);
    }
    
    private class ButtonClickListener implements View.OnClickListener
    {

        @Override
        public void onClick(View v)
        {
            // Clicks during a connection are dropped here too, on top of the disabled button.
            if (!connectionInProgress)
            {
                // When connected, a click disconnects; otherwise it starts connecting with the
                // host activity.
                if (mfpHelper.isConnected())
                {
                    mfpHelper.disconnect();
                }
                else
                {
                    mfpHelper.connect(getActivity());
                }
            }
        }
    }

    private class HelperListener implements MfpHelper.MfpHelperListener
    {

        @Override
        public void onConnect()
        {
            updateUI();
        }

        @Override
        public void onDisconnect()
        {
            updateUI();

        }

        @Override
        public void onVerify()
        {
            updateUI();
        }

        @Override
        public void onError(String message)
        {
            setError(message);
        }

        /**
         * Cancelling changes nothing on screen; the indicator and flag are left to the network
         * start and end callbacks.
         */
        @Override
        public void onCancel()
        {
        }

        @Override
        public void onNetworkConnectionStart()
        {
            // Marks the request as running, clears any old error and disables the button behind
            // the indicator.
            connectionInProgress = true;
            setError(null);
            showIndicator();
        }

        @Override
        public void onNetworkConnectionEnd()
        {
            connectionInProgress = false;
            hideIndicator();
        }
    }

}
