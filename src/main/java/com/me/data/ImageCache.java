/*
 * Keeps every texture the game draws in static fields and cuts fixed pixel rectangles out of them
 * as new TextureRegion objects on each call. Two asset managers feed it. Game.manager holds the
 * menu, HUD and animation sheets: load queues them and loadGet stores them. Game.managerGame holds
 * the level art for Game.map.theme: loadGame queues it, and the getRegion* methods fetch it lazily
 * into fields the first time they need it. setNull ends a level by nulling those level fields and
 * clearing managerGame, so the next loadGame queues everything again; in each case the order is
 * queue, let the manager finish, then fetch.
 */
package com.me.data;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.me.game.Game;

/**
 * Holds only static members, so every texture field is global state shared by all callers, and the
 * getters read whichever textures those fields point at when called.
 */
public class ImageCache {
    public static boolean demiLoad=false;
    /**
     * Only queues files on Game.manager; none can be read until the manager has finished updating.
     * After that, loadGet fetches each of these same fourteen paths. The theme 5 ship sheet and
     * first background are queued here rather than in loadGame, so the menu can show them through
     * getRegionInterface("bb") and getRegionVaisseauxMenu before any level is chosen.
     */
    public static void load() {
        Game.manager.load("data/nuage_homepage.png", Texture.class);
        Game.manager.load("data/atlas_page_scores.png", Texture.class);
        Game.manager.load("data/atlas_icones_themes.png", Texture.class);
        Game.manager.load("data/atlas_explosion.png", Texture.class);
        Game.manager.load("data/chute_1280.png", Texture.class);
        Game.manager.load("data/perso_1280.png", Texture.class);
        Game.manager.load("data/page_loading.png", Texture.class);
        Game.manager.load("data/atlas_fin_level.png", Texture.class);
        Game.manager.load("data/atlas_bonus.png", Texture.class);
        Game.manager.load("data/bonus_manager.png", Texture.class);
        Game.manager.load("data/aide_bonus_manager.png", Texture.class);
        Game.manager.load("data/interface.png", Texture.class);
        Game.manager.load("data/background_t5_1.png", Texture.class);
        Game.manager.load("data/vaisseaux_t5.png",Texture.class);
    }
    /**
     * Stores the fourteen textures queued by load, one field per path, and is meant to run once
     * Game.manager has finished loading them. None of the fields set here is nulled by setNull, so
     * they stay in place across levels.
     */
    public static void loadGet() {
    interfaces = Game.manager.get("data/interface.png", Texture.class);
    HomePageNuages=Game.manager.get("data/nuage_homepage.png",Texture.class);
    ScorePage = Game.manager.get("data/atlas_page_scores.png", Texture.class);
    ThemeIconePage = Game.manager.get("data/atlas_icones_themes.png", Texture.class);
    animExplosion = Game.manager.get("data/atlas_explosion.png", Texture.class);
    animChute = Game.manager.get("data/chute_1280.png", Texture.class);
    animPerso = Game.manager.get("data/perso_1280.png", Texture.class);
    pageLoading = Game.manager.get("data/page_loading.png", Texture.class);
    pageFinLevel = Game.manager.get("data/atlas_fin_level.png", Texture.class);
    bonus = Game.manager.get("data/atlas_bonus.png", Texture.class);
        bonusManager = Game.manager.get("data/bonus_manager.png", Texture.class);
        aideBonusManager = Game.manager.get("data/aide_bonus_manager.png", Texture.class);
        bbCinq1 = Game.manager.get("data/background_t5_1.png", Texture.class);
        vaisseaux5 = Game.manager.get("data/vaisseaux_t5.png",Texture.class);
    }
    /**
     * Runs synchronously: it queues one file on managerGame, blocks the calling thread until the
     * manager reports done, then stores the texture. Because loadGame queues on the same manager,
     * any level files still pending are loaded in the same wait. setNull nulls congratulations and
     * clears managerGame, so this has to run again after a level reset before
     * getRegionCongratulations is used.
     */
    public static void loadCongratulation()
    {
        Game.managerGame.load("data/congratulations.png", Texture.class);
        // Empty spin: update() is polled until it returns true, meaning the queue on this manager
        // has been worked through.
        while (!Game.managerGame.update()){}
        congratulations= Game.managerGame.get("data/congratulations.png", Texture.class);

    }
    /**
     * Same blocking pattern as loadCongratulation, for the help page read by getRegionAide;
     * setNull also drops this texture, so it must be reloaded after a reset.
     */
    public static void loadAide()
    {
        Game.managerGame.load("data/page_aide.png", Texture.class);
        while (!Game.managerGame.update()){}
        pageAide= Game.managerGame.get("data/page_aide.png", Texture.class);

    }
    /**
     * Queues, but does not fetch, the level art for Game.map.theme: robots, static clouds, moving
     * clouds, ships, platforms and one background. Each file is queued only while its field is
     * still null, so a file already fetched is not queued twice, and after setNull every file is
     * queued again. The caller has to let the managers finish before drawing; the getters then
     * fill the fields with get. A theme outside 1 to 6 queues only the robot sheet.
     */
    public static void loadGame() {

        // robot is set by getRegionRobot; null means it has not been fetched since the last
        // setNull.
        if (robot == null)
            Game.managerGame.load("data/robots.png", Texture.class);
        switch (Game.map.theme) {
            case 1:
                if (nuages1 == null)
                    Game.managerGame.load("data/nuage_t1.png", Texture.class);
                break;
            case 2:
                if (nuages2 == null)
                    Game.managerGame.load("data/nuage_t2.png", Texture.class);
                break;
            case 3:
                if (nuages3 == null)
                    Game.managerGame.load("data/nuage_t3.png", Texture.class);
                break;
            case 4:
                if (nuages4 == null)
                    Game.managerGame.load("data/nuage_t4.png", Texture.class);
                break;
            // Theme 5 has no static cloud file of its own and queues theme 1's, which matches what
            // getRegionNuage reads for theme 5.
            case 5:
                if (nuages1 == null)
                    Game.managerGame.load("data/nuage_t1.png", Texture.class);
                break;
            case 6:
                if (nuages6 == null)
                    Game.managerGame.load("data/nuage_t6.png", Texture.class);
                break;
        }
        switch (Game.map.theme) {
            case 1:
                if (nuages1mov == null)
                    Game.managerGame.load("data/nuages_t1_mov.png", Texture.class);
                break;
            case 2:
                if (nuages2mov == null)
                    Game.managerGame.load("data/nuages_t2_mov.png", Texture.class);
                break;
            case 3:
                if (nuages3mov == null)
                    Game.managerGame.load("data/nuages_t3_mov.png", Texture.class);
                break;
            case 4:
                if (nuages4mov == null)
                    Game.managerGame.load("data/nuages_t4_mov.png", Texture.class);
                break;
            // Moving clouds follow the same sharing: theme 5 uses the theme 1 file, as
            // getRegionNuageMov does.
            case 5:
                if (nuages1mov == null)
                    Game.managerGame.load("data/nuages_t1_mov.png", Texture.class);
                break;
            case 6:
                if (nuages6mov == null)
                    Game.managerGame.load("data/nuages_t6_mov.png", Texture.class);
                break;

        }
        switch (Game.map.theme) {
            case 1:
                if (vaisseaux1 == null)
                    Game.managerGame.load("data/vaisseaux_t1.png", Texture.class);
                break;
            case 2:
                if (vaisseaux2 == null)
                    Game.managerGame.load("data/vaisseaux_t2.png", Texture.class);
                break;
            case 3:
                if (vaisseaux3 == null)
                    Game.managerGame.load("data/vaisseaux_t3.png", Texture.class);
                break;
            case 4:
                if (vaisseaux4 == null)
                    Game.managerGame.load("data/vaisseaux_t4.png", Texture.class);
                break;
            // Theme 5 ships go on Game.manager, where load has already queued them, and
            // getRegionVaisseaux fetches them from that manager too. setNull never nulls
            // vaisseaux5, so once loadGet has set it this branch is skipped.
            case 5:
                if (vaisseaux5 == null)
                    Game.manager.load("data/vaisseaux_t5.png", Texture.class);
                break;
            case 6:
                if (vaisseaux6 == null)
                    Game.managerGame.load("data/vaisseaux_t6.png", Texture.class);
                break;
        }
        // Every theme 1 to 6 has its own platform sheet, unlike the clouds; getRegionPassage,
        // getDepart, getFin and getRegionRustine all cut from it.
        switch (Game.map.theme) {
            case 1:
                if (plateForme1 == null)
                    Game.managerGame.load("data/plateformes_t1.png", Texture.class);
                break;
            case 2:
                if (plateForme2 == null)
                    Game.managerGame.load("data/plateformes_t2.png", Texture.class);
                break;

            case 3:
                if (plateForme3 == null)
                    Game.managerGame.load("data/plateformes_t3.png", Texture.class);
                break;

            case 4:
                if (plateForme4 == null)
                    Game.managerGame.load("data/plateformes_t4.png", Texture.class);
                break;

            case 5:
                if (plateForme5 == null)
                    Game.managerGame.load("data/plateformes_t5.png", Texture.class);
                break;
            case 6:
                if (plateForme6 == null)
                    Game.managerGame.load("data/plateformes_t6.png", Texture.class);
                break;

        }
        // Only the first entry of Game.map.background decides which background is queued. Themes
        // 1, 3 and 6 know variant 1 only, themes 2, 4 and 5 know variants 1 and 2, and any other
        // value queues nothing here.
        switch (Game.map.theme) {
            case 1:
                switch (Game.map.background[0]) {
                    case 1:
                        if (bbUn1 == null)
                            Game.managerGame.load("data/background_t1_1.png", Texture.class);
                        break;
                }
                break;
            case 2:
                switch (Game.map.background[0]) {
                    case 1:
                        if (bbDeux1 == null)
                            Game.managerGame.load("data/background_t2_1.png", Texture.class);
                        break;
                    case 2:
                        if (bbDeux2 == null)
                            Game.managerGame.load("data/background_t2_2.png", Texture.class);
                        break;
                }
                break;
            case 3:
                switch (Game.map.background[0]) {
                    case 1:
                        if (bbTrois1 == null)
                            Game.managerGame.load("data/background_t3_1.png", Texture.class);
                        break;
                }
                break;
            case 4:
                switch (Game.map.background[0]) {
                    case 1:
                        if (bbQuatre1 == null)
                            Game.managerGame.load("data/background_t4_1.png", Texture.class);
                        break;
                    case 2:
                        if (bbQuatre2 == null)
                            Game.managerGame.load("data/background_t4_2.png", Texture.class);
                        break;
                }
                break;
            // As with the ships, theme 5 variant 1 belongs to Game.manager, was queued by load and
            // is set by loadGet; only variant 2 goes through managerGame.
            case 5:
                switch (Game.map.background[0]) {
                    case 1:
                        if (bbCinq1 == null)
                            Game.manager.load("data/background_t5_1.png", Texture.class);

                        break;
                    case 2:
                        if (bbCinq2 == null)
                            Game.managerGame.load("data/background_t5_2.png", Texture.class);

                        break;
                }
                break;
            case 6:
                switch (Game.map.background[0]) {
                    case 1:
                        if (bbSix1 == null)
                            Game.managerGame.load("data/background_t6_1.png", Texture.class);
                        break;
                }
                break;
        }
    }
    /**
     * Blocks like loadCongratulation but on Game.manager, so the wait also covers anything load
     * has already queued there before the splash texture is stored.
     */
    public static void loadSplashscreen() {
        Game.manager.load("data/splashscreen.png", Texture.class);
        while (!Game.manager.update()){}
        splashscreen= Game.manager.get("data/splashscreen.png", Texture.class);

    }
    /**
     * Unloads the file from Game.manager and drops the reference together; getSplashscreen has no
     * texture to cut from until loadSplashscreen runs again.
     */
    public static void splashScreenNull() {
    Game.manager.unload("data/splashscreen.png");
    splashscreen= null;
}
    /**
     * Same pairing of unload and null for the help overlay; after this the "aide" part of
     * getRegionBonusManager has no texture until the file is loaded and fetched again.
     */
    public static void aideBonusManagerNull() {
        Game.manager.unload("data/aide_bonus_manager.png");
        aideBonusManager= null;
    }
    /**
     * Resets level state. It nulls every field that is filled from managerGame, so loadGame queues
     * the files again and the lazy getters fetch them again, then clears managerGame itself.
     * bbCinq1 and vaisseaux5 are left set because they come from Game.manager and are still held
     * there. The menu and HUD fields set by loadGet and the splash screen are not touched either.
     */
    public static void setNull() {
        bbUn1 = null;
        bbDeux1 = null;
        bbDeux2 = null;
        bbTrois1 = null;
        bbQuatre1 = null;
        bbQuatre2 = null;
        bbCinq2 = null;
        bbSix1 = null;
        vaisseaux1 = null;
        vaisseaux2 = null;
        vaisseaux3 = null;
        vaisseaux4 = null;
        vaisseaux6 = null;
        plateForme1 = null;
        plateForme2 = null;
        plateForme3 = null;
        plateForme4 = null;
        plateForme5 = null;
        plateForme6 = null;
        nuages1 = null;
        nuages2 = null;
        nuages3 = null;
        nuages4 = null;
        nuages6 = null;
        nuages1mov = null;
        nuages2mov = null;
        nuages3mov = null;
        nuages4mov = null;
        nuages6mov = null;
        robot = null;
        pageAide = null;
        congratulations = null;
        // With the nulling above, every managerGame field is null once the manager's own contents
        // are cleared, so the null checks in loadGame and the getters trigger a fresh load.
        Game.managerGame.clear();
    }
    /**
     * Main menu sheet set by loadGet; the home, option, level, theme and score page getters cut
     * most of their pieces from it.
     */
    public static Texture interfaces;
    /**
     * Used only by getRegionInterface("nuage"), which takes the whole 800×480 image.
     */
    public static Texture HomePageNuages;
    /**
     * Set only between loadSplashscreen and splashScreenNull; getSplashscreen reads it.
     */
    public static Texture splashscreen;


