/*
 * Reads and writes the game's state as Java-serialized objects in libGDX files. Level maps come
 * only from bundled assets. Levels, data and bonus data read a local save under datas/ when one
 * exists, and otherwise read the bundled copy under data/; sauvegarder writes each back under
 * datas/. chargerLevels reads LastSurvivorGame.data.nbLevels, so that object must be set before it
 * is called. On the caught I/O and class-lookup errors, the stack trace is printed and the object
 * held at that point is returned.
 */
package com.me.data;

import com.badlogic.gdx.Gdx;
import com.me.game.LastSurvivorGame;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

public class Loader 
{
	/**
	 * Holds the path built by the most recent charger call, and stays set after the method
	 * returns.
	 */
	public static String nomLevel;
	
	public static Map charger(int level)
	{
		Map map = new Map();
		
		// An integer quotient equal to the float quotient means level is a multiple of 12. Level
		// 13 gives 1 against about 1.08, so the path is tmx_t2_1. Level 24 gives 2 against 2.0, so
		// the path is tmx_t2_12.
		if(level/12 != level/12f)
			nomLevel="levels/tmx_t"+(level/12+1)+"_"+(level-(level/12)*12)+".tls";
		else
			nomLevel="levels/tmx_t"+(level/12)+"_"+(level-((level/12)-1)*12)+".tls";
		
		// try-with-resources closes the stream. If reading fails, the empty Map created above is
		// returned.
		try (ObjectInputStream ois = new ObjectInputStream(new BufferedInputStream(Gdx.files.internal(nomLevel).read())))
		{
			map=(Map) ois.readObject();
		} 
		catch (StreamCorruptedException e) 
		{e.printStackTrace();}
		catch(FileNotFoundException g)
		{g.printStackTrace();}
		catch(IOException h)
		{h.printStackTrace();}
		catch (ClassNotFoundException e)
		{e.printStackTrace();}
		return map;
	}
	
	public static Levels chargerLevels()
	{
		Levels levelsInterne=new Levels();
		Levels levels=new Levels();
		Data dataInterne=new Data();
		
		try 
		{
			ObjectInputStream ois; 
			
			if(Gdx.files.local("datas/levels.tls").exists()) 
				ois= new ObjectInputStream(new BufferedInputStream(Gdx.files.local("datas/levels.tls").read()));
			else
				ois= new ObjectInputStream(new BufferedInputStream(Gdx.files.internal("data/levels.tls").read()));
			
			// The bundled levels and data are always read as well, because their level count
			// decides whether the save must be merged.
			ObjectInputStream oisInterne = new ObjectInputStream(new BufferedInputStream(Gdx.files.internal("data/levels.tls").read()));
			ObjectInputStream oisData = new ObjectInputStream(new BufferedInputStream(Gdx.files.internal("data/data.tls").read()));
			
			levels=(Levels) ois.readObject();
			levelsInterne=(Levels) oisInterne.readObject();
			dataInterne=(Data) oisData.readObject();
			
			// When the bundled count differs, each of the first current nbLevels levels that is
			// unlocked in the save is unlocked in the bundled table. That table then replaces the
			// save. For example, with 24 saved and 36 bundled, levels 1 to 24 keep their saved
			// unlock state and levels 25 to 36 take the bundled state.
			if(dataInterne.nbLevels!=LastSurvivorGame.data.nbLevels)
			{
				for(int i=0;i < LastSurvivorGame.data.nbLevels;i++)
				{
					System.out.println("loader,level "+(i+1)+" i: "+i);
					if(!levels.verouiller[i])
						levelsInterne.verouiller[i]=false;
				}
				// This updates the shared Data in place, so a later sauvegarder(Data) stores the
				// bundled count.
				LastSurvivorGame.data.nbLevels=dataInterne.nbLevels;
				levels=levelsInterne;
			}	
			ois.close();	
			oisInterne.close();
			oisData.close();
		} 
		catch (StreamCorruptedException e) 
		{e.printStackTrace();}
		catch(FileNotFoundException g)
		{g.printStackTrace();}
		catch(IOException h)
		{h.printStackTrace();}
		catch (ClassNotFoundException e)
		{e.printStackTrace();}
		return levels;
	}
	
