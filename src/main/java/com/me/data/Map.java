package com.me.data;

import java.io.Serializable;

/**
 * Level layout read by Loader.charger. serialVersionUID is fixed at 1, so adding fields keeps old
 * level files readable, with the new fields left at 0, false or null. Changing a field's type does
 * not keep them readable.
 */
public class Map implements Serializable{
	
	private static final long serialVersionUID = 1L;

	public int nbSpawn; //Nombre de Spawn
	public int[] posSpawn; //Coordonnées de spawn
	public int[] placeSpawn;

	public int nbPassage; //Nombre de passages (n° du tileset, pas de l'image comptée par Tiled : compte le premier tile comme étant le 1, et non 0)
	public int[] posPassage; //Coordonnées Y du départ du passage
	public int[] placePassage; //Coordonnées X du passage
	public int[] taillePassage; //Longueur du passage en nombre de tiles
	public int[] posDepartPassage;
	
	/**
	 * Groups 1 to 8 repeat the layout of the unnumbered passage group above.
	 */
	public int nbPassage1; //Nombre de passages (n° du tileset, pas de l'image comptée par Tiled : compte le premier tile comme étant le 1, et non 0)
	public int[] posPassage1; //Coordonnées Y du départ du passage
	public int[] placePassage1; //Coordonnées X du passage
	public int[] taillePassage1;
	public int[] posDepartPassage1;
	
	public int nbPassage2; //Nombre de passages (n° du tileset, pas de l'image comptée par Tiled : compte le premier tile comme étant le 1, et non 0)
	public int[] posPassage2; //Coordonnées Y du départ du passage
	public int[] placePassage2; //Coordonnées X du passage
	public int[] taillePassage2;
	public int[] posDepartPassage2;
	
	public int nbPassage3; //Nombre de passages (n° du tileset, pas de l'image comptée par Tiled : compte le premier tile comme étant le 1, et non 0)
	public int[] posPassage3; //Coordonnées Y du départ du passage
	public int[] placePassage3; //Coordonnées X du passage
	public int[] taillePassage3; //Longueur du passage en nombre de tiles
	public int[] posDepartPassage3;
	
	public int nbPassage4; //Nombre de passages (n° du tileset, pas de l'image comptée par Tiled : compte le premier tile comme étant le 1, et non 0)
	public int[] posPassage4; //Coordonnées Y du départ du passage
	public int[] placePassage4; //Coordonnées X du passage
	public int[] taillePassage4;
	public int[] posDepartPassage4;
	
	public int nbPassage5; //Nombre de passages (n° du tileset, pas de l'image comptée par Tiled : compte le premier tile comme étant le 1, et non 0)
	public int[] posPassage5; //Coordonnées Y du départ du passage
	public int[] placePassage5; //Coordonnées X du passage
	public int[] taillePassage5; //Longueur du passage en nombre de tiles
	public int[] posDepartPassage5;
	
	public int nbPassage6; //Nombre de passages (n° du tileset, pas de l'image comptée par Tiled : compte le premier tile comme étant le 1, et non 0)
	public int[] posPassage6; //Coordonnées Y du départ du passage
	public int[] placePassage6; //Coordonnées X du passage
	public int[] taillePassage6; //Longueur du passage en nombre de tiles
	public int[] posDepartPassage6;
	
	public int nbPassage7; //Nombre de passages (n° du tileset, pas de l'image comptée par Tiled : compte le premier tile comme étant le 1, et non 0)
	public int[] posPassage7; //Coordonnées Y du départ du passage
	public int[] placePassage7; //Coordonnées X du passage
	public int[] taillePassage7; //Longueur du passage en nombre de tiles
	public int[] posDepartPassage7;
	
	public int nbPassage8; //Nombre de passages (n° du tileset, pas de l'image comptée par Tiled : compte le premier tile comme étant le 1, et non 0)
	public int[] posPassage8; //Coordonnées Y du départ du passage
	public int[] placePassage8; //Coordonnées X du passage
	public int[] taillePassage8; //Longueur du passage en nombre de tiles
	public int[] posDepartPassage8;
	
	public int nbB;

