/*
 * Shows a full-screen menu of eight quiz levels, each with its saved score out of 20 read from the
 * "wszystkie35" preferences. Level 1 is always open, and level n+1 opens only when level n has at
 * least 17 points. onCreate binds the views into index-aligned arrays. onStart reloads the scores
 * each time the screen appears, hides the matching padlocks and stores the highest unlocked level
 * under "ilepoz". onClick then uses the scores loaded by onStart to either start the level
 * activity with its number or show a locked-level message.
 */
package com.DorvoRix.quizflags;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class Poziomy extends Activity implements OnClickListener {
	Typeface font, font3, font4, fontss;
	Button but1, but2, but3, but4, but5, but6, but7, but8;
	/**
	 * Index i of each view array matches index i of the id array below it, and onCreate fills the
	 * entries in that order.
	 */
	Button buttony[] = { but1, but2, but3, but4, but5, but6, but7, but8 };
	int idbuttonow[] = { R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6, R.id.button7, R.id.button8 };

	TextView poziom1, poziom2, poziom3, poziom4, poziom5, poziom6, poziom7,
			poziom8;
	TextView poziomy[] = { poziom1, poziom2, poziom3, poziom4, poziom5,
			poziom6, poziom7, poziom8 };
	int idpoziomow[] = { R.id.poziom1, R.id.poziom2, R.id.poziom3,
			R.id.poziom4, R.id.poziom5, R.id.poziom6, R.id.poziom7, R.id.poziom8 };
	TextView raz35, dwa35, trzy35, cztery35, piec35, szesc35, siedem35, osiem35;
	TextView wyniki[] = { raz35, dwa35, trzy35, cztery35, piec35,
			szesc35, siedem35, osiem35 };
	int idwynikow[] = { R.id.pierwsze35, R.id.drugie35, R.id.trzecie35,
			R.id.czwarte35, R.id.piate35, R.id.szoste35, R.id.siodme35,
			R.id.osme35 };

	/**
	 * Padlock k covers the button of level k + 1; level 1 has no padlock.
	 */
	ImageView klodka1, klodka2, klodka3, klodka4, klodka5, klodka6, klodka7;
	SharedPreferences shar;
	/**
	 * Scores out of 20 for levels 1 to 8; onStart sets them and onClick reads them to decide
	 * whether a level may open.
	 */
	int suma1, suma2, suma3, suma4, suma5, suma6, suma7, suma8;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.poziomyy);
		klodka1 = (ImageView) findViewById(R.id.klodka1);
		klodka2 = (ImageView) findViewById(R.id.klodka2);

		klodka3 = (ImageView) findViewById(R.id.klodka3);
		klodka4 = (ImageView) findViewById(R.id.klodka4);

		klodka5 = (ImageView) findViewById(R.id.klodka5);

		klodka6 = (ImageView) findViewById(R.id.klodka6);

		klodka7 = (ImageView) findViewById(R.id.klodka7);

		font3 = Typeface.createFromAsset(getAssets(), "fonts/Luck.ttf");

		// Expects all three id arrays and the three view arrays to have exactly eight entries.
		for (int i = 0; i < 8; i++) {
			poziomy[i] = (TextView) findViewById(idpoziomow[i]);
			poziomy[i].setTypeface(font3);
			poziomy[i].setTextColor(Color.WHITE);
			wyniki[i] = (TextView) findViewById(idwynikow[i]);
			wyniki[i].setTypeface(font3);
			wyniki[i].setTextColor(Color.WHITE);
			buttony[i] = (Button) findViewById(idbuttonow[i]);
			buttony[i].setOnClickListener(this);

		}

		 
	}

	@Override
	public void onClick(View clk) {
		switch (clk.getId()) {

		// Level 1 is started without any score check.
		case R.id.button1:
			// Starts the level screen through an action string and passes the level number, 1 to
			// 8, under "ktorypoziom".
			Intent j = new Intent("com.DorvoRix.quizflags.Poziom");

			j.putExtra("ktorypoziom", 1);
			startActivity(j);
			
			break;
		case R.id.button2:

			// Uses the same threshold of 17 as onStart. For example, suma1 = 16 shows komunikat1
			// instead of starting level 2.
			if (suma1 >= 17) {
				Intent kolejny = new Intent("com.DorvoRix.quizflags.Poziom");
				kolejny.putExtra("ktorypoziom", 2);
				startActivity(kolejny);
			} else {

				Toast.makeText(getApplicationContext(),
						getResources().getString(R.string.komunikat1),
						Toast.LENGTH_LONG).show();

			}
			break;
		case R.id.button3:
			if (suma2 >= 17) {
				Intent kolejny = new Intent("com.DorvoRix.quizflags.Poziom");
				kolejny.putExtra("ktorypoziom", 3);
				startActivity(kolejny);
			} else {

				Toast.makeText(getApplicationContext(),
						getResources().getString(R.string.komunikat2),
						Toast.LENGTH_LONG).show();

			}
			break;
		case R.id.button4:
			if (suma3 >= 17) {
				Intent kolejny = new Intent("com.DorvoRix.quizflags.Poziom");
				kolejny.putExtra("ktorypoziom", 4);
				startActivity(kolejny);
			} else {

				Toast.makeText(getApplicationContext(),
						getResources().getString(R.string.komunikat3),
						Toast.LENGTH_LONG).show();

			}
			break;

		case R.id.button5:
			if (suma4 >= 17) {
				Intent kolejny = new Intent("com.DorvoRix.quizflags.Poziom");
				kolejny.putExtra("ktorypoziom", 5);
				startActivity(kolejny);
			} else {

				Toast.makeText(getApplicationContext(),
						getResources().getString(R.string.komunikat4),
						Toast.LENGTH_LONG).show();

			}
			break;

		case R.id.button6:
			if (suma5 >= 17) {
				Intent kolejny = new Intent("com.DorvoRix.quizflags.Poziom");
				kolejny.putExtra("ktorypoziom", 6);
				startActivity(kolejny);
			} else {

				Toast.makeText(getApplicationContext(),
						getResources().getString(R.string.komunikat5),
						Toast.LENGTH_LONG).show();

			}
			break;

		case R.id.button7:
			if (suma6 >= 17) {
				Intent kolejny = new Intent(
						"com.DorvoRix.quizflags.Poziom");
				kolejny.putExtra("ktorypoziom", 7);
				startActivity(kolejny);
			} else {

				Toast.makeText(getApplicationContext(),
						getResources().getString(R.string.komunikat6),
						Toast.LENGTH_LONG).show();

			}
			break;

		case R.id.button8:
			if (suma7 >= 17) {
				Intent kolejny = new Intent(
						"com.DorvoRix.quizflags.Poziom");
				kolejny.putExtra("ktorypoziom", 8);
				startActivity(kolejny);
			} else {

				Toast.makeText(getApplicationContext(),
						getResources().getString(R.string.komunikat7),
						Toast.LENGTH_LONG).show();

			}
			break;

		}

	}

	@Override
	protected void onStart() {

		super.onStart();

		// Read here rather than in onCreate so that scores saved while a level was open show on
		// return. A missing key reads as 0.
		shar = getSharedPreferences("wszystkie35", MODE_PRIVATE);

		suma1 = shar.getInt("pier35", 0);
		wyniki[0].setText(suma1 + "/20");

		suma2 = shar.getInt("drugie35", 0);
		wyniki[1].setText(suma2 + "/20");

		suma3 = shar.getInt("trzecie35", 0);
		wyniki[2].setText(suma3 + "/20");

		suma4 = shar.getInt("czwarte35", 0);
		wyniki[3].setText(suma4 + "/20");

		suma5 = shar.getInt("piate35", 0);
		wyniki[4].setText(suma5 + "/20");

		suma6 = shar.getInt("szoste35", 0);
		wyniki[5].setText(suma6 + "/20");

		suma7 = shar.getInt("siodme35", 0);
		wyniki[6].setText(suma7 + "/20");
		
		// suma8 is only displayed, because no ninth level depends on it.
		suma8 = shar.getInt("osme35", 0);
		wyniki[7].setText(suma8 + "/20");
		
		// A level unlocks once the previous one has at least 17 points
		SharedPreferences.Editor edytor = shar.edit();
		// Changing 17 here without changing it in onClick would make a button look unlocked yet
		// still refuse to open, or the reverse.
		if (suma1 >= 17) {
			 
			// The unlocked backgrounds repeat a cycle of four drawables across buttons 2 to 8,
			// starting again with poziom1 at level 5.
			buttony[1].setBackgroundResource(R.drawable.poziom2);

			klodka1.setVisibility(View.INVISIBLE);
			edytor.putInt("ilepoz", 2);
		}

		if (suma2 >= 17) {
			 
			buttony[2].setBackgroundResource(R.drawable.poziom3);
			 
			klodka2.setVisibility(View.INVISIBLE);
			edytor.putInt("ilepoz", 3);
		}

		if (suma3 >= 17) {
			 
			buttony[3].setBackgroundResource(R.drawable.poziom4);
			 
			klodka3.setVisibility(View.INVISIBLE);
			edytor.putInt("ilepoz", 4);
		}

		if (suma4 >= 17) {
			 
			buttony[4].setBackgroundResource(R.drawable.poziom1);
		 
			klodka4.setVisibility(View.INVISIBLE);
			edytor.putInt("ilepoz", 5);
		}

		if (suma5 >= 17) {
			 
			buttony[5].setBackgroundResource(R.drawable.poziom2);

			klodka5.setVisibility(View.INVISIBLE);
			edytor.putInt("ilepoz", 6);
		}

		if (suma6 >= 17) {
			 
			buttony[6].setBackgroundResource(R.drawable.poziom3);
 
			klodka6.setVisibility(View.INVISIBLE);
			edytor.putInt("ilepoz", 7);
		}

		if (suma7 >= 17) {
			 
			buttony[7].setBackgroundResource(R.drawable.poziom4);
 
			klodka7.setVisibility(View.INVISIBLE);
			edytor.putInt("ilepoz", 8);
		}

		 
			// commit writes synchronously. It saves only the "ilepoz" value that was set above.
			edytor.commit();

		 

	}

}
