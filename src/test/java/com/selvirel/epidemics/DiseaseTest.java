/*
 * Runs the disease logic on a test server and checks it tick by tick: when random and food-borne
 * infections start, how each disease's status and countdown move in a handler round, which symptom
 * effects a round applies, and when a disease worsens or leads to pneumonia. The helpers share one
 * pattern: a player's sickness status and time are written through GetDiseases, tickUntil ticks
 * the server until a condition holds or a bound passes, and the values are then read back. Random
 * outcomes are covered by generous tick bounds and by tolerating a rare worsening on the very
 * round being checked. Vaccination against ids 0, 1, 3 and 4 keeps random infection out of tests
 * that do not want it.
 */
package com.selvirel.epidemics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selvirel.epidemics.capabilities.GetDiseases;
import com.selvirel.epidemics.core.init.EffectsInit;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.IntStream;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** Falling ill (A00DiseaseStartEvents) and the course of each disease (A0..A9), on the server's player ticks. */
class DiseaseTest {

    /** The time range each start gives, by disease id (the random ones may already have had their first round). */
    private static final int[][] START_TIME = {{599, 2399}, {649, 2749}, {}, {699, 2999}, {749, 3249},
            {750, 2849}, {750, 2849}, {750, 2849}, {500, 3099}, {525, 3324}};
    /**
     * Foods each expected, given enough meals, to start one of the food-borne diseases (ids 5 to
     * 9); the food test goes through them in order.
     */
    private static final Item[] RISKY_FOOD = {Items.f_42675_, Items.f_42529_, Items.f_42579_, Items.f_42581_, Items.f_42526_,
            Items.f_42658_, Items.f_42485_, Items.f_42697_, Items.f_42527_, Items.f_42583_, Items.f_42591_, Items.f_42528_};

    /** Ticks the server until done, failing past the bound; dropped items are cleared now and then, as they despawn in the game. */
    private static long tickUntil(MinecraftServer server, long bound, BooleanSupplier done) {
        long ticks = 0;
        while (!done.getAsBoolean()) {
            // The bound is checked before each tick, so a bound of 25 allows at most 25 server
            // ticks; the returned count is the number of ticks the condition took to hold.
            assertTrue(++ticks <= bound, "not within " + bound + " ticks");
            server.tick();
            if (ticks % 1000 == 0) {
                server.m_129783_().entities.removeIf(entity -> entity instanceof ItemEntity);
            }
        }
        return ticks;
    }

    /** Ticks until the handler of that disease has had one round (the time was left + 1 before it). */
    private static void round(MinecraftServer server, ServerPlayer player, int id, int left) {
        // Waits for the time to move away from left + 1; for example, with left 1 it keeps ticking
        // while the time still reads 2, for at most 25 ticks.
        tickUntil(server, 25, () -> GetDiseases.getSicknessTime(player, id) != left + 1);
    }

    /** A player vaccinated against the four random diseases, so that only what a test gives it can start. */
    private static ServerPlayer patient(MinecraftServer server) {
        ServerPlayer player = server.login("patient");
        for (int id : new int[] {0, 1, 3, 4}) {
            GetDiseases.setVaccination(id, 1, player);
        }
        return player;
    }

    private static ServerPlayer ill(MinecraftServer server, int id, int status, int time) {
        ServerPlayer player = patient(server);
        // Status and time are written directly rather than through the start logic, so the test
        // fully controls the starting point.
        GetDiseases.setSickness(id, status, player);
        GetDiseases.setSicknessTime(id, time, player);
        return player;
    }

    private static long illMessages(Player player) {
        // Counts exact matches of the illness message, so a disease that started twice shows as a
        // count of two.
        return player.messages.stream().filter(m -> m.getString().equals("You have fallen ill...")).count();
    }

    private static List<Integer> diseases(Player player) {
        // Ids 0 to 9 that have a non-zero status, in ascending order.
        return IntStream.range(0, 10).filter(id -> GetDiseases.getSickness(player, id) != 0).boxed().toList();
    }

