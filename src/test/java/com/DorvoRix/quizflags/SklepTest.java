/*
 * Tests the hint shop: buying hint packs through the billing flow, one-time rewards for rating and
 * following, and a daily video-ad reward. Every test binds billing first. sklep() builds the
 * screen and runs queued main-thread work, so the service connection exists before any tap. The
 * sums below show that an absent "wskaz" counts as 5.
 */
package com.DorvoRix.quizflags;

import static com.DorvoRix.quizflags.Ekrany.wyniki;
import static com.DorvoRix.quizflags.Ekrany.zbuduj;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.format.Time;
import android.view.View;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SklepTest {

	@Before
	public void podlaczPlatnosci() {
		Start.podlaczPlatnosci();
	}

	static ActivityController<Activity> sklep() throws Exception {
		ActivityController<Activity> sklep = zbuduj(new Intent("com.DorvoRix.quizflags.Sklep"));
		ShadowLooper.idleMainLooper();
		return sklep;
	}

	static int widocznosc(ActivityController<Activity> sklep, int id) {
		return sklep.get().findViewById(id).getVisibility();
	}

	/** What the store would send back after a paid purchase; only this test's own call delivers it. */
	static void zaplac(ActivityController<Activity> sklep, String sku) {
		// The pause and resume around the result match leaving the screen for the purchase flow
		// and coming back. onActivityResult receives request code 1001, RESULT_OK and JSON
		// carrying only the product id.
		sklep.pause();
		shadowOf(sklep.get()).callOnActivityResult(1001, Activity.RESULT_OK, new Intent().putExtra("INAPP_PURCHASE_DATA", "{\"productId\":\"" + sku + "\"}"));
		sklep.resume();
	}

	@Test
	public void paidPurchaseAddsHintsAndUnpaidNone() throws Exception {
		ActivityController<Activity> sklep = sklep();
		// A tap only sends the purchase request. "wskaz" stays absent until a result arrives.
		sklep.get().findViewById(R.id.wskaz80).performClick();
		assertNotNull(shadowOf(sklep.get()).getLastIntentSenderRequest());
		assertEquals(-1, wyniki().getInt("wskaz", -1));
		assertEquals(View.INVISIBLE, widocznosc(sklep, R.id.pierwszywyk));

		// 5 + 80 = 85, and the first pack's mark appears.
		zaplac(sklep, "80hints");
		assertEquals(85, wyniki().getInt("wskaz", 0));
		assertEquals(View.VISIBLE, widocznosc(sklep, R.id.pierwszywyk));
		sklep.get().findViewById(R.id.wskaz160).performClick();
		// 85 + 160 = 245.
		zaplac(sklep, "160hints");
		assertEquals(245, wyniki().getInt("wskaz", 0));

		// A new screen restores both marks from storage and disables the 160 pack.
		ActivityController<Activity> znowu = sklep();
		assertEquals(View.VISIBLE, widocznosc(znowu, R.id.pierwszywyk));
		assertEquals(View.VISIBLE, widocznosc(znowu, R.id.drugiwyk));
		assertFalse(znowu.get().findViewById(R.id.wskaz160).isClickable());
	}

	@Test
	public void rateLikeAndFollowRewardOnceAndRefuseOffline() throws Exception {
		ActivityController<Activity> sklep = sklep();
		Activity ekran = sklep.get();
		// Each tap opens its page: a market URI, the in-app web screen and a twitter URI.
		ekran.findViewById(R.id.rate5).performClick();
		assertEquals("market", shadowOf(ekran).getNextStartedActivity().getData().getScheme());
		ekran.findViewById(R.id.likefacebook).performClick();
		assertEquals("com.DorvoRix.quizflags.InfoWikipedia", shadowOf(ekran).getNextStartedActivity().getAction());
		ekran.findViewById(R.id.liketwitter).performClick();
		assertEquals("twitter", shadowOf(ekran).getNextStartedActivity().getData().getScheme());
		// Together the three rewards raise the count from 5 to 12.
		assertEquals(12, wyniki().getInt("wskaz", 0));
		// The marks appear only after 1.5 s of simulated time, so they are posted with a delay.
		ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
		assertEquals(View.VISIBLE, widocznosc(sklep, R.id.trzeciwyk));
		assertEquals(View.VISIBLE, widocznosc(sklep, R.id.piatywyk));
		assertEquals(View.VISIBLE, widocznosc(sklep, R.id.szostywyk));

		// A fresh screen keeps all three actions disabled once they have paid out.
		ActivityController<Activity> znowu = sklep();
		assertFalse(znowu.get().findViewById(R.id.rate5).isClickable());
		assertFalse(znowu.get().findViewById(R.id.likefacebook).isClickable());
		assertFalse(znowu.get().findViewById(R.id.liketwitter).isClickable());

		// Clearing the preferences resets the rewards, so the offline screen starts with every
		// action available.
		wyniki().edit().clear().commit();
		Activity offline = sklep().get();
		// With no active network, each of the four actions shows sprawdzneta, starts nothing and
		// adds no hints.
		shadowOf((ConnectivityManager) offline.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		for (int id : new int[] { R.id.rate5, R.id.likefacebook, R.id.liketwitter, R.id.reklamapelnoekranowa }) {
			ShadowToast.reset();
			offline.findViewById(id).performClick();
			assertEquals(offline.getString(R.string.sprawdzneta), ShadowToast.getTextOfLatestToast());
		}
		assertNull(shadowOf(offline).getNextStartedActivity());
		assertEquals(-1, wyniki().getInt("wskaz", -1));
	}

	@Test
	public void videoAdRewardsOnceADayAndBlocksBackWhileItRuns() throws Exception {
		ActivityController<Activity> sklep = sklep();
		// The ad reward counts at once: 5 + 1 = 6.
		sklep.get().findViewById(R.id.reklamapelnoekranowa).performClick();
		assertEquals(6, wyniki().getInt("wskaz", 0));
		// Back is ignored while the ad runs. After 5 s of simulated time the ad ends, sprobujutro
		// shows and back closes the screen.
		sklep.get().onBackPressed();
		assertFalse(sklep.get().isFinishing());
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
		assertEquals(View.VISIBLE, widocznosc(sklep, R.id.sprobujutro));
		sklep.get().onBackPressed();
		assertTrue(sklep.get().isFinishing());

		// On the same day the ad button stays disabled, with its mark shown.
		ActivityController<Activity> tegoDnia = sklep();
		assertFalse(tegoDnia.get().findViewById(R.id.reklamapelnoekranowa).isClickable());
		assertEquals(View.VISIBLE, widocznosc(tegoDnia, R.id.czwartywyk));

		// After "ktorydzien" is set to today's day of the year, a new screen offers the ad again
		// and hides the mark.
		Time teraz = new Time();
		teraz.setToNow();
		wyniki().edit().putInt("ktorydzien", teraz.yearDay).commit();
		ActivityController<Activity> nastepnego = sklep();
		assertTrue(nastepnego.get().findViewById(R.id.reklamapelnoekranowa).isClickable());
		assertEquals(View.INVISIBLE, widocznosc(nastepnego, R.id.czwartywyk));
	}
}
