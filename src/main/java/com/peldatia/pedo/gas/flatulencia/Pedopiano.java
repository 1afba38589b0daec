/*
 * Shows a fourteen-key piano in which each key plays one short sample. onCreate binds the keys,
 * creates a SoundPool and loads fourteen raw samples in the same order the keys are bound, so the
 * sample IDs the pool assigns line up with the keys. onClick then plays the ID that belongs to the
 * pressed key. The options menu offers the same share and store actions as Pedocompartir.
 */
package com.peldatia.pedo.gas.flatulencia;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

public class Pedopiano extends Activity implements OnClickListener {
	/**
	 * Each onCreate binds the buttons to its own layout.
	 */
	private Button btn1;
	private Button btn2;
	private Button btn3;
	private Button btn4;
	private Button btn5;
	private Button btn6;
	private Button btn7;
	private Button btn8;
	private Button btn9;
	private Button btn10;
	private Button btn11;
	private Button btn12;
	private Button btn13;
	private Button btn14;
	

	/**
	 * Holds all fourteen samples for the lifetime of the activity.
	 */
	private SoundPool player2;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pedopiano);
		 
		
		btn1 = (Button)findViewById(R.id.ButtonFartPianoButtonWhite1);
		btn2 = (Button)findViewById(R.id.ButtonFartPianoButtonBlack1);
		btn3 = (Button)findViewById(R.id.ButtonFartPianoButtonWhite2);
		btn4 = (Button)findViewById(R.id.ButtonFartPianoButtonBlack2);
		btn5 = (Button)findViewById(R.id.ButtonFartPianoButtonWhite3);
		btn6 = (Button)findViewById(R.id.ButtonFartPianoButtonWhite4);
		btn7 = (Button)findViewById(R.id.ButtonFartPianoButtonBlack3);
		btn8 = (Button)findViewById(R.id.ButtonFartPianoButtonWhite5);
		btn9 = (Button)findViewById(R.id.ButtonFartPianoButtonBlack4);
		btn10 = (Button)findViewById(R.id.ButtonFartPianoButtonWhite6);
		btn11 = (Button)findViewById(R.id.ButtonFartPianoButtonBlack5);
		btn12 = (Button)findViewById(R.id.ButtonFartPianoButtonWhite7);
		btn13 = (Button)findViewById(R.id.ButtonFartPianoButtonWhite8);
		btn14 = (Button)findViewById(R.id.ButtonFartPianoButtonBlack6);
		
		

		// The pool allows at most one stream, so a new key press stops the sample already playing
		// and samples never overlap. A source quality of 0 is the usual default.
		player2 = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		
		// Sample IDs are assigned in load order, starting at 1
		player2.load(this,R.raw.farts1, 1);
		player2.load(this,R.raw.farts2, 1);
		player2.load(this,R.raw.farts3, 1);
		player2.load(this,R.raw.farts4, 1);
		player2.load(this,R.raw.farts5, 1);
		player2.load(this,R.raw.farts6, 1);
		player2.load(this,R.raw.farts7, 1);
		player2.load(this,R.raw.farts8, 1);
		player2.load(this,R.raw.farts9, 1);
		player2.load(this,R.raw.farts10, 1);
		player2.load(this,R.raw.farts11, 1);
		player2.load(this,R.raw.farts12, 1);
		player2.load(this,R.raw.farts13, 1);
		// Loading runs asynchronously, so a key pressed before its sample is ready may stay
		// silent.
		player2.load(this,R.raw.farts14, 1);
		
		
		// Listeners are attached only after all loads have been queued, so every ID that onClick
		// plays has been requested.
		btn1.setOnClickListener(this);
		btn2.setOnClickListener(this);
		btn3.setOnClickListener(this);
		btn4.setOnClickListener(this);
		btn5.setOnClickListener(this);
		btn6.setOnClickListener(this);
		btn7.setOnClickListener(this);
		btn8.setOnClickListener(this);
		btn9.setOnClickListener(this);
		btn10.setOnClickListener(this);
		btn11.setOnClickListener(this);
		btn12.setOnClickListener(this);
		btn13.setOnClickListener(this);
		btn14.setOnClickListener(this);
		
		
	}

	/**
	 * Each key plays the sample that matches its place in the binding order. White keys 1 to 8
	 * play IDs 1, 3, 5, 6, 8, 10, 12, 13, and black keys 1 to 6 play 2, 4, 7, 9, 11, 14. The other
	 * arguments are left and right volume 1, priority 1, loop 0 for a single play, and rate 1f for
	 * normal pitch.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId())
		{
		case R.id.ButtonFartPianoButtonWhite1:
		{
			player2.play(1,1, 1, 1, 0, 1f); 
			break;
		}
		case R.id.ButtonFartPianoButtonWhite2:
		{
			player2.play(3,1, 1, 1, 0, 1f); 
			break;
		}
		case R.id.ButtonFartPianoButtonWhite3:
		{
			player2.play(5,1, 1, 1, 0, 1f); 
			break;
		}
		case R.id.ButtonFartPianoButtonWhite4:
		{
			// White3 and White4 take consecutive IDs 5 and 6 because no black key sits between
			// them in the binding order.
			player2.play(6,1, 1, 1, 0, 1f); 
			
			break;
		}
		case R.id.ButtonFartPianoButtonWhite5:
		{
			player2.play(8,1, 1, 1, 0, 1f); 

			break;
		}
		case R.id.ButtonFartPianoButtonWhite6:
		{
			player2.play(10,1, 1, 1, 0, 1f); 
			break;
		}
		case R.id.ButtonFartPianoButtonWhite7:
		{
			player2.play(12,1, 1, 1, 0, 1f); 
			break;
		}
		case R.id.ButtonFartPianoButtonWhite8:
		{
			// White8 takes 13 and Black6 takes 14, since Black6 is bound and loaded last.
			player2.play(13,1, 1, 1, 0, 1f); 
			break;
		}
		case R.id.ButtonFartPianoButtonBlack1:
		{
			player2.play(2,1, 1, 1, 0, 1f); 

			break;
		}
		case R.id.ButtonFartPianoButtonBlack2:
		{
			player2.play(4,1, 1, 1, 0, 1f); 

			break;
		}
		case R.id.ButtonFartPianoButtonBlack3:
		{
			player2.play(7,1, 1, 1, 0, 1f); 

			break;
		}
		case R.id.ButtonFartPianoButtonBlack4:
		{
			player2.play(9,1, 1, 1, 0, 1f); 

			break;
		}
		case R.id.ButtonFartPianoButtonBlack5:
		{
			player2.play(11,1, 1, 1, 0, 1f); 

			break;
		}
		case R.id.ButtonFartPianoButtonBlack6:
		{
			player2.play(14,1, 1, 1, 0, 1f); 

			break;
		}
		}
		
	}
	
	
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.menumenu, menu);
            return super.onCreateOptionsMenu(menu);
    }
    
    /**
     * Sends a plain-text ACTION_SEND through a chooser, the same way Pedocompartir.share does.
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
                    		// Without an app for the market: scheme the same search opens on the web.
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
	public void onBackPressed() {
		onDestroy();
		finish();
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		player2.release();
	}

}
