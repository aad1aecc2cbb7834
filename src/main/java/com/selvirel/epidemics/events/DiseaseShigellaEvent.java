package com.selvirel.epidemics.events;

import com.selvirel.epidemics.init.EffectsInit;

import java.util.Random;

import net.minecraft.potion.EffectInstance;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "epidemics", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class DiseaseShigellaEvent {
    static int tickcount = 0;

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.side == LogicalSide.SERVER && event.phase == TickEvent.Phase.START) {
            if(tickcount>19&&DiseaseStats.getSickness(event.player,9)==1){
                tickcount = 0;
                if(DiseaseStats.getSicknessTime(event.player,9)>0){
                    event.player.func_195064_c(new EffectInstance(EffectsInit.LOSS_OF_APPETITE.get(), 600));
                    event.player.func_195064_c(new EffectInstance(EffectsInit.STOMACH_CRAMP.get(), 200));
                    event.player.func_195064_c(new EffectInstance(EffectsInit.MUSCLE_ACHES.get(), 600));
                    Random rand = new Random();
                    int i = rand.nextInt(100);
                    if(i==1){
                        event.player.func_195064_c(new EffectInstance(EffectsInit.HEADACHE.get(), 600));
                    }
                    if(i==2){
                        event.player.func_195064_c(new EffectInstance(EffectsInit.SWEATING.get(), 600));
                    }
                    i = rand.nextInt(200);
                    if(i==3){
                            event.player.func_195064_c(new EffectInstance(EffectsInit.CHILLS.get(), 600));
                            event.player.func_195064_c(new EffectInstance(EffectsInit.LETHARGY.get(), 600));
                            event.player.func_195064_c(new EffectInstance(EffectsInit.HEADACHE.get(), 600));
                    }
                    if(i==4) {
                        event.player.func_195064_c(new EffectInstance(EffectsInit.DIARRHEA.get(), 600,9));
                    }
                    if(i==2) {
                        event.player.func_195064_c(new EffectInstance(EffectsInit.VOMITING.get(), 100));
                    }
                    DiseaseStats.changeSicknessTime(9,-1,event.player);
                }
                else{
                    DiseaseStats.setSickness(9,0,event.player);
                    DiseaseStats.setSicknessTime(9,0,event.player);
                }
            }
            tickcount++;
        }
    }

}