    /**
     * "bar" gives the 60×60 square at (0,540); any other name gives the full 800×480 screen from
     * the top-left corner.
     */
    public static TextureRegion getPageLoading(String nom)
    {
        return nom=="bar"? new TextureRegion(pageLoading,0,540,60,60) :new TextureRegion(pageLoading,0,0,800,480);
    }
    /**
     * "vert", "rouge" and "bleu" are three 60-pixel squares side by side at y=780, at x=0, 60 and
     * 120; any other name gives the 840×60 strip just above them at y=720.
     */
    public static TextureRegion getRegionHud(String nom)
    {
        return nom=="vert"?new TextureRegion(bonus,0,780,60,60):nom=="rouge"?new TextureRegion(bonus,60,780,60,60):nom=="bleu"?new TextureRegion(bonus,120,780,60,60):new TextureRegion(bonus,0,720,840,60);
    }
    /**
     * Same layout as getPageLoading, except the 60×60 bar square sits at y=480, directly under the
     * 800×480 screen.
     */
    public static TextureRegion getSplashscreen(String nom)
    {
        return nom=="bar"? new TextureRegion(splashscreen,0,480,60,60) :new TextureRegion(splashscreen,0,0,800,480);
    }
    /**
     * A 38×38 icon at (0,960) on the bonus sheet.
     */
    public static TextureRegion getRegionPause()
    {
        return new TextureRegion(bonus,0,960,38,38);
    }
    /**
     * i picks the column, 60 pixels each, and petite picks the row: y=180 for the small version,
     * y=240 otherwise. For example i=3 with petite true gives (180,180,60,60).
     */
    public static TextureRegion getRegionBonusPiece(boolean petite,int i)
    {
        return petite?new TextureRegion(bonus,60*i,180,60,60):new TextureRegion(bonus,60*i,240,60,60);
    }
    /**
     * Stars share row y=420 with the bomb (x=300), mine (x=360) and key (x=480 and up) squares, so
     * only i from 0 to 4 stays within the star squares.
     */
    public static TextureRegion getRegionBonusEtoiles(int i)
    {
        return new TextureRegion(bonus,60*i,420,60,60);
    }
    public static TextureRegion getRegionBonusBombes()
    {
        return new TextureRegion(bonus,300,420,60,60);
    }
    /**
     * taille counts 60-pixel cells. Vertical pieces grow downward from (960,0), horizontal ones
     * grow rightward from (600,0); for example taille=3 horizontal gives a 180×60 region.
     */
    public static TextureRegion getRegionPdisp(boolean vertical,int taille) {
        return vertical?new TextureRegion(bonus,960,0,60,60*taille):new TextureRegion(bonus,600,0,60*taille,60);
    }
    /**
     * taille above 2 picks the large 240×120 doors on row y=540, otherwise the small 180×60 doors
     * on row y=660. When on, the colour picks the column by substring: "vert" first, then "rouge",
     * then anything else; when off, the fourth column is used whatever the colour. For example
     * taille=3, "rouge", on gives (240,540,240,120).
     */
    public static TextureRegion getRegionBonusPorte(int taille,String couleur,boolean on) {
        return taille>2?on?couleur.contains("vert")?new TextureRegion(bonus,0,540,240,120):couleur.contains("rouge")?new TextureRegion(bonus,240,540,240,120):new TextureRegion(bonus,480,540,240,120):new TextureRegion(bonus,720,540,240,120):on?couleur.contains("vert")?new TextureRegion(bonus,0,660,180,60):couleur.contains("rouge")?new TextureRegion(bonus,180,660,180,60):new TextureRegion(bonus,360,660,180,60):new TextureRegion(bonus,540,660,180,60);
    }
    /**
     * The colour is matched by substring in the order "vert", "rouge", then anything else, so a
     * name containing both words gives the green key.
     */
    public static TextureRegion getRegionBonusCle(String couleur) {
        return couleur.contains("vert")?new TextureRegion(bonus,480,420,60,60):couleur.contains("rouge")?new TextureRegion(bonus,540,420,60,60):new TextureRegion(bonus,600,420,60,60);

    }
    public static TextureRegion getRegionBonusMines()
    {
        return new TextureRegion(bonus,360,420,60,60);
    }
    /**
     * valeur picks the row (3 gives y=0, 1 gives y=60, -1 gives y=120) and i the 60-pixel column;
     * for example valeur=1 and i=2 give (120,60,60,60). Any other valeur returns an empty
     * TextureRegion with no texture.
     */
    public static TextureRegion getRegionBonusVies(int valeur,int i) {
        TextureRegion region;
        switch (valeur)
        {
            case -1:
                region=new TextureRegion(bonus,60*i,120,60,60);
                break;
            case 1:
                region=new TextureRegion(bonus,60*i,60,60,60);
                break;
            case 3:
                region=new TextureRegion(bonus,60*i,0,60,60);
                break;
            default:
                region=new TextureRegion();
                break;
        }
        return region;
    }
    /**
     * Negative values take the square at x=360; zero and positive values take the one at x=300.
     */
    public static TextureRegion getRegionBonusAcceleration(int valeur) {
        return valeur < 0 ? new TextureRegion(bonus, 360, 120, 60, 60) : new TextureRegion(bonus, 300, 120, 60, 60);
    }
    /**
     * Score values 100, 200, 500 and 1000 are 120-pixel squares in row y=300, stepping 120 to the
     * right; 10000 sits separately at (300,0). Any other value returns an empty TextureRegion.
     */
    public static TextureRegion getRegionBonusValeurPiece(int valeur)
    {
        TextureRegion region;
        switch (valeur)
        {
            case 100:
                region=new TextureRegion(bonus,0,300,120,120);
                break;
            case 200:
                region=new TextureRegion(bonus,120,300,120,120);
                break;
            case 500:
                region=new TextureRegion(bonus,240,300,120,120);
                break;
            case 1000:
                region=new TextureRegion(bonus,360,300,120,120);
                break;
            case 10000:
                region=new TextureRegion(bonus,300,0,120,120);
                break;
            default:
                region=new TextureRegion();
                break;

        }
        return region;
    }

