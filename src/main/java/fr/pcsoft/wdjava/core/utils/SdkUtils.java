/*
 * Compares the device's SDK_INT with the API level of a core.version AndroidVersion; true on that
 * level and later.
 */
package fr.pcsoft.wdjava.core.utils;

import android.os.Build;

import fr.pcsoft.wdjava.core.version.AndroidVersion;

/**
 * Version d'Android de l'appareil.
 */
public final class SdkUtils
{
	private SdkUtils()
	{
	}

	public static boolean isSdkAtLeast(AndroidVersion version)
	{
		return Build.VERSION.SDK_INT >= version.getApi();
	}
}
