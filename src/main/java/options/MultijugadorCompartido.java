/*
 * Holds the match state both players read and write: names, start positions, six wildcard flags
 * per player, dice, images, points, levels, turn count and winner. persist puts the fields into a
 * JSON object and encodes its text as UTF-16. unpersist decodes UTF-16, parses the JSON and copies
 * each key that is present onto a fresh object, so absent keys keep their defaults. The two
 * methods must agree on key names, and levels travel as "lvj1" and "lvj2" rather than under the
 * field names. The three escomodin flags are in neither method, so they come back false after a
 * round trip.
 */
package options;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

//datos compartidos, ambos usan igual
public class MultijugadorCompartido {
    public String data = "";
    public static final String TAG = "EBTurn";
    public String nombreJ1 = "";
    /**
     * After unpersist, nombreJ2 still reads "Waiting..." whenever the input had no "nombreJ2" key.
     */
    public String nombreJ2 = "Waiting...";
    public int posicionInicialJ1 = 1;
    public int posicionInicialJ2 = 1;
    public boolean comodin1_j1 = false;
    public boolean comodin2_j1 = false;
    public boolean comodin3_j1 = false;
    public boolean comodin4_j1 = false;
    public boolean comodin5_j1 = false;
    public boolean comodin6_j1 = false;
    
    public boolean comodin1_j2 = false;
    public boolean comodin2_j2 = false;
    public boolean comodin3_j2 = false;
    public boolean comodin4_j2 = false;
    public boolean comodin5_j2 = false;
    public boolean comodin6_j2 = false;
    /**
     * Dice start at 1 rather than 0, and a null input to unpersist yields these same starting
     * values.
     */
    public int dadoJ1 = 1;
    public int dadoJ2 = 1;
    public String imagenJ2; // Nombre de la imagen
    public String imagenJ1; // Nombre de la imagen
    public int pointsj2;
    public int pointsj1;
    /**
     * turnCounter, the points and the levels start at 0, and the image names start as null.
     */
    public int turnCounter;
    public String ganador = "";
    public int nivelJ2 = 0;
    public int nivelJ1 = 0;
    public boolean escomodin = false;
    public boolean escomodin1 = false;
    public boolean escomodin2 = false;

    public byte[] persist() {
        // Objecto JSON
        JSONObject retVal = new JSONObject();

        try {
            retVal.put("data", data);
            retVal.put("nombreJ1", nombreJ1);
            retVal.put("nombreJ2", nombreJ2);
            retVal.put("posicionInicialJ1", posicionInicialJ1);
            retVal.put("posicionInicialJ2", posicionInicialJ2);
            retVal.put("comodin1_j1", comodin1_j1);
            retVal.put("comodin2_j1", comodin2_j1);
            retVal.put("comodin3_j1", comodin3_j1);
            retVal.put("comodin4_j1", comodin4_j1);
            retVal.put("comodin5_j1", comodin5_j1);
            retVal.put("comodin6_j1", comodin6_j1);
            retVal.put("comodin1_j2", comodin1_j2);
            retVal.put("comodin2_j2", comodin2_j2);
            retVal.put("comodin3_j2", comodin3_j2);
            retVal.put("comodin4_j2", comodin4_j2);
            retVal.put("comodin5_j2", comodin5_j2);
            retVal.put("comodin6_j2", comodin6_j2);
            retVal.put("dadoJ1", dadoJ1);
            retVal.put("dadoJ2", dadoJ2);
            // JSONObject.put with a null value removes the key, so a null image name is left out
            // of the output and stays null after unpersist.
            retVal.put("imagenJ2", imagenJ2);
            retVal.put("imagenJ1", imagenJ1);
            retVal.put("pointsj2", pointsj2);
            retVal.put("pointsj1", pointsj1);
            retVal.put("lvj2", nivelJ2);
            retVal.put("lvj1", nivelJ1);
            retVal.put("turnCounter", turnCounter);
            retVal.put("ganador", ganador);
        } catch (JSONException e) {
            // On a JSONException the bytes still contain every key put before the failure.
            e.printStackTrace();
        }
        // UTF-16 uses two bytes per character plus a leading byte-order mark, so a 10-character
        // JSON text becomes 22 bytes. unpersist must decode with the same charset.
        return retVal.toString().getBytes(Charset.forName("UTF-16"));
    }

