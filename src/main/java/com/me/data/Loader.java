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

/**
 * Reads and writes Java-serialized .tls files. Every method prints I/O and class errors and
 * carries on, so callers get a default object instead of an exception.
 */
public class Loader 
{
	/**
	 * Set before the read, so it keeps the last requested path even when loading fails.
	 */
	public static String nomLevel;
	
	public static Map charger(int level)
	{
		Map map = new Map();
		
		// Levels come in groups of 12, numbered from 1. For level 13, 13/12 is 1 but 13/12f is
		// 1.083, giving tmx_t2_1. Level 24 divides evenly and takes the else branch, giving
		// tmx_t2_12. Level 0 would give tmx_t0_12.
		if(level/12 != level/12f)
			nomLevel="levels/tmx_t"+(level/12+1)+"_"+(level-(level/12)*12)+".tls";
		else
			nomLevel="levels/tmx_t"+(level/12)+"_"+(level-((level/12)-1)*12)+".tls";
		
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
		// On failure this is the empty new Map(), with counts 0 and arrays null.
		return map;
	}
	
	/**
	 * Returns the local save if there is one, otherwise the bundled file. When the bundled level
	 * count differs from LastSurvivorGame.data.nbLevels, the bundled Levels is returned instead,
	 * keeping every level the save had unlocked.
	 */
	public static Levels chargerLevels()
	{
		Levels map0bis=new Levels();
		Levels map0=new Levels();
		Data map0ter=new Data();
		
		try 
		{
			ObjectInputStream ois; 
			
			if(Gdx.files.local("datas/levels.tls").exists()) 
				ois= new ObjectInputStream(new BufferedInputStream(Gdx.files.local("datas/levels.tls").read()));
			else
				ois= new ObjectInputStream(new BufferedInputStream(Gdx.files.internal("data/levels.tls").read()));
			
			ObjectInputStream ois2 = new ObjectInputStream(new BufferedInputStream(Gdx.files.internal("data/levels.tls").read()));
			ObjectInputStream oisData = new ObjectInputStream(new BufferedInputStream(Gdx.files.internal("data/data.tls").read()));
			
			map0=(Levels) ois.readObject();
			map0bis=(Levels) ois2.readObject();
			map0ter=(Data) oisData.readObject();
			
			// LastSurvivorGame.data must already be set, because its nbLevels is taken as the
			// count the save was made with.
			if(map0ter.nbLevels!=LastSurvivorGame.data.nbLevels)
			{
				// Runs over the old count, so the bundled verouiller array must be at least that
				// long.
				for(int i=0;i < LastSurvivorGame.data.nbLevels;i++)
				{
					System.out.println("loader,level "+(i+1)+" i: "+i);
					if(!map0.verouiller[i])
						map0bis.verouiller[i]=false;
				}
				// Overwrites the count after the merge, so later comparisons use the bundled
				// count.
				LastSurvivorGame.data.nbLevels=map0ter.nbLevels;
				map0=map0bis;
			}	
			ois.close();	
			ois2.close();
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
		return map0;
	}
	
	public static Data chargerData()
	{
		Data map0bis=new Data();
		Data map0ter=new Data();
		
		try 
		{
			ObjectInputStream ois; 
			
			// Same choice as chargerLevels: the local save first, then the bundled file.
			if(Gdx.files.local("datas/data.tls").exists()) 
				ois= new ObjectInputStream(new BufferedInputStream(Gdx.files.local("datas/data.tls").read()));
			else
				ois= new ObjectInputStream(new BufferedInputStream(Gdx.files.internal("data/data.tls").read()));
			
			ObjectInputStream ois2 = new ObjectInputStream(new BufferedInputStream(Gdx.files.internal("data/data.tls").read()));
			
			map0bis=(Data) ois.readObject();
			map0ter=(Data) ois2.readObject();

			// When the count changes, saved bestTime and scores for the first map0bis.nbLevels
			// levels are copied into the bundled arrays, which must be at least that long. The
			// rest of the save is kept. nbLevels stays at the saved value, and chargerLevels
			// compares against it.
			if(map0bis.nbLevels!=map0ter.nbLevels)
			{
				for(int i=0;i < map0bis.nbLevels;i++)
				{
					System.out.println("loader,data "+(i+1)+" i: "+i);
					map0ter.bestTime[i]=map0bis.bestTime[i];
					map0ter.scores[i]=map0bis.scores[i];
				}
				map0bis.bestTime=map0ter.bestTime;
				map0bis.scores=map0ter.scores;
				map0bis.nbPages=map0ter.nbPages;
			}	
			ois.close();	
			ois2.close();
		} 
		catch (StreamCorruptedException e) 
		{e.printStackTrace();}
		catch(FileNotFoundException g)
		{g.printStackTrace();}
		catch(IOException h)
		{h.printStackTrace();}
		catch (ClassNotFoundException e)
		{e.printStackTrace();}
		return map0bis;
	}
	
	public static BonusData chargerBonusData()
	{
		BonusData map0bis=new BonusData();
		
		try 
		{
			ObjectInputStream ois; 
			
			if(Gdx.files.local("datas/bonusdata.tls").exists()) 
				ois= new ObjectInputStream(new BufferedInputStream(Gdx.files.local("datas/bonusdata.tls").read()));
			else
				ois= new ObjectInputStream(new BufferedInputStream(Gdx.files.internal("data/bonusdata.tls").read()));

			map0bis=(BonusData) ois.readObject();
			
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
		// When no file can be read, the arrays are null and the counts are 0.
		return map0bis;
	}

	
	public static void sauvegarder(Data donnes)
	{
		try 
		{
			// write(false) replaces the whole file instead of appending to it.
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

	
	public static void sauvegarder(Levels donnes2)
	{
		try 
		{
			ObjectOutputStream oos = new ObjectOutputStream(new BufferedOutputStream(Gdx.files.local("datas/levels.tls").write(false)));
			oos.writeObject(donnes2);
			oos.close();
		}
		catch(FileNotFoundException g)
		{g.printStackTrace();}
		catch(IOException h)
		{h.printStackTrace();}
	}
}
