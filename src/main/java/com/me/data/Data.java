package com.me.data;

import java.io.Serializable;

/**
 * Player data saved to datas/data.tls: current level, level count, score pages, best time and score
 * of each level (index = level - 1), the two volumes and the perso frame count.
 */
public class Data implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int level;			//niveau en cours, à partir de 1
	public int nbLevels;		//nombre de niveaux du fichier
	public int nbPages;			//nombre de thèmes, une page de 12 niveaux chacun

	public int bestTime[];		//meilleur temps de chaque niveau
	public int scores[];		//meilleur score de chaque niveau

	public float Vmusique;		//volume de la musique, de 0 à 1
	public float Veffets;		//volume des effets, de 0 à 1

	public int nbAnim;			//colonnes par ligne des planches du perso
}