    public static MultijugadorCompartido unpersist(byte[] byteArray) { // convertir cadena bytes 

        // A null input gives a default object, for example nombreJ2 "Waiting..." and both dice at
        // 1.
        if (byteArray == null) {
            // si el array es nulo
            return new MultijugadorCompartido();// devuelve un objeto con valores por defecto.
        }

        String st = null;
        try {
            // The String(byte[], String) constructor declares this checked exception, and UTF-16
            // is a charset every JVM must support. If it is reached anyway, the caller gets null,
            // unlike the default object returned for null input.
            st = new String(byteArray, "UTF-16");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
            return null;
        }

        // instanciar un nuevo objeto:
        MultijugadorCompartido retVal = new MultijugadorCompartido();

        try {

            // Text that is not valid JSON throws here before any field is copied, so all defaults
            // come back. A value that getInt or getBoolean cannot convert throws at its key, and
            // fields copied before it are kept.
            JSONObject obj = new JSONObject(st);
            // The reading order differs from persist, which does not matter because lookups are by
            // key name. Each has check lets older or partial data load.
            if (obj.has("data")) {
                retVal.data = obj.getString("data");
            }
            if (obj.has("nombreJ1")) {
                retVal.nombreJ1 = obj.getString("nombreJ1");
            }
            if (obj.has("nombreJ2")) {
                retVal.nombreJ2 = obj.getString("nombreJ2");
            }
            if (obj.has("turnCounter")) {
                retVal.turnCounter = obj.getInt("turnCounter");
            }
            if (obj.has("ganador")) {
                retVal.ganador = obj.getString("ganador");
            }
            if (obj.has("posicionInicialJ1")) {
                retVal.posicionInicialJ1 = obj.getInt("posicionInicialJ1");
            }
            if (obj.has("posicionInicialJ2")) {
                retVal.posicionInicialJ2 = obj.getInt("posicionInicialJ2");
            }
            if (obj.has("comodin1_j1")) {
                retVal.comodin1_j1 = obj.getBoolean("comodin1_j1");
            }
            if (obj.has("comodin2_j1")) {
                retVal.comodin2_j1 = obj.getBoolean("comodin2_j1");
            }
            if (obj.has("comodin3_j1")) {
                retVal.comodin3_j1 = obj.getBoolean("comodin3_j1");
            }
            if (obj.has("comodin4_j1")) {
                retVal.comodin4_j1 = obj.getBoolean("comodin4_j1");
            }
            if (obj.has("comodin5_j1")) {
                retVal.comodin5_j1 = obj.getBoolean("comodin5_j1");
            }
            if (obj.has("comodin6_j1")) {
                retVal.comodin6_j1 = obj.getBoolean("comodin6_j1");
            }
            if (obj.has("comodin1_j2")) {
                retVal.comodin1_j2 = obj.getBoolean("comodin1_j2");
            }
            if (obj.has("comodin2_j2")) {
                retVal.comodin2_j2 = obj.getBoolean("comodin2_j2");
            }
            if (obj.has("comodin3_j2")) {
                retVal.comodin3_j2 = obj.getBoolean("comodin3_j2");
            }
            if (obj.has("comodin4_j2")) {
                retVal.comodin4_j2 = obj.getBoolean("comodin4_j2");
            }
            if (obj.has("comodin5_j2")) {
                retVal.comodin5_j2 = obj.getBoolean("comodin5_j2");
            }
            if (obj.has("comodin6_j2")) {
                retVal.comodin6_j2 = obj.getBoolean("comodin6_j2");
            }
            if (obj.has("dadoJ1")) {
                retVal.dadoJ1 = obj.getInt("dadoJ1");
            }
            if (obj.has("dadoJ2")) {
                retVal.dadoJ2 = obj.getInt("dadoJ2");
            }
            if (obj.has("imagenJ2")) {
                retVal.imagenJ2 = obj.getString("imagenJ2");
            }
            if (obj.has("pointsj2")) {
                retVal.pointsj2 = obj.getInt("pointsj2");
            }
            // "lvj2" is read into nivelJ2, matching the short key that persist writes, and
            // likewise "lvj1" goes into nivelJ1 below.
            if (obj.has("lvj2")) {
                retVal.nivelJ2 = obj.getInt("lvj2");
            }
            if (obj.has("imagenJ1")) {
                retVal.imagenJ1 = obj.getString("imagenJ1");
            }
            if (obj.has("pointsj1")) {
                retVal.pointsj1 = obj.getInt("pointsj1");
            }
            if (obj.has("lvj1")) {
                retVal.nivelJ1 = obj.getInt("lvj1");
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The object is returned even after a parse error, holding whatever was copied before it.
        return retVal;
    }
}
