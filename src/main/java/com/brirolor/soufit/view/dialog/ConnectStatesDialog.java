package com.brirolor.soufit.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.brirolor.soufit.R;

/**
 * Shows the device's connection state; the device screen closes it when the link drops.
 */
public class ConnectStatesDialog extends Dialog {

    public ConnectStatesDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_connect_states);
        setCanceledOnTouchOutside(true);
    }
}
