/*
 * Writes runtime traces to Android's Log under one tag; log and logException write
 * unconditionally, and isEnabled lets callers test first whether debug output is loggable.
 */
package fr.pcsoft.wdjava.core.debug;

import android.util.Log;

/**
 * Traces du runtime.
 */
public final class DebugFlags
{
	private static final String TAG = "WDJava";

	private DebugFlags()
	{
	}

	public static boolean isEnabled()
	{
		return Log.isLoggable(TAG, Log.DEBUG);
	}

	public static void log(String strMessage)
	{
		Log.d(TAG, strMessage);
	}

	public static void logException(String strMessage, Throwable exception)
	{
		Log.e(TAG, strMessage, exception);
	}
}
