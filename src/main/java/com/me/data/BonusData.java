package com.me.data;

import java.io.Serializable;

/**
 * Has no serialVersionUID, so changing fields changes the computed one, and existing bonusdata.tls
 * saves then fail to load.
 */
public class BonusData implements Serializable
{
	public int nbBonus[];		//tableau contenant les nombres de chaque type de bonus possible
	public int pointsBonus[];	//tableau contenant les prix de chaque type de bonus possible
	
	public int nbTypeBonus;		//nombre de bonus différents
	
	public int bonus1;			//numéro du bonus 1 choisi
	public int bonus2;			//numéro du bonus 2 choisi
	
	public int points;			//nombre de points de l'utilisateur
}