	public static Data chargerData()
	{
		Data data=new Data();
		Data dataInterne=new Data();
		
		try 
		{
			ObjectInputStream ois; 
			
			if(Gdx.files.local("datas/data.tls").exists()) 
				ois= new ObjectInputStream(new BufferedInputStream(Gdx.files.local("datas/data.tls").read()));
			else
				ois= new ObjectInputStream(new BufferedInputStream(Gdx.files.internal("data/data.tls").read()));
			
			// The bundled data is read only to compare nbLevels and to supply its arrays and
			// nbPages.
			ObjectInputStream oisInterne = new ObjectInputStream(new BufferedInputStream(Gdx.files.internal("data/data.tls").read()));
			
			data=(Data) ois.readObject();
			dataInterne=(Data) oisInterne.readObject();

			// When the count changes, saved bestTime and scores for the first data.nbLevels
			// levels are copied into the bundled arrays, which must be at least that long. The
			// rest of the save is kept. nbLevels stays at the saved value, and chargerLevels
			// compares against it.
			if(data.nbLevels!=dataInterne.nbLevels)
			{
				for(int i=0;i < data.nbLevels;i++)
				{
					System.out.println("loader,data "+(i+1)+" i: "+i);
					dataInterne.bestTime[i]=data.bestTime[i];
					dataInterne.scores[i]=data.scores[i];
				}
				data.bestTime=dataInterne.bestTime;
				data.scores=dataInterne.scores;
				data.nbPages=dataInterne.nbPages;
			}	
			ois.close();	
			oisInterne.close();
		} 
		catch (StreamCorruptedException e) 
		{e.printStackTrace();}
		catch(FileNotFoundException g)
		{g.printStackTrace();}
		catch(IOException h)
		{h.printStackTrace();}
		catch (ClassNotFoundException e)
		{e.printStackTrace();}
		return data;
	}
	
	/**
	 * Bonus data is loaded without any merge against the bundled file.
	 */
	public static BonusData chargerBonusData()
	{
		BonusData bonusData=new BonusData();
		
		try 
		{
			ObjectInputStream ois; 
			
			if(Gdx.files.local("datas/bonusdata.tls").exists()) 
				ois= new ObjectInputStream(new BufferedInputStream(Gdx.files.local("datas/bonusdata.tls").read()));
			else
				ois= new ObjectInputStream(new BufferedInputStream(Gdx.files.internal("data/bonusdata.tls").read()));

			bonusData=(BonusData) ois.readObject();
			
			ois.close();	
		} 
		catch (StreamCorruptedException e) 
		{e.printStackTrace();}
		catch(FileNotFoundException g)
		{g.printStackTrace();}
		catch(IOException h)
		{h.printStackTrace();}
		catch (ClassNotFoundException e)
		{e.printStackTrace();}
		return bonusData;
	}

	
	public static void sauvegarder(Data donnes)
	{
		try 
		{
			// write(false) replaces the local file instead of appending to it. The data/ copy is
			// never written.
			ObjectOutputStream oos = new ObjectOutputStream(new BufferedOutputStream(Gdx.files.local("datas/data.tls").write(false)));
			oos.writeObject(donnes);
			oos.close();
		}
		catch(FileNotFoundException g)
		{g.printStackTrace();}
		catch(IOException h)
		{h.printStackTrace();}
	}

	public static void sauvegarder(BonusData donnes)
	{
		try 
		{
			ObjectOutputStream oos = new ObjectOutputStream(new BufferedOutputStream(Gdx.files.local("datas/bonusdata.tls").write(false)));
			oos.writeObject(donnes);
			oos.close();
		}
		catch(FileNotFoundException g)
		{g.printStackTrace();}
		catch(IOException h)
		{h.printStackTrace();}
	}

	
	public static void sauvegarder(Levels donnes)
	{
		try 
		{
			ObjectOutputStream oos = new ObjectOutputStream(new BufferedOutputStream(Gdx.files.local("datas/levels.tls").write(false)));
			oos.writeObject(donnes);
			oos.close();
		}
		catch(FileNotFoundException g)
		{g.printStackTrace();}
		catch(IOException h)
		{h.printStackTrace();}
	}
}
