/*
 * Wraps a Dialog built from a caller-given layout, with no title bar and a transparent window
 * background, and fills its titulo and texto views with the passed strings. The constructor builds
 * it at once. Callers then attach listeners to the buttons from getAceptar and getCancelar, show
 * it with lanzarDialogo and close it with cerrarDialogo. It is not cancelable, so a button handler
 * has to call cerrarDialogo.
 */
package options;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.ston.R;

public class DialogoCustom {

	Context context;
	int layoutDialogo;
	Dialog dial;
	TextView title,contenido;
	String textoContenido,textoTitulo;
	Button cancelar,aceptar;
	
	public DialogoCustom(Context context,int layoutDialog,String textoDelTitulo,String textoDelContenido){
		
		this.context = context;
		this.layoutDialogo = layoutDialog;	
		this.textoContenido = textoDelContenido;
		this.textoTitulo = textoDelTitulo;
		
		crearDialogo();
		
	
		
	}
	
	public void crearDialogo(){
		
		dial = new Dialog(context);
		dial.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dial.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The layout must contain views with ids titulo and texto; otherwise findViewById returns
        // null and the setText calls below throw.
        dial.setContentView(layoutDialogo);

        dial.setCancelable(false);

        title = dial.findViewById(R.id.titulo);
        contenido = dial.findViewById(R.id.texto);
        
        title.setText(textoTitulo);
        contenido.setText(textoContenido);
        
        
        // Neither button gets a listener here; they are null if the layout lacks these ids.
        cancelar = dial.findViewById(R.id.cancelar);
        aceptar = dial.findViewById(R.id.aceptar);

        

	}
	
	public void lanzarDialogo(){
		
		dial.show();
		
	}
	
	public void cerrarDialogo(){

		dial.dismiss();
		
	}

	public Button getAceptar(){
		
		
		return aceptar;
	}
	
	public Button getCancelar(){
		
		
		return cancelar;
	}
}
