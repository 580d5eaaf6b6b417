/*
 * Plays raw sounds through three static MediaPlayer slots shared by every caller in the app. Each
 * reproduce method first stops and releases its own slot, then creates, starts and stores a new
 * player, so each slot holds at most one sound. reproduce2 loops its sound, while the other two
 * play once. The stop methods release the player and null the slot, and they do nothing when the
 * slot is already empty.
 */
package options;

import android.content.Context;
import android.media.MediaPlayer;

public class Sound {
	
	
	private static MediaPlayer mireproductor, mireproductor2,mireproductor3;
	
	
	
	public static void reproduce(Context c, int sonido) {
		
		
		 para_musica();
	        // MediaPlayer.create returns null when the resource cannot be prepared, and the
	        // setLooping call on the next line would then throw.
	        mireproductor = MediaPlayer.create(c, sonido);
	        mireproductor.setLooping(false);
	        mireproductor.start();
	    }
	
	public static void reproduce2(Context c, int sonido) {
		
		
		 parar_musica2();
	        mireproductor2 = MediaPlayer.create(c, sonido);
	        mireproductor2.setLooping(true);
	        mireproductor2.start();
	    }
	
	public static void reproduce3(Context c, int sonido) {
		
		
		 parar_musica3();
	        mireproductor3 = MediaPlayer.create(c, sonido);
	        mireproductor3.setLooping(false);
	        mireproductor3.start();
	    }
	
	public static void para_musica() {
		
		// The null check lets this run before anything has played and lets it run twice in a row;
		// nulling the slot afterwards keeps a released player from being reused.
		if(mireproductor != null){
			
			mireproductor.stop();
			mireproductor.release();
			mireproductor=null;
			
		}
	    }
	
	public static void parar_musica2() {
		
		if(mireproductor2 != null){
			
			mireproductor2.stop();
			mireproductor2.release();
			mireproductor2=null;
			
		}
	    }
	
	public static void parar_musica3() {
		
		if(mireproductor3 != null){
			
			mireproductor3.stop();
			mireproductor3.release();
			mireproductor3=null;
			
		}
	    }
	
	public static MediaPlayer get_mireproductor(){
		
		
		return mireproductor;
		
	}
	
	public static MediaPlayer get_mireproductor2(){
		
		
		return mireproductor2;
		
	}

	
	
	

}
