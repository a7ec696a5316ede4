package com.example.reiplushie;

import static com.example.reiplushie.util.PlushieData.*;
import static com.example.reiplushie.util.PlushieMood.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.Test;
import standin.Game;

/** The jobs as a player plays them in the stand-in game, which loads the mod as NeoForge does. */
class ReiPlushieTest {
    /**
     * JUnit builds a new instance for each test, so every test starts with empty hands.
     */
    final Game game = new Game();

    /** Runs the commands, split at ";"; returns what the last one shows. */
    String play(String commands) {
        String shown = "";
        // Game.run clears its output on each call, so only the final command's text is kept.
        for (String command : commands.split(";")) shown = game.run(command);
        return shown;
    }

    void shows(String commands, String expected) {
        String shown = play(commands);
        assertTrue(shown.contains(expected), shown);
    }

    @Test
    void feedingUsesOneFoodAndFollowsItsKind() {
        // One use feeds from the off hand and takes one of its two milks; hunger and sleepiness
        // each rise from 0 to 15.
        shows("give main rei_plushie Hunger=0 Trait=SWEET_TOOTH;give off chocolate_milk 2;use", "{Hunger=15, Sleepiness=15, Trait=SWEET_TOOTH} | off: chocolate_milk x1");
        // Three more foods take hunger from 15 to 33 and love from the default 50 to 57, and empty
        // the off hand.
        shows("give off cookie;use;give off beef;use;give off bread;use", "{Hunger=33, Love=57, Sleepiness=15, Trait=SWEET_TOOTH} | off: empty");
    }

    @Test
    void pettingAddsLoveThenWaitsOutItsCooldown() {
        // A pet adds 10 to the default love of 50; the next two checks show a 600-tick wait.
        shows("give main rei_plushie;use", "{Love=60}");
        shows("tick 599;use", "client FAIL");
        shows("tick;use", "{Love=70,");
    }

    @Test
    void tooltipShowsMoodTraitStatsAndHeal() {
        // The heal is 2 + 75/25 + 2 for Healer = 7 points, or 3.5 hearts; the cooldown is 600 +
        // 5*6 = 630 ticks, shown as 31s.
        shows("give main rei_plushie Hunger=10 Love=75 Sleepiness=5 Trait=HEALER;tooltip main",
                "(>_<) Rei is hungry\n[Healer] Heals one extra heart\nHunger: 10/100\nLove: 75/100\nSleepiness: 5/100\nHeal: 3.5 hearts (cost: 8 hunger, cd: 31s)");
    }

    @Test
    void statsDefaultAndStayWithinTheirRange() {
        // NONE names no trait, so getTrait gives null and no trait line comes before the stats.
        shows("give main rei_plushie Trait=NONE;tooltip main", "calm\nHunger: 50/100\nLove: 50/100\nSleepiness: 0/100");
        // Hunger 99 ends at 100 and love 3 ends at 0. Love 0 heals 2 points, or 1.0 hearts, and
        // Energetic gives 600 + 60 - 100 = 560 ticks, or 28s.
        shows("give main rei_plushie Hunger=99 Love=3 Sleepiness=10 Trait=ENERGETIC;give off beef;use;tooltip main",
                "Hunger: 100/100\nLove: 0/100\nSleepiness: 10/100\nHeal: 1.0 hearts (cost: 8 hunger, cd: 28s)");
    }

    @Test
    void aPlushieKeepsTheTraitGivenOnItsFirstTick() {
        shows("give main rei_plushie;tick", "{Trait=");
        shows("tick 50", "{Trait=" + getTrait(game.server.getMainHandItem()) + "}");
    }

    @Test
    void moodFollowsTheFirstRuleThatHolds() {
        // Each case sits on a threshold; for example, sleepiness 49 at night misses SLEEPY, and
        // the cooldown then gives TIRED.
        assertEquals(List.of(HUNGRY, LONELY, SLEEPY, SLEEPY, TIRED, HAPPY, NEUTRAL, NEUTRAL),
                List.of(compute(19, 0, 100, true, true), compute(20, 19, 100, true, true), compute(20, 20, 80, false, true),
                        compute(20, 20, 50, true, true), compute(100, 100, 49, true, true), compute(50, 70, 79, false, false),
                        compute(49, 100, 0, false, false), compute(100, 69, 0, false, false)));
    }

    @Test
    void sneakUseTogglesThePanelOnTheClientAndItFollowsTheHeldPlushie() {
        shows("give main air;tick;give main rei_plushie Hunger=60 Sleepiness=50 Trait=SWEET_TOOTH;sneak-use;tick;render",
                "(._.) moved 260.0,73.0 scaled 1.5\ntext 309,76 D2CCCCCC Rei is calm\ntext 260,95 FFFFC346 Hunger  60/100");
        shows("render", "Heal  2.0 hearts  [READY]");
        // The pet lifts love from 50 to 60, so the heal grows from 4 to 4.4 points.
        shows("use;tick;render", "Heal  2.2h  (ready in 30s)");
        assertTrue(play("sneak-use;render").startsWith("health"));
        assertTrue(play("sneak-use;give main air;tick;give off rei_plushie;tick;render").startsWith("health"));
    }

    @Test
    void aFramedPlushieRestsDownToZero() {
        // After 200 ticks in the frame, sleepiness falls from 30 to 20; the second frame swaps the
        // plushie back into the main hand.
        shows("give main rei_plushie Sleepiness=30;frame;tick 200;frame", "main: rei_plushie x1 {Sleepiness=20}");
        // A further 1000 ticks take sleepiness to 0 and no lower.
        shows("frame;tick 1000", "frame: rei_plushie x1 {Sleepiness=0}");
    }
}
