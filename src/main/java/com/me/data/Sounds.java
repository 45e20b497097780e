/*
 * Keeps the game's sound effects and music in static fields. load queues every file on
 * Game.manager. Once the manager has finished loading, loadGet copies the assets into the fields,
 * makes the music loop and applies the volume. Every launch, stop and setVolume call needs loadGet
 * to have run. Effects play at Game.data.Veffets and music at Game.data.Vmusique. dispose stops
 * the music and releases the handles.
 */
package com.me.data;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.me.game.Game;

public class Sounds {
	/**
	 * After loadGet, both fields point to the single Music loaded from the_ls_interface.ogg, so
	 * any call on one also acts on the other.
	 */
	public static Music gameMusic;
	public static Music homeMusic;

	public static Sound chute1;
	public static Sound chute2;
	public static Sound bibBoutons;
	public static Sound comeOn;
	public static Sound danger;
	public static Sound essoufflement;
	public static Sound explosion;
	public static Sound sonRobot;
	public static Sound sonRobot1;
	public static Sound tirGrosRobot;
	public static Sound tirPetitRobot;
	public static Sound warning;
	public static Sound yes;
	public static Sound bonus;
	
	public static Sound coeur1;
	public static Sound coeur3;
	public static Sound coeur_1;
	public static Sound pieces;
	public static Sound speedUp;
	public static Sound speedDown;
	public static Sound plateformesDisp;
	public static Sound ramassageClef;
	public static Sound robFalse1;
	public static Sound robFalse2;
	

	
	/**
	 * id1 and id2 keep the ids returned by the last play in launchChute or launchRobFalse, for
	 * case 1 and case 2 respectively. The long id is converted to float. id3 is never assigned in
	 * this class.
	 */
	public static float id1, id2, id3; //id utiles pour chaque son
	
	public static void load()
	{
		// These calls only queue files on the AssetManager. The objects become available once the
		// manager has finished loading them, and loadGet depends on that.
		Game.manager.load("sounds/cri1.ogg",Sound.class);
		Game.manager.load("sounds/cri2.ogg",Sound.class);
		Game.manager.load("sounds/come-on.ogg",Sound.class);
		Game.manager.load("sounds/danger.ogg",Sound.class);
		Game.manager.load("sounds/essoufflement.ogg",Sound.class);
		Game.manager.load("sounds/explosion.ogg",Sound.class);
		Game.manager.load("sounds/son_robot.ogg",Sound.class);
		Game.manager.load("sounds/son_robot1.ogg",Sound.class);
		Game.manager.load("sounds/tir_gros_robot.ogg",Sound.class);
		Game.manager.load("sounds/tir_petits_robots.ogg",Sound.class);
		Game.manager.load("sounds/warning.ogg",Sound.class);
		Game.manager.load("sounds/yes.ogg",Sound.class);
		
		Game.manager.load("sounds/bonus.ogg",Sound.class);
		Game.manager.load("sounds/coeur+1.ogg",Sound.class);
		Game.manager.load("sounds/coeur_+3.ogg",Sound.class);
		Game.manager.load("sounds/coeur-1.ogg",Sound.class);
		Game.manager.load("sounds/pieces.ogg",Sound.class);
		Game.manager.load("sounds/speed_UP.ogg",Sound.class);
		Game.manager.load("sounds/speed_DOWN.ogg",Sound.class);
		Game.manager.load("sounds/plateformes_DISP.ogg",Sound.class);
		Game.manager.load("sounds/ramassage_clef.ogg",Sound.class);
		Game.manager.load("sounds/rob_false_1.ogg",Sound.class);
		Game.manager.load("sounds/rob_false_2.ogg",Sound.class);
		
		// Only one music file is queued, and loadGet uses it as both the home music and the game
		// music.
		Game.manager.load("sounds/the_ls_interface.ogg",Music.class);
	}
	
