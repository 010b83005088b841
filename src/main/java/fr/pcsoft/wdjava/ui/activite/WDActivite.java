/*
 * An Android activity that shows a WL window: subclasses supply the window, onCreate opens it in
 * this activity, and onDestroy closes it when the activity is finishing and is still the window's
 * activity.
 */
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Activité qui affiche une fenêtre WL.
 */
public abstract class WDActivite extends Activity
{
	/**
	 * Called in both onCreate and onDestroy, so it must return the same window each time.
	 */
	protected abstract WDFenetre getFenetre();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getFenetre().ouvrir(this);
	}

	/**
	 * Une activité terminée autrement que par Ferme (retour arrière) ferme sa fenêtre.
	 */
	@Override
	protected void onDestroy()
	{
		// isFinishing leaves out a destruction for a configuration change; the identity check
		// leaves alone a window whose activity is now another one.
		if (isFinishing() && getFenetre().getActivite() == this)
		{
			getFenetre().fermer(null);
		}
		super.onDestroy();
	}
}
