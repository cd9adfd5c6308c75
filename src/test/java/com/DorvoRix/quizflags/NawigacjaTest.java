/*
 * Tests navigation between screens and the data each screen shows, building activities from
 * intents the way the app resolves them. Each test seeds the "wszystkie35" counters or the
 * database first, then builds the screen and reads its views, so every asserted value follows from
 * the seeded numbers. Robolectric gives each test a fresh application, so nothing carries over
 * between tests.
 */
package com.DorvoRix.quizflags;

import static com.DorvoRix.quizflags.Ekrany.baza;
import static com.DorvoRix.quizflags.Ekrany.otworz;
import static com.DorvoRix.quizflags.Ekrany.wyniki;
import static com.DorvoRix.quizflags.Ekrany.zbuduj;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class NawigacjaTest {

	/**
	 * Returns a TextView's current text as a String for comparison.
	 */
	static String tekst(Activity ekran, int id) {
		return ((TextView) ekran.findViewById(id)).getText().toString();
	}

	@Test
	public void menuOpensEachScreenAndFillsTheDatabase() throws Exception {
		// The launch intent is the one the manifest marks as launcher, so this checks that
		// Soccerquiz is the entry screen.
		Intent start = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.DorvoRix.quizflags");
		Activity menu = zbuduj(start).get();
		assertTrue(menu instanceof Soccerquiz);
		assertTrue(otworz(menu, R.id.bstart).get() instanceof Poziomy);
		assertTrue(otworz(menu, R.id.bbest).get() instanceof Statystyki);
		assertTrue(otworz(menu, R.id.bustaw).get() instanceof Ustawienia);
		assertTrue(otworz(menu, R.id.bsklep).get() instanceof Sklep);

		// the first start loaded all 160 questions, each with answer, hint and link
		BazaDanych db = baza();
		for (int n = 1; n <= 160; n++) {
			HashMap<String, String> pytanie = db.getQuestionAndAnswer(n);
			// The pattern allows only capital letters A–Z, so an answer with a space or an
			// accented letter fails.
			assertTrue(pytanie.get("has").matches("[A-Z]+"));
			assertFalse(pytanie.get("pod").isEmpty());
			assertTrue(pytanie.get("wik").startsWith("https://"));
			assertEquals("0", db.getKtoreZal(n).get("zalczynie"));
		}
		db.close();

		// bexit finishes the menu, and a second menu built from the same intent finishes on back.
		menu.findViewById(R.id.bexit).performClick();
		assertTrue(menu.isFinishing());
		Activity drugie = zbuduj(start).get();
		drugie.onBackPressed();
		assertTrue(drugie.isFinishing());
	}

	@Test
	public void levelOpensOnlyAfterSeventeenInThePreviousOne() throws Exception {
		// 17 solved in level 1 opens level 2, while 16 in level 2 keeps level 3 locked, so the
		// threshold is checked from both sides.
		wyniki().edit().putInt("pier35", 17).putInt("drugie35", 16).commit();
		Activity poziomy = zbuduj(new Intent("com.DorvoRix.quizflags.Poziomy")).get();
		assertEquals("17/20", tekst(poziomy, R.id.pierwsze35));
		assertEquals("16/20", tekst(poziomy, R.id.drugie35));
		assertEquals(View.INVISIBLE, poziomy.findViewById(R.id.klodka1).getVisibility());
		assertEquals(View.VISIBLE, poziomy.findViewById(R.id.klodka2).getVisibility());
		// "ilepoz" counts the open levels, here 1 and 2.
		assertEquals(2, wyniki().getInt("ilepoz", 0));

		// A tap on a locked level shows komunikat2 and starts nothing.
		poziomy.findViewById(R.id.button3).performClick();
		assertEquals(poziomy.getString(R.string.komunikat2), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(poziomy).getNextStartedActivity());

		// The level screen's title ends with the level number.
		Activity poziom = otworz(poziomy, R.id.button2).get();
		assertTrue(poziom instanceof Poziom);
		assertEquals(poziomy.getString(R.string.poziom) + " 2", tekst(poziom, R.id.poziomm));
	}

	@Test
	public void tileSendsItsGlobalNumberAndSolvedFlag() throws Exception {
		// Levels 1 and 2 reach at least 17, so level 3 is open, and trzecie35 at 1 shows as
		// "1/20".
		wyniki().edit().putInt("pier35", 17).putInt("drugie35", 18).putInt("trzecie35", 1).commit();
		BazaDanych db = baza();
		// Picture 45 is tile 5 of level 3: (3 - 1) * 20 + 5.
		db.updateRecords(45);
		db.close();
		Activity poziomy = zbuduj(new Intent("com.DorvoRix.quizflags.Poziomy")).get();
		Activity poziom = otworz(poziomy, R.id.button3).get();
		assertEquals("1/20", tekst(poziom, R.id.ilezaliczonych));
		// Tile 5 shows the zal mark from the database flag, and the unsolved tile 6 has no mark
		// image.
		assertEquals(R.drawable.zal, shadowOf(((ImageView) poziom.findViewById(R.id.image5)).getDrawable()).getCreatedFromResId());
		assertNull(((ImageView) poziom.findViewById(R.id.image6)).getDrawable());

		Activity ukladanka = otworz(poziom, R.id.ob5).get();
		Bundle dane = ukladanka.getIntent().getExtras();
		assertEquals(45, dane.getInt("ktoryobrazekz350"));
		assertEquals(3, dane.getInt("ktorypoziom"));
		assertEquals(1, dane.getInt("zalczynie"));
		// Tile 6 sends 46 with flag 0; its intent is read without building the screen.
		poziom.findViewById(R.id.ob6).performClick();
		Intent szosty = shadowOf(poziom).getNextStartedActivity();
		assertEquals(46, szosty.getIntExtra("ktoryobrazekz350", 0));
		assertEquals(0, szosty.getIntExtra("zalczynie", -1));
	}

	@Test
	public void statisticsShowTheStoredCounters() throws Exception {
		// Each counter maps to a text view. punkty 20 shows as "20" and as "20/160", wskaz and
		// ilewyk show as plain numbers, and ilepoz shows as "2/8" out of eight levels.
		wyniki().edit().putInt("pier35", 12).putInt("drugie35", 8).putInt("punkty", 20).putInt("wskaz", 3).putInt("ilewyk", 2).putInt("ilepoz", 2).commit();
		Activity statystyki = zbuduj(new Intent("com.DorvoRix.quizflags.Statystyki")).get();
		assertEquals("20", tekst(statystyki, R.id.t2));
		assertEquals("20/160", tekst(statystyki, R.id.t4));
		assertEquals("3", tekst(statystyki, R.id.t6));
		assertEquals("2", tekst(statystyki, R.id.t8));
		assertEquals("2/8", tekst(statystyki, R.id.t10));
	}

	@Test
	public void webPageLoadsLinkOrFacebookPageAndGoesBackThroughHistory() throws Exception {
		// czyface 0 loads the link as given.
		Intent strona = new Intent("com.DorvoRix.quizflags.InfoWikipedia").putExtra("link", "https://en.wikipedia.org/wiki/Chile").putExtra("czyface", 0);
		Activity wiki = zbuduj(strona).get();
		WebView widok = (WebView) wiki.findViewById(R.id.webView1);
		ShadowWebView web = shadowOf(widok);
		View pasek = wiki.findViewById(R.id.web_view_progress);
		assertEquals("https://en.wikipedia.org/wiki/Chile", web.getLastLoadedUrl());
		// The page client's callbacks are called directly: finishing a page hides the progress
		// bar, and starting another shows it again.
		web.getWebViewClient().onPageFinished(widok, "https://en.wikipedia.org/wiki/Chile");
		assertEquals(View.GONE, pasek.getVisibility());
		web.getWebViewClient().onPageStarted(widok, "https://en.wikipedia.org/wiki/Peru", null);
		assertEquals(View.VISIBLE, pasek.getVisibility());

		// With history available, back goes one page back instead of closing the screen; button1
		// then closes it.
		web.setCanGoBack(true);
		wiki.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(1, web.getGoBackInvocations());
		assertFalse(wiki.isFinishing());
		wiki.findViewById(R.id.button1).performClick();
		assertTrue(wiki.isFinishing());

		// czyface 1 treats the link as a page name appended to the Facebook address.
		Activity facebook = zbuduj(new Intent(strona).putExtra("link", "quizpage").putExtra("czyface", 1)).get();
		assertEquals("https://www.facebook.com/quizpage", shadowOf((WebView) facebook.findViewById(R.id.webView1)).getLastLoadedUrl());
	}
}
