/*
 * Converts runtime colors to opaque Android colors by swapping the red and blue bytes.
 */
package fr.pcsoft.wdjava.ui.color;

/**
 * Couleurs du runtime (0xBBGGRR) vers les couleurs Android (0xAARRGGBB, opaques).
 */
public final class ColorConverter
{
	private ColorConverter()
	{
	}

	public static int toAndroidColor(int nCouleurWD)
	{
		// For example, 0x0000FF becomes 0xFFFF0000. The input's top byte is always dropped.
		return 0xFF000000 | ((nCouleurWD & 0xFF) << 16) | (nCouleurWD & 0xFF00) | ((nCouleurWD >> 16) & 0xFF);
	}
}