    /**
     * "bb" cuts the theme 5 background, which loadGet sets through Game.manager, so it is
     * available on menus before any level. "cadreHaut" is the top 800×120 band of interfaces,
     * "nuage" the whole cloud image, and any other name the 800×60 band at y=120.
     */
    public static TextureRegion getRegionInterface(String name) {
        return name=="bb"?new TextureRegion(bbCinq1,0,0,800,480): name=="cadreHaut"? new TextureRegion(interfaces,0,0,800,120):name=="nuage"?new TextureRegion(HomePageNuages,0,0,800,480) :new TextureRegion(interfaces, 0, 120, 800, 60);
    }

    /**
     * Each On/Off button pair uses the same size, and the Off image is the On image moved 240
     * pixels right: option 440 to 680, play 448 to 688, quit 475 to 715, scores 441 to 681.
     * "fleche" is a 300×360 block; any other name gives the 540×120 piece at (0,660).
     */
    public static TextureRegion getRegionHomePage(String name) {
        return name=="optionOn"? new TextureRegion(interfaces,440,846,199,47):name=="optionOff"? new TextureRegion(interfaces,680,846,199,47):name=="playOn"? new TextureRegion(interfaces,448,784,133,48):name=="playOff"? new TextureRegion(interfaces,688,784,133,48):name=="quitOn"? new TextureRegion(interfaces,475,960,127,52):name=="quitOff"? new TextureRegion(interfaces,715,960,127,52):name=="scoresOn"? new TextureRegion(interfaces,441,906,196,47):name=="scoresOff"? new TextureRegion(interfaces,681,906,196,47):name=="fleche"? new TextureRegion(interfaces,0,180,300,360) :new TextureRegion(interfaces,0,660,540,120);
    }

