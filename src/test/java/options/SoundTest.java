/*
 * Checks Sound's three static player slots. Each reproduce call creates a new MediaPlayer, ends
 * that slot's previous player and plays the new one, and only slot 2 loops. Stopping ends and
 * clears a slot, even when it is called twice. CreditosTest also uses reproductoresCreados to
 * record players in the order they are created.
 */
package options;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.media.MediaPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import com.ston.R;

@RunWith(RobolectricTestRunner.class)
public class SoundTest {

	/**
	 * Tells the host's MediaPlayer about media, as a phone knows its own raw files, and returns
	 * the players created from then on, in order.
	 */
	static List<MediaPlayer> reproductoresCreados() {
		// Each source reports a length of 60000 ms and a preparation delay of 0 ms.
		ShadowMediaPlayer.setMediaInfoProvider(fuente -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		List<MediaPlayer> creados = new ArrayList<>();
		// The listener runs for each new player, including those that Sound creates inside its
		// static methods.
		ShadowMediaPlayer.setCreateListener((reproductor, sombra) -> creados.add(reproductor));
		return creados;
	}

	@Test
	public void eachSlotPlaysOneSoundAtATimeAndOnlySlot2Loops() {
		List<MediaPlayer> creados = reproductoresCreados();
		Context c = RuntimeEnvironment.getApplication();

		Sound.reproduce(c, R.raw.finish);
		Sound.reproduce2(c, R.raw.finish);
		Sound.reproduce3(c, R.raw.finish);
		// Slots 1 and 2 have getters; slot 3 is checked only through index 2 of the recorded list.
		assertSame(creados.get(0), Sound.get_mireproductor());
		assertSame(creados.get(1), Sound.get_mireproductor2());
		assertFalse(creados.get(0).isLooping());
		assertTrue(creados.get(1).isLooping());
		assertFalse(creados.get(2).isLooping());

		Sound.reproduce(c, R.raw.finish);
		Sound.reproduce2(c, R.raw.finish);
		Sound.reproduce3(c, R.raw.finish);
		for (int i = 0; i < 3; i++) {
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(creados.get(i)).getState());
			assertTrue(creados.get(i + 3).isPlaying());
		}
		assertSame(creados.get(3), Sound.get_mireproductor());
		assertSame(creados.get(4), Sound.get_mireproductor2());

		// The second round stops slots that are already cleared, and it must leave them cleared.
		for (int vez = 0; vez < 2; vez++) {
			Sound.para_musica();
			Sound.parar_musica2();
			Sound.parar_musica3();
		}
		assertNull(Sound.get_mireproductor());
		assertNull(Sound.get_mireproductor2());
		for (int i = 3; i < 6; i++) {
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(creados.get(i)).getState());
		}
	}
}
