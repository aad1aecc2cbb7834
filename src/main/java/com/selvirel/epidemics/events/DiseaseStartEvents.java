/*
 * Infections are stored through DiseaseStats as a status and a countdown time for each disease
 * slot, and the symptom handlers later read and decrement them. Both handlers below message the
 * player, set the slot's status and pick a random duration. Every branch first requires the slot's
 * status to be 0, so an active illness is never restarted or lengthened by these handlers.
 * Vaccination status 1 blocks slots 0, 1, 3 and 4 in the tick handler, and vaccination slot 4 also
 * blocks food slot 7.
 */
package com.selvirel.epidemics.events;

import java.util.Random;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Items;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "epidemics", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class DiseaseStartEvents {

    //This class decides whether or not a player falls ill, either at random each tick or after eating.

    @SubscribeEvent
    //Each server tick, players get a 1 in 60,000 roll; on success one of four diseases is picked, unless vaccinated or already ill with it.
    public static void onPlayerTick(final TickEvent.PlayerTickEvent event) {
        // PlayerTickEvent fires on both logical sides and in both START and END phases, so this
        // filter keeps it to one roll per player per server tick.
        if (event.side == LogicalSide.SERVER && event.phase == TickEvent.Phase.START) {
            final PlayerEntity player = event.player;
            // A stored version other than 2 wipes all of the player's disease state and then
            // stamps 2, so later ticks skip this block; it runs before the infection roll in the
            // same tick.
            if(DiseaseStats.getVersion(player) != 2) {
                DiseaseStats.reset(player);
                DiseaseStats.setVersion(player, 2);
                System.out.println("Updating Version to 2.0");
            }
            Random rand = new Random();
            int roll = rand.nextInt(60000);
            // Any single value out of 60000 gives a 1 in 60000 chance; at 20 ticks per second that
            // averages one infection attempt per player every 50 minutes.
            if (roll == 2) {
            // Values 0 to 3 map to disease slots 0, 1, 3 and 4, so slot 2 is never chosen here. If
            // the chosen slot is vaccinated or already active, nothing happens and no other slot
            // is tried.
            int diseaseID = rand.nextInt(4);
            if (diseaseID == 0 && !isVaccinated(0, event.player) && DiseaseStats.getSickness(event.player, 0) == 0) {
                final ITextComponent message = new StringTextComponent("You have fallen ill...");
                event.player.func_145747_a(message, event.player.func_146103_bH().getId());
                DiseaseStats.setSickness(0,1,event.player);
                // nextInt(1800) gives 0 to 1799, so slot 0 lasts 600 to 2399 time units.
                int time = 600 + rand.nextInt(1800);
                DiseaseStats.setSicknessTime(0,time,event.player);
            }
            if (diseaseID == 1 && !isVaccinated(1, event.player) && DiseaseStats.getSickness(event.player, 1) == 0) {
                final ITextComponent message = new StringTextComponent("You have fallen ill...");
                event.player.func_145747_a(message, event.player.func_146103_bH().getId());
                // roll is reused here: 1 in 20 infections of slot 1 get status 2 instead of 1,
                // e.g. a roll of 1 gives status 2, while 0 or 2 to 19 give status 1.
                roll = rand.nextInt(20);
                if (roll == 1) {
                    DiseaseStats.setSickness(1,2,event.player);
                } else {
                    DiseaseStats.setSickness(1,1,event.player);
                }
                // Slot 1 lasts 650 to 2749 units.
                int time = 650 + rand.nextInt(2100);
                DiseaseStats.setSicknessTime(1,time,event.player);
            }
                // Slot 3 is the slot the Strep handler reads. It lasts 700 to 2999 units, and that
                // handler takes one unit per 20-tick roll, so this is roughly 14000 to 59980
                // ticks.
                if (diseaseID == 2 && !isVaccinated(3, event.player) && DiseaseStats.getSickness(event.player, 3) == 0) {
                    final ITextComponent message = new StringTextComponent("You have fallen ill...");
                    event.player.func_145747_a(message, event.player.func_146103_bH().getId());
                    DiseaseStats.setSickness(3,1,event.player);
                    int time = 700 + rand.nextInt(2300);
                    DiseaseStats.setSicknessTime(3,time,event.player);
                }
                // Slot 4 lasts 750 to 3249 units. Its vaccination slot 4 is the same one checked
                // for food slot 7.
                if (diseaseID == 3 && !isVaccinated(4, event.player) && DiseaseStats.getSickness(event.player, 4) == 0) {
                    final ITextComponent message = new StringTextComponent("You have fallen ill...");
                    event.player.func_145747_a(message, event.player.func_146103_bH().getId());
                    DiseaseStats.setSickness(4,1,event.player);
                    int time = 750 + rand.nextInt(2500);
                    DiseaseStats.setSicknessTime(4,time,event.player);
                }
        }
        }
    }

    /**
     * Only a stored status of exactly 1 counts as vaccinated; 0 or any other value is treated as
     * unvaccinated.
     */
    public static boolean isVaccinated(int disease, PlayerEntity player) {
        if (DiseaseStats.getVaccinationStatus(disease, player) == 1) {
            return true;
        } else {
            return false;
        }
    }

    //Rolls once for a food-borne disease whenever a player finishes using an item.
    @SubscribeEvent
    public static void getFoodDiseaseEvent(LivingEntityUseItemEvent.Finish event) {
        // Non-player entities that finish using an item are ignored.
        if (event.getEntityLiving() instanceof PlayerEntity) {
            Random rand = new Random();
            int roll = rand.nextInt(10);
            // The 1-in-10 gate comes before the item checks, so both item groups below share it.
            if (roll == 1) {
                PlayerEntity player = (PlayerEntity) event.getEntityLiving();
                // Twelve items qualify. Combined with the 1-in-10 gate and the 1-in-5 pick below,
                // each food slot is chosen on 1 in 50 finished uses.
                if (event.getItem().getStack().func_77973_b() == Items.field_151170_bI || event.getItem().getStack().func_77973_b() == Items.field_196089_aZ || event.getItem().getStack().func_77973_b() == Items.field_151082_bd || event.getItem().getStack().func_77973_b() == Items.field_151076_bf || event.getItem().getStack().func_77973_b() == Items.field_196086_aW || event.getItem().getStack().func_77973_b() == Items.field_179561_bm || event.getItem().getStack().func_77973_b() == Items.field_151147_al || event.getItem().getStack().func_77973_b() == Items.field_179558_bo || event.getItem().getStack().func_77973_b() == Items.field_196087_aX || event.getItem().getStack().func_77973_b() == Items.field_151078_bh || event.getItem().getStack().func_77973_b() == Items.field_151070_bp || event.getItem().getStack().func_77973_b() == Items.field_196088_aY) {
                    // 5 + nextInt(5) yields slots 5 to 9. The else-if chain allows at most one
                    // infection per use, and a chosen slot that is already active gives nothing.
                    int diseaseID = 5 + rand.nextInt(5);
                    if (diseaseID == 5 && DiseaseStats.getSickness(player, 5) == 0) {
                        final ITextComponent message = new StringTextComponent("You have fallen ill...");
                        player.func_145747_a(message, player.func_146103_bH().getId());
                        DiseaseStats.setSickness(5, 1, player);
                        int time = 750 + rand.nextInt(2100);
                        DiseaseStats.setSicknessTime(5, time, player);
                    } else if (diseaseID == 6 && DiseaseStats.getSickness(player, 6) == 0) {
                        final ITextComponent message = new StringTextComponent("You have fallen ill...");
                        player.func_145747_a(message, player.func_146103_bH().getId());
                        DiseaseStats.setSickness(6, 1, player);
                        int time = 750 + rand.nextInt(2100);
                        DiseaseStats.setSicknessTime(6, time, player);
                    } else if (diseaseID == 7 && !isVaccinated(4, player) && DiseaseStats.getSickness(player, 7) == 0) {
                        final ITextComponent message = new StringTextComponent("You have fallen ill...");
                        player.func_145747_a(message, player.func_146103_bH().getId());
                        DiseaseStats.setSickness(7, 1, player);
                        int time = 750 + rand.nextInt(2100);
                        DiseaseStats.setSicknessTime(7, time, player);
                    } else if (diseaseID == 8 && DiseaseStats.getSickness(player, 8) == 0) {
                        final ITextComponent message = new StringTextComponent("You have fallen ill...");
                        player.func_145747_a(message, player.func_146103_bH().getId());
                        DiseaseStats.setSickness(8, 1, player);
                        // Slots 8 and 9 use wider ranges: 500 to 3099 and 525 to 3324 units.
                        int time = 500 + rand.nextInt(2600);
                        DiseaseStats.setSicknessTime(8, time, player);
                    } else if (diseaseID == 9 && DiseaseStats.getSickness(player, 9) == 0) {
                        final ITextComponent message = new StringTextComponent("You have fallen ill...");
                        player.func_145747_a(message, player.func_146103_bH().getId());
                        DiseaseStats.setSickness(9, 1, player);
                        int time = 525 + rand.nextInt(2800);
                        DiseaseStats.setSicknessTime(9, time, player);
                    }
                }
                // This check is independent of the twelve-item group, and these two items can only
                // give slot 9. The odds are 1 in 10 times 1 in 1000, or 1 in 10000 per use, with
                // 750 to 2849 units.
                if (event.getItem().getStack().func_77973_b() == Items.field_196102_ba || event.getItem().getStack().func_77973_b() == Items.field_196104_bb) {
                    int chance = rand.nextInt(1000);
                    if (chance == 1 && DiseaseStats.getSickness(player, 9) == 0) {
                        final ITextComponent message = new StringTextComponent("You have fallen ill...");
                        player.func_145747_a(message, player.func_146103_bH().getId());
                        DiseaseStats.setSickness(9, 1, player);
                        int time = 750 + rand.nextInt(2100);
                        DiseaseStats.setSicknessTime(9, time, player);
                    }
                }
            }
        }
    }

}
