/*
 * Keeps one queue of start requests that persists across calls. demarrer empties it and launches
 * the launcher Activity. Each suivante call first appends the requests Robolectric recorded since
 * the last call, then launches the oldest one still pending.
 */
package com.cyrolia.mezouza_travel.wdgen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayDeque;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: starts the app as the system would and opens the Activities it starts.
 */
public final class Appli
{
	private Appli()
	{
	}

	/** Runs the launcher Activity (init, then run). */
	public static void demarrer()
	{
		demandes.clear();
		Robolectric.buildActivity(GWDPMEZOUZA_TRAVEL.WDLanceur.class).setup();
	}

	private static final ArrayDeque<Intent> demandes = new ArrayDeque<>();

	/** The next Activity the app asked to start, in the order asked, launched by the system, or null. */
	public static Activity suivante()
	{
		ArrayDeque<Intent> nouvelles = new ArrayDeque<>();
		// Robolectric hands back the most recent start first, so pushing each one onto the front
		// restores the order asked. For example, starts A then B are read as B, A and stored as A,
		// B.
		for (Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); i != null; i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity())
		{
			nouvelles.push(i);
		}
		demandes.addAll(nouvelles);
		Intent intent = demandes.poll();
		if (intent == null)
		{
			return null;
		}
		try
		{
			// setup takes the Activity through create, start and resume with the intent it was
			// started with. A class missing from the classpath fails the test.
			return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
		}
		catch (ClassNotFoundException e)
		{
			throw new AssertionError(e);
		}
	}
}
