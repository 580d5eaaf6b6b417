/*
 * Drives the question form EnviaEmail under Robolectric. abrir builds a fresh activity, and enviar
 * types the text, clicks send and unwraps the intent given to the chooser. The tests check that
 * intent's action, subject, recipient and text, the hint and button art for each language, and
 * that back returns to Opciones. With no stored language the form is Spanish, and the English
 * button in Opciones stores a choice that the next EnviaEmail reads.
 */
package com.jaldavo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.ston.R;

@RunWith(RobolectricTestRunner.class)
public class EnviaEmailTest {

	@Test
	public void sendHandsTypedQuestionToAnEmailAppInSpanishUntilALanguageIsStored() {
		EnviaEmail email = abrir();
		EditText cuadro = email.findViewById(R.id.cuadroasunto);
		assertTrue(cuadro.getHint().toString().startsWith("Escribe una nueva pregunta"));
		assertEquals(R.drawable.boton_enviarpreguntas,
				shadowOf(email.findViewById(R.id.botonEnviar).getBackground()).getCreatedFromResId());

		Intent enviado = enviar(email, "¿Capital de Francia?");
		assertEquals(Intent.ACTION_SEND, enviado.getAction());
		assertEquals("Pregunta NUEVA (TVados)", enviado.getStringExtra(Intent.EXTRA_SUBJECT));
		assertArrayEquals(new String[] {"contacto@correo.example"}, enviado.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("¿Capital de Francia?", enviado.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void afterEnglishInOpcionesArtAndSubjectAreEnglishAndAnEmptyTextStillSends() {
		// The English button writes to shared preferences, and those stay in place across
		// activities within one test, so the EnviaEmail built next starts in English.
		Robolectric.buildActivity(Opciones.class).setup().get().findViewById(R.id.botonEng).performClick();
		EnviaEmail email = abrir();
		assertEquals(R.drawable.boton_enviarpreguntas_eng,
				shadowOf(email.findViewById(R.id.botonEnviar).getBackground()).getCreatedFromResId());
		// An empty question is not refused: the chooser still opens and EXTRA_TEXT is the empty
		// string.
		Intent enviado = enviar(email, "");
		assertEquals("Pregunta NUEVA (TVados) (ENG)", enviado.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("", enviado.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void backOpensOpciones() {
		EnviaEmail email = abrir();
		email.onBackPressed();
		assertEquals(Opciones.class.getName(), shadowOf(email).getNextStartedActivity().getComponent().getClassName());
		assertTrue(email.isFinishing());
	}

	private EnviaEmail abrir() {
		return Robolectric.buildActivity(EnviaEmail.class).setup().get();
	}

	/** Types the text, presses send and returns the intent handed to the chooser. */
	private Intent enviar(EnviaEmail email, String texto) {
		((EditText) email.findViewById(R.id.cuadroasunto)).setText(texto);
		email.findViewById(R.id.botonEnviar).performClick();
		Intent chooser = shadowOf(email).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the real ACTION_SEND intent under EXTRA_INTENT, and checking the outer
		// action first proves that a chooser, not a direct send, was started.
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}
}
