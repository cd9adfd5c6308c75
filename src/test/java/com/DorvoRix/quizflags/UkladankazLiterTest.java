/*
 * Tests the letter puzzle two ways: opening it from a level grid and building it directly with
 * zagadka. In both, ulozWyraz spells words by tapping letter buttons. Assertions then read the
 * database flags and the "wszystkie35" counters to see what a solve or a hint stored. The vibrator
 * and tone shadows show whether the feedback settings were followed.
 */
package com.DorvoRix.quizflags;

import static com.DorvoRix.quizflags.Ekrany.baza;
import static com.DorvoRix.quizflags.Ekrany.otworz;
import static com.DorvoRix.quizflags.Ekrany.wyniki;
import static com.DorvoRix.quizflags.Ekrany.zbuduj;
import static com.DorvoRix.quizflags.NawigacjaTest.tekst;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowToneGenerator;

@RunWith(RobolectricTestRunner.class)
public class UkladankazLiterTest {

	/** Taps the shown letter buttons that spell the word. */
	static void ulozWyraz(Activity ukladanka, String wyraz) {
		ViewGroup litery = (ViewGroup) ukladanka.findViewById(R.id.litery);
		for (char c : wyraz.toCharArray()) {
			for (int i = 0; i < litery.getChildCount(); i++) {
				View litera = litery.getChildAt(i);
				if (litera.getVisibility() == View.VISIBLE && ((android.widget.Button) litera).getText().charAt(0) == c) {
					litera.performClick();
					break;
				}
			}
		}
	}

	/**
	 * Builds the puzzle directly with the same three extras that Poziom sends.
	 */
	static Activity zagadka(int numer, int poziom, int zalczynie) throws Exception {
		return zbuduj(new Intent("com.DorvoRix.quizflags.UkladankazLiter").putExtra("ktoryobrazekz350", numer).putExtra("ktorypoziom", poziom)
				.putExtra("zalczynie", zalczynie)).get();
	}

	static Vibrator wibracje() {
		return (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Activity.VIBRATOR_SERVICE);
	}

