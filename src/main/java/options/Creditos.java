/*
 * Shows the credits: on creation it plays the finish sound, loads an animation from resources and
 * runs it on the credits layout, and fills the text view with a fixed credits string.
 */
package options;

import android.app.Activity;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ston.R;

public class Creditos extends Activity{
	
	private LinearLayout creditos;
	private TextView texto;
	Animation apareceTexto;
	private String descripcion = "Creditos:\n *Diseño gráfico: \n\n - Pablo Ejemplo\n\n*Diseño de logo:\n\n - Pablo Ejemplo\n\n*Desarrollo de preguntas:\n\n - Pablo Ejemplo\n - Luis Muestra\n\n*Desarrollo y programación del juego:\n\n - Pablo Ejemplo\n\n* Es una idea ORIGINAL de:   ESTUDIO EJEMPLO *";
	
			@Override
			protected void onCreate(Bundle savedInstanceState) {
				
				super.onCreate(savedInstanceState);
				setContentView(R.layout.creditos);
				
				// reproduce3 first stops and releases whatever its slot was playing, so reopening
				// this screen restarts the sound instead of layering a second copy.
				Sound.reproduce3(this, R.raw.finish);
				
				apareceTexto = AnimationUtils.loadAnimation(this, R.drawable.text_credits);
				creditos = findViewById(R.id.creditos);
				texto = findViewById(R.id.texto);
				
				creditos.startAnimation(apareceTexto);
				texto.setText(descripcion);
				
				
			}

}
