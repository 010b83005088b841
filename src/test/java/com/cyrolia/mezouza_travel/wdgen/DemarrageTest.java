package com.cyrolia.mezouza_travel.wdgen;

import static org.junit.Assert.*;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DemarrageTest
{
	@Test
	public void start()
	{
		Appli.demarrer();
		for (Activity a = Appli.suivante(); a != null; a = Appli.suivante())
		{
			System.out.println(a.getClass().getName() + " " + a.getTitle());
		}
		System.out.println(GWDPMEZOUZA_TRAVEL.vWD_gnNiveauApplication.getString() + " " + GWDPMEZOUZA_TRAVEL.vWD_gsIdentifiant.getString());
	}
}
