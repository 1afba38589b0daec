/*
 * Lets the user pick one sound from a list, preview it, and share a text message about it.
 * Choosing a spinner item stores its position in soundID and rebuilds the message in the text box
 * from string resources and a video link chosen for that position. The play button runs fartlol,
 * which reads the same soundID, maps it to a raw audio resource and starts a MediaPlayer. The play
 * and stop buttons swap visibility, and onCompletion swaps them back when playback ends on its
 * own. The mail button and the options menu both go through share, which opens the system chooser
 * for a plain-text send.
 */
package com.peldatia.pedo.gas.flatulencia;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;

public class Pedocompartir extends Activity implements MediaPlayer.OnCompletionListener,android.view.View.OnClickListener {
	private Spinner sonidos;
	/**
	 * Holds at most one MediaPlayer at a time; it stays null until the first press of play, and
	 * fartlol replaces it only when it is idle.
	 */
	private MediaPlayer player;
	private EditText txtmensajem;
	private Button btnenviarmail;
	private ImageButton btnplaycompartir, btnstopcompartir; 
	
	/**
	 * Spinner position last selected. It is written by the spinner listener and read by fartlol,
	 * so the link mapping and the sound mapping share one index. It starts at 0, matching the
	 * spinner's first item.
	 */
	private Integer soundID = 0;
	/**
	 * Link placed into the message. onCreate sets it to the link of case 1, the first position's.
	 */
	private String Youtube = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A window feature must be requested before the content view is set, so this call comes
		// ahead of setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The hardware volume keys then change the media stream that MediaPlayer uses, not the
        // ringer volume.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pedocompartir);
		txtmensajem = (EditText)findViewById(R.id.txtmensajem);
		Youtube = "http://youtu.be/5tx1NMSPERs";
		btnenviarmail =  (Button)findViewById(R.id.btnmailpedo);
		btnplaycompartir = (ImageButton)findViewById(R.id.btnplaycompartir);
		btnstopcompartir = (ImageButton)findViewById(R.id.btnstopcompartir);
		btnenviarmail.setOnClickListener(this);
		btnplaycompartir.setOnClickListener(this);
		btnstopcompartir.setOnClickListener(this);
		
