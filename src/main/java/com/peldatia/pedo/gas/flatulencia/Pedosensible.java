/*
 * Runs a motion-triggered sound screen. The on button plays a start sound, loads the chosen clip
 * through fartlol and starts a five-second Tiempo countdown, whose onFinish sets activador to 1.
 * From then on, each accelerometer event passes through onSensorChanged to getAccelerometer, which
 * compares the squared acceleration with nivelsensibilidad. Once that is exceeded, it latches
 * seEjecuta and plays either the MediaPlayer clip or the default ringtone, optionally vibrating.
 * The off button, or onCompletion in non-cyclic mode, calls parartodo to clear both flags and show
 * the hidden controls again.
 */
package com.peldatia.pedo.gas.flatulencia;

import android.app.Activity;
import android.app.Service;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

public class Pedosensible extends Activity implements SensorEventListener, 
MediaPlayer.OnCompletionListener

{
    private AnimationDrawable animationLight;
    private ImageButton btnactivar,btnstop;
    /**
     * Stays 0 while disarmed or counting down and becomes 1 when Tiempo finishes; getAccelerometer
     * only tests motion while it is 1.
     */
    private int activador=0;
    /**
     * Set to 1 by the first movement over the threshold and cleared only by parartodo, so every
     * later sensor event tries to start playback again whenever it has stopped.
     */
    private Integer seEjecuta = 0;
    /**
     * player holds the clip loaded by fartlol and is released by parartodo; the other two are the
     * on/off feedback sounds, created once in onCreate. onDestroy releases all three.
     */
    private MediaPlayer player,mPlayer_start,mPlayer_stop;
    private SensorManager sensorManager;
    /**
     * Assigned on each arm and left set after the countdown ends; only the stop button and
     * onCompletion cancel it and set it to null.
     */
    private Tiempo counter=null;
    private Vibrator vibrator;
    private TextView lblsegundos,txtseek;
    private ImageView light;
    private CheckBox chkciclico,chkvibrador;
    /**
     * Threshold on the squared acceleration measured in units of g squared; a device at rest reads
     * about 1.0.
     */
    private float nivelsensibilidad=1.8f;
    private Spinner sonidos;
    private Ringtone ringtone;
    private Uri localUri;
    /**
     * Spinner position, used as the case selector in fartlol and compared with 7 and 16 elsewhere.
     */
    private Integer soundID=0;
    private boolean esringtone=false;
    private SeekBar.OnSeekBarChangeListener barChange;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, otherwise the framework rejects
        // it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The hardware volume keys then adjust the music stream while this screen is in front.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        setContentView(R.layout.pedosensible);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        btnactivar=(ImageButton)findViewById(R.id.turnOn);

        light=(ImageView)findViewById(R.id.light);
        // The light view's background must be an AnimationDrawable, or this cast throws.
        animationLight=(AnimationDrawable)light.getBackground();
        lblsegundos=(TextView)findViewById(R.id.textView3);
        txtseek=(TextView)findViewById(R.id.txtseek);

        chkciclico=(CheckBox)findViewById(R.id.chkciclico);
        chkvibrador=(CheckBox)findViewById(R.id.chkvibrador);
        vibrator=(Vibrator)getSystemService(Service.VIBRATOR_SERVICE);
        //spiner de sonidos

        sonidos=(Spinner)findViewById(R.id.ddlsonidos);
        mPlayer_start= MediaPlayer.create(this, R.raw.encender);
        mPlayer_stop= MediaPlayer.create(this, R.raw.apagar);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,R.array.sonidos,
                android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        sonidos.setAdapter(adapter);
        sonidos.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
                  @Override
                  public void onItemSelected(android.widget.AdapterView<?> parent, View view,
                      int position, long id) {
                    soundID=position;
                    // Position 7 sends getAccelerometer down the ringtone path instead of the
                    // MediaPlayer path.
                    if(soundID.equals(7))
                        esringtone=true;
                        else
                        esringtone=false;

                  }
                  @Override
                public void onNothingSelected(android.widget.AdapterView<?> arg0) {
                  }
                 });

        barChange=new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {

                switch(seekBar.getId())
                {
                    case R.id.seekBar1:

                           // Maps progress to a threshold of (progress+10)/10, so progress 4 gives
                           // 1.4 and progress 0 gives 1.0, which is roughly a resting reading and
                           // so reacts to very slight movement.
                           nivelsensibilidad=(float)(progress+10)/10;
                           txtseek.setText(getString(R.string.sensibilidad)+" "+String.valueOf(progress));


                        break;

                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }


        };

        // If setProgress below changes the bar's progress, the listener replaces this 0.4 with
        // (4+10)/10 = 1.4 and rewrites the label.
        nivelsensibilidad=0.4f;
        txtseek.setText("Sensibilidad "+4);
        SeekBar sb=(SeekBar)findViewById(R.id.seekBar1);


        // The listener is attached before setProgress so that the initial value goes through the
        // same formula.
        sb.setOnSeekBarChangeListener(barChange);

        sb.setProgress((int)(nivelsensibilidad*10));

        //ringtone por defecto

        localUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        // The default ringtone is fetched once here and is what the ringtone path plays when
        // esringtone is true.
        ringtone = RingtoneManager.getRingtone(getApplicationContext(), localUri);

        //Boton de parar
        btnstop=(ImageButton)findViewById(R.id.turnOff);

        activador =0;
        // Arming order: feedback sound, then load the clip, then start the countdown, so the
        // player exists before activador can become 1.
        btnactivar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    mPlayer_start.start();//sonido de encendido
                    if(soundID==16)
                        ringtone = RingtoneManager.getRingtone(getApplicationContext(), localUri);
                        else
                        fartlol();
                    // Counts down 5000 ms in 1000 ms ticks; onTick shows whole seconds through
                    // integer division, so 4999 ms remaining displays 4.
                    counter= new Tiempo(5*1000,1000);
                    counter.start();
                    // Hides the sound choice and both options while armed so they cannot change
                    // mid-run.
                    sonidos.setVisibility(View.GONE);
                    chkciclico.setVisibility(View.GONE);
                    chkvibrador.setVisibility(View.GONE);
                         // Posting to the view delays the animation start until the view has been
                         // laid out.
                         light.post(new Runnable() {
                             @Override
                             public void run() {
                                 animationLight.start();
                             }
                         });
                         // Disabling the button prevents a second press from creating another
                         // countdown over counter.
                         btnactivar.setEnabled(false);

            }
        });


        btnstop.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                          mPlayer_stop.start();//sonido de apagado
                          parartodo();
                          sonidos.setVisibility(View.VISIBLE);
                                //Habilitar el sonido
                                if(counter!=null){

                                    counter.cancel();
                                    counter=null;
                                    lblsegundos.setVisibility(View.GONE);
                                    chkvibrador.setVisibility(View.VISIBLE);
                                    }
                                    btnactivar.setEnabled(true);
                                    chkciclico.setVisibility(View.VISIBLE);
                                    chkvibrador.setVisibility(View.VISIBLE);

            }
        });

    }


        /**
         * Picks the raw clip for soundID and makes sure player holds it, stopping any playing
         * ringtone first.
         */
        private void fartlol() {

        int result_sound=0;

            if(ringtone!=null&&ringtone.isPlaying())
               ringtone.stop();

            // Positions 0 to 15 map in order to sound002 to sound017.
            switch(soundID){


                case 0:
                    result_sound=R.raw.sound002;
                break;
                case 1:
                 result_sound=R.raw.sound003;
                break;
                case 2:
                 result_sound=R.raw.sound004;
                break;
                case 3:
                 result_sound=R.raw.sound005;
                break;
                case 4:
                 result_sound=R.raw.sound006;
                break;
                case 5:
                 result_sound=R.raw.sound007;
                break;
                case 6:
                    result_sound=R.raw.sound008;
                break;
                case 7:
                    result_sound=R.raw.sound009;
                break;
                case 8:
                 result_sound=R.raw.sound010;
                break;
                case 9:
                 result_sound=R.raw.sound011;
                break;
                case 10:
                    result_sound=R.raw.sound012;
                break;
                case 11:
                  result_sound=R.raw.sound013;
                break;
                case 12:
                 result_sound=R.raw.sound014;
                break;
                case 13:
                  result_sound=R.raw.sound015;
                break;
                case 14:
                   result_sound=R.raw.sound016;

                break;
                case 15:
                  result_sound=R.raw.sound017;
                break;
            }



            // A player that is still playing is kept unchanged, so the new choice is loaded only
            // when the old player is idle, which is then stopped, released and replaced.
            if(player!=null)
            {
              if(!player.isPlaying())
              {
                player.stop();
                player.release();
                player= MediaPlayer.create(this,result_sound);
              }

            }
            else
                player= MediaPlayer.create(this,result_sound);


        }

    /**
     * Disarms, stops the light animation and halts playback; the player is released and nulled
     * only if it was playing, so an idle prepared player survives for fartlol to replace.
     */
    public void parartodo()

    {
        activador =0;seEjecuta=0;
        animationLight.stop();

        if(player!=null)
            if(player.isPlaying())
            {
                player.stop();

                player.release();
                player=null;
            }
        // The ringtone is stopped only when position 7 is selected.
        if(soundID.equals(7))
          if(ringtone!=null&&ringtone.isPlaying())
           {
               ringtone.stop();

           }
    }

    @Override
    public void onBackPressed() {

        onDestroy();
        finish();
        super.onBackPressed();


    }

    /**temporizadores*/
    public class Tiempo extends CountDownTimer
    {
        /**
         * Countdown run between pressing the on button and the moment motion starts being tested.
         */
        public Tiempo(long millisInFuture, long countDownInterval)
        {
            super(millisInFuture, countDownInterval);
        }
            @Override
            public void onFinish()
            {
                // This is the only place the screen becomes armed.
                activador =1;
                lblsegundos.setVisibility(View.GONE);
                Toast.makeText(getBaseContext(), getString(R.string.activado), Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onTick(long millisUntilFinished)
            {
                lblsegundos.setVisibility(View.VISIBLE);
                lblsegundos.setText(""+millisUntilFinished/1000);
            }
        }

    /**sensor de aceleracion*/
    private void getAccelerometer(SensorEvent event) {

        // Motion is only tested while armed, but the playback block below runs whenever seEjecuta
        // is latched.
        if(activador ==1){
        float[] values = event.values;
        // Movement
        float x = values[SensorManager.DATA_X];
        float y = values[SensorManager.DATA_Y];
        float z = values[SensorManager.DATA_Z];
        // Squared magnitude divided by g squared: at rest, (0,0,9.81) gives 1.0, and a shake of
        // about 1.2 g gives 1.44, which passes the 1.4 threshold.
        float accelationSquareRoot = (x * x + y * y + z * z) / (SensorManager.GRAVITY_EARTH * SensorManager.GRAVITY_EARTH);
        if (accelationSquareRoot >nivelsensibilidad )
        {
            seEjecuta = 1;
        }
          }

        // Runs on every sensor event while latched, so stopped playback is restarted by the next
        // reading.
        if(seEjecuta==1)
        {//verificar si se usa el ringtone
            if(esringtone)
            {
                if(ringtone==null)
                    Toast.makeText(getBaseContext(),"Error Rington no hay ",Toast.LENGTH_SHORT).show();
                else
                {
                    // Starting only when not already playing avoids restarting mid-sound; each
                    // start vibrates for 2000 ms if that option is checked.
                    if(!ringtone.isPlaying())
                    {
                        ringtone.play();
                        if(chkvibrador.isChecked())
                            vibrator.vibrate(2000);
                    }

                }

            }
            else
            {
                if(player==null)
                    Toast.makeText(getBaseContext(),"error media player no hay",Toast.LENGTH_SHORT).show();
                else
                {
                    if(!player.isPlaying())
                    {
                        // In cyclic mode no completion listener is set here, so the clip repeats
                        // through the next sensor events instead of disarming.
                        if(chkciclico.isChecked()) //ciclico
                            player.start();
                        else// no ciclico
                        {
                            // In non-cyclic mode onCompletion fires after one play and calls
                            // parartodo, which disarms the screen.
                            player.setLooping(false);
                            player.setOnCompletionListener(this);
                            player.start();
                        }

                        if(chkvibrador.isChecked())
                            vibrator.vibrate(2000);
                    }

                }

            }
            }
        }


    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {

    // Only accelerometer events are acted on.
    if(event.sensor.getType() == Sensor.TYPE_ACCELEROMETER)
        getAccelerometer(event);

    }

    /**
     * The sensor listener stays registered while paused and is removed only in onStop.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers at the UI delivery rate each time the activity comes to the front.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onStop() {
        super.onStop();
        sensorManager.unregisterListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disarmed first, so no later sensor event reaches a released player.
        parartodo();
        if(player!=null)
        {
            player.release();
            player=null;
        }
        mPlayer_start.release();
        mPlayer_stop.release();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menumenu, menu);
        return super.onCreateOptionsMenu(menu);
    }


    /**
     * Sends plain text with a subject through a system chooser whose title comes from the share
     * string.
     */
    public void share(String base,String texto)
    {
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT,base);
        shareIntent.putExtra(Intent.EXTRA_TEXT,texto);
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // share sends the app's share text plus its store page, otrasApp opens a store search and
        // salir closes the screen; all three fall through to the superclass.
        switch (item.getItemId()) {
            case R.id.share:
                share(getString(R.string.cabecera_mail), getString(R.string.compartir_aplicacion)+
                        "\n"+"https://play.google.com/store/apps/details?id=com.peldatia.pedo.gas.flatulencia");
                break;
            case R.id.otrasApp:
                // Without an app for the market: scheme the same search opens on the web.
                try {
                    startActivity( new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:PELDATIA")) );
                } catch (ActivityNotFoundException e) {
                    startActivity( new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=pub:PELDATIA")) );
                }
                break;
            case R.id.salir:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reached only from the non-cyclic path; it disarms, restores the controls and re-enables the
     * on button so the user must arm again.
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {

        parartodo();
        sonidos.setVisibility(View.VISIBLE);
        //Habilitar el sonido
        if(counter!=null){

            counter.cancel();
            counter=null;
            lblsegundos.setVisibility(View.GONE);
            chkciclico.setVisibility(View.VISIBLE);
            chkvibrador.setVisibility(View.VISIBLE);
        }
        btnactivar.setEnabled(true);

    }
}
