package com.jaldavo;

import static org.junit.Assert.assertEquals;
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
	public void subjectIsSpanishUntilEnglishIsChosenInOpciones() {
		assertEquals("Pregunta NUEVA (TVados)", enviar("").getStringExtra(Intent.EXTRA_SUBJECT));

		Robolectric.buildActivity(Opciones.class).setup().get().findViewById(R.id.botonEng).performClick();
		assertEquals("Pregunta NUEVA (TVados) (ENG)", enviar("").getStringExtra(Intent.EXTRA_SUBJECT));
	}

	/** Types the text, presses send and returns the intent handed to the chooser. */
	private Intent enviar(String texto) {
		EnviaEmail email = Robolectric.buildActivity(EnviaEmail.class).setup().get();
		((EditText) email.findViewById(R.id.cuadroasunto)).setText(texto);
		email.findViewById(R.id.botonEnviar).performClick();
		Intent chooser = shadowOf(email).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}
}
