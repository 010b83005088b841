package fr.pcsoft.wdjava.notification;

import fr.pcsoft.wdjava.core.application.ProjectListener;

/**
 * Classe d'interception des evement projet pour la notification 
 */
final class NotificationProjectListener implements ProjectListener
{
	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.application.ProjectListener#onFermetureProjet()
	 */
	@Override
	public void onFermetureProjet ()
	{
		NotificationHelper.cancelAll ();
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.application.ProjectListener#onChangementTitre(java.lang.String)
	 */
	@Override
	public void onChangementTitre (String nouveauTitre)
	{
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.application.ProjectListener#onLowMemory()
	 */
	@Override
	public void onLowMemory ()
	{
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.application.ProjectListener#onCharsetChanged(java.lang.String)
	 */
	@Override
	public void onCharsetChanged (String charset)
	{
	}
}