    /**
     * "tableau" is the whole 800×480 score sheet; any other name falls back to a 420×120 piece of
     * interfaces.
     */
    public static TextureRegion getRegionScorePage(String name) {
        return name=="tableau"? new TextureRegion(ScorePage,0,0,800,480) :new TextureRegion(interfaces, 0, 900, 420, 120);
    }

    /**
     * "slider" is a 60-pixel knob, "fleche" a 540×360 block; any other name gives the 420×120
     * panel at (420,540).
     */
    public static TextureRegion getRegionOptionPage(String name) {
        return name=="slider"? new TextureRegion(interfaces,840,300,60,60):name=="fleche"?new TextureRegion(interfaces,300,180,540,360) :new TextureRegion(interfaces, 420, 540, 420, 120);
    }

    /**
     * The three share icons are 120-pixel squares on pageFinLevel; any other name gives the
     * 120×300 column at (0,660).
     */
    public static TextureRegion getRegionPartage(String name) {
        return name=="fb"?new TextureRegion(pageFinLevel,120,780,120,120):name=="twitter"?new TextureRegion(pageFinLevel,240,660,120,120):name=="google"?new TextureRegion(pageFinLevel,120,660,120,120) :new TextureRegion(pageFinLevel, 0, 660, 120, 300);
    }

    /**
     * The names map to fixed rectangles on pageFinLevel, and any name not listed gives the 120×120
     * square at (120,540), next to "retry".
     */
    public static TextureRegion getRegionFinLevel(String name) {
        return name=="bb"?new TextureRegion(pageFinLevel,0,0,360,300):name=="retry"?new TextureRegion(pageFinLevel,0,540,120,120):name=="nextOn"?new TextureRegion(pageFinLevel,0,420,120,120):name=="nextOff"?new TextureRegion(pageFinLevel,120,420,120,120):name=="cleared"?new TextureRegion(pageFinLevel,0,300,300,60):name=="failed"?new TextureRegion(pageFinLevel,0,360,300,60):name=="pause"?new TextureRegion(pageFinLevel,300,300,120,120):name=="restart"?new TextureRegion(pageFinLevel,300,420,120,120):name=="cadreScores"?new TextureRegion(pageFinLevel,360,0,480,180) :new TextureRegion(pageFinLevel, 120, 540, 120, 120);
    }

    /**
     * Arrows come in plain, on and off forms: right arrows on row y=660 and left arrows on row
     * y=720, with "on" at x=780 and "off" at x=660. Any name not listed gives the lower half of
     * the score sheet, (0,480,800,480).
     */
    public static TextureRegion getRegionLevelPage(String name) {
        TextureRegion region;
        if (name=="flecheD")
            region=new TextureRegion(interfaces,540,660,120,60);
        else if (name=="flecheG")
            region=new TextureRegion(interfaces,540,720,120,60);
        else if (name=="flecheDon")
            region=new TextureRegion(interfaces,780,660,120,60);
        else if (name=="flecheDoff")
            region=new TextureRegion(interfaces,660,660,120,60);
        else if (name=="flecheGon")
            region=new TextureRegion(interfaces,780,720,120,60);
        else if (name=="flecheGoff")
            region=new TextureRegion(interfaces,660,720,120,60);
        else if (name=="deverouiller")
        {
            // Reads Game.theme rather than Game.map.theme. The unlock icons sit in column x=900;
            // theme 1 is at y=0, and themes 2 to 7 start at y=240 and step 120, because y=120
            // holds the lock icon used by "verouiller". For example theme 4 gives y=480, and an
            // unlisted theme falls back to theme 1's icon.
            switch (Game.theme)
            {
                case 1:
                    region=new TextureRegion(interfaces,900,0,120,120);
                    break;
                case 2:
                    region=new TextureRegion(interfaces,900,240,120,120);
                    break;
                case 3:
                    region=new TextureRegion(interfaces,900,360,120,120);
                    break;
                case 4:
                    region=new TextureRegion(interfaces,900,480,120,120);
                    break;
                case 5:
                    region=new TextureRegion(interfaces,900,600,120,120);
                    break;
                case 6:
                    region=new TextureRegion(interfaces,900,720,120,120);
                    break;
                case 7:
                    region=new TextureRegion(interfaces,900,840,120,120);
                    break;
                default:
                    region=new TextureRegion(interfaces,900,0,120,120);
                    break;
            }
        }
        else if (name=="verouiller")
            region=new TextureRegion(interfaces,900,120,120,120);
        else if (name=="nom")
            region= new TextureRegion(interfaces,0,540,420,120);
        else
            region=new TextureRegion(ScorePage,0,480,800,480);
        return region;
    }

    /**
     * For "themes", icon i is laid out in a grid of five per row: i - i/5*5 is the column and i/5
     * the row, using integer division. For example i=7 gives column 2 and row 1, so
     * (360,360,180,360).
     */
    public static TextureRegion getRegionPageTheme(String name,int i) {
        return name=="themes"? new TextureRegion(ThemeIconePage,180*(i-i/5*5),360*(i/5),180,360) :name=="nom"?new TextureRegion(interfaces,0,780,420,120):new TextureRegion(interfaces,840,0,60,180);
    }

    /**
     * A 210×210 pad base at (180,780) on the bonus sheet; getJoypadMover is the 39×39 knob drawn
     * over it.
     */
    public static TextureRegion getJoypad() {
        return new TextureRegion(bonus, 180, 780, 210, 210);
    }

    /**
     * A 120×120 button at (0,840), just left of the joypad knob at x=120.
     */
    public static TextureRegion getJump() {
        return new TextureRegion(bonus, 0, 840, 120, 120);
    }
    /**
     * A 420×52 strip at (0,600) of the loading sheet, below the bar square at (0,540).
     */
    public static TextureRegion getPubBlanc() {
        return new TextureRegion(pageLoading,0,600,420,52);
    }

    public static TextureRegion getJoypadMover() {
        return new TextureRegion(bonus, 120, 840, 39, 39);
    }

    /**
     * Reads plateFormeN directly without fetching it, so the field must already be set, which
     * getRegionPassage does for the current theme. Theme 1 takes its strip at y=45; themes 2 to 6
     * and any other theme take the top 840×60 strip, and unknown themes use the theme 4 sheet.
     */
    public static TextureRegion getDepart() {
        TextureRegion region;
        switch (Game.map.theme) {
            case 1: region= new TextureRegion(plateForme1,0,45,840,60);
                break;
            case 2: region= new TextureRegion(plateForme2,0,0,840,60);
                break;
            case 3: region= new TextureRegion(plateForme3,0,0,840,60);
                break;
            case 4: region= new TextureRegion(plateForme4,0,0,840,60);
                break;
            case 5: region= new TextureRegion(plateForme5,0,0,840,60);
                break;
            case 6: region= new TextureRegion(plateForme6,0,0,840,60);
                break;
            default: region= new TextureRegion(plateForme4,0,0,840,60);
                break;
        }
        return region;
    }

