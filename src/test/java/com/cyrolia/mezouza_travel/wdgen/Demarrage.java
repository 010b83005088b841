/*
 * Prepares the emulated device from system properties, then walks through every Activity the app
 * starts, printing, capturing and dismissing each one in turn. Network state, the profile file and
 * the database must all be in place before Appli.demarrer, because the start reads them. Clicking
 * OK may start the next Activity, which the next Appli.suivante picks up, and the loop ends once
 * nothing is pending.
 */
package com.cyrolia.mezouza_travel.wdgen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Starts the app as the system would, then each Activity it starts in turn; prints each window and
 * its controls, writes target/<window name>.png of each screen and clicks a message box's OK, as
 * the user would. Not a test: run it with
 * mvn -B test -Dtest=Demarrage [-Dreseau=non] [-Dprofil=profil.INI] [-Ddonnees=file.sql]
 * (-Dreseau=non starts with no network, -Dprofil copies a profile into the app's files folder,
 * -Ddonnees runs an SQL script on the connection's database MJ-Diffusion first).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Demarrage
{
	@Test
	public void demarrer() throws IOException
	{
		Context context = RuntimeEnvironment.getApplication();
		if ("non".equals(System.getProperty("reseau")))
		{
			// With a null active network, the ConnectivityManager reports no connection.
			shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		}
		if (System.getProperty("profil") != null)
		{
			// Files.copy with no options refuses a target that already exists.
			Files.copy(new File(System.getProperty("profil")).toPath(), new File(context.getFilesDir(), "profil.INI").toPath());
		}
		if (System.getProperty("donnees") != null)
		{
			SQLiteDatabase base = context.openOrCreateDatabase("MJ-Diffusion", Context.MODE_PRIVATE, null);
			// The script is split on every ';', even one inside a quoted value, and blank pieces
			// such as the text after the last ';' are skipped: "A;B;" runs A and then B.
			for (String ordre : new String(Files.readAllBytes(new File(System.getProperty("donnees")).toPath()), "UTF-8").split(";"))
			{
				if (!ordre.trim().isEmpty())
				{
					base.execSQL(ordre);
				}
			}
			base.close();
		}
		Appli.demarrer();
		System.out.println("gsIdentifiant=" + GWDPMEZOUZA_TRAVEL.vWD_gsIdentifiant + " gnNiveauApplication=" + GWDPMEZOUZA_TRAVEL.vWD_gnNiveauApplication
			+ " gnNbVoeuxRestants=" + GWDPMEZOUZA_TRAVEL.vWD_gnNbVoeuxRestants + " gsDateHebraique=" + GWDPMEZOUZA_TRAVEL.vWD_gsDateHebraique
			+ " gsMessage=" + GWDPMEZOUZA_TRAVEL.vWD_gsMessage);
		for (Activity activite = Appli.suivante(); activite != null; activite = Appli.suivante())
		{
			View ecran = activite.getWindow().getDecorView();
			// The window's root is the content view's first child, and its tag names both the
			// printed window and the PNG file.
			ViewGroup fenetre = (ViewGroup) ((ViewGroup) activite.findViewById(android.R.id.content)).getChildAt(0);
			System.out.println("Window " + fenetre.getTag() + ", title \"" + activite.getTitle() + "\", " + fenetre.getWidth() + "x" + fenetre.getHeight());
			for (int i = 0; i < fenetre.getChildCount(); i++)
			{
				View champ = fenetre.getChildAt(i);
				// Every direct child is cast to TextView, so every top-level control must be one;
				// nested views are not listed.
				System.out.println("  " + champ.getTag() + " \"" + ((TextView) champ).getText() + "\" " + (champ.getVisibility() == View.VISIBLE ? "visible" : "hidden")
					+ " at " + champ.getLeft() + "," + champ.getTop() + " size " + champ.getWidth() + "x" + champ.getHeight());
			}
			// The decor view is drawn rather than the root, so the image covers the whole Activity
			// window; NATIVE graphics mode makes the drawing produce real pixels.
			Bitmap image = Bitmap.createBitmap(ecran.getWidth(), ecran.getHeight(), Bitmap.Config.ARGB_8888);
			ecran.draw(new Canvas(image));
			try (FileOutputStream sortie = new FileOutputStream("target/" + fenetre.getTag() + ".png"))
			{
				image.compress(Bitmap.CompressFormat.PNG, 100, sortie);
			}
			// findViewWithTag searches the whole window tree. A window with no visible BTN_OK is
			// left as it is.
			View ok = fenetre.findViewWithTag("BTN_OK");
			if (ok != null && ok.getVisibility() == View.VISIBLE)
			{
				// A message box waits for the user: its OK goes on with the start.
				ok.performClick();
			}
		}
	}
}
