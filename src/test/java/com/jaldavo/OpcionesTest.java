/*
 * Exercises Opciones, which abrir rebuilds before each test: the language buttons, the clear-data
 * confirmation and the moves to EnviaEmail and, on back, to MainActivity. Checks read shared
 * preferences through the activity, where file id holds the language and files mlbc and mlbs hold
 * progress. assertLanguage reads the button backgrounds, then opens the confirmation dialog,
 * checks its title and positive label and dismisses it.
 */
package com.jaldavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import com.ston.R;

@RunWith(RobolectricTestRunner.class)
public class OpcionesTest {

	private Opciones opciones;

	@Before
	public void abrir() {
		opciones = Robolectric.buildActivity(Opciones.class).setup().get();
	}

	@Test
	public void languageButtonsStoreTheChoiceAndRedrawAtOnce() {
		// Before any choice the Spanish art and texts show, so no stored value means Spanish.
		assertLanguage(R.drawable.boton_borrardatos, R.drawable.boton_enviarpreguntas, "Borrar Datos", "Si");

		opciones.findViewById(R.id.botonEng).performClick();
		// English is stored as 0 and Spanish as 1, under key id in file id; the -1 default shows
		// that the key was really written.
		assertEquals(0, prefs("id").getInt("id", -1));
		assertLanguage(R.drawable.boton_borrardatos_eng, R.drawable.boton_enviarpreguntas_eng, "Clear Data", "Yes");

		opciones.findViewById(R.id.botonEsp).performClick();
		assertEquals(1, prefs("id").getInt("id", -1));
		assertLanguage(R.drawable.boton_borrardatos, R.drawable.boton_enviarpreguntas, "Borrar Datos", "Si");
	}

	@Test
	public void clearingAsksFirstAndOnlyYesResetsSavedProgress() {
		// Seeds ff=5 and clear=3 in mlbc and mn=7 in mlbs so that a reset is visible; commit
		// writes at once, before the dialog runs.
		prefs("mlbc").edit().putInt("ff", 5).putInt("clear", 3).commit();
		prefs("mlbs").edit().putInt("mn", 7).commit();

		pulsar(DialogInterface.BUTTON_NEGATIVE);
		// Cancel leaves 5, 3 and 7 in place and keeps the screen open.
		assertProgreso(5, 3, 7);
		assertFalse(opciones.isFinishing());

		pulsar(DialogInterface.BUTTON_POSITIVE);
		// Yes writes 0 to all three keys rather than removing them, since a missing key would read
		// as the -1 default, and then finishes the screen.
		assertProgreso(0, 0, 0);
		assertTrue(opciones.isFinishing());
	}

	@Test
	public void sendButtonOpensQuestionFormAndBackOpensMainActivity() {
		opciones.findViewById(R.id.botonEnviar).performClick();
		assertEquals(EnviaEmail.class.getName(),
				shadowOf(opciones).getNextStartedActivity().getComponent().getClassName());
		assertTrue(opciones.isFinishing());

		// The first instance has finished, so a fresh one is built for the back check.
		abrir();
		opciones.onBackPressed();
		assertEquals(MainActivity.class.getName(),
				shadowOf(opciones).getNextStartedActivity().getComponent().getClassName());
		assertTrue(opciones.isFinishing());
	}

	private void assertLanguage(int borrar, int enviar, String titulo, String si) {
		assertEquals(borrar, shadowOf(opciones.findViewById(R.id.botonBorrar).getBackground()).getCreatedFromResId());
		assertEquals(enviar, shadowOf(opciones.findViewById(R.id.botonEnviar).getBackground()).getCreatedFromResId());
		AlertDialog dialogo = confirmarBorrado();
		assertEquals(titulo, shadowOf(dialogo).getTitle());
		assertEquals(si, dialogo.getButton(DialogInterface.BUTTON_POSITIVE).getText());
		dialogo.dismiss();
	}

	private AlertDialog confirmarBorrado() {
		opciones.findViewById(R.id.botonBorrar).performClick();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/** Answers the clear-data dialog; the dialog hands the click on through the main looper. */
	private void pulsar(int boton) {
		confirmarBorrado().getButton(boton).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void assertProgreso(int ff, int clear, int mn) {
		assertEquals(ff, prefs("mlbc").getInt("ff", -1));
		assertEquals(clear, prefs("mlbc").getInt("clear", -1));
		assertEquals(mn, prefs("mlbs").getInt("mn", -1));
	}

	private SharedPreferences prefs(String archivo) {
		return opciones.getSharedPreferences(archivo, Context.MODE_PRIVATE);
	}
}