    /**
     * Same as getDepart except theme 1 takes y=130; for every other theme the start and end pieces
     * are the same rectangle.
     */
    public static TextureRegion getFin() {
        TextureRegion region;
        switch (Game.map.theme) {
            case 1: region= new TextureRegion(plateForme1,0,130,840,60);
                break;
            case 2: region= new TextureRegion(plateForme2,0,0,840,60);
                break;
            case 3: region= new TextureRegion(plateForme3,0,0,840,60);
                break;
            case 4: region= new TextureRegion(plateForme4,0,0,840,60);
                break;
            case 5: region= new TextureRegion(plateForme5,0,0,840,60);
                break;
            case 6: region= new TextureRegion(plateForme6,0,0,840,60);
                break;
            default: region= new TextureRegion(plateForme4,0,0,840,60);
                break;
        }
        return region;
    }

    /**
     * Starts from the theme 1 sheet so that theme 1 and any unlisted theme use it. The patch is
     * 60×120 at (960,900) when vertical and 120×60 at (840,900) otherwise.
     */
    public static TextureRegion getRegionRustine(boolean vertical) {
        Texture texture=plateForme1;
        switch (Game.map.theme) {
            case 2: texture= plateForme2;
                break;
            case 3: texture= plateForme3;
                break;
            case 4: texture= plateForme4;
                break;
            case 5: texture= plateForme5;
                break;
            case 6: texture= plateForme6;
                break;
        }
        return vertical?new TextureRegion(texture,960,900,60,120):new TextureRegion(texture,840,900,120,60);
    }
    /**
     * Fetches the robot sheet from managerGame on first use, which needs loadGame's queue to have
     * finished. nom is checked in the order "robot", "tour", "move", "pingPong"; only "move" uses
     * ombre. For example "move" with ombre true and grand false gives (0,240,60,60). Any other
     * name gives a 16×16 square at (120,180).
     */
    public static TextureRegion getRegionRobot(boolean grand, String nom, boolean ombre) {
        if (robot == null)
            robot = Game.managerGame.get("data/robots.png", Texture.class);
        return nom == "robot" ? grand ? new TextureRegion(robot, 50, 50, 80, 80) : new TextureRegion(robot, 0, 180, 60, 60) : nom == "tour" ? grand ? new TextureRegion(robot, 230, 50, 80, 80) : new TextureRegion(robot, 60, 180, 60, 60) : nom == "move" ? ombre ? grand ? new TextureRegion(robot, 0, 300, 60, 60) : new TextureRegion(robot, 0, 240, 60, 60) : grand ? new TextureRegion(robot, 60, 300, 60, 60) : new TextureRegion(robot, 60, 240, 60, 60) : nom == "pingPong" ? grand ? new TextureRegion(robot, 60, 360, 60, 60) : new TextureRegion(robot, 0, 360, 60, 60) : new TextureRegion(robot, 120, 180, 16, 16);
    }

    /**
     * A tile-sized square from the top-left of the loading page; for example tile=60 gives
     * (0,0,60,60).
     */
    public static TextureRegion getNull(int tile) {

        return new TextureRegion(pageLoading, 0, 0, tile, tile);
    }

    /**
     * The sheet is read as a grid of tile-sized squares, with i the row and j the column; for
     * example tile=60, i=1, j=3 gives (180,60,60,60). getRegionChute and getRegionExplosion use
     * the same scheme on their own sheets.
     */
    public static TextureRegion getRegionPerso(int i,int j,int tile) {
        return  new TextureRegion(animPerso, tile * j, tile * i, tile, tile);
    }

    public static TextureRegion getRegionChute(int i,int j,int tile) {
        return  new TextureRegion(animChute, tile * j, tile * i, tile, tile);
    }

    public static TextureRegion getRegionExplosion(int i,int j,int tile) {
        return  new TextureRegion(animExplosion, tile * j, tile * i, tile, tile);
    }

    /**
     * Fetches the static cloud texture for the theme on first use and always takes the 420×250
     * block at the origin. Theme 5 shares theme 1's texture, and any other theme falls back to
     * nuages1 as it stands.
     */
    public static TextureRegion getRegionNuage() {
        TextureRegion region;
        switch (Game.map.theme) {
            case 1:
                if (nuages1 == null)
                    nuages1 = Game.managerGame.get("data/nuage_t1.png", Texture.class);
                region = new TextureRegion(nuages1, 0, 0, 420, 250);
                break;
            case 2:
                if (nuages2 == null)
                    nuages2 = Game.managerGame.get("data/nuage_t2.png", Texture.class);
                region = new TextureRegion(nuages2, 0, 0, 420, 250);
                break;
            case 3:
                if (nuages3 == null)
                    nuages3 = Game.managerGame.get("data/nuage_t3.png", Texture.class);
                region = new TextureRegion(nuages3, 0, 0, 420, 250);
                break;
            case 4:
                if (nuages4 == null)
                    nuages4 = Game.managerGame.get("data/nuage_t4.png", Texture.class);
                region = new TextureRegion(nuages4, 0, 0, 420, 250);
                break;
            case 5:
                if (nuages1 == null)
                    nuages1 = Game.managerGame.get("data/nuage_t1.png", Texture.class);
                region = new TextureRegion(nuages1, 0, 0, 420, 250);
                break;
            case 6:
                if (nuages6 == null)
                    nuages6 = Game.managerGame.get("data/nuage_t6.png", Texture.class);
                region = new TextureRegion(nuages6, 0, 0, 420, 250);
                break;
            default:
                region = new TextureRegion(nuages1, 0, 0, 420, 250);
                break;
        }
        return region;
    }

    /**
     * Same lazy fetch as getRegionNuage for the moving clouds, taking a full 840×480 image; theme
     * 5 again shares theme 1's file.
     */
    public static TextureRegion getRegionNuageMov() {
        TextureRegion region;
        switch (Game.map.theme) {
            case 1:
                if (nuages1mov == null)
                    nuages1mov = Game.managerGame.get("data/nuages_t1_mov.png", Texture.class);
                region = new TextureRegion(nuages1mov, 0, 0, 840, 480);
                break;
            case 2:
                if (nuages2mov == null)
                    nuages2mov = Game.managerGame.get("data/nuages_t2_mov.png", Texture.class);
                region = new TextureRegion(nuages2mov, 0, 0, 840, 480);
                break;
            case 3:
                if (nuages3mov == null)
                    nuages3mov = Game.managerGame.get("data/nuages_t3_mov.png", Texture.class);
                region = new TextureRegion(nuages3mov, 0, 0, 840, 480);
                break;
            case 4:
                if (nuages4mov == null)
                    nuages4mov = Game.managerGame.get("data/nuages_t4_mov.png", Texture.class);
                region = new TextureRegion(nuages4mov, 0, 0, 840, 480);
                break;
            case 5:
                if (nuages1mov == null)
                    nuages1mov = Game.managerGame.get("data/nuages_t1_mov.png", Texture.class);
                region = new TextureRegion(nuages1mov, 0, 0, 840, 480);
                break;
            case 6:
                if (nuages6mov == null)
                    nuages6mov = Game.managerGame.get("data/nuages_t6_mov.png", Texture.class);
                region = new TextureRegion(nuages6mov, 0, 0, 840, 480);
                break;
            default:
                region = new TextureRegion(nuages1mov, 0, 0, 840, 480);
                break;
        }
        return region;
    }

