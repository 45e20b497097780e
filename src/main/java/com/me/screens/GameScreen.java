package com.me.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.me.bonus.ActionBonus;
import com.me.data.ImageCache;
import com.me.data.Sounds;
import com.me.game.Game;
import com.me.game.LastSurvivorGame;
import com.me.manage.BonusManager;
import com.me.manage.JoypadManager;
import com.me.manage.Manager;
import com.me.manage.NuagesManager;
import com.me.manage.PassageManager;
import com.me.manage.PdispManager;
import com.me.manage.PingPongManager;
import com.me.manage.RobotManager;
import com.me.manage.RobotMoveManager;
import com.me.manage.RobotPingPongManager;
import com.me.options.Colisions;
import com.me.sprites.BonusIconeSprite;
import com.me.sprites.DemiSprite;
import com.me.sprites.GameSprite;
import com.me.sprites.JumpSprite;
import com.me.sprites.LoadingSprite;
import com.me.sprites.PauseSprite;
import com.me.sprites.PersoSprite;
import com.me.sprites.SpecialGameSprite;
import com.me.sprites.VaisseauxSprite;
import com.me.sprites.VieSprite;

import java.util.ArrayList;
import java.util.List;

/**
 * The play screen. It shows the loading page while the level's textures load, builds the level
 * from Game.map, then plays it. The player stays on the row of the screen's bottom, where the
 * start platform is, and the whole world scrolls one row under him when he climbs or goes down;
 * the joypad also walks him along his row. He stands on passages (start and end platforms
 * included), ships, ping-pong and disappearing platforms, and falls on nothing. A fall, a robot
 * or a missile without the shield, or a mine costs a life, and he starts again from the last
 * passage he stood on. The end platform clears the level.
 */
public class GameScreen extends Screen
{
	public static float tailleCase;
	public static int[] speed;
	public static float coefSpeed;
	public static int sensPerso;
	public static int sensPersoAnim;
	public static float anglePerso;

	public int perso;
	public int Cbleu;
	public int Crouge;
	public int Cvert;
	public List<Manager> managers = new ArrayList<Manager>();
	public int passages;
	public int bonus;
	public ActionBonus actionBonus;
	public int scores;

	/**
	 * etat: loading page, help page, playing, then the pause, cleared and failed panels and the
	 * congratulations page.
	 */
	private static final int CHARGEMENT = 0, AIDE = 1, JEU = 2, PAUSE = 3, GAGNE = 4, PERDU = 5, BRAVO = 6;
	/**
	 * Walk along a row at full joypad deflection, in design px per frame.
	 */
	private static final int VITESSE = 5;

	private int etat;
	private int vie;
	/**
	 * Seconds played, pauses and panels left out.
	 */
	private float temps;
	private LoadingSprite loading;
	/**
	 * The help or the congratulations page.
	 */
	private GameSprite page;
	private JoypadManager joypad;
	private Groupe vaisseaux;
	private PingPongManager pingPong;
	private PdispManager pdisp;
	private RobotManager robots;
	private RobotMoveManager robotsMove;
	private RobotPingPongManager robotsPingPong;
	private int pause, jump, icone1, icone2;
	private GameSprite fondPanneau, cleared, failed, retry, next, restart, continuer;

	public GameScreen(Game game)
	{
		super(game);
	}

	public void createScreen()
	{
		if (elements.size() == 0)
		{
			// One map cell: 60 design px, the design screen being 14 cells wide.
			tailleCase = 60 * Game.coefX;
			ImageCache.loadGame();
			loading = new LoadingSprite(_game);
			etat = CHARGEMENT;
		}
	}