	public int[] background; //n° des tiles d'arrière-plan
	
	public int nbRobot; //Nombre de robots
	public int[] posRobot; //x=0 si robot en bas à gauche, 1 si en haut à gauche, 2 si en bas à droite, 3 si en haut à droite, y= coordonnée en pixels
	public int[] placeRobot; //n° de la plateforme où place le robot

	public int nbRobotMove; //Nombre de robots
	public int[] posRobotMove;
	public int[] placeRobotMove;
	public int[] vitesseRobotMove;
	public boolean[] robotMoveOmbre;

	public int nbRobotPingPong; //Nombre de robots
	public int[] posRobotPingPong;
	public int[] placeRobotPingPong; //n° de la plateforme où place le robot
	public int[] vitesseRobotPingPong;
	public boolean[] robotPingPongVertical;

	public int nbPdisp; //Nombre de plate-formes à disparitions
	public int[] posPdisp;
	public int[] placePdisp;
	public int[] taillePdisp;
	public float[] tempsPdisp;
	public boolean[] verticalPdisp;

	public int nbColision;
	public int[] posColision;
	public int[] placeColision;

	
	public int nbPetitRobot;
	public int[] posPetitRobot;
	public int[] placePetitRobot; //n° de la plateforme où place le robot

	public int nbRustine;
	public int[] posRustine;
	public int[] placeRustine;
	
	public boolean[] verticalRustine;

	public int nbPFGrande;
	public int nbPFGrandeI;
	public int nbPFGrandeB;
	public int nbPFGrandeIB;
	public int nbPFmoyenne;
	public int nbPFmoyenneI;
	public int nbPFpetite;
	public int nbPFpetiteI;
	public int nbPFpetiteB;
	public int nbPFpetiteIB;
	public int nbPFpingPong;
	public int nbTotal;
	
	public int[] posGrande;
	public int[] posGrandeI;
	public int[] posGrandeB;
	public int[] posGrandeIB;
	public int[] posMoyenne;
	public int[] posMoyenneI;
	public int[] posPetite;
	public int[] posPetiteI;
	public int[] posPetiteB;
	public int[] posPetiteIB;
	public int[] posPFpingPong;
	
	
	
	public int[] placePFgrande;
	public int[] placePFgrandeI;
	public int[] placePFgrandeB;
	public int[] placePFgrandeIB;
	public int[] placePFmoyenne;
	public int[] placePFmoyenneI;
	public int[] placePFpetite;
	public int[] placePFpetiteI;
	public int[] placePFpetiteB;
	public int[] placePFpetiteIB;
	public int[] cadence;
	public int[] cadenceP;
	
	public int[] placePFpingPong;
	public int[] speedPF;
	public int[] taillePFpp;

	public int nbInverse;
	public int[] pasInverse;
	
	public int vie;
	public int theme;

	
	public int nbBonusMines;
	public int[] posBonusMines;
	public int[] placeBonusMines;
	
	public int nbBonusEtoiles;
	public int[] posBonusEtoiles;
	public int[] placeBonusEtoiles;
	
	public int nbBonusVies;
	public int[] posBonusVies;
	public int[] placeBonusVies;
	public int[] bonusValeurVies;
	
	//bonus cadenas
	public int nbBonusCle;
	public int[] posBonusCle;
	public int[] placeBonusCle;
	public String[] bonusCouleurCle;
	
	public int nbBonusPorte;
	public int[] posBonusPorte;
	public int[] placeBonusPorte;
	public String[] bonusCouleurPorte;
	public int[] bonusValeurPorte;
	
	public int nbBonusPiece;
	public int[] posBonusPiece;
	public int[] placeBonusPiece;
	public int[] bonusValeurPiece;
	
	public int nbBonusAcceleration;
	public int[] posBonusAcceleration;
	public int[] placeBonusAcceleration;
	public int[] bonusValeurAcceleration;
	
	public int nbBonusBombes;
	public int[] posBonusBombes;
	public int[] placeBonusBombes;
	
	
	
	/**
	 * Loader.charger falls back to this instance when a file can't be read, so code reading a Map
	 * must cope with every count at 0 and every array null.
	 */
	public Map(){}
}