    /**
     * pageAide is set only by loadAide and nulled by setNull, so loadAide must have run since the
     * last reset.
     */
    public static TextureRegion getRegionAide() {
        return new TextureRegion(pageAide, 0, 0, 840, 480);
    }

    /**
     * congratulations follows the same rule, with loadCongratulation.
     */
    public static TextureRegion getRegionCongratulations() {
        return new TextureRegion(congratulations, 0, 0, 800, 480);
    }

    /**
     * Picks the theme's ship sheet, fetching it lazily from managerGame, or from Game.manager for
     * theme 5. It then cuts row v-1, each row 60 pixels high. A theme outside 1 to 6 leaves
     * texture null, and a v outside 1 to 5 returns null.
     */
    public static TextureRegion getRegionVaisseaux(int v, boolean inverse) {
        Texture texture = null;
        TextureRegion region = null;

        switch (Game.map.theme) {
            case 1:
                if (vaisseaux1 == null)
                    vaisseaux1 = Game.managerGame.get("data/vaisseaux_t1.png", Texture.class);
                texture=vaisseaux1;
                break;
            case 2:
                if (vaisseaux2 == null)
                    vaisseaux2 = Game.managerGame.get("data/vaisseaux_t2.png", Texture.class);
                texture=vaisseaux2;
                break;
            case 3:
                if (vaisseaux3 == null)
                    vaisseaux3 = Game.managerGame.get("data/vaisseaux_t3.png", Texture.class);
                texture=vaisseaux3;
                break;
            case 4:
                if (vaisseaux4 == null)
                    vaisseaux4 = Game.managerGame.get("data/vaisseaux_t4.png", Texture.class);
                texture=vaisseaux4;
                break;
            case 5:
                if (vaisseaux5 == null)
                    vaisseaux5 = Game.manager.get("data/vaisseaux_t5.png", Texture.class);
                texture=vaisseaux5;
                break;
            case 6:
                if (vaisseaux6 == null)
                    vaisseaux6 = Game.managerGame.get("data/vaisseaux_t6.png", Texture.class);
                texture=vaisseaux6;
                break;
        }
        // In the inverse pieces the left edge moves but the right edge stays at x=390 for every v
        // (for example 56+334 and 294+96), so shorter ships are right-aligned.
        if (inverse) {
            switch (v) {
                case 1:
                    region = new TextureRegion(texture, 56, 0, 334, 60);
                    break;
                case 2:
                    region = new TextureRegion(texture, 106, 60, 284, 60);
                    break;
                case 3:
                    region = new TextureRegion(texture, 175, 120, 215, 60);
                    break;
                case 4:
                    region = new TextureRegion(texture, 236, 180, 154, 60);
                    break;
                case 5:
                    region = new TextureRegion(texture, 294, 240, 96, 60);
                    break;
            }
        } else {
            // In the normal pieces the left edge is fixed at x=446 and the width shrinks by 60 per
            // step, from 334 for v=1 to 94 for v=5.
            switch (v) {
                case 1:
                    region = new TextureRegion(texture, 446, 0, 334, 60);
                    break;
                case 2:
                    region = new TextureRegion(texture, 446, 60, 274, 60);
                    break;
                case 3:
                    region = new TextureRegion(texture, 446, 120, 214, 60);
                    break;
                case 4:
                    region = new TextureRegion(texture, 446, 180, 154, 60);
                    break;
                case 5:
                    region = new TextureRegion(texture, 446, 240, 94, 60);
                    break;
            }
        }
        return region;
    }
    /**
     * Always cuts from vaisseaux5, whatever the map theme, because that sheet is loaded with the
     * menu assets by load and loadGet. The rectangles are the same ones getRegionVaisseaux uses.
     */
    public static TextureRegion getRegionVaisseauxMenu(int v, boolean inverse,String menu) {
        TextureRegion region = null;
        Texture texture=vaisseaux5;
            if (inverse) {
                switch (v) {
                    case 1:
                        region = new TextureRegion(texture, 56, 0, 334, 60);
                        break;
                    case 2:
                        region = new TextureRegion(texture, 106, 60, 284, 60);
                        break;
                    case 3:
                        region = new TextureRegion(texture, 175, 120, 215, 60);
                        break;
                    case 4:
                        region = new TextureRegion(texture, 236, 180, 154, 60);
                        break;
                    case 5:
                        region = new TextureRegion(texture, 294, 240, 96, 60);
                        break;
                }
            } else {
                switch (v) {
                    case 1:
                        region = new TextureRegion(texture, 446, 0, 334, 60);
                        break;
                    case 2:
                        region = new TextureRegion(texture, 446, 60, 274, 60);
                        break;
                    case 3:
                        region = new TextureRegion(texture, 446, 120, 214, 60);
                        break;
                    case 4:
                        region = new TextureRegion(texture, 446, 180, 154, 60);
                        break;
                    case 5:
                        region = new TextureRegion(texture, 446, 240, 94, 60);
                        break;
                }
            }
        return region;
    }
    /**
     * Chooses the sheet the same way as getRegionVaisseaux, then takes a 255-pixel-wide piece at
     * y=240 when grande, or a 135-pixel one at y=180 otherwise, both starting at x=25.
     */
    public static TextureRegion getRegionPingPong(boolean grande)
    {
        Texture texture = null;
        switch (Game.map.theme) {
            case 1:
                if (vaisseaux1 == null)
                    vaisseaux1 = Game.managerGame.get("data/vaisseaux_t1.png", Texture.class);
                texture=vaisseaux1;
                break;
            case 2:
                if (vaisseaux2 == null)
                    vaisseaux2 = Game.managerGame.get("data/vaisseaux_t2.png", Texture.class);
                texture=vaisseaux2;
                break;
            case 3:
                if (vaisseaux3 == null)
                    vaisseaux3 = Game.managerGame.get("data/vaisseaux_t3.png", Texture.class);
                texture=vaisseaux3;
                break;
            case 4:
                if (vaisseaux4 == null)
                    vaisseaux4 = Game.managerGame.get("data/vaisseaux_t4.png", Texture.class);
                texture=vaisseaux4;
                break;
            case 5:
                if (vaisseaux5 == null)
                    vaisseaux5 = Game.manager.get("data/vaisseaux_t5.png", Texture.class);
                texture=vaisseaux5;
                break;
            case 6:
                if (vaisseaux6 == null)
                    vaisseaux6 = Game.managerGame.get("data/vaisseaux_t6.png", Texture.class);
                texture=vaisseaux6;
                break;
        }
        TextureRegion region;
        if (grande)
            region = new TextureRegion(texture, 25, 240, 255, 60);
        else
            region = new TextureRegion(texture, 25, 180, 135, 60);
        return region;
    }

