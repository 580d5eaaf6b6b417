/*
 * Lets the user type a question and hand it to an email app. onCreate binds the text box and send
 * button, then dibujarUI reads the stored language and sets the button image, the subject and the
 * hint. email(View) takes the typed text, the fixed recipient and that subject and passes them to
 * enviar, which opens a chooser for an ACTION_SEND intent. The subject is set only by dibujarUI,
 * so email relies on it having run first.
 */
package com.jaldavo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ston.R;

public class EnviaEmail extends Activity{
	
	

	private EditText asunto;
	private String asuntoEscrito;
	Button botonEnviar;
	private int idioma=13;
	private String titulo;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.email);
		
		asunto = findViewById(R.id.cuadroasunto);
		botonEnviar = findViewById(R.id.botonEnviar);
		
		dibujarUI();
	}
	
	public void dibujarUI(){
		
		cargarIdioma();	
		
		// An idioma of 0 means English and anything else Spanish. This field starts at 13, so
		// Spanish is shown until a language is stored.
		if(idioma==0){
			botonEnviar.setBackgroundResource(R.drawable.boton_enviarpreguntas_eng);
			titulo = "Pregunta NUEVA (TVados) (ENG)";
			asunto.setHint("Write a new question \n\nAnd click in button send");
		}else{
			
			botonEnviar.setBackgroundResource(R.drawable.boton_enviarpreguntas);
			titulo = "Pregunta NUEVA (TVados)";
			asunto.setHint("Escribe una nueva pregunta. \n\nY haz click en enviar para que la revisemos");
		}
		
		
	}
	public void email(View v){
		// The box is read at send time, so an empty box still sends, with an empty body.
		asuntoEscrito = asunto.getText().toString();

			String[] to={"contacto@correo.example"};
			

			
			enviar(to,titulo,asuntoEscrito);
		
	}
	
	private void enviar(String[] to,String asunto,String mensaje){
		
		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		emailIntent.setData(Uri.parse("mailto:"));
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, to);
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, asunto); 
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,mensaje );
		// setType clears the mailto: data set above, so apps are matched by the message/rfc822
		// type alone.
		emailIntent.setType("message/rfc822");
		startActivity(Intent.createChooser(emailIntent, "Email "));
		
	}
	

	 public void cargarIdioma() {

			// This reads the same "id" file and key that Opciones.guardarIdioma writes, where 0 is
			// English and 1 is Spanish.
			SharedPreferences pref = getSharedPreferences("id",Context.MODE_PRIVATE);
			idioma = pref.getInt("id",idioma);


		}
	 
	 @Override
		public void onBackPressed() {    

			// Opciones is started again explicitly because Opciones.informar finished itself when
			// it opened this screen, so it is no longer underneath.
			Intent intent = new Intent();
			intent.setClass(this, Opciones.class);
			startActivity(intent);  
			finish();	


		}
		
}
