/*
 * Main menu screen. It goes full screen without a title bar, sets the asset font Luck.ttf on five
 * buttons, and routes their clicks through one onClick switch. Four buttons open other screens by
 * intent action string, and the fifth finishes this activity. Each time the screen becomes
 * visible, onStart requests a banner ad and prints one value read through BazaDanych to standard
 * output.
 */
package com.DorvoRix.quizflags;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Soccerquiz extends Activity implements View.OnClickListener {	
	String nick;
	String nickprefs;
	String data;
	Intent i;
	
	TextView obr;
	TextView usta;
	TextView rozp;
	TextView ds1;
	TextView ds2;
	TextView twoje;
	
	
	BazaDanych entry;
	
	TextView sklep;
	TextView wyj;
	Button start;
	Button naj;
	Button exit;
	Button info;
	Button ustawww;
	Button sklepp;
	Typeface font1;
	Typeface font2;
	Typeface font3;
	Typeface font4;
	Typeface font5;
	Typeface fontmail;
	boolean pustyczynie;
	TextView create;
	boolean opcja;
	Intent serviceIntent;
	boolean mBound;
	boolean mBounded;
	
	SharedPreferences shaar;
	String czassras;
	
	String quiz_milionerzy_zagadka_obrazek_logo = "quiz quiz quiz quiz quiz quiz quiz quiz quiz quiz quiz quiz quiz quiz quiz quiz quiz quiz quiz quiz quiz quiz quiz quiz milionerzy milionerzy milionerzy milionerzy milionerzy milionerzy milionerzy milionerzy milionerzy milionerzy milionerzy milionerzy milionerzy milionerzy milionerzy zagadka zagadka zagadka zagadka zagadka zagadka zagadka zagadka zagadka zagadka zagadka zagadka zagadka zagadka zagadka zagadka zagadka zagadka zagadka zagadka zagadka zagadka zagadka zagadka zagadkalogo logo logo logo logo logo logo logo logo logo logo logo logo logo logo logo logo logo logo logo logo logo logo logo logo logo logo logo logo logo logo logo logo logo logo logo logo logo logo logo logo logo logo logo logo logo logo logo logo ";
			
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window feature must be requested before setContentView below, or Android throws. The
		// fullscreen flag then hides the status bar.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.soccerquiz);
		
		start=(Button) findViewById(R.id.bstart);
		naj=(Button) findViewById(R.id.bbest);
		exit=(Button) findViewById(R.id.bexit);
		ustawww=(Button) findViewById(R.id.bustaw);
		sklepp=(Button) findViewById(R.id.bsklep);
		
		// Loaded once from the app's assets and shared by all five buttons. The path must match a
		// file under assets/fonts, or createFromAsset fails.
		font3 = Typeface.createFromAsset(getAssets(), "fonts/Luck.ttf");
		
		start.setOnClickListener(this);	
		naj.setOnClickListener(this);
		exit.setOnClickListener(this);
		ustawww.setOnClickListener(this);
		sklepp.setOnClickListener(this);
		
		pustyczynie=true;
		
		start.setTypeface(font3);
		naj.setTypeface(font3);
		sklepp.setTypeface(font3);
		ustawww.setTypeface(font3);
		exit.setTypeface(font3);
	}

	@Override
	public void onClick(View v) {
		// One listener serves all five buttons, so each case matches a button id wired in
		// onCreate. A click from any other view matches no case and does nothing.
		switch (v.getId()) {
		case R.id.bustaw:
			// These are implicit intents by action name, so the screen that opens is whichever
			// activity declares that action string.
			Intent mmm = new Intent("com.DorvoRix.quizflags.Ustawienia");
			startActivity(mmm);
			break;
			
		case R.id.bsklep:
				Intent y = new Intent("com.DorvoRix.quizflags.Sklep");
				startActivity(y);
			break;
			
		case R.id.bexit:
			// Exit finishes only this activity. Screens launched from here were already returned
			// from when this button is visible.
			finish();
			break;
			
		case R.id.bbest:
			Intent n = new Intent("com.DorvoRix.quizflags.Statystyki");
			startActivity(n);
			break;
			
		case R.id.bstart:
			Intent a = new Intent("com.DorvoRix.quizflags.Poziomy");
			startActivity(a);

			break;
		}
	}
	
	@Override
	public void onBackPressed() {
		// Back does the same as the exit button: it finishes this screen directly instead of
		// calling the default handler.
		finish();
	}

	@Override
	protected void onPause()
		{
		super.onPause();
		}

	@Override
	protected void onRestart()
		{
		super.onRestart();
		}

	@Override
	protected void onResume()
		{
		super.onResume();
		}

	@Override
	protected void onStart()
		{
		super.onStart();
		// This runs on every start, including returns from the screens launched above, so a new ad
		// request is made each time.
		AdView adView = this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		//CZY ZALICZONA DANA ODPOWIEDZ 
		BazaDanych baza = new BazaDanych(this);
		// The database must be opened before getKtoreZal and closed after it. The value under the
		// key zalczynie for 71 is only printed to standard output, not shown on screen.
		baza.open();
				String nowe = baza.getKtoreZal(71).get("zalczynie");
		System.out.println("71 - " + nowe);
				baza.close();
				
				
		}

	@Override
	protected void onDestroy()
		{
		super.onDestroy();

		}

	@Override
	protected void onStop()
		{
		super.onStop();

		}

}
