/*
 * Runs the options screen, which shows a bottom banner ad, switches the interface language, opens
 * the question form and clears saved progress. esp and eng store 1 or 0 under "id" and redraw
 * through dibujarUI, which reads the value back and also fills the texts for the delete dialog.
 * borrarDatos asks for confirmation. On yes, guardarFallos starts a chain that zeroes "ff" and
 * "clear" in "mlbc" and "mn" in "mlbs", and then the screen closes. Back opens MainActivity and
 * closes this screen.
 */
package com.jaldavo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.ston.R;
import com.tappx.TAPPXAdBanner;

public class Opciones extends Activity{

	Button botonBorrar,botonEnviar;
	private String titulo,descripcion,si,no;
	private int idioma=13;
	AlertDialog dialogo;
	private PublisherAdView adBanner = null;
	private static final String TAPPX_KEY = "YOUR_TAPPX_KEY";


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.opciones);
		adBanner = TAPPXAdBanner.ConfigureAndShowAtBottom(this, adBanner, TAPPX_KEY);


		botonBorrar = findViewById(R.id.botonBorrar);
		botonEnviar = findViewById(R.id.botonEnviar);
		
		dibujarUI();
	}
	
	public void dibujarUI(){
		
		cargarIdioma();	
		
		// titulo, descripcion, si and no are set only here, so the dialog in borrarDatos depends
		// on onCreate having already called this method.
		if(idioma==0){
			botonBorrar.setBackgroundResource(R.drawable.boton_borrardatos_eng);
			botonEnviar.setBackgroundResource(R.drawable.boton_enviarpreguntas_eng);
			titulo = "Clear Data";
			descripcion = "Do you want to delete all saved game data?";
			si = "Yes";
			no = "No";
		}else{
			
			botonBorrar.setBackgroundResource(R.drawable.boton_borrardatos);
			botonEnviar.setBackgroundResource(R.drawable.boton_enviarpreguntas);
			titulo = "Borrar Datos";
			descripcion = "¿Quieres borrar todos los datos de juego guardados?";
			si = "Si";
			no = "No";
			
		}
		
		
	}

	public void borrar(){

		guardarFallos();
		this.finish();
	}

	/**
	 * This finishes itself after starting EnviaEmail, which is why EnviaEmail's back handler
	 * starts this screen again.
	 */
	public void informar(View v){

		Intent intent = new Intent();
		intent.setClass(this, EnviaEmail.class);
		startActivity(intent);  
		finish();	


	}
	public void esp(View v){

		// 1 selects Spanish, but any value other than 0 would, because dibujarUI tests only for 0.
		guardarIdioma(1);
		dibujarUI();
	}
	public void eng(View v){
		guardarIdioma(0);
		dibujarUI();
	}
	
	public void borrarDatos(View v){


		// The dialog uses whichever language was drawn last. With idioma 0 it shows "Clear Data"
		// with Yes and No. The negative button only closes the dialog.
		new AlertDialog.Builder(this)
		.setTitle(titulo)
		.setMessage(descripcion)
		.setPositiveButton(si, new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {

				borrar();

				finish();
			}

		})
		.setNegativeButton(no, new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {

			}
		})
		.setIcon(android.R.drawable.ic_dialog_alert)
		.show();


	}



	public void guardarIdioma(int id){

		SharedPreferences preferencia = getSharedPreferences("id",Context.MODE_PRIVATE);
		Editor editor = preferencia.edit();
		editor.putInt("id", id);
		// commit writes synchronously, so the dibujarUI call that follows in esp or eng reads the
		// new value.
		editor.commit();


	}


	/**
	 * Starts the reset chain. Each method writes its key and calls the next, so guardarFallos
	 * clears all three values, while guardarNivel alone clears only "mn" and "clear".
	 */
	public void guardarFallos(){

		SharedPreferences preferencia = getSharedPreferences("mlbc",Context.MODE_PRIVATE);
		Editor editor = preferencia.edit();
		editor.putInt("ff", 0);
		editor.commit();


		guardarNivel();
	}

	public void guardarNivel(){

		SharedPreferences preferencia = getSharedPreferences("mlbs",Context.MODE_PRIVATE);
		Editor editor = preferencia.edit();
		editor.putInt("mn", 0);
		editor.commit();

		guardarPuntos();

	}

	public void guardarPuntos(){

		// This uses the same "mlbc" file as guardarFallos but a different key, so after the chain
		// both "ff" and "clear" hold 0.
		SharedPreferences preferencia = getSharedPreferences("mlbc",Context.MODE_PRIVATE);
		Editor editor = preferencia.edit();
		editor.putInt("clear", 0);
		editor.commit();



	}
	

	public void cargarIdioma() {

		SharedPreferences pref = getSharedPreferences("id",Context.MODE_PRIVATE);
		// The current field is the fallback, so with nothing stored idioma keeps its starting 13
		// and the Spanish texts are used.
		idioma = pref.getInt("id",idioma);


	}

	@Override
	public void onBackPressed() {    

		Intent intent = new Intent();
		intent.setClass(this, MainActivity.class);
		startActivity(intent);  
		finish();	


	}
	
}
