/*
 * Shows the remote-menu layout and nothing else; it has no listeners or state of its own.
 */
package com.peldatia.pedo.gas.flatulencia;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class LayoutRemoteMenuActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layoutremotemenu);
    }
}