	/**
	 * Builds the level once the textures are loaded. Managers are drawn in list order.
	 */
	private void creer()
	{
		// Row speeds come from the map, their sign being the direction. A copy, because setSpeed
		// changes them and a retry reads Game.map again.
		speed = Game.map.speedPF.clone();
		Groupe fonds = new Groupe(_game, this);
		for (int i = 0; i < Game.map.nbB; i++)
		{
			// Background screens are stacked every 960 design px, the height of a 420 x 480 region
			// at coefXdemi; NuagesManager hides their joins.
			fonds.elements.add(new DemiSprite(ImageCache.getRegionBackground(Game.map.background[i]), _game, 0, i * 960 * Game.coefX, true, this));
		}
		managers.add(fonds);
		managers.add(new NuagesManager(_game, this));
		managers.add(new PassageManager(_game, this));
		passages = managers.size() - 1;
		managers.add(pdisp = new PdispManager(_game, this));
		managers.add(vaisseaux = new Groupe(_game, this));
		managers.add(pingPong = new PingPongManager(_game, this));
		managers.add(new BonusManager(_game, this));
		bonus = managers.size() - 1;
		managers.add(robotsMove = new RobotMoveManager(_game, this));
		managers.add(robotsPingPong = new RobotPingPongManager(_game, this));
		managers.add(robots = new RobotManager(_game, this));
		for (Manager m : managers)
			m.create();
		// The ten ship groups: Grande, GrandeB, moyenne, petite and petiteB are strips 1 to 5 from
		// the longest, I the inverse ones.
		vaisseaux(Game.map.nbPFGrande, Game.map.posGrande, Game.map.placePFgrande, 1, false);
		vaisseaux(Game.map.nbPFGrandeI, Game.map.posGrandeI, Game.map.placePFgrandeI, 1, true);
		vaisseaux(Game.map.nbPFGrandeB, Game.map.posGrandeB, Game.map.placePFgrandeB, 2, false);
		vaisseaux(Game.map.nbPFGrandeIB, Game.map.posGrandeIB, Game.map.placePFgrandeIB, 2, true);
		vaisseaux(Game.map.nbPFmoyenne, Game.map.posMoyenne, Game.map.placePFmoyenne, 3, false);
		vaisseaux(Game.map.nbPFmoyenneI, Game.map.posMoyenneI, Game.map.placePFmoyenneI, 3, true);
		vaisseaux(Game.map.nbPFpetite, Game.map.posPetite, Game.map.placePFpetite, 4, false);
		vaisseaux(Game.map.nbPFpetiteI, Game.map.posPetiteI, Game.map.placePFpetiteI, 4, true);
		vaisseaux(Game.map.nbPFpetiteB, Game.map.posPetiteB, Game.map.placePFpetiteB, 5, false);
		vaisseaux(Game.map.nbPFpetiteIB, Game.map.posPetiteIB, Game.map.placePFpetiteIB, 5, true);

		// On the start platform, in the middle of column 7 (of 14), as map objects sit in columns.
		elements.add(new PersoSprite(_game, 7.5f * tailleCase - 40 * Game.coefX, 0, this));
		perso = elements.size() - 1;
		elements.add(new GameSprite(ImageCache.getRegionHud("barre"), _game, 0, Game.screenH - 60 * Game.coefX, true));
		Cbleu = hud(new GameSprite(ImageCache.getRegionHud("bleu"), _game, 660 * Game.coefX, Game.screenH - 60 * Game.coefX, true));
		Crouge = hud(new GameSprite(ImageCache.getRegionHud("rouge"), _game, 720 * Game.coefX, Game.screenH - 60 * Game.coefX, true));
		Cvert = hud(new GameSprite(ImageCache.getRegionHud("vert"), _game, 780 * Game.coefX, Game.screenH - 60 * Game.coefX, true));
		for (int i = Cbleu; i <= Cvert; i++)
			elements.get(i).visible = false;
		pause = hud(new PauseSprite(_game));
		jump = hud(new JumpSprite(_game));
		hud(new VieSprite(_game, this));
		icone1 = hud(new BonusIconeSprite(_game, 80 * Game.coefX, Game.screenH - 60 * Game.coefX, this, 1));
		icone2 = hud(new BonusIconeSprite(_game, 150 * Game.coefX, Game.screenH - 60 * Game.coefX, this, 2));
		joypad = new JoypadManager(_game, this);
		joypad.create();
		actionBonus = new ActionBonus(this);
		vie = Game.map.vie;

		float c = Game.coefX;
		fondPanneau = new GameSprite(ImageCache.getRegionFinLevel("bb"), _game, Game.screenW / 2 - 180 * c, Game.screenH / 2 - 150 * c, true);
		cleared = new GameSprite(ImageCache.getRegionFinLevel("cleared"), _game, Game.screenW / 2 - 150 * c, Game.screenH / 2 + 50 * c, true);
		failed = new GameSprite(ImageCache.getRegionFinLevel("failed"), _game, Game.screenW / 2 - 150 * c, Game.screenH / 2 + 50 * c, true);
		retry = new GameSprite(ImageCache.getRegionFinLevel("retry"), _game, Game.screenW / 2 - 150 * c, Game.screenH / 2 - 120 * c, true);
		restart = new GameSprite(ImageCache.getRegionFinLevel("restart"), _game, Game.screenW / 2 - 150 * c, Game.screenH / 2 - 120 * c, true);
		next = new GameSprite(ImageCache.getRegionFinLevel("nextOn"), _game, Game.screenW / 2 + 30 * c, Game.screenH / 2 - 120 * c, true);
		continuer = new GameSprite(ImageCache.getRegionFinLevel("pause"), _game, Game.screenW / 2 + 30 * c, Game.screenH / 2 - 120 * c, true);

		// The help page comes before level 1, the first one a player meets; a tap starts it.
		etat = JEU;
		if (Game.data.level == 1)
		{
			ImageCache.loadAide();
			page = new GameSprite(ImageCache.getRegionAide(), _game, 0, 0, true);
			etat = AIDE;
		}
		Sounds.launchGameMusic();
	}

