/*
 * Treats a freshly vaccinated patient with a medicine item and checks, over one server tick, how
 * it lowers the counters of diseases 3 and 8. treatedWith uses the item from the main hand, then
 * assertCuts sets both diseases, ticks once and reads the counters back.
 */
package com.selvirel.epidemics;

import static com.selvirel.epidemics.SymptomTest.patient;
import static com.selvirel.epidemics.SymptomTest.tickUntil;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selvirel.epidemics.capabilities.GetDiseases;
import com.selvirel.epidemics.core.init.EffectsInit;
import com.selvirel.epidemics.core.init.ItemInit;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MedicineTest {

    @BeforeAll
    static void load() {
        TestHost.server();
    }

    /**
     * The stack is put into the main hand before m_41682_ is called with that same hand and the
     * player's level, so the use acts on the held stack.
     */
    static ServerPlayer treatedWith(Item medicine) {
        ServerPlayer player = patient();
        ItemStack stack = new ItemStack(medicine);
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        stack.m_41682_(player.f_19853_, player, InteractionHand.MAIN_HAND);
        return player;
    }

    /**
     * With strep (3) and staph (8) each in turn just over the medicine's threshold and the other at it, one tick cuts
     * the one over it to the medicine's range and leaves the other (a disease round, run before the effects in the same
     * tick, may take one off each first).
     */
    static void assertCuts(ServerPlayer player, int threshold, int low, int high) {
        // Two rounds with the roles swapped. Example for prontosil (threshold 1000): the cut
        // disease starts at 1002 and must end between 149 and 649, while the kept one starts at
        // 1000 and must stay at 999 or more.
        for (int[] cutKept : new int[][] {{3, 8}, {8, 3}}) {
            // Both counters are set again in each round, so the first round's results do not carry
            // into the second.
            GetDiseases.setSickness(cutKept[0], 1, player);
            GetDiseases.setSicknessTime(cutKept[0], threshold + 2, player);
            GetDiseases.setSickness(cutKept[1], 1, player);
            GetDiseases.setSicknessTime(cutKept[1], threshold, player);
            player.f_8924_.tick();
            int cut = GetDiseases.getSicknessTime(player, cutKept[0]);
            int kept = GetDiseases.getSicknessTime(player, cutKept[1]);
            assertTrue(cut >= low - 1 && cut <= high, "disease " + cutKept[0] + " cut to " + cut);
            assertTrue(kept >= threshold - 1, "disease " + cutKept[1] + " kept at " + kept);
        }
    }

    @Test
    void prontosilCutsStrepAndStaphOverAThousandTicksDown() {
        ServerPlayer player = treatedWith(ItemInit.SYRINGE_PRONTOSIL.get());
        assertCuts(player, 1000, 150, 649);
    }

    @Test
    void sulfanilamideCutsStrepAndStaphOver750TicksDownAndEndsDiarrhoea() {
        ServerPlayer player = treatedWith(ItemInit.BANDAGE_SULFANILAMIDE.get());
        assertCuts(player, 750, 100, 549);
        // The effect lasts 10000 ticks but must be gone within 3000, so it cannot pass by simply
        // running out.
        player.m_7292_(new MobEffectInstance(EffectsInit.DIARRHEA.get(), 10000));
        assertTrue(tickUntil(player, 3000, () -> !player.m_21023_(EffectsInit.DIARRHEA.get())));
    }
}
