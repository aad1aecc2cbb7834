/*
 * Reacts when a living entity finishes using an item, and acts only for players. If the item is
 * one of a fixed set of vanilla items and the player has the LOSS_OF_APPETITE effect,
 * lossOfAppetiteEvent applies three vanilla effects. Separately, finishing Items.field_151068_bn
 * adds 10 hydration through VitalStats. The two checks are independent ifs, and the hydration item
 * is not in the food set.
 */
package com.selvirel.epidemics.events;

import com.selvirel.epidemics.init.EffectsInit;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "epidemics", bus = Mod.EventBusSubscriber.Bus.FORGE)
/**
 * Applies loss of appetite effects when eating food and restores hydration from potions.
 */
public class ModFoodEvents {
    @SubscribeEvent
    public static void getFoodEvent(LivingEntityUseItemEvent.Finish event) {
        // Non-player entities are ignored, which is what makes the cast on the next line valid.
        if (event.getEntityLiving() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) event.getEntityLiving();
            // The finished stack's item is compared by identity against 40 vanilla Items fields.
            // Both this match and the func_70644_a check for LOSS_OF_APPETITE must hold, so listed
            // food eaten without the effect does nothing here.
            if ((event.getItem().getStack().func_77973_b() == Items.field_151034_e ||
                    event.getItem().getStack().func_77973_b() == Items.field_151168_bH ||
                    event.getItem().getStack().func_77973_b() == Items.field_185164_cV ||
                    event.getItem().getStack().func_77973_b() == Items.field_185165_cW ||
                    event.getItem().getStack().func_77973_b() == Items.field_151025_P ||
                    event.getItem().getStack().func_77973_b() == Items.field_222070_lD ||
                    event.getItem().getStack().func_77973_b() == Items.field_151172_bF ||
                    event.getItem().getStack().func_77973_b() == Items.field_185161_cS ||
                    event.getItem().getStack().func_77973_b() == Items.field_151077_bg ||
                    event.getItem().getStack().func_77973_b() == Items.field_196102_ba ||
                    event.getItem().getStack().func_77973_b() == Items.field_179557_bn ||
                    event.getItem().getStack().func_77973_b() == Items.field_151157_am ||
                    event.getItem().getStack().func_77973_b() == Items.field_179559_bp ||
                    event.getItem().getStack().func_77973_b() == Items.field_196104_bb ||
                    event.getItem().getStack().func_77973_b() == Items.field_151106_aX ||
                    event.getItem().getStack().func_77973_b() == Items.field_203180_bP ||
                    event.getItem().getStack().func_77973_b() == Items.field_196100_at ||
                    event.getItem().getStack().func_77973_b() == Items.field_151153_ao ||
                    event.getItem().getStack().func_77973_b() == Items.field_151150_bK ||
                    event.getItem().getStack().func_77973_b() == Items.field_226638_pX_ ||
                    event.getItem().getStack().func_77973_b() == Items.field_151127_ba ||
                    event.getItem().getStack().func_77973_b() == Items.field_151009_A ||
                    event.getItem().getStack().func_77973_b() == Items.field_151170_bI ||
                    event.getItem().getStack().func_77973_b() == Items.field_151174_bG ||
                    event.getItem().getStack().func_77973_b() == Items.field_196089_aZ ||
                    event.getItem().getStack().func_77973_b() == Items.field_151158_bO ||
                    event.getItem().getStack().func_77973_b() == Items.field_179560_bq ||
                    event.getItem().getStack().func_77973_b() == Items.field_151082_bd ||
                    event.getItem().getStack().func_77973_b() == Items.field_151076_bf ||
                    event.getItem().getStack().func_77973_b() == Items.field_196086_aW ||
                    event.getItem().getStack().func_77973_b() == Items.field_179561_bm ||
                    event.getItem().getStack().func_77973_b() == Items.field_151147_al ||
                    event.getItem().getStack().func_77973_b() == Items.field_179558_bo ||
                    event.getItem().getStack().func_77973_b() == Items.field_196087_aX ||
                    event.getItem().getStack().func_77973_b() == Items.field_151078_bh ||
                    event.getItem().getStack().func_77973_b() == Items.field_151070_bp ||
                    event.getItem().getStack().func_77973_b() == Items.field_151083_be ||
                    event.getItem().getStack().func_77973_b() == Items.field_222115_pz ||
                    event.getItem().getStack().func_77973_b() == Items.field_222112_pR ||
                    event.getItem().getStack().func_77973_b() == Items.field_196088_aY) &&
                    player.func_70644_a(EffectsInit.LOSS_OF_APPETITE.get())) {
                lossOfAppetiteEvent(player);
            }
            // Adds 10 to the current hydration without calling checkForBroadcast, so a crossing
            // made this way, such as 170 to 180 past 175, sends no warning.
            if (event.getItem().getStack().func_77973_b() == Items.field_151068_bn){
                VitalStats.setHydration(player, VitalStats.getHydration(player) + 10);
            }
        }
    }

    /**
     * Applies Effects.field_76431_k for 100 ticks at amplifier 0, and both Effects.field_76438_s
     * and Effects.field_76437_t for 760 ticks at amplifier 3.
     */
    public static void lossOfAppetiteEvent(PlayerEntity player) {
        player.func_195064_c(new EffectInstance(Effects.field_76431_k, 100, 0));
        player.func_195064_c(new EffectInstance(Effects.field_76438_s, 760, 3));
        player.func_195064_c(new EffectInstance(Effects.field_76437_t, 760, 3));
    }

}
