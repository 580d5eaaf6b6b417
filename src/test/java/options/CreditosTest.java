/*
 * Checks Creditos: it shows text starting with "Creditos:", starts the apareceTexto animation and
 * plays a non-looping sound on Sound's third slot. Opening it a second time ends the first player
 * and plays a new one, and Sound.parar_musica3 ends that one too.
 */
package options;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;

import android.media.MediaPlayer;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import com.ston.R;

@RunWith(RobolectricTestRunner.class)
public class CreditosTest {

	@Test
	public void showsCreditsAndPlaysFinishOnSlot3() {
		// Must run before the activity is built, so that every player is recorded and Robolectric
		// knows the media's length.
		List<MediaPlayer> creados = SoundTest.reproductoresCreados();

		Creditos creditos = Robolectric.buildActivity(Creditos.class).setup().get();
		assertTrue(((TextView) creditos.findViewById(R.id.texto)).getText().toString().startsWith("Creditos:"));
		assertTrue(creditos.apareceTexto.hasStarted());
		MediaPlayer primero = creados.get(0);
		assertTrue(primero.isPlaying());
		assertFalse(primero.isLooping());

		Robolectric.buildActivity(Creditos.class).setup();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(primero).getState());
		assertTrue(creados.get(1).isPlaying());

		Sound.parar_musica3();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(creados.get(1)).getState());
	}
}
