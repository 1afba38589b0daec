/*
 * Receiver screen: it checks for Google Play services and may send the user to grant Do Not
 * Disturb access. It lets the user set media and notification volume, choose whether incoming
 * sounds play, and copy or share this device's messaging token. The checkbox writes "habilitado"
 * and this screen writes "token", the same preference keys the messaging service reads and writes.
 * That shared storage is how this screen controls the service. The token label stays empty until
 * the asynchronous getToken task succeeds or the refresh button is pressed.
 */
package com.peldatia.pedo.gas.flatulencia;

import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.peldatia.pedo.gas.flatulencia.databinding.LayoutremoteclientBinding;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

public class PedoRemoteClient extends AppCompatActivity {
    /**
     * Request code handed to the Play services error dialog; this activity does not read a result
     * for it.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    AudioManager audioManager;
    LayoutremoteclientBinding binding;

    String token = "";

    private SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LayoutremoteclientBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // When the check fails, the whole setup below is skipped, so none of the listeners are
        // registered.
        if (!checkPlayServices()) {
            Toast.makeText(this, "Please, install Google Play Services", Toast.LENGTH_LONG).show();
            finish();
        } else {
            final NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= 23) {
                // isNotificationPolicyAccessGranted exists only from API 23, hence the version
                // guard; while access is missing, the settings screen opens on every onCreate of
                // this activity.
                if (!mNotificationManager.isNotificationPolicyAccessGranted()) {
                    Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
                    startActivity(intent);
                }
            }
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

            // Max and current value come from the stream itself, so each seek bar position is a
            // volume index that can be passed straight to setStreamVolume.
            binding.seekmedia.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            binding.seekmedia.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
            binding.seekmedia.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    try {

                        // Flag 0 changes the volume without showing the system volume UI or
                        // playing a feedback sound.
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            binding.seeknoti.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION));
            binding.seeknoti.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION));
            binding.seeknoti.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Under Do Not Disturb, without notification policy access, the system refuses
                    // the change and the volume stays as it was.
                    try {
                        audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, progress, 0);
                    } catch (SecurityException e) {
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });


            binding.btncopiar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (binding.lbltoken.getText().length() == 0) {
                        Toast.makeText(PedoRemoteClient.this, "Intente denuevo mas tarde", Toast.LENGTH_LONG).show();

                    } else {

                        String copia = binding.lbltoken.getText().toString();
                        ClipboardManager myClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // "text" is only the clip's description; the clip content is the token as
                        // shown on the label.
                        ClipData myClip = ClipData.newPlainText("text", copia);
                        myClipboard.setPrimaryClip(myClip);
                        Toast.makeText(PedoRemoteClient.this, "Copied text", Toast.LENGTH_LONG).show();
                    }
                }
            });


            prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

            // Any stored value other than 1 counts as off; with nothing stored, the default 1
            // shows the box checked.
            if (prefs.getInt("habilitado", 1) == 1) {
                binding.chkhabilitar.setChecked(true);
            } else {
                binding.chkhabilitar.setChecked(false);
            }
            // Loads the token last saved by this screen or by the messaging service; it is not put
            // on the label here, only by the refresh button or the getToken callback.
            token = prefs.getString("token", "");
            // Registered after setChecked above, so restoring the saved state does not write the
            // preference back.
            binding.chkhabilitar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    SharedPreferences.Editor editor = prefs.edit();
                    // 1 lets the messaging service play incoming sounds, 0 silences them.
                    if (binding.chkhabilitar.isChecked()) {
                        editor.putInt("habilitado", 1);
                        editor.commit();
                    } else {
                        editor.putInt("habilitado", 0);
                        editor.commit();
                    }
                }
            });

            if (!hayRed()) {
                Toast.makeText(PedoRemoteClient.this, getString(R.string.no_network_connection_toast), Toast.LENGTH_SHORT).show();
            }

            // Called before getToken, which needs the default Firebase app to exist.
            FirebaseApp.initializeApp(this);
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(@NonNull Task<String> task) {
                    // On failure nothing is shown or saved, so the label stays as it was and token
                    // keeps its stored value.
                    if (!task.isSuccessful()) {
                        return;
                    }
                    token = task.getResult();
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("token", token);
                    // Uses the same "token" key that the messaging service writes in onNewToken,
                    // so whichever side stored last wins.
                    editor.commit();
                    binding.lbltoken.setFocusable(true);
                    binding.lbltoken.setText(token);
                }
            });
            binding.btnactualizar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!hayRed()) {
                        Toast.makeText(PedoRemoteClient.this, getString(R.string.no_network_connection_toast), Toast.LENGTH_SHORT).show();
                    }

                    String newToken = "";
                    try {
                        // Copies the field, which holds the stored token or the one from getToken;
                        // this is how a saved token reaches the label before the task completes.
                        newToken = token;
                    } catch (Exception ex) {
                    }
                    if (newToken != null) {
                        binding.lbltoken.setText(newToken);
                    }
                }
            });
            binding.btncompartir.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (binding.lbltoken.getText().toString().length() == 0) {
                        Toast.makeText(PedoRemoteClient.this, getString(R.string.error_obtener_id), Toast.LENGTH_SHORT).show();
                    } else {
                        // Trimmed here, unlike the copy button, which copies the label text as it
                        // is.
                        share(getString(R.string.id_cliente), binding.lbltoken.getText().toString().trim());
                    }
                }
            });

        }
    }

    /**
     * Returns true only for ConnectionResult.SUCCESS. A user-resolvable error shows Google's
     * dialog and leaves the activity open. Any other error shows a toast and finishes the
     * activity. Both failure paths return false.
     */
    private boolean checkPlayServices() {
        final GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(PedoRemoteClient.this);
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(PedoRemoteClient.this, result,
                        PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                Toast.makeText(this, getString(R.string.error_no_soportado), Toast.LENGTH_SHORT).show();
                finish();
            }
            return false;
        }
        return true;
    }


    /**
     * Same connectivity test as the other screens: a null active network, or one that is not
     * connected, gives false.
     */
    private boolean hayRed() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            return true;
        }
        return false;

    }


    /**
     * Puts the subject in both EXTRA_SUBJECT and EXTRA_TITLE, so a receiving app that reads either
     * one gets it. The intent is started directly rather than through a chooser, so the system
     * decides how the target app is picked.
     */
    public void share(String Subject, String Text) {
        Intent myIntent = new Intent();
        myIntent.setAction(Intent.ACTION_SEND);
        myIntent.putExtra(Intent.EXTRA_SUBJECT, Subject);
        myIntent.putExtra(Intent.EXTRA_TITLE, Subject);
        myIntent.putExtra(Intent.EXTRA_TEXT, Text);
        myIntent.setType("text/plain");
        startActivity(myIntent);
    }

}
