/*
 * Round-trips a MultijugadorCompartido turn through persist and unpersist. Every persisted field
 * gets a non-default value, the bytes are checked as UTF-16 JSON, and the copy read back must
 * match. The second test shows that unpersist on null, or on JSON with only a few keys, keeps the
 * defaults.
 */
package options;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultijugadorCompartidoTest {

	@Test
	public void unpersistReadsBackEveryPersistedField() {
		MultijugadorCompartido turno = new MultijugadorCompartido();
		turno.data = "d";
		turno.nombreJ1 = "Ana";
		turno.nombreJ2 = "Luis";
		turno.posicionInicialJ1 = 4;
		turno.posicionInicialJ2 = 5;
		turno.comodin1_j1 = turno.comodin3_j1 = turno.comodin5_j1 = true;
		turno.comodin2_j2 = turno.comodin4_j2 = turno.comodin6_j2 = true;
		turno.dadoJ1 = 6;
		turno.dadoJ2 = 2;
		turno.imagenJ1 = "avatar1";
		turno.imagenJ2 = "avatar2";
		turno.pointsj1 = 30;
		turno.pointsj2 = 40;
		turno.turnCounter = 7;
		turno.ganador = "Ana";
		turno.nivelJ1 = 8;
		turno.nivelJ2 = 9;
		turno.escomodin = true;

		byte[] bytes = turno.persist();
		// Java's UTF-16 charset writes the big-endian byte order mark FE FF first.
		assertEquals((byte) 0xFE, bytes[0]);
		assertEquals((byte) 0xFF, bytes[1]);
		// Decoding the bytes gives JSON whose keys can differ from the field names: nivelJ1 is
		// stored under lvj1.
		assertTrue(new String(bytes, StandardCharsets.UTF_16).contains("\"lvj1\":8"));

		MultijugadorCompartido leido = MultijugadorCompartido.unpersist(bytes);
		assertEquals("d Ana Luis 4 5 6 2 avatar1 avatar2 30 40 7 Ana 8 9",
				String.join(" ", leido.data, leido.nombreJ1, leido.nombreJ2, "" + leido.posicionInicialJ1,
						"" + leido.posicionInicialJ2, "" + leido.dadoJ1, "" + leido.dadoJ2, leido.imagenJ1,
						leido.imagenJ2, "" + leido.pointsj1, "" + leido.pointsj2, "" + leido.turnCounter,
						leido.ganador, "" + leido.nivelJ1, "" + leido.nivelJ2));
		// Only the odd wildcards of player 1 and the even ones of player 2 were set, so this
		// alternating pattern proves that each of the twelve flags maps to its own key.
		assertArrayEquals(new boolean[] {true, false, true, false, true, false, false, true, false, true, false, true},
				new boolean[] {leido.comodin1_j1, leido.comodin2_j1, leido.comodin3_j1, leido.comodin4_j1,
						leido.comodin5_j1, leido.comodin6_j1, leido.comodin1_j2, leido.comodin2_j2,
						leido.comodin3_j2, leido.comodin4_j2, leido.comodin5_j2, leido.comodin6_j2});
		// escomodin was set to true but reads back false, so it does not survive the round trip.
		assertFalse(leido.escomodin);
	}

	@Test
	public void missingDataKeepsTheDefaults() {
		MultijugadorCompartido vacio = MultijugadorCompartido.unpersist(null);
		assertEquals("Waiting...", vacio.nombreJ2);
		assertEquals(1, vacio.posicionInicialJ1);
		assertEquals(1, vacio.posicionInicialJ2);
		assertEquals(1, vacio.dadoJ1);
		assertEquals(1, vacio.dadoJ2);

		MultijugadorCompartido parcial = MultijugadorCompartido.unpersist(
				"{\"nombreJ1\":\"Ana\",\"lvj2\":3}".getBytes(StandardCharsets.UTF_16));
		assertEquals("Ana", parcial.nombreJ1);
		assertEquals(3, parcial.nivelJ2);
		assertEquals("Waiting...", parcial.nombreJ2);
		assertEquals(1, parcial.dadoJ1);
		// Keys missing from the JSON leave the defaults: the "Waiting..." name, 1 for dice and
		// positions, 0 for levels and null for images.
		assertEquals(0, parcial.nivelJ1);
		assertNull(parcial.imagenJ1);
	}
}
