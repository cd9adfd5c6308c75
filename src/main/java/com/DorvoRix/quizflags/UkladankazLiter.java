/*
 * Drives one picture puzzle. onCreate reads the extras, picks the drawable, loads the answer, hint
 * and link from BazaDanych, and adds one shuffled letter button per answer character. Taps append
 * letters to the answer line until its length equals the answer, and then sprawdz compares the two
 * strings. A wrong guess returns all the letters. A right one stores the solve once, in the
 * database flag and the "wszystkie35" counters, and switches to the solved view. zalczynie carries
 * the solved state between these steps.
 */
package com.DorvoRix.quizflags;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

/**
 * Puzzle screen. The answer's letters are shuffled onto buttons; tapping them in the right order
 * solves the picture. Started by Poziom with the picture's global number, its level and its solved
 * flag.
 */
public class UkladankazLiter extends Activity implements View.OnClickListener {

	/**
	 * The "wszystkie35" keys of the solved counters, index level minus one, as Poziomy reads them.
	 */
	static final String[] KLUCZEPOZIOMOW = { "pier35", "drugie35", "trzecie35", "czwarte35", "piate35", "szoste35", "siodme35", "osme35" };
	/**
	 * Pictures that Poziom swaps outside Polish for hh21..hh24, in that order.
	 */
	static final Integer[] ZAMIANY = { 19, 29, 33, 50 };