	@Test
	public void solvingFromTheGridScoresOnceAndMarksTheTile() throws Exception {
		// Tile 3 of level 1 is picture 3, shown as aa3 and answered FRANCE.
		ActivityController<Activity> siatka = zbuduj(new Intent("com.DorvoRix.quizflags.Poziom").putExtra("ktorypoziom", 1));
		Activity ukladanka = otworz(siatka.get(), R.id.ob3).get();
		assertEquals(R.drawable.aa3, shadowOf(((ImageView) ukladanka.findViewById(R.id.obrazek)).getDrawable()).getCreatedFromResId());
		ulozWyraz(ukladanka, "FRANCE");

		assertEquals("FRANCE", tekst(ukladanka, R.id.odpowiedz));
		// The solve sets the flag to "1", adds one to pier35 and to punkty, and plays one tone.
		assertEquals("1", baza().getKtoreZal(3).get("zalczynie"));
		assertEquals(1, wyniki().getInt("pier35", 0));
		assertEquals(1, wyniki().getInt("punkty", 0));
		assertEquals(1, ShadowToneGenerator.getPlayedTones().size());

		Activity wiki = otworz(ukladanka, R.id.wikipedia).get();
		assertEquals("https://en.wikipedia.org/wiki/France", wiki.getIntent().getStringExtra("link"));
		assertEquals(0, wiki.getIntent().getIntExtra("czyface", -1));

		ukladanka.finish();
		// Running the grid through stop and restart makes it show the new count and the zal mark
		// on tile 3.
		siatka.pause().stop().restart().resume();
		assertEquals("1/20", tekst(siatka.get(), R.id.ilezaliczonych));
		assertEquals(R.drawable.zal, shadowOf(((ImageView) siatka.get().findViewById(R.id.image3)).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void wrongOrderScoresNothingAndAlreadySolvedScoresNothingAgain() throws Exception {
		Activity ukladanka = zagadka(25, 2, 0);
		// All nine letters in the wrong order fill the line, so the check fails: the line clears,
		// the phone vibrates and every button comes back.
		ulozWyraz(ukladanka, "AAUNTHLII");
		assertEquals("", tekst(ukladanka, R.id.odpowiedz));
		assertTrue(shadowOf(wibracje()).isVibrating());
		ViewGroup litery = (ViewGroup) ukladanka.findViewById(R.id.litery);
		for (int i = 0; i < litery.getChildCount(); i++) assertEquals(View.VISIBLE, litery.getChildAt(i).getVisibility());
		// Nothing is stored for a wrong guess.
		assertEquals("0", baza().getKtoreZal(25).get("zalczynie"));
		assertEquals(0, wyniki().getInt("drugie35", 0));

		// picture 50 shows the swapped drawable outside Polish, as its tile does
		Activity rozwiazana = zagadka(50, 3, 1);
		assertEquals(R.drawable.hh24, shadowOf(((ImageView) rozwiazana.findViewById(R.id.obrazek)).getDrawable()).getCreatedFromResId());
		// Flag 1 shows the answer at once, with the grid gone and no counters changed.
		assertEquals("CHINA", tekst(rozwiazana, R.id.odpowiedz));
		assertEquals(View.GONE, rozwiazana.findViewById(R.id.litery).getVisibility());
		assertEquals(0, wyniki().getInt("trzecie35", 0));
		assertEquals(0, wyniki().getInt("punkty", 0));
	}

	@Test
	public void soundAndVibrationFollowTheSettings() throws Exception {
		// Both switches at 0 mute the tone and the vibration but keep the scoring.
		RuntimeEnvironment.getApplication().getSharedPreferences("asdfg", 0).edit().putInt("yyy", 0).putInt("xxx", 0).commit();
		Activity ukladanka = zagadka(1, 1, 0);
		// A wrong six-letter guess, then the right one.
		ulozWyraz(ukladanka, "DNALOP");
		assertFalse(shadowOf(wibracje()).isVibrating());
		ulozWyraz(ukladanka, "POLAND");
		assertEquals(1, wyniki().getInt("punkty", 0));
		assertTrue(ShadowToneGenerator.getPlayedTones().isEmpty());
	}

	@Test
	public void hintCostsOneOncePerPictureAndNoneAtZero() throws Exception {
		// With one hint left, the first look at picture 7 costs it (1 - 1 = 0), counts one hint
		// used and stores the flag "1".
		wyniki().edit().putInt("wskaz", 1).commit();
		Activity ukladanka = zagadka(7, 1, 0);
		ukladanka.findViewById(R.id.wskazowka).performClick();
		assertEquals("Capital: Vienna", tekst(ukladanka, R.id.podpowiedz));
		assertEquals(0, wyniki().getInt("wskaz", -1));
		assertEquals(1, wyniki().getInt("ilewyk", 0));
		assertEquals("1", baza().getGdzieWskaz(7).get("czywskaz"));

		// A new screen for the same picture shows the hint again for free.
		Activity znowu = zagadka(7, 1, 0);
		znowu.findViewById(R.id.wskazowka).performClick();
		assertEquals("Capital: Vienna", tekst(znowu, R.id.podpowiedz));
		assertEquals(0, wyniki().getInt("wskaz", -1));

		// Picture 8 has no flag and no hints are left, so only the brakwskazowek toast shows and
		// nothing changes.
		Activity inna = zagadka(8, 1, 0);
		inna.findViewById(R.id.wskazowka).performClick();
		assertEquals("", tekst(inna, R.id.podpowiedz));
		assertEquals(inna.getString(R.string.brakwskazowek), ShadowToast.getTextOfLatestToast());
		assertEquals(1, wyniki().getInt("ilewyk", 0));
		assertEquals("0", baza().getGdzieWskaz(8).get("czywskaz"));
	}
}