    /**
     * Builds the region for passage piece i of kind passage from the level map. Theme 1 cuts
     * directly from the map's start and length arrays. Themes above 1 use fixed pieces chosen by
     * kind and length. A kind that no case handles returns null.
     */
    public static TextureRegion getRegionPassage(int i,int passage) {
        TextureRegion region = null;
        Texture texture = null;
        switch (Game.map.theme) {
            case 1:
                if (plateForme1 == null)
                    plateForme1 = Game.managerGame.get("data/plateformes_t1.png", Texture.class);
                    texture = plateForme1;
                switch (passage) {
                    case 0:
                        // For theme 1, each kind has its own band on the sheet with a fixed y and
                        // height, and the map gives x and width in 60-pixel cells. For example
                        // posDepartPassage1[i]=2 and taillePassage1[i]=4 give (120,287,240,83).
                        region = new TextureRegion(plateForme1, Game.map.posDepartPassage[i]*60, 45, Game.map.taillePassage[i]*60, 145);
                        break;
                    case 1:
                        region = new TextureRegion(plateForme1, Game.map.posDepartPassage1[i]*60, 287, Game.map.taillePassage1[i]*60, 83);
                        break;
                    case 2:
                        region = new TextureRegion(plateForme1, Game.map.posDepartPassage2[i]*60, 466, Game.map.taillePassage2[i]*60, 84);
                        break;
                    case 3:
                        region = new TextureRegion(plateForme1, Game.map.posDepartPassage3[i]*60, 648, Game.map.taillePassage3[i]*60, 86);
                        break;
                    case 4:
                        region = new TextureRegion(plateForme1, Game.map.posDepartPassage4[i]*60, 778, Game.map.taillePassage4[i]*60, 62);
                        break;
                    case 5:
                        region = new TextureRegion(plateForme1, Game.map.posDepartPassage5[i]*60, 840, Game.map.taillePassage5[i]*60, 60);
                        break;
                    case 6:
                        region = new TextureRegion(plateForme1, Game.map.posDepartPassage6[i]*60, 900, Game.map.taillePassage6[i]*60, 55);
                        break;
                    case 7:
                        region = new TextureRegion(plateForme1, Game.map.posDepartPassage7[i]*60, 960, Game.map.taillePassage7[i]*60, 64);
                        break;
                    case 8:
                        // Kind 8 is vertical: x and width are fixed, and the map's cells give y
                        // and height instead.
                        region = new TextureRegion(plateForme1, 885, Game.map.posDepartPassage8[i]*60, 85, Game.map.taillePassage8[i]*60);
                        break;

                }
                break;
            case 2:
                if (plateForme2 == null)
                    plateForme2 = Game.managerGame.get("data/plateformes_t2.png", Texture.class);
                texture = plateForme2;
                break;
            case 3:
                if (plateForme3 == null)
                    plateForme3 = Game.managerGame.get("data/plateformes_t3.png", Texture.class);
                texture = plateForme3;
                break;
            case 4:
                if (plateForme4 == null)
                    plateForme4 = Game.managerGame.get("data/plateformes_t4.png", Texture.class);
                texture = plateForme4;
                break;
            case 5:
                if (plateForme5 == null)
                    plateForme5 = Game.managerGame.get("data/plateformes_t5.png", Texture.class);
                texture = plateForme5;
                break;
            case 6:
                if (plateForme6 == null)
                    plateForme6 = Game.managerGame.get("data/plateformes_t6.png", Texture.class);
                texture = plateForme6;
                break;
        }

        // Theme 1 was handled above and skips this block; for themes 2 to 6 the texture fetched in
        // the switch is used.
        if (Game.map.theme>1) {

            // Math.random() is in [0,1), so 1 plus four times it lies in [1,5), and the cast gives
            // an integer from 1 to 4.
            int nbAleat = (int) (1 + (Math.random() * 4));
            switch (passage) {
                case -20:
                    region = new TextureRegion(texture, 0, 600, 840, 60);
                    break;
                case 0:
                    region = new TextureRegion(texture, 0, 660, Game.map.taillePassage[i] * 60, 360);
                    break;
                case 1:

                    // The length in cells picks the source. Length 1 takes one of four single
                    // tiles at random, at x=(nbAleat+4)*60, that is 300 to 480. Length 2 is taken
                    // at (180,480) and length 3 at (0,480). Lengths 4 to 10 start at x=180, one
                    // row higher per extra cell (4 at y=420, 10 at y=60). Lengths 11 and 12 reuse
                    // the y=60 row, and 13 and 14 start at the origin. Any other length leaves
                    // region null.
                    switch (Game.map.taillePassage1[i]) {
                        case 0:
                            region = new TextureRegion(texture, (nbAleat + 5 - 1) * 60, 480, Game.map.taillePassage1[i] + 60, 60);
                            break;
                        case 1:
                            region = new TextureRegion(texture, (nbAleat + 5 - 1) * 60, 480, Game.map.taillePassage1[i] * 60, 60);
                            break;
                        case 2:
                            region = new TextureRegion(texture, 180, 480, Game.map.taillePassage1[i] * 60, 60);
                            break;
                        case 3:
                            region = new TextureRegion(texture, 0, 480, Game.map.taillePassage1[i] * 60, 60);
                            break;
                        case 4:
                            region = new TextureRegion(texture, 180, 420, Game.map.taillePassage1[i] * 60, 60);
                            break;
                        case 5:
                            region = new TextureRegion(texture, 180, 360, Game.map.taillePassage1[i] * 60, 60);
                            break;
                        case 6:
                            region = new TextureRegion(texture, 180, 300, Game.map.taillePassage1[i] * 60, 60);
                            break;
                        case 7:
                            region = new TextureRegion(texture, 180, 240, Game.map.taillePassage1[i] * 60, 60);
                            break;
                        case 8:
                            region = new TextureRegion(texture, 180, 180, Game.map.taillePassage1[i] * 60, 60);
                            break;
                        case 9:
                            region = new TextureRegion(texture, 180, 120, Game.map.taillePassage1[i] * 60, 60);
                            break;
                        case 10:
                            region = new TextureRegion(texture, 180, 60, Game.map.taillePassage1[i] * 60, 60);
                            break;
                        case 11:
                            region = new TextureRegion(texture, 180, 60, Game.map.taillePassage1[i] * 60, 60);
                            break;
                        case 12:
                            region = new TextureRegion(texture, 180, 60, Game.map.taillePassage1[i] * 60, 60);
                            break;
                        case 13:
                            region = new TextureRegion(texture, 0, 0, Game.map.taillePassage1[i] * 60, 60);
                            break;
                        case 14:
                            region = new TextureRegion(texture, 0, 0, Game.map.taillePassage1[i] * 60, 60);
                            break;

                    }
                    break;
                case 2:
                    // Kind 2 pieces are square, taille cells on each side; size 3 is cut from
                    // (0,60) and every other size from (780,420). For example taille 2 gives a
                    // 120×120 region at (780,420).
                    if (Game.map.taillePassage2[i] == 3)
                        region = new TextureRegion(texture, 0, 60, Game.map.taillePassage2[i] * 60, Game.map.taillePassage2[i] * 60);
                    else
                        region = new TextureRegion(texture, 780, 420, Game.map.taillePassage2[i] * 60, Game.map.taillePassage2[i] * 60);
                    break;
                case 8:
                    // nbAleat/2 is 1 for nbAleat 2 or 3, so half the draws pick the column at
                    // x=960. A length over 10 cells always uses that column; otherwise x=900 is
                    // used.
                    boolean droite = nbAleat / 2 == 1;
                    droite |= Game.map.taillePassage8[i] > 10;
                    if (droite)
                        region = new TextureRegion(texture, 960, 0, 60, Game.map.taillePassage8[i] * 60);
                    else
                        region = new TextureRegion(texture, 900, 0, 60, Game.map.taillePassage8[i] * 60);
                    break;
                // Kinds 20 and -20 are full 840×60 strips, at y=540 and y=600.
                case 20:
                    region = new TextureRegion(texture, 0, 540, 840, 60);
                    break;
            }
        }
        return region;
    }