	private void vaisseaux(int nb, int[] pos, int[] place, int v, boolean inverse)
	{
		for (int i = 0; i < nb; i++)
		{
			vaisseaux.elements.add(new VaisseauxSprite(ImageCache.getRegionVaisseaux(v, inverse), _game, pos[i] * tailleCase,
					(place[i] + 1) * tailleCase, true, speed[place[i]], inverse, this, place[i]));
		}
	}

	private int hud(GameSprite s)
	{
		elements.add(s);
		return elements.size() - 1;
	}

	public void update(float dt)
	{
		Gdx.gl.glClearColor(0, 0, 0, 1f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		if (etat == CHARGEMENT)
		{
			if (Game.managerGame.update())
				creer();
			else
				loading.setPourcentage((int) (Game.managerGame.getProgress() * 6));
			_game.batch.begin();
			loading.draw();
			_game.batch.end();
			return;
		}
		if (etat == JEU)
			jouer(dt);
		else if (Gdx.input.justTouched())
			panneau(Gdx.input.getX(), Gdx.input.getY());
		// Nothing of a screen that was just left is drawn, its textures may be gone.
		if (_game.screen != this)
			return;
		_game.batch.begin();
		if (etat == AIDE | etat == BRAVO)
			page.draw();
		else
		{
			for (Manager m : managers)
				m.draw();
			for (GameSprite e : elements)
				e.draw();
			joypad.draw();
			if (etat == PAUSE | etat == GAGNE | etat == PERDU)
				dessinerPanneau();
		}
		_game.batch.end();
	}

	private void jouer(float dt)
	{
		PersoSprite p = (PersoSprite) elements.get(perso);
		temps += dt;
		if (Gdx.input.justTouched())
		{
			for (int i = 0; i < 2; i++)
				if (Gdx.input.isTouched(i))
					bouton(p, Gdx.input.getX(i), Gdx.input.getY(i));
		}
		if (etat != JEU)
			return;
		boolean tenu = joypad.touche;
		joypad.touche = false;
		joypad.isDirected = false;
		for (int i = 0; i < 2; i++)
		{
			if (Gdx.input.isTouched(i) && joypad.isIn(Gdx.input.getX(i), Gdx.input.getY(i)))
			{
				// A row move waits 150 ms (isTime) from the touch, as it does from the neutral zone.
				if (!tenu)
					joypad.setTime();
				joypad.touche = true;
				joypad.majAngle(Gdx.input.getX(i), Gdx.input.getY(i));
			}
		}
		joypad.majPos();
		if (joypad.isDirected & !getMove() & !getMeurt())
			deplacer(p);
		for (Manager m : managers)
			m.update();
		for (GameSprite e : elements)
			e.update();
		for (Manager m : managers)
			m.updateRect();
		actionBonus.update();
		regles(p);
	}

	private void bouton(PersoSprite p, int x, int y)
	{
		if (elements.get(pause).rect.isIn(x, y))
		{
			etat = PAUSE;
			Sounds.pauseMusic();
		}
		else if (elements.get(jump).rect.isIn(x, y))
		{
			if (!p.saut & !getMeurt())
				p.saut = true;
		}
		else
		{
			int avant = Game.bonusData.bonus1 + Game.bonusData.bonus2;
			((BonusIconeSprite) elements.get(icone1)).isIn(x, y);
			((BonusIconeSprite) elements.get(icone2)).isIn(x, y);
			if (Game.bonusData.bonus1 + Game.bonusData.bonus2 != avant)
				Sounds.launchBonus();
		}
	}

	/**
	 * A mostly vertical joypad moves one row, the world scrolling under the player; a mostly
	 * horizontal one walks him along the row at coefSpeed of VITESSE. The direction is anglePerso,
	 * the finger's own; sensPerso and sensPersoAnim keep the joypad's vertical mirror, and
	 * sensPersoAnim only picks the rows of the player's sheets.
	 */
	private void deplacer(PersoSprite p)
	{
		float c = (float) Math.cos(anglePerso);
		float s = (float) Math.sin(anglePerso);
		if (Math.abs(s) > Math.abs(c))
		{
			if (joypad.isTime() && !bloque(p, 0, s > 0 ? tailleCase : -tailleCase))
			{
				for (Manager m : managers)
				{
					if (s > 0)
						m.moveB();
					else
						m.moveH();
				}
			}
		}
		else
		{
			float dx = c * VITESSE * coefSpeed * Game.coefX;
			if (!bloque(p, dx, 0))
				p.x += dx;
		}
	}

	/**
	 * True when the player moved by (dx, dy) would be in a wall cell of the map or a closed door.
	 */
	private boolean bloque(PersoSprite p, float dx, float dy)
	{
		p.x += dx;
		p.y += dy;
		p.updateRect();
		boolean b = Colisions.surColisions(p, passageManager().getPosYDepart(), dx < 0)
				| ((BonusManager) managers.get(bonus)).surPorte(p.rect.left, (p.rect.bottom + p.rect.top) / 2, p.rect.right);
		p.x -= dx;
		p.y -= dy;
		p.updateRect();
		return b;
	}

	private void regles(PersoSprite p)
	{
		((BonusManager) managers.get(bonus)).isIn(p.rect);
		if (getMeurt())
		{
			if (p.getEtape() == 32)
				perdreVie(p);
			return;
		}
		if (!p.isBouclier & (Colisions.PersoSurMissille(robots, p) | p.surRobot()))
		{
			explosePerso();
			return;
		}
		if (getMove())
			return;
		if (passageManager().getPosYFin() < p.y + tailleCase / 2)
		{
			gagne();
			return;
		}
		if (p.saut | !p.gravityOn)
			return;
		boolean surPassages = p.surPassages();
		int i = Colisions.getPingPongI(pingPong, p);
		int v = Colisions.getPingPongI(vaisseaux, p);
		// A tile of a ping-pong platform's end still holds him: it turns back under his feet.
		if (!(surPassages | i >= 0 | v >= 0 | Colisions.PersoSur(pdisp, p) | Colisions.surBoutPingPong(pingPong, p)))
		{
			p.chute = true;
			Sounds.launchChute((int) (1 + Math.random() * 2));
			return;
		}
		p.setSpeedX(i >= 0 ? pingPong.getSpeedX(i) : v >= 0 ? ((VaisseauxSprite) vaisseaux.elements.get(v)).getSpeedX() : 0);
		if (surPassages)
		{
			// Checkpoint: a lost life starts again from here.
			for (Manager m : managers)
				m.majPosDepart();
			p.majPosDepart();
		}
	}

	private void perdreVie(PersoSprite p)
	{
		setVie(vie - 1);
		testPerdu();
		if (etat == JEU)
		{
			for (Manager m : managers)
				m.reset();
			p.reset();
		}
	}

	private void gagne()
	{
		int l = Game.data.level - 1;
		// Best time in whole seconds, rounded up: 0 stays the mark of a level never cleared.
		int t = (int) Math.ceil(temps);
		etat = GAGNE;
		Sounds.launchYes();
		if (Game.data.bestTime[l] == 0 | t < Game.data.bestTime[l])
			Game.data.bestTime[l] = t;
		if (scores > Game.data.scores[l])
			Game.data.scores[l] = scores;
		if (Game.data.level < Game.data.nbLevels)
			Game.levels.verouiller[Game.data.level] = false;
		// The level's score is credited as points for the bonus screen.
		Game.bonusData.points += scores;
	}

	private void panneau(int x, int y)
	{
		if (etat == AIDE)
			etat = JEU;
		else if (etat == BRAVO)
			quitter(Game.GAME_STATE_LEVELS);
		else if (etat == PAUSE & continuer.rect.isIn(x, y))
		{
			etat = JEU;
			Sounds.launchGameMusic();
		}
		else if ((etat == PAUSE & restart.rect.isIn(x, y)) | (etat != PAUSE & retry.rect.isIn(x, y)))
			_game.setScreen();
		else if (etat == GAGNE & next.rect.isIn(x, y))
		{
			// Next goes through the bonus screen, as a level picked on the levels screen does;
			// after the last level comes the congratulations page.
			if (Game.data.level < Game.data.nbLevels)
			{
				Game.data.level++;
				_game.chargerMap();
				quitter(Game.GAME_STATE_BONUS);
			}
			else
			{
				ImageCache.loadCongratulation();
				page = new GameSprite(ImageCache.getRegionCongratulations(), _game, 0, 0, false);
				etat = BRAVO;
			}
		}
	}

	private void dessinerPanneau()
	{
		fondPanneau.draw();
		if (etat == PAUSE)
		{
			restart.draw();
			continuer.draw();
		}
		else
		{
			(etat == GAGNE ? cleared : failed).draw();
			retry.draw();
			if (etat == GAGNE)
				next.draw();
			LastSurvivorGame.font.draw(_game.batch, (int) Math.ceil(temps) + " s   " + scores, Game.screenW / 2 - 150 * Game.coefX,
					Game.screenH / 2 + 40 * Game.coefX);
		}
	}

	/**
	 * Leaves the play screen as the BACK key does.
	 */
	private void quitter(int etatJeu)
	{
		ImageCache.setNull();
		Sounds.stopMusic();
		Sounds.launchHomeMusic();
		_game.gameState = etatJeu;
		_game.setScreen();
	}

	private PassageManager passageManager()
	{
		return (PassageManager) managers.get(passages);
	}

	@Override
	public void pause()
	{
		if (etat == JEU)
			etat = PAUSE;
	}

	public boolean getMeurt()
	{
		PersoSprite p = (PersoSprite) elements.get(perso);
		return p.chute | p.explose;
	}

	/**
	 * True while the world scrolls: every world sprite steps with the start platform.
	 */
	public boolean getMove()
	{
		return passageManager().elements.get(0).isMove() | passageManager().isDoLimite();
	}

	public Vector2 getPlusProche(float mauvaisY)
	{
		return passageManager().getPlusProche(mauvaisY);
	}

	public float getPosXperso()
	{
		return elements.get(perso).x;
	}

	public float getPosYperso()
	{
		return elements.get(perso).y;
	}

	public int getVie()
	{
		return vie;
	}

	public void setVie(int v)
	{
		vie = v;
	}

	/**
	 * No life left: the failed panel.
	 */
	public void testPerdu()
	{
		if (vie <= 0 & etat == JEU)
		{
			etat = PERDU;
			Sounds.launchEssoufflement();
		}
	}

	public void majPosPerso(float x, float y)
	{
		elements.get(perso).x = x;
		elements.get(perso).y = y;
		elements.get(perso).updateRect();
	}

	public void majTempRobot()
	{
		robots.majTemp();
	}

	/**
	 * The world and the player move by decalage, so the player keeps his place on screen.
	 */
	public void moveTeleportation(float decalage)
	{
		for (Manager m : managers)
			m.moveTeleportation(decalage);
		((PersoSprite) elements.get(perso)).moveTeleportation(decalage);
		elements.get(perso).updateRect();
	}

	/**
	 * Rows lie a whole number of cells above the start platform; after a teleport onto an
	 * element off that grid, the world slides back onto it under the player.
	 */
	public void centrer()
	{
		float r = (passageManager().getPosYDepart() - getPosYperso()) % tailleCase;
		if (r > tailleCase / 2)
			r -= tailleCase;
		if (r < -tailleCase / 2)
			r += tailleCase;
		for (Manager m : managers)
			m.limite(r);
	}

	public void setAlphaPerso(float a)
	{
		elements.get(perso).skin.setAlpha(a);
	}

	public void setGravity(boolean g)
	{
		((PersoSprite) elements.get(perso)).gravityOn = g;
	}

	/**
	 * Every row's speed grows by valeur in size, keeping the map's direction, and stops at 0.
	 */
	public void setSpeed(int valeur)
	{
		for (int i = 0; i < speed.length; i++)
			speed[i] = Integer.signum(Game.map.speedPF[i]) * Math.max(0, Math.abs(speed[i]) + valeur);
		for (SpecialGameSprite v : vaisseaux.elements)
			((VaisseauxSprite) v).setSpeedX();
		robots.setSpeedX();
		pingPong.setSpeedX();
	}

	public void explosePerso()
	{
		((PersoSprite) elements.get(perso)).explose();
	}

	public void exploseRobot()
	{
		robots.explose();
		robotsMove.explose();
		robotsPingPong.explose();
	}

	/**
	 * Map sprites no manager builds: backgrounds and ships, added by GameScreen.
	 */
	private static class Groupe extends Manager
	{
		Groupe(Game game, GameScreen g)
		{
			super(game, g);
		}

		@Override
		public void create()
		{
		}

		@Override
		public void colisions()
		{
		}
	}
}
