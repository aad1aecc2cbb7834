/*
 * Tests the mod's items through a test server and its client. Each item is used the way the host
 * uses it: a right-click in the air, a right-click on a block, or a use held over server ticks
 * until it finishes. Results are read back from the player's messages, health, effects, disease
 * state and hydration, from the items dropped into the level, and from the blocks placed. A static
 * listener on player ticks records the hydration at the end of the START phase for every player
 * listed in HYDRATION_AFTER_START, and drink() subtracts that value so only the drink's own gain
 * is measured. use() always hands over one more item than it uses, so the stack never empties, and
 * takeDrops() both counts and removes the dropped items so each measurement starts from an empty
 * level.
 */
package com.selvirel.epidemics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selvirel.epidemics.capabilities.GetDiseases;
import com.selvirel.epidemics.capabilities.VitalStats;
import com.selvirel.epidemics.common.blocks.LiquidContainerBlock;
import com.selvirel.epidemics.core.events.diseases.A00DiseaseStartEvents;
import com.selvirel.epidemics.core.init.BlockInit;
import com.selvirel.epidemics.core.init.EffectsInit;
import com.selvirel.epidemics.core.init.ItemInit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import org.junit.jupiter.api.Test;

/** Job 8: each item used as the host uses it (use in the air, use on a block, or used to the end by ticks). */
class ItemTest {

    /**
     * Matches the whole thermometer message and captures the degrees, since reading() requires a
     * full match.
     */
    private static final Pattern READING = Pattern.compile("You have a temperature of (\\d+) degrees fahrenheit\\.");
    /** The hydration of each drinker once the START handlers of a tick are done (HydrationEvent may change it there). */
    private static final Map<Player, Integer> HYDRATION_AFTER_START = new HashMap<>();

    static {
        // LOWEST priority makes this listener run after the other listeners of the same event; it
        // fires on every player tick but records only players present as keys in the map.
        MinecraftForge.EVENT_BUS.addListener(EventPriority.LOWEST, false, TickEvent.PlayerTickEvent.class, event -> {
            // containsKey is used rather than a null check, because drink() switches recording on
            // by putting the player with a null value.
            if (event.phase == TickEvent.Phase.START && HYDRATION_AFTER_START.containsKey(event.player)) {
                HYDRATION_AFTER_START.put(event.player, VitalStats.getHydration(event.player));
            }
        });
    }

