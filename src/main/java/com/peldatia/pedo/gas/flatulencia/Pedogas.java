/*
 * Runs a full-screen screen with three modes, chosen by radio buttons and stored in seleccion.
 * Mode 1 plays the chosen sound when the accelerometer reports a strong shake. Mode 2 counts down
 * a number of seconds the user enters, then plays the sound. Mode 3 fills an editable message with
 * a link for the chosen sound and sends it through a share chooser. The spinner's choice, soundID,
 * is shared by shake playback, the countdown's end and the message text. The accelerometer
 * listener is registered in onResume and removed in onStop.
 */
package com.peldatia.pedo.gas.flatulencia;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

public class Pedogas extends Activity implements SensorEventListener, OnCompletionListener, OnClickListener {

	private SensorManager sensorManager;

	LinearLayout capa;
	EditText txtsegundos;
	EditText txtmensajem;
	TextView lblmensaje;
	TextView lblsegundos;
	TextView lblconteo;
	Button btnstop;
	Button btnstart;
	RadioButton rbn_primera;
	/**
	 * Time in milliseconds of the last shake that played a sound; onCreate seeds it, so a shake in
	 * the first 630 ms is also ignored.
	 */
	private long lastUpdate;

	private Spinner sonidos;
	/**
	 * Current mode: 1 shake, 2 countdown, 3 message. Only mode 1 lets sensor events through to
	 * playback.
	 */
	int seleccion = 0;
	/**
	 * The running countdown, or null when none is running; every cancel sets it back to null.
	 */
	Tiempo counter = null;

	/**
	 * Spinner position plus one, passed straight to SoundPool.play as the sample ID. It stays 0
	 * until the spinner reports a selection.
	 */
	private Integer soundID = 0;

	private SoundPool player2;
	TextView txtinfo;
	Button btnenviarmail;

