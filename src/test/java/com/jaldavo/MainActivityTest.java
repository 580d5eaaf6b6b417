/*
 * Looks up the package's launch intent from the manifest and checks that it names MainActivity. It
 * then builds the menu with that intent, clicks both buttons and reads each started intent from
 * the activity's shadow.
 */
package com.jaldavo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.ston.R;

import options.Creditos;

/**
 * The start: MainActivity comes up from the manifest's launcher and its menu opens Opciones and
 * Creditos.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launcherStartsMenuThatOpensOpcionesAndCreditos() {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.ston");
		assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
		MainActivity menu = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();

		menu.findViewById(R.id.botonOpciones).performClick();
		assertEquals(Opciones.class.getName(),
				shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		// getNextStartedActivity consumes each intent, so this second read sees only the Creditos
		// start.
		menu.findViewById(R.id.botonCreditos).performClick();
		assertEquals(Creditos.class.getName(),
				shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}
}
