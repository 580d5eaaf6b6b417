/*
 * Builds DialogoCustom on a plain Activity with the dialogo layout, a title and a text, and shows
 * it with lanzarDialogo. It checks the views the dialog fills, that the accept and cancel buttons
 * are the ones it returns, that back cannot dismiss it and that cerrarDialogo hides it.
 */
package options;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.ston.R;

@RunWith(RobolectricTestRunner.class)
public class DialogoCustomTest {

	@Test
	public void showsTitleAndTextAndIgnoresBackUntilClosed() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		DialogoCustom dialogo = new DialogoCustom(activity, R.layout.dialogo, "Salir", "¿Quieres salir?");

		dialogo.lanzarDialogo();
		assertTrue(dialogo.dial.isShowing());
		assertEquals("Salir", ((TextView) dialogo.dial.findViewById(R.id.titulo)).getText().toString());
		assertEquals("¿Quieres salir?", ((TextView) dialogo.dial.findViewById(R.id.texto)).getText().toString());
		assertSame(dialogo.dial.findViewById(R.id.aceptar), dialogo.getAceptar());
		assertSame(dialogo.dial.findViewById(R.id.cancelar), dialogo.getCancelar());

		// The dialog is not cancelable, so onBackPressed leaves it showing; only cerrarDialogo
		// closes it.
		assertFalse(shadowOf(dialogo.dial).isCancelable());
		dialogo.dial.onBackPressed();
		assertTrue(dialogo.dial.isShowing());

		dialogo.cerrarDialogo();
		assertFalse(dialogo.dial.isShowing());
	}
}
