/*
 * Drives the settings screen under Robolectric against the app's stored preferences and database.
 * The first test flips sound and vibration, destroys the screen and opens it again to prove the
 * choices persist, then checks that b5 fires a market: link. The second seeds progress, refuses
 * and then accepts the reset dialog, and checks what was cleared and what was kept.
 */
package com.DorvoRix.quizflags;

import static com.DorvoRix.quizflags.Ekrany.baza;
import static com.DorvoRix.quizflags.Ekrany.otworz;
import static com.DorvoRix.quizflags.Ekrany.wyniki;
import static com.DorvoRix.quizflags.Ekrany.zbuduj;
import static com.DorvoRix.quizflags.NawigacjaTest.tekst;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UstawieniaTest {

	@Test
	public void togglesAreKeptForTheNextVisit() throws Exception {
		Activity menu = zbuduj(new Intent(Intent.ACTION_MAIN).setPackage("com.DorvoRix.quizflags")).get();
		ActivityController<Activity> ustawienia = otworz(menu, R.id.bustaw);
		assertEquals(menu.getString(R.string.dzwiekon), tekst(ustawienia.get(), R.id.b1));
		ustawienia.get().findViewById(R.id.b1).performClick();
		ustawienia.get().findViewById(R.id.b2).performClick();
		assertEquals(menu.getString(R.string.wibracjeoff), tekst(ustawienia.get(), R.id.b2));
		// Destroying this instance means the next one builds fresh views, so the labels checked
		// below can only come from stored settings.
		ustawienia.pause().stop().destroy();

		Activity znowu = otworz(menu, R.id.bustaw).get();
		assertEquals(menu.getString(R.string.dzwiekoff), tekst(znowu, R.id.b1));
		assertEquals(menu.getString(R.string.wibracjeoff), tekst(znowu, R.id.b2));

		znowu.findViewById(R.id.b5).performClick();
		// getNextStartedActivity returns the intent b5 fired without launching it, so no store app
		// is needed.
		Intent sklep = shadowOf(znowu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, sklep.getAction());
		assertEquals("market", sklep.getData().getScheme());
	}

	@Test
	public void resetAfterYesClearsProgressAndKeepsHints() throws Exception {
		BazaDanych db = baza();
		db.updateRecords(5);
		db.updateRecordsWskazowki(5, 1);
		db.close();
		// commit writes synchronously, so the activity built next sees these values; pier35 at 18
		// must survive the refused reset.
		wyniki().edit().putInt("pier35", 18).putInt("osme35", 2).putInt("punkty", 20).putInt("ilepoz", 2).putInt("wskaz", 7).putInt("ilewyk", 3).commit();
		Activity ustawienia = zbuduj(new Intent("com.DorvoRix.quizflags.Ustawienia")).get();

		ustawienia.findViewById(R.id.b6).performClick();
		AlertDialog pytanie = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(ustawienia.getString(R.string.czyzresetowac), shadowOf(pytanie).getMessage().toString());
		pytanie.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Running whatever the click posted before asserting means a late write on "no" would
		// still be caught.
		ShadowLooper.idleMainLooper();
		assertEquals(18, wyniki().getInt("pier35", 0));

		// AsyncTask work now runs inline, so the reset after "yes" finishes during the click and
		// the idle below delivers its results.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		ustawienia.findViewById(R.id.b6).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(ustawienia.getString(R.string.zrobione), ShadowToast.getTextOfLatestToast());
		assertEquals(false, ShadowDialog.getLatestDialog().isShowing());

		assertEquals("0", baza().getKtoreZal(5).get("zalczynie"));
		assertEquals("0", baza().getGdzieWskaz(5).get("czywskaz"));
		assertEquals(0, wyniki().getInt("pier35", -1));
		assertEquals(0, wyniki().getInt("osme35", -1));
		assertEquals(0, wyniki().getInt("punkty", -1));
		// Not every key is zeroed: ilepoz drops from 2 to 1, while wskaz and ilewyk keep 7 and 3.
		assertEquals(1, wyniki().getInt("ilepoz", -1));
		assertEquals(7, wyniki().getInt("wskaz", -1));
		assertEquals(3, wyniki().getInt("ilewyk", -1));
		Activity poziomy = zbuduj(new Intent("com.DorvoRix.quizflags.Poziomy")).get();
		// The level screen, built only after the reset, shows 0 for pierwsze35 where 18 was
		// seeded.
		assertEquals("0/20", tekst(poziomy, R.id.pierwsze35));
	}
}
