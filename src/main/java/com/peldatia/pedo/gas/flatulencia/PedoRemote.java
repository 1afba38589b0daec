/*
 * Entry screen that sends the user either to the sender screen or to the receiver screen. Both
 * buttons run the same connectivity check before starting their activity. When the check fails
 * they show a toast and stay here.
 */
package com.peldatia.pedo.gas.flatulencia;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.peldatia.pedo.gas.flatulencia.databinding.LayoutremoteBinding;

public class PedoRemote extends AppCompatActivity {
    LayoutremoteBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LayoutremoteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        setSupportActionBar(binding.toolbar);
        // getSupportActionBar is non-null here only because the toolbar was installed on the line
        // above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.btnadmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hayRed()) {
                    Intent intent = new Intent(PedoRemote.this, PedoRemoteAdmin.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(PedoRemote.this, getString(R.string.no_network_connection_toast), Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.btnclient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hayRed()) {
                    Intent intent = new Intent(PedoRemote.this, PedoRemoteClient.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(PedoRemote.this, getString(R.string.no_network_connection_toast), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Returns true only when an active network exists and reports itself connected. With no active
     * network, getActiveNetworkInfo returns null and the result is false. It checks connection
     * state, not whether the backend can be reached.
     */
    private boolean hayRed() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            return true;
        }
        return false;
    }
}