	public static void loadGet()
	{


		chute1=Game.manager.get("sounds/cri1.ogg", Sound.class);
		chute2=Game.manager.get("sounds/cri2.ogg", Sound.class);
		// bibBoutons is fetched with the same key as pieces below, so both fields hold the same
		// Sound object.
		bibBoutons=Game.manager.get("sounds/pieces.ogg", Sound.class);
		comeOn=Game.manager.get("sounds/come-on.ogg", Sound.class);
		danger=Game.manager.get("sounds/danger.ogg", Sound.class);
		essoufflement=Game.manager.get("sounds/essoufflement.ogg", Sound.class);
		explosion=Game.manager.get("sounds/explosion.ogg", Sound.class);
		sonRobot=Game.manager.get("sounds/son_robot.ogg", Sound.class);
		sonRobot1=Game.manager.get("sounds/son_robot1.ogg", Sound.class);
		tirGrosRobot=Game.manager.get("sounds/tir_gros_robot.ogg", Sound.class);
		tirPetitRobot=Game.manager.get("sounds/tir_petits_robots.ogg", Sound.class);
		warning=Game.manager.get("sounds/warning.ogg", Sound.class);
		yes=Game.manager.get("sounds/yes.ogg", Sound.class);
		
		bonus=Game.manager.get("sounds/bonus.ogg", Sound.class);
		coeur1=Game.manager.get("sounds/coeur+1.ogg", Sound.class);
		coeur3=Game.manager.get("sounds/coeur_+3.ogg", Sound.class);
		coeur_1=Game.manager.get("sounds/coeur-1.ogg", Sound.class);
		pieces=Game.manager.get("sounds/pieces.ogg", Sound.class);
		speedUp=Game.manager.get("sounds/speed_UP.ogg", Sound.class);
		speedDown=Game.manager.get("sounds/speed_DOWN.ogg", Sound.class);
		plateformesDisp=Game.manager.get("sounds/plateformes_DISP.ogg", Sound.class);
		ramassageClef=Game.manager.get("sounds/ramassage_clef.ogg", Sound.class);
		robFalse1=Game.manager.get("sounds/rob_false_1.ogg", Sound.class);
		robFalse2=Game.manager.get("sounds/rob_false_2.ogg", Sound.class);
		
		homeMusic=Game.manager.get("sounds/the_ls_interface.ogg", Music.class);
		// This assignment makes both fields the same object, so the second setLooping call repeats
		// the first.
		gameMusic=homeMusic;
		
		homeMusic.setLooping(true);
		gameMusic.setLooping(true);	
		setVolume();
	}
	

	/**
	 * Call this again after Game.data.Vmusique changes so that the music picks up the new level.
	 */
	public static void setVolume()
	{
		homeMusic.setVolume(Game.data.Vmusique);
		gameMusic.setVolume(Game.data.Vmusique);
	}

	
	/**
	 * 1 plays chute1 and 2 plays chute2, each storing its id. Any other value plays nothing.
	 */
	public static void launchChute(int i)
	{
		switch(i)
		{
			case 1: 
				id1=chute1.play(Game.data.Veffets);
				break;
			case 2: 
				id2=chute2.play(Game.data.Veffets);
				break;

		}
	}
	
	/**
	 * Follows the same pattern as launchChute with the robFalse sounds, and overwrites the same
	 * id1 and id2.
	 */
	public static void launchRobFalse(int i)
	{
		switch(i)
		{
			case 1: 
				id1=robFalse1.play(Game.data.Veffets);
				break;
			case 2: 
				id2=robFalse2.play(Game.data.Veffets);
				break;

		}
	}
	
	
	/**
	 * 1 plays tirPetitRobot and 2 plays tirGrosRobot. Other values are ignored, and no id is kept.
	 */
	public static void launchTirRobot(int i)
	{
		switch(i)
		{
			case 1:
				tirPetitRobot.play(Game.data.Veffets);
				break;
			case 2:
				tirGrosRobot.play(Game.data.Veffets);
				break;
		}
	}
	