	/**
	 * Global picture number 1–160. It is the row id in all three database tables and also names
	 * the drawable.
	 */
	int ktoryobrazekz350;
	int ktorypoziom;
	/**
	 * 1 once the picture is solved; checked so that a solve is scored only once.
	 */
	int zalczynie;
	String haslo;
	String podpowiedz;
	String linkwiki;
	Typeface font3;
	ImageView obrazek;
	TextView odpowiedz;
	TextView tekstpodpowiedzi;
	GridLayout litery;
	Button wyczysc, wskazowka, wikipedia;
	/**
	 * shar holds the counters: solved per level, "punkty", "wskaz" hints left and "ilewyk" hints
	 * used. ustawienia holds the vibration switch "xxx" and the sound switch "yyy".
	 */
	SharedPreferences shar;
	SharedPreferences ustawienia;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.ukladanka);

		Bundle b = getIntent().getExtras();
		ktoryobrazekz350 = b.getInt("ktoryobrazekz350");
		ktorypoziom = b.getInt("ktorypoziom");
		zalczynie = b.getInt("zalczynie");

		font3 = Typeface.createFromAsset(getAssets(), "fonts/Luck.ttf");
		obrazek = (ImageView) findViewById(R.id.obrazek);
		odpowiedz = (TextView) findViewById(R.id.odpowiedz);
		tekstpodpowiedzi = (TextView) findViewById(R.id.podpowiedz);
		litery = (GridLayout) findViewById(R.id.litery);
		wyczysc = (Button) findViewById(R.id.wyczysc);
		wskazowka = (Button) findViewById(R.id.wskazowka);
		wikipedia = (Button) findViewById(R.id.wikipedia);
		wyczysc.setOnClickListener(this);
		wskazowka.setOnClickListener(this);
		wikipedia.setOnClickListener(this);
		odpowiedz.setTypeface(font3);
		tekstpodpowiedzi.setTypeface(font3);

		// The same drawable as the tile in Poziom: level letters aa..hh and the slot 1..20.
		String nazwa = "aabbccddeeffgghh".substring(ktorypoziom * 2 - 2, ktorypoziom * 2) + ((ktoryobrazekz350 - 1) % 20 + 1);
		// Example: level 3, picture 45 gives substring(4, 6) = "cc" plus (44 % 20) + 1 = 5, so
		// "cc5". ktorypoziom must be 1–8 or substring throws. indexOf is -1 for pictures outside
		// ZAMIANY, while picture 50, at index 3, becomes "hh24".
		int zamiana = Arrays.asList(ZAMIANY).indexOf(ktoryobrazekz350);
		if (zamiana >= 0 && !getResources().getConfiguration().locale.getLanguage().equals("pl")) nazwa = "hh" + (21 + zamiana);
		obrazek.setImageResource(getResources().getIdentifier(nazwa, "drawable", getPackageName()));

		BazaDanych baza = new BazaDanych(this);
		baza.open();
		HashMap<String, String> pytanie = baza.getQuestionAndAnswer(ktoryobrazekz350);
		baza.close();
		haslo = pytanie.get("has");
		podpowiedz = pytanie.get("pod");
		linkwiki = pytanie.get("wik");

		shar = getSharedPreferences("wszystkie35", MODE_PRIVATE);
		ustawienia = getSharedPreferences("asdfg", MODE_PRIVATE);

		// Each character becomes one button, duplicates included, so "FRANCE" gives six buttons in
		// random order. The buttons get no id, which sends their taps to the default branch of
		// onClick.
		ArrayList<Character> pomieszane = new ArrayList<Character>();
		for (char c : haslo.toCharArray()) pomieszane.add(c);
		Collections.shuffle(pomieszane);
		for (char c : pomieszane) {
			Button litera = new Button(this);
			litera.setText(String.valueOf(c));
			litera.setTypeface(font3);
			litera.setOnClickListener(this);
			litery.addView(litera);
		}

		// An already solved picture skips the puzzle and shows the answer at once.
		if (zalczynie == 1) pokazRozwiazane();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.wyczysc:
			oddajLitery();
			break;

		case R.id.wskazowka:
			dajPodpowiedz();
			break;

		case R.id.wikipedia:
			// czyface 0 makes InfoWikipedia load linkwiki as given.
			Intent a = new Intent("com.DorvoRix.quizflags.InfoWikipedia");
			a.putExtra("link", linkwiki);
			a.putExtra("czyface", 0);
			startActivity(a);
			break;

		default:
			// A letter button: its letter goes to the answer line and the button goes away.
			v.setVisibility(View.INVISIBLE);
			odpowiedz.append(((Button) v).getText());
			// For "FRANCE" the check runs on the sixth tap. Each button hides after its tap, so
			// the line cannot grow past the answer's length.
			if (odpowiedz.length() == haslo.length()) sprawdz();
			break;
		}
	}

	/**
	 * Clears the guess and shows every letter button again. Both the clear button and a wrong
	 * guess use it.
	 */
	void oddajLitery() {
		odpowiedz.setText("");
		for (int i = 0; i < litery.getChildCount(); i++) litery.getChildAt(i).setVisibility(View.VISIBLE);
	}

	void sprawdz() {
		// A wrong full guess vibrates for 300 ms when "xxx" is 1 or missing, then starts over.
		if (!odpowiedz.getText().toString().equals(haslo)) {
			if (ustawienia.getInt("xxx", 1) == 1) ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(300);
			oddajLitery();
			return;
		}
		// Only a first solve is scored: the database flag, the level's counter and the points.
		if (zalczynie == 0) {
			BazaDanych baza = new BazaDanych(this);
			baza.open();
			baza.updateRecords(ktoryobrazekz350);
			baza.close();
			// On level 2, for example, this adds one to "drugie35"; "punkty" also grows by one per
			// picture.
			String klucz = KLUCZEPOZIOMOW[ktorypoziom - 1];
			SharedPreferences.Editor edytor = shar.edit();
			edytor.putInt(klucz, shar.getInt(klucz, 0) + 1);
			edytor.putInt("punkty", shar.getInt("punkty", 0) + 1);
			edytor.commit();
			// Keeps a later pass through sprawdz on this screen from counting the picture again.
			zalczynie = 1;
		}
		// The tone plays on every correct solve, scored or not, when "yyy" is 1 or missing.
		if (ustawienia.getInt("yyy", 1) == 1) new ToneGenerator(AudioManager.STREAM_MUSIC, 100).startTone(ToneGenerator.TONE_PROP_ACK, 200);
		pokazRozwiazane();
	}

	/**
	 * Hides the letters and the clear and hint buttons, leaving only the link button.
	 */
	void pokazRozwiazane() {
		odpowiedz.setText(haslo);
		litery.setVisibility(View.GONE);
		wyczysc.setVisibility(View.GONE);
		wskazowka.setVisibility(View.GONE);
		wikipedia.setVisibility(View.VISIBLE);
	}

	/**
	 * A hint costs one of "wskaz" the first time it is shown for a picture; the database remembers
	 * it, so it shows again for free.
	 */
	void dajPodpowiedz() {
		BazaDanych baza = new BazaDanych(this);
		baza.open();
		// A player who never had a count starts with 5.
		int ilewskaz = shar.getInt("wskaz", 5);
		// The stored flag comes back as "0" or "1", and 1 means this picture's hint was paid for
		// earlier.
		if (Integer.parseInt(baza.getGdzieWskaz(ktoryobrazekz350).get("czywskaz")) == 1) {
			tekstpodpowiedzi.setText(podpowiedz);
		} else if (ilewskaz > 0) {
			// Pays one hint, counts it in "ilewyk" and stores the flag so the next look is free.
			// With one hint left, the count goes to 0.
			SharedPreferences.Editor edytor = shar.edit();
			edytor.putInt("wskaz", ilewskaz - 1);
			edytor.putInt("ilewyk", shar.getInt("ilewyk", 0) + 1);
			edytor.commit();
			baza.updateRecordsWskazowki(ktoryobrazekz350, 1);
			tekstpodpowiedzi.setText(podpowiedz);
		} else {
			Toast.makeText(this, getResources().getString(R.string.brakwskazowek), Toast.LENGTH_LONG).show();
		}
		// All three branches reach this line, so the database opened above is always closed.
		baza.close();
	}
}