    /**
     * Eats one of the food through the host: starts using it from the main hand and ticks until the use is over; when
     * muscle aches knock the food out of the hand meanwhile, the use is let go, as the client does.
     */
    private static void eat(MinecraftServer server, ServerPlayer player, Item food) {
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(food));
        player.m_6672_(InteractionHand.MAIN_HAND);
        // The use must have begun, or the ticking that follows would not be timing a meal.
        assertTrue(player.m_6117_());
        // Stops when the use ends or the main hand is empty, and fails after 40 ticks.
        tickUntil(server, 40, () -> !player.m_6117_() || player.m_21205_().m_41619_());
        player.m_5810_();
    }

    private static void assertJustStarted(ServerPlayer player, int id) {
        int status = GetDiseases.getSickness(player, id);
        int time = GetDiseases.getSicknessTime(player, id);
        if (id == 1 && status == 2 && time == 7999) {
            return; // flu, which may have turned severe (1 in 15000) in a first round on the same tick
        }
        // Only flu may already be at status 2 with a time in its start range; every other disease
        // must be at status 1.
        assertTrue(status == 1 || id == 1 && status == 2, "status " + status + " of disease " + id);
        // The time must fall within that disease's START_TIME pair, for example 699 to 2999 for id
        // 3; the empty pair for id 2 would throw, and no caller in these tests passes id 2.
        assertTrue(time >= START_TIME[id][0] && time <= START_TIME[id][1], "time " + time + " of disease " + id);
    }

    @Test
    void randomInfectionStrikesTheUnvaccinatedWithAMessageAndSparesTheVaccinated() {
        MinecraftServer server = TestHost.server();
        ServerPlayer open = server.login("open");
        ServerPlayer vaccinated = patient(server);
        // Gives the unvaccinated player up to 900000 ticks to fall ill, and keeps the number of
        // ticks that took for the next phase.
        long taken = tickUntil(server, 900_000, () -> illMessages(open) > 0);
        assertEquals(1, illMessages(open));
        List<Integer> ill = diseases(open).stream().filter(id -> id != 2).toList(); // pneumonia may follow severe flu at once
        assertEquals(1, ill.size(), ill.toString());
        assertTrue(List.of(0, 1, 3, 4).contains(ill.get(0)), ill.toString());
        assertJustStarted(open, ill.get(0));

        // Keeps ticking until 200000 ticks have passed in total, so the vaccinated player is
        // watched that long; if illness came after 50000 ticks, 150000 more are run. The counter
        // sits in a one-element array so that the lambda can decrement it.
        long[] left = {200_000 - taken};
        tickUntil(server, 200_000, () -> left[0]-- <= 0);
        assertEquals(0, illMessages(vaccinated));
        assertEquals(List.of(), diseases(vaccinated));
    }

    @Test
    void eachRiskyFoodCanStartAFoodBorneDiseaseWithAMessageAndBreadNever() {
        MinecraftServer server = TestHost.server();
        ServerPlayer player = patient(server);
        // 260 meals of a food that is not in RISKY_FOOD must leave the vaccinated player well.
        for (int meal = 0; meal < 260; meal++) {
            eat(server, player, Items.f_42406_);
        }
        assertEquals(0, illMessages(player));
        assertEquals(List.of(), diseases(player));

        for (Item food : RISKY_FOOD) {
            // Messages are cleared so that each food's first illness is counted on its own.
            player.messages.clear();
            // Eats until the illness message appears, and fails at 300 meals.
            for (int meal = 0; illMessages(player) == 0; meal++) {
                assertTrue(meal < 300, food.getRegistryName() + " made no one ill");
                eat(server, player, food);
            }
            assertEquals(1, illMessages(player));
            List<Integer> ill = diseases(player);
            assertEquals(1, ill.size(), ill.toString());
            // Food can only start ids 5 to 9.
            assertTrue(ill.get(0) >= 5, ill.toString());
            assertJustStarted(player, ill.get(0));
            // The disease is cleared before the next food, so the next food starts from a healthy
            // player and the single-disease check holds again.
            GetDiseases.setSickness(ill.get(0), 0, player);
            GetDiseases.setSicknessTime(ill.get(0), 0, player);
        }

        MinecraftServer server2 = TestHost.server(); // rotavirus, which the COVID vaccine keeps off
        ServerPlayer open = server2.login("open");
        // A fresh player without vaccinations eats until id 7 shows, and fails after 1200 meals.
        for (int meal = 0; GetDiseases.getSickness(open, 7) == 0; meal++) {
            assertTrue(meal < 1200, "no rotavirus");
            eat(server2, open, Items.f_42581_);
        }
        assertJustStarted(open, 7);
    }

    @Test
    void foodBorneInfectionSkipsTheDiseasesThePlayerAlreadyHas() {
        MinecraftServer server = TestHost.server();
        ServerPlayer player = patient(server);
        for (int id = 5; id < 10; id++) {
            GetDiseases.setSickness(id, id == 6 ? 5 : 1, player); // salmonellosis at its last stage, which does not move on
            // A time of 100000 keeps each disease from ending during the meals, and the check
            // below allows up to 10000 ticks of countdown; a restart would set the time back into
            // the START_TIME range, which tops out at 3324.
            GetDiseases.setSicknessTime(id, 100_000, player);
        }
        for (int meal = 0; meal < 260; meal++) {
            eat(server, player, Items.f_42581_);
        }
        assertEquals(0, illMessages(player));
        for (int id = 5; id < 10; id++) {
            assertEquals(id == 6 ? 5 : 1, GetDiseases.getSickness(player, id));
            // Any time at or below 90000 is taken to mean the disease was started again.
            assertTrue(GetDiseases.getSicknessTime(player, id) > 90_000, "disease " + id + " started over");
        }
    }

    /**
     * Columns are the display name, the disease id, the status, whether a round may raise the
     * status, and the symptom effects each round must apply, given as space-separated names of
     * EffectsInit fields.
     */
    @ParameterizedTest(name = "{0} status {2}")
    @CsvSource({
            "cold, 0, 1, false, LETHARGY",
            "flu, 1, 1, true, LETHARGY MUSCLE_ACHES",
            "severe flu, 1, 2, false, LETHARGY MUSCLE_ACHES",
            "pneumonia, 2, 1, true, LETHARGY MUSCLE_ACHES COUGHING CHILLS SWEATING",
            "severe pneumonia, 2, 2, false, LETHARGY MUSCLE_ACHES COUGHING CHILLS SWEATING HEADACHE CHEST_PAINS",
            "strep, 3, 1, false, LOSS_OF_APPETITE SORE_THROAT",
            "COVID, 4, 1, false, CHILLS LETHARGY COUGHING",
            "norovirus, 5, 1, false, LOSS_OF_APPETITE MUSCLE_ACHES",
            "salmonellosis, 6, 1, true, STOMACH_CRAMP LOSS_OF_APPETITE",
            "salmonellosis, 6, 2, true, STOMACH_CRAMP LOSS_OF_APPETITE LETHARGY",
            "salmonellosis, 6, 3, true, STOMACH_CRAMP LOSS_OF_APPETITE LETHARGY",
            "salmonellosis, 6, 4, true, STOMACH_CRAMP LOSS_OF_APPETITE LETHARGY CHEST_PAINS",
            "salmonellosis, 6, 5, false, STOMACH_CRAMP LOSS_OF_APPETITE LETHARGY CHEST_PAINS CHILLS SWEATING",
            "rotavirus, 7, 1, false, LOSS_OF_APPETITE MUSCLE_ACHES",
            "staph, 8, 1, false, LOSS_OF_APPETITE MUSCLE_ACHES",
            "shigella, 9, 1, false, LOSS_OF_APPETITE STOMACH_CRAMP MUSCLE_ACHES"})
    void whileIllEachRoundGivesTheFixedSymptomsAndCountsDownAndTheDiseaseEndsAtZero(String name, int id, int status,
            boolean mayWorsen, String effects) {
        MinecraftServer server = TestHost.server();
        // Effect names are resolved by reflection in effect(), so a misspelled name fails the test
        // with an AssertionError.
        List<MobEffect> symptoms = Arrays.stream(effects.split(" ")).map(DiseaseTest::effect).toList();
        // A time of 2 leaves two rounds: one from 2 to 1, then one from 1 to 0.
        ServerPlayer player = ill(server, id, status, 2);
        for (int left = 1; left >= 0; left--) {
            player.m_21219_();
            round(server, player, id, left);
            // The check uses containment rather than equality, so other effects may also be
            // present.
            assertTrue(player.m_21221_().keySet().containsAll(symptoms), name + " gave " + player.m_21221_().keySet());
            // On a rare worsening the status is one higher, and the loop stops because the
            // countdown no longer applies.
            if (mayWorsen && GetDiseases.getSickness(player, id) == status + 1) {
                assertEquals(7999, GetDiseases.getSicknessTime(player, id)); // a rare roll: see aDiseaseWorsens...
                break;
            }
            assertEquals(status, GetDiseases.getSickness(player, id), name);
            assertEquals(left, GetDiseases.getSicknessTime(player, id), name);
        }
        // Reset to the original status with time 0, so the next round ends the disease even if it
        // worsened above.
        GetDiseases.setSickness(id, status, player);
        GetDiseases.setSicknessTime(id, 0, player);
        // The disease must clear within 25 ticks.
        tickUntil(server, 25, () -> GetDiseases.getSickness(player, id) == 0);
        // 25 further ticks show that an ended disease stays at 0 and does not start again.
        server.tick(25);
        assertEquals(0, GetDiseases.getSickness(player, id), name);
        assertEquals(0, GetDiseases.getSicknessTime(player, id), name);
    }

    @ParameterizedTest(name = "disease {0}")
    @CsvSource({"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"})
    void eachIllPlayerOnTheServerHasItsOwnRounds(int id) {
        MinecraftServer server = TestHost.server();
        ServerPlayer first = ill(server, id, 1, 1000);
        ServerPlayer second = ill(server, id, 1, 1000);
        // Both players start at 1000, so after 200 ticks each must have dropped at least nine
        // rounds to 991 or below, which shows one player's rounds do not stand in for the other's.
        server.tick(200);
        for (ServerPlayer player : List.of(first, second)) {
            assertTrue(GetDiseases.getSicknessTime(player, id) <= 991, "disease " + id + " at " + GetDiseases.getSicknessTime(player, id));
        }
    }

    private static MobEffect effect(String name) {
        try {
            // Reads the public static field with that name and unwraps its registry object; a
            // missing field is turned into an AssertionError that names it.
            return (MobEffect) ((RegistryObject<?>) EffectsInit.class.getField(name).get(null)).get();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(name, e);
        }
    }

    @ParameterizedTest(name = "{0} status {2} to {2}+1")
    @CsvSource({"flu, 1, 1, 15000", "pneumonia, 2, 1, 30000", "salmonellosis, 6, 1, 15000", "salmonellosis, 6, 2, 10000",
            "salmonellosis, 6, 3, 10000", "salmonellosis, 6, 4, 25000"})
    void aDiseaseWorsensToItsNextStatusForAFresh8000(String name, int id, int status, int oneRoundIn) {
        MinecraftServer server = TestHost.server();
        ServerPlayer player = ill(server, id, status, 1_000_000);
        // Columns are name, id, status and a one-in-N chance; the bound is 21 × 20 × N + 20, so
        // flu at N 15000 allows 6,300,020 ticks. The starting time of 1,000,000 keeps the disease
        // from ending first.
        tickUntil(server, 21L * 20 * oneRoundIn + 20, () -> GetDiseases.getSickness(player, id) != status);
        assertEquals(status + 1, GetDiseases.getSickness(player, id), name);
        assertEquals(7999, GetDiseases.getSicknessTime(player, id), "8000, less the round's own tick");
    }

    /** Pneumonia as a complication wrote it, perhaps less its own first round, in which it may have turned severe (1 in 30000). */
    private static boolean pneumoniaBegun(ServerPlayer player, int status, int time) {
        int nowStatus = GetDiseases.getSickness(player, 2);
        int nowTime = GetDiseases.getSicknessTime(player, 2);
        // Accepts the status and time as written, the time less one, or a first-round turn to
        // severe (status 2 at 7999); for example, mild pneumonia from severe flu is status 1 at
        // 18000 or 17999.
        return nowStatus == status && (nowTime == time || nowTime == time - 1) || nowStatus == 2 && nowTime == 7999;
    }

    @Test
    void severeFluAndCovidLeadToPneumoniaAndCovidToBothItsForms() {
        MinecraftServer server = TestHost.server();
        ServerPlayer flu = ill(server, 1, 2, 1_000_000);
        // Waits for id 2 to appear at any status.
        tickUntil(server, 21L * 20 * 2500 + 20, () -> GetDiseases.getSickness(flu, 2) != 0);
        assertTrue(pneumoniaBegun(flu, 1, 18000), GetDiseases.getSickness(flu, 2) + " for " + GetDiseases.getSicknessTime(flu, 2));
        // The severe flu itself must still be at status 2.
        assertEquals(2, GetDiseases.getSickness(flu, 1));

        MinecraftServer server2 = TestHost.server();
        ServerPlayer covid = ill(server2, 4, 1, 1_000_000);
        // seen[0] records a mild start and seen[1] a severe one, and the wait ends once both have
        // been seen.
        boolean[] seen = new boolean[2];
        tickUntil(server2, 22L * 20 * 1500 + 20, () -> {
            if (GetDiseases.getSickness(covid, 2) != 0) {
                boolean mild = pneumoniaBegun(covid, 1, 18000);
                assertTrue(mild || pneumoniaBegun(covid, 2, 10000), GetDiseases.getSickness(covid, 2) + " for " + GetDiseases.getSicknessTime(covid, 2));
                if (GetDiseases.getSicknessTime(covid, 2) != 7999) { // 7999: it turned severe in its first round
                    seen[mild ? 0 : 1] = true;
                }
                // Pneumonia is cleared after each start so that COVID can lead to it again.
                GetDiseases.setSickness(2, 0, covid);
                GetDiseases.setSicknessTime(2, 0, covid);
            }
            return seen[0] && seen[1];
        });
        // COVID itself must still be at status 1 after all those rounds.
        assertEquals(1, GetDiseases.getSickness(covid, 4));
    }
}
