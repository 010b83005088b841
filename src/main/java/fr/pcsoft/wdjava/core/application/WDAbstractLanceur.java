/*
 * Starts the application from an Android Activity: onCreate stores the application context, has
 * the subclass prepare and then run the project, and finishes the launcher.
 */
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.os.Bundle;

/**
 * Activité de lancement : garde le contexte de l'application, initialise le projet, le lance et
 * se termine.
 */
public abstract class WDAbstractLanceur extends Activity
{
	public abstract void init();

	public abstract void run();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Stored first because init and run reach WDAppManager.getContext, for example to read the
		// application name or start window Activities; the application context stays valid after
		// this Activity finishes.
		WDAppManager.setContext(getApplicationContext());
		init();
		run();
		// The launcher shows nothing itself; windows live in their own Activities started during
		// run.
		finish();
	}
}
