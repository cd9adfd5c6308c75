/*
 * Builds the Soccerquiz launcher screen under Robolectric with billing connected and prints the
 * text of each visible text view, giving a text-only view of the menu. SklepTest also calls
 * podlaczPlatnosci before each of its tests.
 */
package com.DorvoRix.quizflags;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.vending.billing.StandInBillingService;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (not part of the test run): the host's part of launching the app in Robolectric. It
 * binds the billing stand-in for com.android.vending, builds the launcher screen Soccerquiz and
 * prints the text of each visible view. Run it with:
 * mvn -q test -Dtest=Start -Dmaven.test.redirectTestOutputToFile=false
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	/** What the host does for the Play Store: Sklep's bindService reaches the billing stand-in. */
	static void podlaczPlatnosci() {
		Application app = RuntimeEnvironment.getApplication();
		// The intent carries the billing action and the com.android.vending package, as Sklep's
		// bindService does. The map gives the two product ids and their prices.
		Intent usluga = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(usluga, new ComponentName("com.android.vending", "BillingService"),
				new StandInBillingService(app, Map.of("80hints", "0.99 USD", "160hints", "1.49 USD")));
	}

	static void pokaz(View v) {
		// A hidden view hides its whole subtree, so the walk stops there; Buttons are TextViews
		// and print too.
		if (v.getVisibility() != View.VISIBLE) return;
		if (v instanceof TextView) System.out.println("[" + ((TextView) v).getText() + "]");
		if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) pokaz(((ViewGroup) v).getChildAt(i));
	}

	@Test
	public void start() {
		podlaczPlatnosci();
		pokaz(Robolectric.buildActivity(Soccerquiz.class).setup().get().getWindow().getDecorView());
	}
}