    /** Holds {@code uses + 1} of the item and right-clicks {@code uses} times in the air; returns the stack left. */
    private static ItemStack use(Player player, Item item, int uses) {
        // uses + 1 leaves at least one item in hand after the last use, so the count of the
        // returned stack shows what was spent; 20 uses of a swab leave 1 if each use spends one,
        // and 21 if none do.
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item, uses + 1));
        for (int i = 0; i < uses; i++) {
            player.m_21205_().m_41682_(player.f_19853_, player, InteractionHand.MAIN_HAND);
        }
        return player.m_21205_();
    }

    /** The items lying in the level, counted by item, taken away. */
    private static Map<Item, Integer> takeDrops(Level level) {
        Map<Item, Integer> drops = new HashMap<>();
        // Several entities holding the same item have their counts summed under that item.
        for (Entity entity : level.entities) {
            if (entity instanceof ItemEntity item) {
                drops.merge(item.m_32055_().m_41720_(), item.m_32055_().m_41613_(), Integer::sum);
            }
        }
        // Removed after counting, so the next use starts with no drops in the level.
        level.entities.removeIf(entity -> entity instanceof ItemEntity);
        return drops;
    }

    private static int reading(Player player) {
        // Only the last message is read, so each reading must be taken straight after its use.
        Matcher matcher = READING.matcher(player.messages.get(player.messages.size() - 1).getString());
        assertTrue(matcher.matches(), player.messages.toString());
        return Integer.parseInt(matcher.group(1));
    }

    private static int takeReading(Player player) {
        use(player, ItemInit.THERMOMETER.get(), 1);
        return reading(player);
    }

    private static int duration(Player player, MobEffect effect) {
        MobEffectInstance instance = player.m_21124_(effect);
        // Returns 0 when the effect is absent, so a missing effect fails a duration check as a
        // plain mismatch.
        return instance == null ? 0 : instance.m_19557_();
    }

    @Test
    void thermometerTellsAHealthyPlayerANormalTemperatureAndASevereFluAFever() {
        MinecraftServer server = TestHost.server();
        ServerPlayer healthy = server.login("Healthy");
        ServerPlayer sick = server.login("Sick");
        // Status 2 of id 1 is severe flu.
        GetDiseases.setSickness(1, 2, sick);

        ItemStack held = use(healthy, ItemInit.THERMOMETER.get(), 1);
        int normal = reading(healthy);
        int fever = takeReading(sick);

        // use() handed over two thermometers, so two left means the use spent none.
        assertEquals(2, held.m_41613_(), "the thermometer is kept");
        assertTrue(normal >= 97 && normal <= 99, "healthy: " + normal);
        assertTrue(fever >= 100 && fever <= 104, "severe flu: " + fever);
    }

    @Test
    void thermometerReadsFixedPneumoniaFeversPutsFluFirstAndLetsChillsAddUpToADegree() {
        MinecraftServer server = TestHost.server();
        ServerPlayer patient = server.login("Patient");
        GetDiseases.setSickness(2, 1, patient);
        // Mild pneumonia must read exactly 99 and severe exactly 101, with no random spread.
        assertEquals(99, takeReading(patient));
        GetDiseases.setSickness(2, 2, patient);
        assertEquals(101, takeReading(patient));
        GetDiseases.setSickness(2, 1, patient);
        // With severe flu added on top of mild pneumonia, the reading must reach the flu range
        // rather than pneumonia's fixed 99.
        GetDiseases.setSickness(1, 2, patient);
        assertTrue(takeReading(patient) >= 100, "flu is read before pneumonia");

        ServerPlayer shivering = server.login("Shivering");
        shivering.m_7292_(new MobEffectInstance(EffectsInit.CHILLS.get(), 1000));
        int highest = 0;
        // 130 readings make a 1-in-6 chance of reading 100 all but certain: missing it every time
        // has a chance of (5/6)^130, well under one in ten billion.
        for (int i = 0; i < 130; i++) {
            int reading = takeReading(shivering);
            assertTrue(reading >= 97 && reading <= 100, "chills: " + reading);
            highest = Math.max(highest, reading);
        }
        assertEquals(100, highest, "one degree above the healthy range is reached (1 in 6 a reading)");
    }

    @Test
    void nasalSwabIsUsedUpGivingTheUsedSwabSnotAndColdAndFluSamples() {
        MinecraftServer server = TestHost.server();
        ServerLevel level = server.m_129783_();
        ServerPlayer healthy = server.login("Healthy");
        ServerPlayer sick = server.login("Sick");
        // Cold (id 0) and flu (id 1) together, so both samples are expected.
        GetDiseases.setSickness(0, 1, sick);
        GetDiseases.setSickness(1, 1, sick);

        // 20 uses out of 21 swabs leave 1.
        assertEquals(1, use(healthy, ItemInit.NASAL_SWAB.get(), 20).m_41613_(), "one swab a use");
        Map<Item, Integer> fromHealthy = takeDrops(level);
        assertEquals(1, use(sick, ItemInit.NASAL_SWAB.get(), 20).m_41613_());
        Map<Item, Integer> fromSick = takeDrops(level);

        assertEquals(20, fromHealthy.remove(ItemInit.NASAL_SWAB_USED.get()));
        int snot = fromHealthy.remove(ItemInit.SNOT.get());
        // The upper bound of 60 is 20 swabs at most 3 each, and at least one must show.
        assertTrue(snot > 0 && snot <= 60, "0 to 3 snot a swab: " + snot);
        // Once the expected keys are removed, nothing else may be left.
        assertEquals(Map.of(), fromHealthy, "no samples from a healthy nose");
        assertEquals(20, fromSick.get(ItemInit.NASAL_SWAB_USED.get()));
        // One sample per swab for each disease.
        assertEquals(20, fromSick.get(ItemInit.BACTERIA1.get()), "cold");
        assertEquals(20, fromSick.get(ItemInit.VIRUS1.get()), "flu");
    }

    @Test
    void throatSwabIsUsedUpGivingTheUsedSwabSpitColouredByDiseaseAndStrepAndCovidSamples() {
        MinecraftServer server = TestHost.server();
        ServerLevel level = server.m_129783_();
        ServerPlayer healthy = server.login("Healthy");
        ServerPlayer strep = server.login("Strep");
        GetDiseases.setSickness(3, 1, strep);

        assertEquals(1, use(healthy, ItemInit.THROAT_SWAB.get(), 20).m_41613_(), "one swab a use");
        Map<Item, Integer> fromHealthy = takeDrops(level);
        assertEquals(1, use(strep, ItemInit.THROAT_SWAB.get(), 20).m_41613_());
        Map<Item, Integer> fromStrep = takeDrops(level);

        assertEquals(20, fromHealthy.remove(ItemInit.THROAT_SWAB_USED.get()));
        int spit = fromHealthy.remove(ItemInit.SPIT.get());
        assertTrue(spit > 0 && spit <= 60, "0 to 3 spit a swab: " + spit);
        assertEquals(Map.of(), fromHealthy, "nothing else from a healthy throat");
        assertEquals(20, fromStrep.remove(ItemInit.THROAT_SWAB_USED.get()));
        assertEquals(20, fromStrep.remove(ItemInit.BACTERIA2.get()), "strep sample");
        // Removing the expected keys one by one makes the final empty check catch any other drop.
        assertTrue(fromStrep.remove(ItemInit.SPIT_RED.get()) > 0, "red spit");
        assertEquals(Map.of(), fromStrep);
    }

    @Test
    void throatSwabGivesYellowSpitWithFluOrPneumoniaGreenOnlyWithPneumoniaAndACovidSample() {
        MinecraftServer server = TestHost.server();
        ServerLevel level = server.m_129783_();
        ServerPlayer flu = server.login("Flu");
        GetDiseases.setSickness(1, 1, flu);
        ServerPlayer pneumonia = server.login("Pneumonia");
        GetDiseases.setSickness(2, 1, pneumonia);
        ServerPlayer covid = server.login("Covid");
        GetDiseases.setSickness(4, 1, covid);

        use(flu, ItemInit.THROAT_SWAB.get(), 20);
        Map<Item, Integer> fromFlu = takeDrops(level);
        // 140 swabs make a 1-in-7 green spit all but certain: missing it on every swab has a
        // chance of (6/7)^140, under one in a billion.
        use(pneumonia, ItemInit.THROAT_SWAB.get(), 140);
        Map<Item, Integer> fromPneumonia = takeDrops(level);
        use(covid, ItemInit.THROAT_SWAB.get(), 20);
        Map<Item, Integer> fromCovid = takeDrops(level);

        // sorted() orders the items by toString, so each expected list is in that order; these
        // checks look only at which items dropped, not how many.
        assertEquals(List.of(ItemInit.SPIT_YELLOW.get(), ItemInit.THROAT_SWAB_USED.get()), sorted(fromFlu));
        assertEquals(List.of(ItemInit.SPIT_GREEN.get(), ItemInit.SPIT_YELLOW.get(), ItemInit.THROAT_SWAB_USED.get()),
                sorted(fromPneumonia), "green 1 in 7 a swab");
        assertEquals(20, fromCovid.remove(ItemInit.VIRUS2.get()), "COVID sample");
        assertEquals(List.of(ItemInit.SPIT.get(), ItemInit.THROAT_SWAB_USED.get()), sorted(fromCovid), "COVID gives plain spit");
    }

    @Test
    void eachSnotOrSpitOfOneSwabIsItsOwnStack() {
        MinecraftServer server = TestHost.server();
        ServerLevel level = server.m_129783_();
        ServerPlayer player = server.login("Swabbed");
        for (Item swab : List.of(ItemInit.NASAL_SWAB.get(), ItemInit.THROAT_SWAB.get())) {
            List<ItemStack> drops = List.of();
            // Swabs once per try until a single use leaves at least two snot or spit stacks, and
            // gives up after 100 tries.
            for (int tries = 0; drops.size() < 2 && tries < 100; tries++) {
                takeDrops(level);
                use(player, swab, 1);
                // Reads the stacks from the live entities rather than through takeDrops, so that
                // they can still be picked up.
                drops = level.entities.stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).m_32055_())
                        .filter(stack -> stack.m_41720_() == ItemInit.SNOT.get() || stack.m_41720_() == ItemInit.SPIT.get()).toList();
            }
            player.m_150109_().m_36054_(drops.get(0)); // one is picked up
            // Picking up the first stack takes it to zero, so the sum equals one for each other
            // stack only if each lies as a separate single-item stack; with three stacks of one,
            // picking one up leaves a sum of 2.
            assertEquals(drops.size() - 1, drops.stream().mapToInt(ItemStack::m_41613_).sum(), swab + ": the others still lie there");
        }
    }

    private static List<Item> sorted(Map<Item, Integer> drops) {
        // Ordering by toString gives the expected lists in the tests a fixed order.
        return drops.keySet().stream().sorted((a, b) -> a.toString().compareTo(b.toString())).toList();
    }

    @Test
    void swabsThermometerVaccineShotAndBandageDoNothingOnTheClientSide() {
        TestHost.server();
        Minecraft client = Minecraft.m_91087_();
        // The client's own player, so every use below runs on the client side.
        Player player = client.f_91074_;
        int messages = player.messages.size();
        for (Item item : List.of(ItemInit.NASAL_SWAB.get(), ItemInit.THROAT_SWAB.get(), ItemInit.THERMOMETER.get(),
                ItemInit.VACCINE_COLD.get(), ItemInit.SYRINGE_PRONTOSIL.get(), ItemInit.BANDAGE_SULFANILAMIDE.get())) {
            // Two given and two left means the use spent nothing.
            assertEquals(2, use(player, item, 1).m_41613_(), item + " kept");
        }
        assertEquals(messages, player.messages.size(), "no reading");
        // Drops are looked for in the client's level, where any client-side drop would land.
        assertEquals(Map.of(), takeDrops(client.f_91073_), "no samples");
        assertTrue(player.m_21220_().isEmpty(), "no effects");
    }

    @Test
    void coldVaccineProtectsFromColdLeavesFluProtectionAloneAndGivesAMildDose() {
        MinecraftServer server = TestHost.server();
        ServerPlayer healthy = server.login("Healthy");
        // Already vaccinated against flu, to check that the cold vaccine adds protection without
        // replacing it.
        GetDiseases.setVaccination(1, 1, healthy);
        ServerPlayer sick = server.login("Sick");
        GetDiseases.setSickness(1, 2, sick);
        // Severe flu with 900 left, which the flu vaccine must bring down to mild at 60.
        GetDiseases.setSicknessTime(1, 900, sick);

        ItemStack left = use(healthy, ItemInit.VACCINE_COLD.get(), 1);
        use(sick, ItemInit.VACCINE_FLU.get(), 1);

        assertEquals(1, left.m_41613_(), "the vaccine is used up");
        assertTrue(A00DiseaseStartEvents.isVaccinated(0, healthy), "cold protection");
        assertTrue(A00DiseaseStartEvents.isVaccinated(1, healthy), "flu protection kept");
        assertEquals(1, GetDiseases.getSickness(healthy, 0), "a mild cold from the dose");
        assertEquals(60, GetDiseases.getSicknessTime(healthy, 0));
        // 15 after the shot, a loss of 5 from the default full health of 20.
        assertEquals(15.0F, healthy.m_21223_(), "the injection hurts");
        assertEquals(200, duration(healthy, MobEffects.f_19604_), "nausea");

        assertTrue(A00DiseaseStartEvents.isVaccinated(1, sick));
        assertFalse(A00DiseaseStartEvents.isVaccinated(0, sick));
        assertEquals(1, GetDiseases.getSickness(sick, 1), "the dose sets the flu to mild");
        assertEquals(60, GetDiseases.getSicknessTime(sick, 1));
    }

    @Test
    void medicineShotsInjectAndTheProntosilShotGivesProntosil() {
        MinecraftServer server = TestHost.server();
        ServerPlayer healthy = server.login("Healthy");
        ServerPlayer sick = server.login("Sick");
        GetDiseases.setSickness(3, 1, sick);

        assertEquals(1, use(healthy, ItemInit.SYRINGE_SALINE.get(), 1).m_41613_(), "the shot is used up");
        assertEquals(1, use(sick, ItemInit.SYRINGE_PRONTOSIL.get(), 1).m_41613_());

        assertEquals(15.0F, healthy.m_21223_());
        // Saline gives 50 ticks of the same effect that the cold vaccine gave for 200.
        assertEquals(50, duration(healthy, MobEffects.f_19604_), "nausea");
        assertNull(healthy.m_21124_(EffectsInit.PRONTOSIL.get()), "saline is no medicine");
        assertEquals(15.0F, sick.m_21223_());
        assertEquals(10000, duration(sick, EffectsInit.PRONTOSIL.get()));
    }

    @Test
    void anInjectionCanKillAWeakPlayer() {
        MinecraftServer server = TestHost.server();
        ServerPlayer weak = server.login("Weak");
        // 4.0F is below the 5 points the shots in the other tests take, so the injection is fatal.
        weak.m_21153_(4.0F);

        use(weak, ItemInit.SYRINGE_SALINE.get(), 1);

        assertTrue(weak.m_21224_());
        // The death message is the last message the player received.
        assertEquals("Weak died to a failed injection", weak.messages.get(weak.messages.size() - 1).getString());
    }

    @Test
    void bandagesAreUsedUpTheOintmentOneHealsAndTheSulfanilamideOneMedicates() {
        MinecraftServer server = TestHost.server();
        ServerPlayer hurt = server.login("Hurt");
        hurt.m_21153_(10.0F);
        ServerPlayer sick = server.login("Sick");
        GetDiseases.setSickness(3, 1, sick);
        sick.m_21153_(10.0F);

        assertEquals(1, use(hurt, ItemInit.BANDAGE.get(), 1).m_41613_(), "the bandage is used up");
        // The plain bandage is spent but leaves health at 10.
        assertEquals(10.0F, hurt.m_21223_(), "a plain bandage does not heal");
        use(hurt, ItemInit.BANDAGE_OINTMENT.get(), 1);
        // The ointment bandage adds 4, from 10 to 14, and applies no effect.
        assertEquals(14.0F, hurt.m_21223_());
        assertTrue(hurt.m_21220_().isEmpty());
        use(sick, ItemInit.BANDAGE_SULFANILAMIDE.get(), 1);
        assertEquals(10.0F, sick.m_21223_());
        // The sulfanilamide bandage applies its effect for 11000 without changing health.
        assertEquals(11000, duration(sick, EffectsInit.SULFANILAMIDE.get()));
    }

    @Test
    void anEmptyFlaskFillsFromTheWaterThePlayerLooksAtAndCannotBeDrunk() {
        MinecraftServer server = TestHost.server();
        ServerLevel level = server.m_129783_();
        ServerPlayer player = server.login("Thirsty");
        player.m_146926_(90.0F);

        ItemStack unfilled = use(player, ItemInit.WOVEN_FLASK.get(), 1);
        assertEquals(2, unfilled.m_41613_(), "no water in sight");
        // Starting a use of the empty flask must not begin drinking.
        player.m_6672_(InteractionHand.MAIN_HAND);
        assertFalse(player.m_6117_(), "an empty flask is not drunk");
        // Water placed at (0, 63, 0), which the next use must find and fill from.
        level.m_7731_(new BlockPos(0, 63, 0), Blocks.f_49990_.m_49966_(), 3);
        ItemStack filled = use(player, ItemInit.WOVEN_FLASK.get(), 1);

        assertEquals(1, filled.m_41613_());
        // The filled flask is dropped into the level rather than put into the hand.
        assertEquals(Map.of(ItemInit.WOVEN_FLASK_WATER.get(), 1), takeDrops(level));
        // The fill sound must be the last sound the level played.
        assertSame(SoundEvents.f_11770_, level.sounds.get(level.sounds.size() - 1).sound());
    }

    /** Starts drinking the held stack and ticks until it is drunk; returns what the drink itself added to hydration. */
    private static int drink(MinecraftServer server, ServerPlayer player) {
        // A null entry turns the tick listener on for this player, and it overwrites the value on
        // every START phase, so the difference below counts only what changed after the START
        // handlers of the last tick.
        HYDRATION_AFTER_START.put(player, null);
        player.m_21205_().m_41682_(player.f_19853_, player, InteractionHand.MAIN_HAND);
        int ticks = 0;
        while (player.m_6117_() && ticks < 40) {
            server.tick();
            ticks++;
        }
        // Exactly 32 ticks of use, with the loop bounded at 40.
        assertEquals(32, ticks, "drunk in 32 ticks");
        return VitalStats.getHydration(player) - HYDRATION_AFTER_START.get(player);
    }

    @Test
    void waterFlasksHydrateSpendOneDrinkEachAndGiveBackTheEmptyContainer() {
        MinecraftServer server = TestHost.server();
        ServerPlayer player = server.login("Drinker");
        for (int disease : new int[] {0, 1, 3, 4}) {
            GetDiseases.setVaccination(disease, 1, player); // no random infection, whose symptoms could dry the player
        }

        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ItemInit.WOVEN_FLASK_WATER.get()));
        assertEquals(2, drink(server, player));
        // One drink of five spent reads back as 1.
        assertEquals(1, player.m_21205_().m_41773_(), "one of five drinks spent");
        // Marks four drinks as spent, so the next drink is the fifth and last.
        player.m_21205_().m_41721_(4);
        assertEquals(2, drink(server, player));
        assertSame(ItemInit.WOVEN_FLASK.get(), player.m_21205_().m_41720_(), "the last drink gives the empty flask");

        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ItemInit.PAPER_FLASK_HOT.get()));
        assertEquals(2, drink(server, player));
        assertEquals(1, player.m_21205_().m_41773_());
        assertEquals(2, drink(server, player));
        assertSame(ItemInit.PAPER_FLASK.get(), player.m_21205_().m_41720_());
    }

    @Test
    void aSurvivalPlayerIsHydratedByDrinkingWhileTheClientIsInCreative() {
        // SymptomTest.patient supplies the server player, and that player's server is the one
        // ticked.
        ServerPlayer player = SymptomTest.patient();
        MinecraftServer server = player.f_8924_;
        // Only the client's local mode is creative while the server player stays in survival, so
        // drinking must still raise hydration.
        Minecraft.m_91087_().f_91072_.setLocalMode(GameType.CREATIVE);
        try {
            player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ItemInit.WOVEN_FLASK_WATER.get()));
            assertEquals(2, drink(server, player));
            player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ItemInit.PAPER_FLASK_HOT.get()));
            assertEquals(2, drink(server, player));
        } finally {
            Minecraft.m_91087_().f_91072_.setLocalMode(GameType.SURVIVAL);
        }
    }

    @Test
    void aCreativePlayerDrinksWithoutSpendingAndTheFiveGallonFlaskSlowsWhileDrunk() {
        MinecraftServer server = TestHost.server();
        ServerPlayer player = server.login("Builder");
        player.setGameMode(GameType.CREATIVE);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ItemInit.METAL_FLASK_WATER.get()));
        drink(server, player);
        // A creative drink leaves the spent count at 0.
        assertEquals(0, player.m_21205_().m_41773_(), "nothing spent");

        player.setGameMode(GameType.SURVIVAL);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ItemInit.FIVE_GALLON_FLASK_WATER.get()));
        player.m_21205_().m_41682_(player.f_19853_, player, InteractionHand.MAIN_HAND);
        // A single tick into drinking the five-gallon flask, the slowing effect must already be
        // active.
        server.tick();
        assertTrue(duration(player, MobEffects.f_19597_) > 0, "slowness while drinking");
    }

    /** Right-clicks the given face of the block at pos; returns the block state above it. */
    private static BlockState click(ServerLevel level, Player player, BlockPos pos, Direction face) {
        Vec3 hit = new Vec3(pos.m_123341_() + 0.5 + face.m_122429_() * 0.5, pos.m_123342_() + 0.5 + face.m_122430_() * 0.5,
                pos.m_123343_() + 0.5 + face.m_122431_() * 0.5);
        level.useItemOn(player, InteractionHand.MAIN_HAND, new BlockHitResult(hit, face, pos, false));
        // The returned state is the one above pos, where a placed flask would stand.
        return level.m_8055_(pos.m_7494_());
    }

    @Test
    void flasksArePlacedAsContainerBlocksOnTheTopOfASolidBlockOnly() {
        MinecraftServer server = TestHost.server();
        ServerLevel level = server.m_129783_();
        ServerPlayer player = server.login("Placer");
        BlockPos stone = new BlockPos(3, 63, 0);
        level.m_7731_(stone, Blocks.f_50069_.m_49966_(), 3);
        BlockPos water = new BlockPos(5, 63, 0);
        level.m_7731_(water, Blocks.f_49990_.m_49966_(), 3);
        ItemStack full = new ItemStack(ItemInit.CLAY_FLASK_WATER.get());
        // The full flask carries 2 spent drinks, which the placed block must keep as LEVAL 2.
        full.m_41721_(2);
        player.m_21008_(InteractionHand.MAIN_HAND, full);

        // A click on the west face must leave nothing placed above the stone.
        assertTrue(click(level, player, stone, Direction.WEST).m_60795_(), "not on a side");
        BlockState placed = click(level, player, stone, Direction.UP);
        assertSame(BlockInit.CLAY_FLASK_BLOCK.get(), placed.m_60734_());
        // LIQUID 1 marks a full container, and LEVAL carries over the 2 spent drinks from the
        // item.
        assertEquals(1, placed.m_61143_(LiquidContainerBlock.LIQUID), "full");
        assertEquals(2, placed.m_61143_(LiquidContainerBlock.LEVAL), "drinks spent");
        // The single full flask is used up by placing it.
        assertEquals(0, full.m_41613_());

        ItemStack empty = new ItemStack(ItemInit.METAL_FLASK.get(), 3);
        player.m_21008_(InteractionHand.MAIN_HAND, empty);
        // Water is no base for a flask, so nothing is placed above it.
        assertTrue(click(level, player, water, Direction.UP).m_60795_(), "not on water");
        // The same state instance means the earlier flask block was neither replaced nor changed.
        assertSame(placed, click(level, player, stone, Direction.UP), "not where a block stands");
        assertEquals(3, empty.m_41613_());
        BlockPos planks = new BlockPos(7, 63, 0);
        level.m_7731_(planks, Blocks.f_50705_.m_49966_(), 3);
        BlockState emptyBlock = click(level, player, planks, Direction.UP);
        assertSame(BlockInit.METAL_FLASK_BLOCK.get(), emptyBlock.m_60734_());
        assertEquals(0, emptyBlock.m_61143_(LiquidContainerBlock.LIQUID), "empty");
        // An empty flask is placed at LEVAL 25, the value for all drinks spent.
        assertEquals(25, emptyBlock.m_61143_(LiquidContainerBlock.LEVAL), "all 25 drinks spent");
        // Only the placement on the planks spent an item, taking the stack from 3 to 2.
        assertEquals(2, empty.m_41613_());
    }
}