    /**
     * Lazily fetches the background for the theme and variant fond and returns its 420×480 left
     * part. Theme 5 variant 1 is fetched from Game.manager, where load placed it. A fond or theme
     * without a case returns null.
     */
    public static TextureRegion getRegionBackground(int fond) {
        TextureRegion region=null;
        switch (Game.map.theme) {
            case 1:
                switch (fond) {
                    case 1:
                        if (bbUn1 == null)
                            bbUn1 = Game.managerGame.get("data/background_t1_1.png", Texture.class);
                        region = new TextureRegion(bbUn1, 0, 0, 420, 480);
                        break;
                }
                break;
            case 2:
                switch (fond) {
                    case 1:
                        if (bbDeux1 == null)
                            bbDeux1 = Game.managerGame.get("data/background_t2_1.png", Texture.class);
                        region = new TextureRegion(bbDeux1, 0, 0, 420, 480);
                        break;
                    case 2:
                        if (bbDeux2 == null)
                            bbDeux2 = Game.managerGame.get("data/background_t2_2.png", Texture.class);
                        region = new TextureRegion(bbDeux2, 0, 0, 420, 480);
                        break;
                }
                break;
            case 3:
                switch (fond) {
                    case 1:
                        if (bbTrois1 == null)
                            bbTrois1 = Game.managerGame.get("data/background_t3_1.png", Texture.class);
                        region = new TextureRegion(bbTrois1, 0, 0, 420, 480);
                        break;
                }
                break;
            case 4:
                switch (fond) {
                    case 1:
                        if (bbQuatre1 == null)
                            bbQuatre1 = Game.managerGame.get("data/background_t4_1.png", Texture.class);
                        region = new TextureRegion(bbQuatre1, 0, 0, 420, 480);
                        break;
                    case 2:
                        if (bbQuatre2 == null)
                            bbQuatre2 = Game.managerGame.get("data/background_t4_2.png", Texture.class);
                        region = new TextureRegion(bbQuatre2, 0, 0, 420, 480);
                        break;
                }
                break;
            case 5:
                switch (fond) {
                    case 1:
                        if (bbCinq1 == null)
                                bbCinq1 = Game.manager.get("data/background_t5_1.png", Texture.class);
                        region = new TextureRegion(bbCinq1, 0, 0, 420, 480);
                        break;
                    case 2:
                        if (bbCinq2 == null)
                                bbCinq2 = Game.managerGame.get("data/background_t5_2.png", Texture.class);
                        region = new TextureRegion(bbCinq2, 0, 0, 420, 480);
                        break;
                }
                break;
            case 6:
                switch (fond) {
                    case 1:
                        if (bbSix1 == null)
                            bbSix1 = Game.managerGame.get("data/background_t6_1.png", Texture.class);
                        region = new TextureRegion(bbSix1, 0, 0, 420, 480);
                        break;
                }
                break;
        }
        return region;
    }

    /**
     * partie names a fixed rectangle on bonusManager, except "aide", which takes the whole 800×480
     * overlay from aideBonusManager. A name not listed returns null.
     */
    public static TextureRegion getRegionBonusManager(String partie, int i) {
        TextureRegion region = null;
        if (partie == "haut") {
            region = new TextureRegion(bonusManager, 0, 0, 800, 60);
        } else if (partie == "milieuVert") {
            region = new TextureRegion(bonusManager, 0, 60, 720, 60);
        } else if (partie == "milieuJaune") {
            region = new TextureRegion(bonusManager, 0, 120, 720, 60);
        } else if (partie == "add") {
            region = new TextureRegion(bonusManager, 720, 60, 80, 60);
        } else if (partie == "addGris") {
            region = new TextureRegion(bonusManager, 720, 120, 80, 60);
        } else if (partie == "dell") {
            region = new TextureRegion(bonusManager, 720, 180, 80, 60);
        } else if (partie == "bonus" | partie == "bonusItem") {
            int nbCases = 10;
            if (partie == "bonusItem")
                nbCases = 1;
            region = new TextureRegion(bonusManager, 0, i * 60 + 180, nbCases * 60, 60);
        } else if (partie == "play") {
            region = new TextureRegion(bonusManager, 0, 660, 800, 120);
        }else if (partie == "playTexte") {
            region = new TextureRegion(bonusManager, 0, 780, 180, 60);
        }
        else if (partie == "loadingTexte") {
            region = new TextureRegion(bonusManager, 0, 840, 240, 60);
        }
        else if (partie == "cadreJeu") {
            region = new TextureRegion(bonusManager, 960, 0, 60, 60);
        }
        else if (partie == "aide") {
            region = new TextureRegion(aideBonusManager, 0, 0, 800, 480);
        }
        return region;
    }

    /**
     * These sheets come from Game.manager through loadGet and are never nulled by setNull, so they
     * last across levels.
     */
    public static Texture ScorePage;
    public static Texture ThemeIconePage;
    public static Texture animExplosion;
    public static Texture animChute;
    public static Texture animPerso;
    public static Texture pageLoading;
    public static Texture pageFinLevel;
    public static Texture bonus;
    public static Texture bonusManager;
    public static Texture aideBonusManager;
    //background
    public static Texture bbUn1;
    public static Texture bbDeux1;
    public static Texture bbDeux2;
    public static Texture bbTrois1;
    public static Texture bbQuatre1;
    public static Texture bbQuatre2;
    public static Texture bbCinq1;
    public static Texture bbCinq2;
    public static Texture bbSix1;
    //vaisseau
    public static Texture vaisseaux1;
    public static Texture vaisseaux2;
    public static Texture vaisseaux3;
    public static Texture vaisseaux4;
    public static Texture vaisseaux5;
    public static Texture vaisseaux6;
    //passage
    public static Texture plateForme1;
    public static Texture plateForme2;
    public static Texture plateForme3;
    public static Texture plateForme4;
    public static Texture plateForme5;
    public static Texture plateForme6;
    //nuages
    public static Texture nuages1;
    public static Texture nuages2;
    public static Texture nuages3;
    public static Texture nuages4;
    public static Texture nuages6;
    public static Texture nuages1mov;
    public static Texture nuages2mov;
    public static Texture nuages3mov;
    public static Texture nuages4mov;
    public static Texture nuages6mov;
    /**
     * All three come from managerGame and are nulled by setNull, robot lazily through
     * getRegionRobot, the other two through their blocking load methods.
     */
    public static Texture robot;
    public static Texture pageAide;
    public static Texture congratulations;

}
