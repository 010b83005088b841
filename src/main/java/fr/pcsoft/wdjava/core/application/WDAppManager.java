/*
 * Keeps the Android application context in one static field for the runtime; it stays null until
 * the launcher stores it.
 */
package fr.pcsoft.wdjava.core.application;

import android.content.Context;

/**
 * Contexte de l'application, gardé au lancement.
 */
public final class WDAppManager
{
	private static Context ms_context;

	private WDAppManager()
	{
	}

	public static Context getContext()
	{
		return ms_context;
	}

	/**
	 * Package-private, so only classes of this package, such as the launcher, can set it.
	 */
	static void setContext(Context context)
	{
		ms_context = context;
	}
}
