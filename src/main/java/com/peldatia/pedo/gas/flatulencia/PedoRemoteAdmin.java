/*
 * Sender screen: the user enters a receiver's token, picks a sound and writes a message, then
 * sends them as a RequestNotificacion through NotificacionRest. The spinner listener keeps
 * SonidoNotificacion in step with the chosen position. The send button reads it at click time,
 * along with the token and message fields. A token can be kept in the default shared preferences
 * under "idtoken", and onCreate fills the token field from that key.
 */
package com.peldatia.pedo.gas.flatulencia;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.peldatia.pedo.gas.flatulencia.databinding.LayoutremoteadminBinding;
import com.peldatia.pedo.gas.flatulencia.retrofit.NotificacionImpl;
import com.peldatia.pedo.gas.flatulencia.retrofit.NotificacionRest;
import com.peldatia.pedo.gas.flatulencia.retrofit.ServiceResponse;

public class PedoRemoteAdmin extends AppCompatActivity {
    LayoutremoteadminBinding binding;
    /**
     * Refreshed from the token field on every send attempt, even one that fails validation.
     */
    String Token = "";
    Integer soundID = 0;
    /**
     * Defaults to "sound002", so a send made before any pick asks for that sound.
     */
    String SonidoNotificacion = "sound002";
    private SharedPreferences prefs;
    NotificacionRest notificacionRest = new NotificacionImpl();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LayoutremoteadminBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // Empty when nothing was saved, which leaves the field blank and makes a send fail the
        // empty-token check.
        String id = prefs.getString("idtoken", "");
        binding.txttoken.setText(id);

        // Positions in R.array.sonidos must line up with the switch below; each position maps to
        // the key sent as the sound id, which the messaging service turns back into a resource.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(PedoRemoteAdmin.this, R.array.sonidos, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.ddlelegir.setAdapter(adapter);
        binding.ddlelegir.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 maps to "sound002", then positions 1 to 12 map to "sound003" through
                // "sound014"; for example position 4 yields "sound006". Any position past 15 falls
                // back to "sound002".
                soundID = position;
                switch (soundID) {
                    case 0:
                        SonidoNotificacion = "sound002";
                        break;
                    case 1:
                        SonidoNotificacion = "sound003";
                        break;
                    case 2:
                        SonidoNotificacion = "sound004";
                        break;
                    case 3:
                        SonidoNotificacion = "sound005";
                        break;
                    case 4:
                        SonidoNotificacion = "sound006";
                        break;
                    case 5:
                        SonidoNotificacion = "sound007";
                        break;
                    case 6:
                        SonidoNotificacion = "sound008";
                        break;
                    case 7:
                        SonidoNotificacion = "sound009";
                        break;
                    case 8:
                        SonidoNotificacion = "sound010";
                        break;
                    case 9:
                        SonidoNotificacion = "sound011";
                        break;
                    case 10:
                        SonidoNotificacion = "sound012";
                        break;
                    case 11:
                        SonidoNotificacion = "sound013";
                        break;
                    case 12:
                        SonidoNotificacion = "sound014";
                        break;
                    case 13:
                        // Position 13 sends "sound015", the key the receivers map to sound015.
                        SonidoNotificacion = "sound015";
                        break;
                    case 14:
                        SonidoNotificacion = "sound016";
                        break;
                    case 15:
                        SonidoNotificacion = "sound017";
                        break;
                    default:
                        SonidoNotificacion = "sound002";
                        break;
                }

            }
        });
        binding.btnenviar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checks always run, so with no network and an empty token the user sees both
                // toasts; either failure alone blocks sending.
                final boolean[] valid = {true};
                if (!hayRed()) {
                    Toast.makeText(PedoRemoteAdmin.this, getString(R.string.no_network_connection_toast), Toast.LENGTH_SHORT).show();
                    valid[0] = false;
                }

                Token = binding.txttoken.getText().toString();
                // trim makes a field of only spaces count as empty, but the untrimmed text is what
                // gets sent and saved.
                if (Token.trim().length() == 0) {
                    Toast.makeText(PedoRemoteAdmin.this, getString(R.string.error_ingresar_id), Toast.LENGTH_SHORT).show();
                    valid[0] = false;
                }

                if (valid[0]) {
                    RequestNotificacion notificacion = new RequestNotificacion();
                    notificacion.setIdsonido(SonidoNotificacion);
                    notificacion.setMsj(binding.txtmsjnoti.getText().toString());
                    // The title is always the app name; only the message text comes from the user.
                    notificacion.setTitulo(getResources().getString(R.string.app_name));
                    notificacion.setToken(Token);
                    // The callbacks only show toasts: the error text on failure, a fixed
                    // confirmation on success.
                    notificacionRest.opEnviarNotificacion(PedoRemoteAdmin.this, notificacion, new ServiceResponse<String, String>() {
                        @Override
                        public void onResponse(String response) {
                            Toast.makeText(PedoRemoteAdmin.this, getResources().getString(R.string.mensaje_enviado), Toast.LENGTH_LONG).show();

                        }

                        @Override
                        public void onFailure(String error) {
                            Toast.makeText(PedoRemoteAdmin.this, error, Toast.LENGTH_LONG).show();
                        }
                    });

                    // The token is saved whenever the box is checked, as soon as the send call
                    // returns, whichever callback later fires.
                    if (binding.chkguardar.isChecked()) {
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("idtoken", Token);
                        editor.commit();
                    }
                }

            }
        });
    }

    /**
     * Same test as the entry screen: true only for an active network that reports itself
     * connected.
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