		// Start state: only play is shown. Stop appears once playback has been started.
		btnplaycompartir.setVisibility(Button.VISIBLE);
		btnstopcompartir.setVisibility(Button.GONE);
		// Any exception while the spinner is set up is printed, and the activity carries on
		// without a working spinner.
		try{
			sonidos = (Spinner)findViewById(R.id.ddlsonidos);
		    ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.sonidos, android.R.layout.simple_spinner_item);
		    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		    sonidos.setAdapter(adapter);
		    sonidos.setOnItemSelectedListener(new OnItemSelectedListener() {

				@Override
				public void onItemSelected(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {

					// The position is stored before the switch, so playback follows the selection
					// even for a position that has no link case.
					soundID = arg2;
					// Position p takes case p + 1, the same link as in Pedogas
					switch ((int) soundID + 1)
					{
					case 1:
					{
						Youtube = "http://youtu.be/5tx1NMSPERs";
						break;
					}
					case 2:
					{
						Youtube = "http://youtu.be/Ny6rG4sAukY";
						break;
					}
					case 3:
					{
						Youtube = "http://youtu.be/yI1u_2TSOpA";
						break;
					}
					case 4:
					{
						Youtube = "http://youtu.be/ofeS7cfU3jM";
						break;
					}
					case 5:
					{
						Youtube = "http://youtu.be/Gtf2sAI59pI";
						break;
					}
					case 6:
					{
						Youtube =  "http://youtu.be/M0mT_Ykgf7s";
						break;
					}
					case 7:
					{
						Youtube = "http://youtu.be/Zunxon5kT3c";
						
						break;
					}
					case 8:
					{
						Youtube = "http://youtu.be/4tTMIKUYZx0";
						
						break;
					}
					case 9:
					{
						Youtube = "http://youtu.be/ORvolD7gs60";
						
						break;
					}
					case 10:
					{
						Youtube = "http://youtu.be/cBTIU7sICfY";
						
						break;
					}
					case 11:
					{
						Youtube = "http://youtu.be/DIVU-Lb5L74";
						
						break;
					}
					case 12:
					{
						Youtube = "http://youtu.be/qY4_04zM-RI";
						break;
					}
					
					case 13:
					{
						Youtube = "http://youtu.be/VCcbYxi741Y";
						break;
					}
					case 14:
					{
						Youtube = "http://youtu.be/IV8R-cU88Sk";
						
						break;
					}
					case 15:
					{
						Youtube = "http://youtu.be/fbRAz1sIXm8";
						
						break;
					}
					case 16:
					{
						Youtube = "http://youtu.be/Eh_gGAhxm0o";
						
						break;
					}
					}
					
					// Replaces the whole text box on every selection, so text the user typed is
					// lost when another sound is picked. The message is built in this order: mail
					// string, link, download string, store page link.
					txtmensajem.setText(getString(R.string.mensaje_mail) +  " \n" + Youtube + "\n \n" + getString(R.string.mensaje_descarga)+ "\n" + "https://play.google.com/store/apps/details?id=com.peldatia.pedo.gas.flatulencia");
				}

				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
				}
		    	
		    	
		    });
		}catch (Exception e) {
			e.printStackTrace();
		}
		
		
	}

	/**
	 * Turns soundID into a raw resource and plays it once. The resource name is the position plus
	 * two; for example, position 3 gives sound005 and position 15 gives sound017.
	 */
	private  void fartlol() {
        int codigo = 0;
        switch ((int) soundID) {
                case 0:  codigo = R.raw.sound002;
                         break;
                case 1:  codigo = R.raw.sound003;
                         break;

                case 2:  codigo = R.raw.sound004;
                         break;

                case 3:  codigo = R.raw.sound005;
                         break;

                case 4:  codigo = R.raw.sound006;
                         break;

                case 5:  codigo = R.raw.sound007;
                         break;

                case 6:  codigo = R.raw.sound008;
                         break;
                         
                case 7:  codigo = R.raw.sound009;
                         break;

                case 8:  codigo = R.raw.sound010;
                         break;

                case 9:  codigo = R.raw.sound011;
                         break;

                case 10: codigo = R.raw.sound012;
                         break;

                case 11: codigo = R.raw.sound013;
                         break;
                         
                case 12: codigo = R.raw.sound014;
                		 break;
                		 
                case 13: codigo = R.raw.sound015;
        				 break;
                
                case 14: codigo = R.raw.sound016;
        				 break;
        				 
                case 15: codigo = R.raw.sound017;
        				 break;
                
        }
        // A sound that is still playing is not interrupted
        if (player!= null){
                // An idle player is stopped and released before a new one is created, so the old
                // native resources are freed first.
                if(!player.isPlaying()){
                        player.stop();
                        player.release();
                        player = MediaPlayer.create(this,codigo);
                        // Looping is off, so playback ends and the completion listener can restore
                        // the buttons.
                        player.setLooping(false);
                        player.setOnCompletionListener(this);
                        player.start();
                }
        }
        else{
              player = MediaPlayer.create(this,codigo);
              player.setLooping(false);
              player.setOnCompletionListener(this);
              player.start();
        }
}

	/**
	 * Runs when a clip finishes by itself and swaps the buttons back. The stopped player is kept,
	 * and the next fartlol call sees it idle, releases it and creates a fresh one.
	 */
	public void onCompletion(MediaPlayer _mp) {

		player.stop();
		btnplaycompartir.setVisibility(Button.VISIBLE);
		btnstopcompartir.setVisibility(Button.GONE);
 }
	  
	@Override
	protected void onPause() {
	   super.onPause();
	}
	@Override
	protected void onResume() {
	   super.onResume();
	 
	}
	@Override
	protected void onStop() {
	   super.onStop();
	}
	@Override
	protected void onDestroy() {
	   super.onDestroy();
	   if (player != null)
	      player.release();
	}
	
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.menumenu, menu);
            return super.onCreateOptionsMenu(menu);
    }
    
    /**
     * Puts the subject and text into a plain-text ACTION_SEND and shows a chooser titled with the
     * share string, so the user picks the target app each time.
     */
    public void share(String subject,String text) {
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
    }

    /**
     * All three items fall through to the superclass, and its result is returned for every item.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                    case R.id.share:
                            share(getString(R.string.cabecera_mail),getString(R.string.compartir_aplicacion) + "\n" + "https://play.google.com/store/apps/details?id=com.peldatia.pedo.gas.flatulencia");
                            break;
                    case R.id.otrasApp:
                    		// Opens a store search for the publisher through the market: scheme, or
                    		// on the web when no installed app handles that scheme.
                    		try {
                    			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:PELDATIA")));
                    		} catch (ActivityNotFoundException e) {
                    			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=pub:PELDATIA")));
                    		}
                            break;
                    case R.id.salir:
                            finish();
                            break;
    
            }
            return super.onOptionsItemSelected(item);            
    }

	@Override
	public void onClick(View v) {
				switch (v.getId())
				{
				
				case R.id.btnplaycompartir:
				{
				      // fartlol leaves a sound that is still playing untouched, yet the buttons
				      // swap anyway.
				      fartlol();
				      btnplaycompartir.setVisibility(Button.GONE);
				      btnstopcompartir.setVisibility(Button.VISIBLE);
					break;
				}
				case R.id.btnstopcompartir:
				{
				      // Stop is visible only after play has run fartlol, which assigns player
				      // whenever it was null.
				      player.stop();
				      btnplaycompartir.setVisibility(Button.VISIBLE);
				      btnstopcompartir.setVisibility(Button.GONE);
					break;
				}
				case R.id.btnmailpedo:
				{
					// Shares what the text box holds right now, including any edits the user made.
					share(getString(R.string.cabecera_mail), String.valueOf(txtmensajem.getText()));
					break;
				}
				}
		
	}
	
	@Override
	public void onBackPressed() {
		onDestroy();
		finish();
		super.onBackPressed();
	}
	
	
}