	@Override 
	protected void onCreate(Bundle savedInstanceState) {

		// Window features must be requested before setContentView, so these calls come before the
		// layout is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.pedo_main);
		txtsegundos = (EditText) findViewById(R.id.txtsegundos);
		txtmensajem = (EditText) findViewById(R.id.txtmensajem);
		rbn_primera = (RadioButton) findViewById(R.id.rbnagita);
		capa = (LinearLayout) findViewById(R.id.ly_principal);
		lblmensaje = (TextView) findViewById(R.id.lblmensaje);
		lblsegundos = (TextView) findViewById(R.id.lblsegundos);
		lblconteo = (TextView) findViewById(R.id.lblconteo);
		btnstop = (Button) findViewById(R.id.btnstop);
		btnstart = (Button) findViewById(R.id.btnstart);
		btnenviarmail = (Button) findViewById(R.id.btnmailpedo);
		btnstop.setOnClickListener(this);
		btnstart.setOnClickListener(this);		
		btnenviarmail.setOnClickListener(this);
		seleccion = 1;
		// The pool allows only one playing stream at a time, on the music stream that the volume
		// keys control.
		player2 = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		// Starting visibility matches the shake-mode branch of onRadioButtonClicked, because
		// seleccion starts at 1.
		txtsegundos.setVisibility(View.GONE);
		txtmensajem.setVisibility(View.GONE);
		btnstart.setVisibility(View.GONE);
		btnstop.setVisibility(View.GONE);
		lblmensaje.setVisibility(View.VISIBLE);
		lblsegundos.setVisibility(View.GONE);
		lblconteo.setVisibility(View.GONE);
		btnenviarmail.setVisibility(View.GONE);

		try {
			// Load order matters: play() uses soundID as the sample ID, so spinner entry N is
			// expected to line up with the Nth load here.
			player2.load(this, R.raw.sound002,1);
			player2.load(this, R.raw.sound003,1);
			player2.load(this, R.raw.sound004,1);
			player2.load(this, R.raw.sound005,1);
			player2.load(this, R.raw.sound006,1);
			player2.load(this, R.raw.sound007,1);
			player2.load(this, R.raw.sound008,1);
			player2.load(this, R.raw.sound009,1);
			player2.load(this, R.raw.sound010,1);
			player2.load(this, R.raw.sound011,1);
			player2.load(this, R.raw.sound012,1);
			player2.load(this, R.raw.sound013,1);
			player2.load(this, R.raw.sound014,1);
			player2.load(this, R.raw.sound015,1);
			player2.load(this, R.raw.sound016,1);
			player2.load(this, R.raw.sound017,1);

			this.sonidos = (Spinner) super.findViewById(R.id.ddlsonidos);
			sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
			lastUpdate = System.currentTimeMillis();

			// Creamos un adaptador usando un patrón ya definido en el API
			ArrayAdapter<CharSequence> adapter = 
					ArrayAdapter.createFromResource(this, R.array.sonidos, 
							android.R.layout.simple_spinner_item);

			// Intentará hacer que el se adapte por su cuenta
			adapter.setDropDownViewResource(
					android.R.layout.simple_spinner_dropdown_item);

			// Enganchamos el adaptador con el modelo
			sonidos.setAdapter(adapter);

			// Registramos la clase actual para el evento del Spinner
			sonidos.setOnItemSelectedListener(new OnItemSelectedListener() {


				@Override
				public void onItemSelected(AdapterView<?> parent,
						View view, int position, long id) {
					// Position 0 maps to case 1, so the switch covers positions 0 to 15. Any other
					// position falls to default and leaves the link empty.
					soundID = position+1;
					String Youtube="";
					switch (soundID) {
					case 1:
						Youtube = "http://youtu.be/5tx1NMSPERs";
						break;
					case 2:
						Youtube = "http://youtu.be/Ny6rG4sAukY";
						break;
					case 3:
						Youtube = "http://youtu.be/yI1u_2TSOpA";
						break;
					case 4:
						Youtube = "http://youtu.be/ofeS7cfU3jM";
						break;
					case 5:
						Youtube = "http://youtu.be/Gtf2sAI59pI";
						break;
					case 6:
						Youtube = "http://youtu.be/M0mT_Ykgf7s";
						break;
					case 7:
						Youtube = "http://youtu.be/Zunxon5kT3c";
						break;
					case 8:
						Youtube = "http://youtu.be/4tTMIKUYZx0";
						break;
					case 9:
						Youtube = "http://youtu.be/ORvolD7gs60";
						break;
					case 10:
						Youtube = "http://youtu.be/cBTIU7sICfY";
						break;
					case 11:
						Youtube = "http://youtu.be/DIVU-Lb5L74";
						break;
					case 12:
						Youtube = "http://youtu.be/qY4_04zM-RI";
						break;
					case 13:
						Youtube = "http://youtu.be/VCcbYxi741Y";
						break;
					case 14:
						Youtube = "http://youtu.be/IV8R-cU88Sk";
						break;
					case 15:
						Youtube = "http://youtu.be/fbRAz1sIXm8";
						break;
					case 16:
						Youtube = "http://youtu.be/Eh_gGAhxm0o";
						break;
					default:
						break;
					}
					
					
					// Rebuilt on every selection, even while the field is hidden, so message mode
					// always shows text for the current sound.
					txtmensajem.setText(getString(R.string.mensaje_mail)+" \n"+Youtube+"\n"+" \n"+getString(R.string.mensaje_descarga)+"\n"+"https://play.google.com/store/apps/details?id=com.peldatia.pedo.gas.flatulencia");
				}


				@Override
				public void onNothingSelected(AdapterView<?> arg0) {		

				}
			});




		}

		catch (Exception e) {
			// Any failure while loading or wiring the spinner is only printed. Later code that
			// uses sonidos or sensorManager still assumes they were set.
			e.printStackTrace();
		}
	}

	private void getAccelerometer(SensorEvent event) {
		float[] values = event.values;
		// Movement
		float x = values[0];
		float y = values[1];
		float z = values[2];

		// divided by the square of standard gravity
		float accelationSquareRoot = (x * x + y * y + z * z)
				/ 96.17039F;
		long actualTime = System.currentTimeMillis();
		if (accelationSquareRoot > 1.8f)
		{
			// Shakes within 630 ms of the last played one are ignored. lastUpdate only moves
			// forward when a sound actually plays, so one long shake gives about one sound per 630
			// ms.
			if (actualTime - lastUpdate <= 630) {
				return;
			}
			lastUpdate = actualTime;
			player2.play(soundID, 1, 1, 1, 0, 1f);	      
		}
	}

	@Override
	public void onCompletion(MediaPlayer arg0) {
		Log.d("suena","-- completion");
		player2.stop(0);
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// Events still arrive in the other modes while the listener is registered; they are just
		// dropped here.
		if (seleccion == 1) {
			Sensor mySensor = event.sensor;

			if (mySensor.getType() == Sensor.TYPE_ACCELEROMETER) {
				getAccelerometer(event);
			}
		}
	}   

	@Override
	protected void onPause() {
		// The accelerometer listener is not removed here, so it stays active until onStop.
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// SENSOR_DELAY_UI gives a moderate event rate. This is paired with the unregister in
		// onStop.
		sensorManager.registerListener(
				this,
				sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_UI);
		
	}

