package com.velvadex.android.activity.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.BaseDialogFragment;
import com.velvadex.android.event.type.DeviceStateConnectionChangedEvent;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * Dialog to inform the user that there was an error with the Atlas connection.
 * It closes itself once the device reports that it is connected.
 *
 */
public class AtlasConnectionErrorDialog extends BaseDialogFragment{

    /**
     * The close control is this TextView from the layout, not a dialog button, so the builder sets
     * no positive button.
     */
    private TextView okButton;


    @Override
    public String getAnalyticsKey() {
        return null;
    }

    @Inject
    public AtlasConnectionErrorDialog(){
        //Needed for dagger injection
    }


    public static AtlasConnectionErrorDialog newInstance() {
        return new AtlasConnectionErrorDialog();
    }


    @Override
    public Dialog onCreateDialogSafe(Bundle savedInstanceState) {

        // Inflated with no parent, so the layout_ attributes on the root view are not applied.
        View layout = layoutInflater.inflate(R.layout.dialog_atlas_connect_error, null);

        // Wrapping the activity applies the no-title dialog style to the builder and to the dialog
        // it creates.
        Context context = new ContextThemeWrapper(getActivity(), R.style.MmfDialog_noTitle);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(layout);

        AlertDialog dialog =  builder.create();

        okButton = (TextView) layout.findViewById(R.id.okButton);
        okButton.setOnClickListener(new OkClickListener());
        return dialog;

    }


    private class OkClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            getDialog().dismiss();
        }
    }

    @Override
    public void onStartSafe() {
        // Events arrive only between start and stop. A connection reported while the dialog is
        // stopped will not close it.
        eventBus.register(this);
    }

    @Override
    public void onStopSafe() {
        eventBus.unregister(this);
    }

    /**
     * Dismisses the dialog when the device reports a connected state.
     */
    @Subscribe
    public void onDeviceConnectionStateChanged(DeviceStateConnectionChangedEvent event){
        MmfLogger.info("atlas DeviceStateConnectionChangedEvent: "+event.getStatus());

        // status 2 means the device is connected
        if(event.getStatus() ==  2){
            dismiss();
        }
    }



}
