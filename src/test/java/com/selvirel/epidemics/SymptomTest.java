/*
 * Tests the symptom effects by giving a vaccinated patient one effect and ticking its server. It
 * then reads what the effect left behind: dropped items, spent exhaustion, hydration, sounds,
 * position, added effects and the last damage source. The helpers patient, tickUntil, tiredness,
 * dropped, heard and eat are shared, and MedicineTest imports patient and tickUntil.
 */
package com.selvirel.epidemics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selvirel.epidemics.capabilities.GetDiseases;
import com.selvirel.epidemics.capabilities.VitalStats;
import com.selvirel.epidemics.core.init.EffectsInit;
import com.selvirel.epidemics.core.init.ItemInit;
import com.selvirel.epidemics.core.init.SoundInit;
import com.selvirel.epidemics.core.world.DiseaseDamageSource;

import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SymptomTest {

    @BeforeAll
    static void load() {
        TestHost.server();
    }

    /** A player on a fresh server, vaccinated so that no random infection adds symptoms of its own. */
    static ServerPlayer patient() {
        ServerPlayer player = TestHost.server().login("Alex");
        // Only ids 0, 1, 3 and 4 are vaccinated; other ids keep whatever the login gives them.
        for (int disease : new int[] {0, 1, 3, 4}) {
            GetDiseases.setVaccination(disease, 1, player);
        }
        return player;
    }

    static ServerPlayer patient(MobEffect effect, int duration, int amplifier) {
        ServerPlayer player = patient();
        player.m_7292_(new MobEffectInstance(effect, duration, amplifier));
        return player;
    }

    /** Ticks the player's server until done holds, at most bound ticks; whether it holds. */
    static boolean tickUntil(ServerPlayer player, int bound, BooleanSupplier done) {
        // done is checked before every tick, so nothing ticks if it already holds, and the final
        // check counts a hold reached on the last allowed tick. Example: a bound of 0 just returns
        // done's current value.
        for (int i = 0; i < bound && !done.getAsBoolean(); i++) {
            player.f_8924_.tick();
        }
        return done.getAsBoolean();
    }

    /** All the exhaustion the player has taken, counting what the hunger bar already turned into lost saturation and food. */
    static float tiredness(ServerPlayer player) {
        FoodData food = player.m_36324_();
        // Each missing point of food or saturation counts as 4 exhaustion, from a start of 20 and
        // 5. Example: food 20, saturation 4 and exhaustion 0.2 give 4 * 1 + 0.2 = 4.2.
        return 4 * (20 - food.m_38702_()) + 4 * (5 - food.m_38722_()) + food.m_150380_();
    }

    /** The items the player has dropped into its level. */
    static List<Item> dropped(ServerPlayer player) {
        // Keeps only item entities whose m_32056_ equals the player's m_142081_, with one entry
        // per entity, so items of other players are left out and duplicates can be counted.
        return player.f_19853_.entities.stream().filter(e -> e instanceof ItemEntity item && player.m_142081_().equals(item.m_32056_()))
                .map(e -> ((ItemEntity) e).m_32055_().m_41720_()).toList();
    }

    static boolean heard(Level level, SoundEvent sound) {
        // Compares by identity against every sound the level recorded.
        return level.sounds.stream().anyMatch(s -> s.sound() == sound);
    }

    @Test
    void vomitingAndDiarrhoeaDropTheirMessTireAndDryOutThePlayerOnceASecond() {
        ServerPlayer vomiting = patient(EffectsInit.VOMITING.get(), 2000, 0);
        // Worked numbers for 40 ticks of vomiting: two barf drops, 4.2 exhaustion in all, damage
        // source f_19318_, and a height of 64 plus 0.36 for each of the two rounds.
        vomiting.f_8924_.tick(40);
        assertEquals(2, dropped(vomiting).stream().filter(i -> i == ItemInit.BARF.get()).count());
        assertEquals(4.2F, tiredness(vomiting), 0.01F);
        assertSame(DamageSource.f_19318_, vomiting.m_21225_());
        assertEquals(64 + 2 * 0.36, vomiting.m_20186_(), 1e-4);
        // 1960 on top of the 40 ticks already run makes the effect's full 2000, so hydration must
        // fall while the effect lasts; diarrhoea below does the same with 30 and 3970 of 4000.
        assertTrue(tickUntil(vomiting, 1960, () -> VitalStats.getHydration(vomiting) <= 95), "vomiting dries the player out");

        // Amplifier 9: in 30 ticks, two poop drops and 6 exhaustion.
        ServerPlayer diarrhoea = patient(EffectsInit.DIARRHEA.get(), 4000, 9);
        diarrhoea.f_8924_.tick(30);
        assertEquals(2, dropped(diarrhoea).stream().filter(i -> i == ItemInit.POOP.get()).count());
        assertEquals(6F, tiredness(diarrhoea), 0.01F);
        assertTrue(tickUntil(diarrhoea, 3970, () -> VitalStats.getHydration(diarrhoea) <= 94));
    }

    @Test
    void coughingSneezingAndCongestionMakeTheirSoundsAndDropSpitOrSnot() {
        ServerPlayer strep = patient(EffectsInit.COUGHING.get(), 400000, 0);
        GetDiseases.setSickness(3, 1, strep);
        GetDiseases.setSicknessTime(3, 30000, strep);
        // With strep at level 1 and 30000 on its counter, the spit that drops is red, never plain.
        assertTrue(tickUntil(strep, 300000, () -> dropped(strep).stream().anyMatch(i -> i == ItemInit.SPIT.get() || i == ItemInit.SPIT_RED.get() || i == ItemInit.SPIT_YELLOW.get())));
        assertTrue(dropped(strep).contains(ItemInit.SPIT_RED.get()));
        assertFalse(dropped(strep).contains(ItemInit.SPIT.get()));
        assertTrue(heard(strep.f_19853_, SoundInit.COUGHING.get()));

        ServerPlayer sneezing = patient(EffectsInit.SNEEZING.get(), 60000, 0);
        assertTrue(tickUntil(sneezing, 50000, () -> dropped(sneezing).contains(ItemInit.SNOT.get())));
        assertTrue(heard(sneezing.f_19853_, SoundInit.SNEEZING.get()));

        ServerPlayer congested = patient(EffectsInit.NASAL_CONGESTION.get(), 30000, 0);
        // Congestion is checked through the sneezing sound and snot.
        assertTrue(tickUntil(congested, 25000, () -> heard(congested.f_19853_, SoundInit.SNEEZING.get())));
        assertTrue(dropped(congested).contains(ItemInit.SNOT.get()));

        ServerPlayer breathless = patient(EffectsInit.SHORTNESS_OF_BREATH.get(), 2000, 0);
        assertTrue(tickUntil(breathless, 1500, () -> heard(breathless.f_19853_, SoundInit.SHORTNESS_OF_BREATH.get())));
        // The breathless player ends at exactly x 0.44 and z 0.56.
        assertEquals(0.44, breathless.m_20185_(), 1e-6);
        assertEquals(0.56, breathless.m_20189_(), 1e-6);
    }

    @Test
    void painsHurtThroughTheirDiseaseDamageSources() {
        ServerPlayer headache = patient(EffectsInit.HEADACHE.get(), 5000, 0);
        headache.m_6858_(true);
        // At 0.05 health, the first pain damage is expected to end the loop, and the last message
        // must name the brain aneurysm.
        headache.m_21153_(0.05F);
        assertTrue(tickUntil(headache, 4000, () -> headache.m_21224_()));
        assertSame(DiseaseDamageSource.BRAIN_ANEURYSM, headache.m_21225_());
        assertEquals("Alex died to a brain aneurysm", headache.messages.get(headache.messages.size() - 1).getString());

        ServerPlayer chest = patient(EffectsInit.CHEST_PAINS.get(), 5000, 0);
        chest.m_6858_(true);
        chest.f_8924_.tick();
        // One tick of chest pains already gives pose CROUCHING, an m_20146_ of 0 and m_20142_
        // false.
        assertEquals(Pose.CROUCHING, chest.m_20089_());
        assertEquals(0, chest.m_20146_());
        assertFalse(chest.m_20142_());
        assertTrue(tickUntil(chest, 4000, () -> chest.m_21225_() != null));
        // The chest-pain damage uses HEART_ATTACK_SILENT, while eye sores below share
        // BRAIN_ANEURYSM with the headache.
        assertSame(DiseaseDamageSource.HEART_ATTACK_SILENT, chest.m_21225_());

        ServerPlayer eyes = patient(EffectsInit.EYE_SORES.get(), 20000, 0);
        assertTrue(tickUntil(eyes, 15000, () -> eyes.m_21225_() != null));
        assertSame(DiseaseDamageSource.BRAIN_ANEURYSM, eyes.m_21225_());
    }

    @Test
    void seizuresWorsenWithTheirLevel() {
        // Table by level, traced from the asserts: 0 neither lifts nor drops; 1 lifts; 2 drops the
        // held item; 3 and 4 do both; 4 also deals SEIZURE damage within 200 ticks. Every level
        // adds f_19597_ at amplifier 15.
        for (int level = 0; level <= 4; level++) {
            ServerPlayer player = patient(EffectsInit.SEIZURE.get(), 300, level);
            player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42410_, 3));
            player.f_8924_.tick();
            assertEquals(15, player.m_21124_(MobEffects.f_19597_).m_19564_());
            assertEquals(level == 1 || level >= 3, player.m_20186_() > 64.0, "lifted at level " + level);
            // Three items are held but dropped lists one entry, so they leave as one item entity.
            assertEquals(level >= 2 ? List.of(Items.f_42410_) : List.of(), dropped(player), "drops at level " + level);
            if (level == 4) {
                assertTrue(tickUntil(player, 200, () -> player.m_21225_() != null));
                assertSame(DiseaseDamageSource.SEIZURE, player.m_21225_());
            }
        }
    }

    @Test
    void slowingAndQuietSymptoms() {
        ServerPlayer lethargic = patient(EffectsInit.LETHARGY.get(), 150, 0);
        // After 50 ticks nothing is added; the 51st tick adds f_19597_, f_19599_ and f_19613_
        // together.
        lethargic.f_8924_.tick(50);
        assertFalse(lethargic.m_21023_(MobEffects.f_19613_), "lethargy acts only every 100 ticks");
        lethargic.f_8924_.tick();
        for (MobEffect effect : List.of(MobEffects.f_19597_, MobEffects.f_19599_, MobEffects.f_19613_)) {
            assertTrue(lethargic.m_21023_(effect), effect.toString());
        }

        ServerPlayer cramped = patient(EffectsInit.STOMACH_CRAMP.get(), 5000, 0);
        assertTrue(tickUntil(cramped, 4000, () -> cramped.m_21023_(MobEffects.f_19597_)));
        assertEquals(4, cramped.m_21124_(MobEffects.f_19597_).m_19564_());

        ServerPlayer aching = patient(EffectsInit.MUSCLE_ACHES.get(), 20000, 0);
        aching.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42410_, 3));
        // Done once the main-hand stack is empty; all three items must then lie in one dropped
        // entity.
        assertTrue(tickUntil(aching, 16000, () -> aching.m_21205_().m_41619_()));
        assertEquals(List.of(Items.f_42410_), dropped(aching));

        ServerPlayer chilly = patient(EffectsInit.CHILLS.get(), 400, 0);
        assertTrue(tickUntil(chilly, 300, () -> chilly.m_146908_() != 0));
        // The chills set m_146908_ to plus or minus 1.5 and the height to 64.36.
        assertEquals(1.5F, Math.abs(chilly.m_146908_()));
        assertEquals(64.36, chilly.m_20186_(), 1e-6);

        for (MobEffect tiring : List.of(EffectsInit.SORE_THROAT.get(), EffectsInit.LOSS_OF_APPETITE.get())) {
            ServerPlayer player = patient(tiring, 20000, 0);
            assertTrue(tickUntil(player, 11000, () -> tiredness(player) > 0));
            // The first round of either effect costs exactly 0.2 exhaustion.
            assertEquals(0.2F, tiredness(player), 1e-6F);
        }

        ServerPlayer sweating = patient(EffectsInit.SWEATING.get(), 2000, 0);
        sweating.f_8924_.tick(1000);
        // Sweating for 1000 ticks spends no exhaustion and deals no damage.
        assertEquals(0F, tiredness(sweating));
        assertNull(sweating.m_21225_());
    }

    @Test
    void chattingWithASoreThroatHurts() {
        ServerPlayer player = patient();
        player.f_8924_.chat(player, "hello");
        // Chat costs nothing without the effect; with it, one chat takes 1 health through f_19324_
        // and leaves 0.6 exhaustion.
        assertEquals(20F, player.m_21223_());
        player.m_7292_(new MobEffectInstance(EffectsInit.SORE_THROAT.get(), 600));
        player.f_8924_.chat(player, "hello");
        assertEquals(19F, player.m_21223_());
        assertSame(DamageSource.f_19324_, player.m_21225_());
        assertEquals(0.6F, tiredness(player), 1e-6F);
    }

    @Test
    void eatingListedFoodWithLossOfAppetiteSickensAndWaterHydrates() {
        ServerPlayer player = patient();
        player.m_36324_().m_38705_(10);
        eat(player, new ItemStack(Items.f_42410_, 2));
        // With no loss of appetite, the food leaves no effect at all.
        assertTrue(player.m_21220_().isEmpty(), "no loss of appetite, no sickness");
        player.m_7292_(new MobEffectInstance(EffectsInit.LOSS_OF_APPETITE.get(), 6000));
        VitalStats.setHydration(player, 50);
        int drunk = eat(player, new ItemStack(Items.f_42589_));
        assertTrue(drunk >= 8 && drunk <= 10, "a water bottle adds 10, less what a hydration round may take that tick: " + drunk);
        // The only effect is the loss of appetite itself.
        assertEquals(1, player.m_21220_().size(), "water is not on the list");
        eat(player, new ItemStack(Items.f_42410_));
        // Listed food then adds f_19604_ for 100 ticks, and f_19612_ and f_19613_ at amplifier 3.
        assertEquals(100, player.m_21124_(MobEffects.f_19604_).m_19557_());
        assertEquals(3, player.m_21124_(MobEffects.f_19612_).m_19564_());
        assertEquals(3, player.m_21124_(MobEffects.f_19613_).m_19564_());
    }

    /** Uses the stack in the main hand and ticks until the use completes; the hydration change of the last tick. */
    static int eat(ServerPlayer player, ItemStack stack) {
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        stack.m_41682_(player.f_19853_, player, InteractionHand.MAIN_HAND);
        assertTrue(player.m_6117_());
        // All but the last tick of the use time from m_21212_ run first, so the hydration
        // difference covers just the tick in which the use completes. Example: a use time of 32
        // runs 31 ticks, reads hydration, then runs the 32nd.
        player.f_8924_.tick(player.m_21212_() - 1);
        int before = VitalStats.getHydration(player);
        player.f_8924_.tick();
        assertFalse(player.m_6117_());
        return VitalStats.getHydration(player) - before;
    }
}