	public static void launchDanger(int i)
	{
		switch(i)
		{
			case 1:
				warning.play(Game.data.Veffets);
				break;
			case 2:
				danger.play(Game.data.Veffets);
				break;
		}
	}
	
	public static void launchSonRobot(int i)
	{
		switch(i)
		{
			case 1:
				sonRobot.play(Game.data.Veffets);
				break;
			case 2:
				sonRobot1.play(Game.data.Veffets);
				break;
		}
	}

	
	
	/**
	 * Only 3, 1 and -1 have a sound, so a valeur of 2, for example, plays nothing.
	 */
	public static void launchCoeurBonus(int valeur)
	{
		switch(valeur)
		{
			case 3:
				coeur3.play(Game.data.Veffets);
				break;
			case 1:
				coeur1.play(Game.data.Veffets);
				break;
			case -1:
				coeur_1.play(Game.data.Veffets);
				break;
		}
	}
	
	public static void launchSpeedBonus(boolean up)
	{
		if(up)
			speedUp.play(Game.data.Veffets);
		else
			speedDown.play(Game.data.Veffets);
	}
	
	public static void launchBibBouton()
	{
		bibBoutons.play(Game.data.Veffets);
	}
	
	public static void launchPlateformeDisp()
	{
		plateformesDisp.play(Game.data.Veffets);
	}
	
	public static void launchRamassageClef()
	{
		ramassageClef.play(Game.data.Veffets);
	}
	
	public static void launchPiece()
	{
		pieces.play(Game.data.Veffets);
	}
	
	public static void launchBonus()
	{
		bonus.play(Game.data.Veffets);
	}
	
	public static void launchComeOn()
	{
		comeOn.play(Game.data.Veffets);
	}
	
	public static void launchYes()
	{
		yes.play(Game.data.Veffets);
	}
	
	public static void launchEssoufflement()
	{
		essoufflement.play(Game.data.Veffets);
	}
	
	public static void launchExplosion()
	{
		explosion.play(Game.data.Veffets);
	}
	
	
	
	
	/**
	 * Does nothing before loadGet, while gameMusic is still null. Because both fields share one
	 * Music, the second check finds it already paused.
	 */
	public static void pauseMusic()
	{
		if(gameMusic != null)
		{
			if(gameMusic.isPlaying())
				gameMusic.pause();
			if(homeMusic.isPlaying())
				homeMusic.pause();	
		}
	}
	
	/**
	 * Unlike pauseMusic, there is no null check here, so loadGet must have run.
	 */
	public static void stopMusic()
	{
		if(gameMusic.isPlaying())
			gameMusic.stop();
		if(homeMusic.isPlaying())
			homeMusic.stop();	
	}
	
	/**
	 * The isPlaying check stops a repeated call from restarting the track. Since homeMusic is the
	 * same object, calling launchHomeMusic after this has no further effect.
	 */
	public static void launchGameMusic()
	{
		if(!gameMusic.isPlaying())
		gameMusic.play();
	}
	
	public static void launchHomeMusic()
	{
		if(!homeMusic.isPlaying())
			homeMusic.play();
	}
	
	/**
	 * The music is stopped before the handles are released. Afterwards the fields still point to
	 * the disposed objects.
	 */
	public static void dispose()
	{
		stopMusic();
		chute1.dispose();
		chute2.dispose();
		bibBoutons.dispose();
		comeOn.dispose();
		danger.dispose();
		essoufflement.dispose();
		explosion.dispose();
		sonRobot.dispose();
		sonRobot1.dispose();
		tirGrosRobot.dispose();
		tirPetitRobot.dispose();
		warning.dispose();
		yes.dispose();
		bonus.dispose();
		coeur1.dispose();
		coeur3.dispose();
		coeur_1.dispose();
		pieces.dispose();
		speedUp.dispose();
		speedDown.dispose();
		plateformesDisp.dispose();
		ramassageClef.dispose();
		robFalse1.dispose();
		robFalse2.dispose();
		homeMusic.dispose();
		gameMusic.dispose();
	}
}
