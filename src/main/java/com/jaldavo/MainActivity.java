/*
 * Shows the principal layout as the start menu; opciones and creditos each start one screen
 * through an explicit intent that names its class.
 */
package com.jaldavo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ston.R;

import options.Creditos;

/**
 * Start of the app: a menu that opens Opciones and Creditos.
 */
public class MainActivity extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.principal);
	}

	public void opciones(View v){

		Intent intent = new Intent();
		// setClass names the target class inside this app, so no intent filter is involved in
		// finding it.
		intent.setClass(this, Opciones.class);
		startActivity(intent);  
	}

	public void creditos(View v){

		Intent intent = new Intent();
		intent.setClass(this, Creditos.class);
		startActivity(intent);  
	}
}