	@Override
	protected void onStop() {
		super.onStop();
		sensorManager.unregisterListener(
				this, 
				sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		player2.release();
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// The radio buttons come back checked as they were, so the mode and layout follow the
		// checked one.
		for (int id : new int[] {R.id.rbnagita, R.id.rbnbomba, R.id.rbnmail}) {
			RadioButton radio = (RadioButton) findViewById(id);
			if (radio.isChecked()) {
				onRadioButtonClicked(radio);
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menumenu, menu);
		// The menu items are handled in onOptionsItemSelected.
		return super.onCreateOptionsMenu(menu);
	}

	public void share(String subject,String contenido) {
		// A plain-text send intent wrapped in a chooser, so the user picks the target app each
		// time.
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.setType("text/plain");
		sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
		sendIntent.putExtra(Intent.EXTRA_TEXT, contenido);
		startActivity(Intent.createChooser(sendIntent, getString(R.string.share)));
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) { 

		switch (item.getItemId()) {
		case R.id.salir:
			finish();
			break;
		case R.id.otrasApp:
			// The market: scheme opens a publisher search in the store app. If no app can handle
			// it, the same search opens on the web.
			Intent otrasApp = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:PELDATIA"));
			try {
				startActivity(otrasApp);
			} catch (ActivityNotFoundException e) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=pub:PELDATIA")));
			}
			break;
		case R.id.share:
			share(getString(R.string.cabecera_mail),getString(R.string.compartir_aplicacion)+
					"\n"+
					"https://play.google.com/store/apps/details?id=com.peldatia.pedo.gas.flatulencia");
			break;
		}
		// Every item, handled or not, still goes to super, and its result is returned.
		return super.onOptionsItemSelected(item);
	}


	public void onRadioButtonClicked(View view) {
		// Is the button now checked?
		boolean checked = ((RadioButton) view).isChecked();
		// Check which radio button was clicked
		switch(view.getId()) {
		case R.id.rbnagita:
			// Leaving countdown mode cancels any running timer, so it cannot play later from
			// another mode.
			if (checked){
				if (counter!=null){
					counter.cancel();
					counter = null;
				}
			}
			capa.setBackgroundDrawable(getResources().getDrawable(R.drawable.pedo2));
			seleccion = 1;
			txtsegundos.setVisibility(View.GONE);
			txtmensajem.setVisibility(View.GONE);
			btnstart.setVisibility(View.GONE);
			btnstop.setVisibility(View.GONE);
			lblmensaje.setVisibility(View.VISIBLE);
			lblsegundos.setVisibility(View.GONE);
			lblconteo.setVisibility(View.GONE);
			btnenviarmail.setVisibility(View.GONE);
			break;
		case R.id.rbnbomba:
			// Choosing countdown mode does not touch counter, and the background changes only when
			// the button is checked. The visibility changes always apply.
			if (checked){
				capa.setBackgroundDrawable(getResources().getDrawable(R.drawable.bomba1));
			}
			seleccion = 2;
			txtsegundos.setVisibility(View.VISIBLE);
			txtmensajem.setVisibility(View.GONE);
			btnstart.setVisibility(View.VISIBLE);
			btnstop.setVisibility(View.GONE);
			lblmensaje.setVisibility(View.GONE);
			lblsegundos.setVisibility(View.GONE);
			lblconteo.setVisibility(View.VISIBLE);
			btnenviarmail.setVisibility(View.GONE);
			Log.d("suenaaaaaa","-- bummmm");
			break;
		case R.id.rbnmail:
			if (checked){
				if (counter!=null){
					counter.cancel();
					counter = null;
				}
			}
			capa.setBackgroundDrawable(getResources().getDrawable(R.drawable.mail));
			seleccion = 3;
			txtsegundos.setVisibility(View.GONE);
			txtmensajem.setVisibility(View.VISIBLE);
			btnstart.setVisibility(View.GONE);
			btnstop.setVisibility(View.GONE);
			lblmensaje.setVisibility(View.GONE);
			lblsegundos.setVisibility(View.GONE);
			lblconteo.setVisibility(View.GONE);
			btnenviarmail.setVisibility(View.VISIBLE);
			Log.d("saaaaaaaaaaa",String.valueOf(soundID));
			String Youtube="";
			// Same sound-to-link mapping as the spinner listener. With soundID 0 (no selection
			// yet) the default case leaves the link empty.
			switch (soundID) {
			case 1:
				Youtube = "http://youtu.be/5tx1NMSPERs";
				break;
			case 2:
				Youtube = "http://youtu.be/Ny6rG4sAukY";
				break;
			case 3:
				Youtube = "http://youtu.be/yI1u_2TSOpA";
				break;
			case 4:
				Youtube = "http://youtu.be/ofeS7cfU3jM";
				break;
			case 5:
				Youtube = "http://youtu.be/Gtf2sAI59pI";
				break;
			case 6:
				Youtube = "http://youtu.be/M0mT_Ykgf7s";
				break;
			case 7:
				Youtube = "http://youtu.be/Zunxon5kT3c";
				break;
			case 8:
				Youtube = "http://youtu.be/4tTMIKUYZx0";
				break;
			case 9:
				Youtube = "http://youtu.be/ORvolD7gs60";
				break;
			case 10:
				Youtube = "http://youtu.be/cBTIU7sICfY";
				break;
			case 11:
				Youtube = "http://youtu.be/DIVU-Lb5L74";
				break;
			case 12:
				Youtube = "http://youtu.be/qY4_04zM-RI";
				break;
			case 13:
				Youtube = "http://youtu.be/VCcbYxi741Y";
				break;
			case 14:
				Youtube = "http://youtu.be/IV8R-cU88Sk";
				break;
			case 15:
				Youtube = "http://youtu.be/fbRAz1sIXm8";
				break;
			case 16:
				Youtube = "http://youtu.be/Eh_gGAhxm0o";
				break;
			default:
				break;
			}
			
			
			txtmensajem.setText(getString(R.string.mensaje_mail)+" \n"+Youtube+"\n"+" \n"+getString(R.string.mensaje_descarga)+"\n"+"https://play.google.com/store/apps/details?id=com.peldatia.pedo.gas.flatulencia");
			Log.d("suenaaaaaa","-- mail");
			break;
		}
	}




	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnstop:
			if (counter!=null){
				counter.cancel();
				counter = null;
			}
			txtsegundos.setVisibility(View.VISIBLE);
			txtmensajem.setVisibility(View.GONE);
			btnstart.setVisibility(View.VISIBLE);
			btnstop.setVisibility(View.GONE);
			lblconteo.setVisibility(View.VISIBLE);
			lblsegundos.setVisibility(View.GONE);

			break;
		case R.id.btnstart:
			// Length of the typed text; an empty field starts no timer.
			int valida = txtsegundos.length();
			if (valida==0) {

			}
			else if (valida > 0){ 
				// Seconds become milliseconds, e.g. "5" gives 5000. Text that is not a plain
				// integer makes parseLong throw.
				Long segun = Long.parseLong(txtsegundos.getText().toString())*1000;
				// With "5" the timer runs 4999 ms and ticks every 1000 ms. The first tick shows 4,
				// because onTick floors millisUntilFinished/1000.
				counter = new Tiempo(segun-1, 1000);
				txtsegundos.setVisibility(View.GONE);
				txtmensajem.setVisibility(View.GONE);
				btnstart.setVisibility(View.GONE);
				btnstop.setVisibility(View.VISIBLE);
				lblconteo.setVisibility(View.GONE);
				lblsegundos.setVisibility(View.VISIBLE);
				// The old counter is not cancelled here; the field is replaced by the new timer.
				counter.start();
			}
			break;
		case R.id.btnmailpedo:
			// Sends the field's current text, so any edits the user made to the generated message
			// are kept.
			share(getString(R.string.cabecera_mail),txtmensajem.getText()+"");
			break;

		}	
	}

	/**
	 * Inner class, so its callbacks use the activity's views, player2 and soundID directly.
	 * Callbacks run on the thread that started it, here the UI thread.
	 */
	public class Tiempo extends CountDownTimer {

		public Tiempo(long startTime, long interval) {
			super(startTime, interval);
		}

		@Override
		public void onFinish() {
			// Plays the current sound and restores the idle countdown layout, the same one btnstop
			// sets. counter is not reset to null.
			lblsegundos.setText("1");
			player2.play(soundID, 1, 1, 1, 0, 1f);
			txtsegundos.setVisibility(View.VISIBLE);
			txtmensajem.setVisibility(View.GONE);
			btnstart.setVisibility(View.VISIBLE);
			btnstop.setVisibility(View.GONE);
			lblconteo.setVisibility(View.VISIBLE);
			lblsegundos.setVisibility(View.GONE);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			btnstop.setVisibility(View.VISIBLE);
			// Integer division floors, e.g. 2999 ms shows "2".
			lblsegundos.setText(millisUntilFinished / 1000 + "");
		}

	}

}
