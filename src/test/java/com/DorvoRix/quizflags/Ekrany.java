/*
 * Robolectric helpers shared by the screen tests. zbuduj maps an intent to the activity class the
 * manifest resolves it to, then runs it through create, start and resume. otworz taps a view, runs
 * posted main-thread work and builds whatever the tap started.
 */
package com.DorvoRix.quizflags;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Test helper: opens screens as the app does, each intent resolved through the manifest. */
class Ekrany {

	@SuppressWarnings("unchecked")
	static ActivityController<Activity> zbuduj(Intent intent) throws ClassNotFoundException {
		// resolveActivity returns null when no activity matches, so an intent the manifest does
		// not declare fails here.
		String klasa = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
		return Robolectric.buildActivity((Class<Activity>) Class.forName(klasa), intent).setup();
	}

	/** Taps the view and builds the screen that the tap started. */
	static ActivityController<Activity> otworz(Activity ekran, int id) throws ClassNotFoundException {
		ekran.findViewById(id).performClick();
		ShadowLooper.idleMainLooper();
		return zbuduj(shadowOf(ekran).getNextStartedActivity());
	}

	/**
	 * Mode 0 is MODE_PRIVATE, the same store that UkladankazLiter reads and writes.
	 */
	static SharedPreferences wyniki() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("wszystkie35", 0);
	}

	static BazaDanych baza() {
		return new BazaDanych(RuntimeEnvironment.getApplication()).open();
	}
}
