/*
 * Starts illnesses on the server. A per-player tick handler occasionally rolls one of four
 * airborne diseases, and a handler for finished item use occasionally gives a food-borne disease
 * when the item is one of a fixed set. Both handlers only write state through GetDiseases, setting
 * a sickness level and a countdown. Per-disease tick handlers read that state, apply symptoms and
 * count it down. Here a disease is never started while its sickness level is nonzero, so a running
 * illness is not restarted or lengthened, and the airborne ones are also blocked by a vaccination
 * status of 1.
 */
package com.selvirel.epidemics.core.events.diseases;

import com.selvirel.epidemics.capabilities.GetDiseases;

import java.util.Random;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "epidemics", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class A00DiseaseStartEvents
{

	//list of disease ids
	// 0 : cold
	// 1 : flu
	// 2 : Pnemonia

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event)
	{
		// Only the server's START phase runs this, so each player gets one roll per server tick
		// and this handler never changes disease state on the client.
		if(event.side == LogicalSide.SERVER && event.phase == TickEvent.Phase.START)
		{
			// Data whose stored version is anything other than 3 is wiped by reset, and then the
			// version is written so this happens once per player. It runs before the roll so that
			// no new illness is written into data that is about to be wiped.
			if(GetDiseases.getVersion(event.player) != 3)
			{
				GetDiseases.reset(event.player);
				GetDiseases.setVersion(event.player, 3);
				System.out.println("Updating Version to 3.0");
			}
			
			Random rand = new Random();
			// Only value 2 of 0..39999 starts anything, which is a 1 in 40000 chance per player
			// per tick.
			int roll = rand.nextInt(40000);
			if(roll == 2)
			{
				// Picks one of four branches, each 1 in 4, but the roll is not the disease id for
				// the last two: 0 gives id 0, 1 gives id 1, 2 gives id 3 and 3 gives id 4, and
				// each branch checks vaccination against that same id.
				int diseaseID = rand.nextInt(4);
				if(diseaseID == 0 && !isVaccinated(0, event.player) && GetDiseases.getSickness(event.player, 0) == 0)
				{
					TextComponent m = new TextComponent("You have fallen ill...");
					event.player.m_6352_(m, event.player.m_36316_().getId());
					
					GetDiseases.setSickness(0, 1, event.player);
					// The countdown is 600..2399. The cold handler lowers it by one per 20-tick
					// cycle, so a countdown of 600 lasts 12000 ticks.
					int duration = 600 + rand.nextInt(1800);
					GetDiseases.setSicknessTime(0, duration, event.player);
				}

				if(diseaseID == 1 && !isVaccinated(1, event.player) && GetDiseases.getSickness(event.player, 1) == 0)
				{
					TextComponent m = new TextComponent("You have fallen ill...");
					event.player.m_6352_(m, event.player.m_36316_().getId());

					// Reuses roll: value 1 of 0..19 (1 in 20) starts the flu at level 2, and any
					// other value starts it at level 1.
					roll = rand.nextInt(20);
					if(roll == 1)
						GetDiseases.setSickness(1, 2, event.player);
					else
						GetDiseases.setSickness(1, 1, event.player);

					int duration = 650 + rand.nextInt(2100);
					GetDiseases.setSicknessTime(1, duration, event.player);
				}

				if(diseaseID == 2 && !isVaccinated(3, event.player) && GetDiseases.getSickness(event.player, 3) == 0)
				{
					TextComponent m = new TextComponent("You have fallen ill...");
					event.player.m_6352_(m, event.player.m_36316_().getId());

					GetDiseases.setSickness(3, 1, event.player);
					int duration = 700 + rand.nextInt(2300);
					GetDiseases.setSicknessTime(3, duration, event.player);
				}

				if(diseaseID == 3 && !isVaccinated(4, event.player) && GetDiseases.getSickness(event.player, 4) == 0)
				{
					TextComponent m = new TextComponent("You have fallen ill...");
					event.player.m_6352_(m, event.player.m_36316_().getId());

					GetDiseases.setSickness(4, 1, event.player);
					int duration = 750 + rand.nextInt(2500);
					GetDiseases.setSicknessTime(4, duration, event.player);
				}
			}
		}
	}
	
	/**
	 * True only when the stored status is exactly 1; any other value, including 0, counts as
	 * unvaccinated.
	 */
	public static boolean isVaccinated(int diseaseId, Player player)
	{
		if(GetDiseases.getVaccinationStatus(diseaseId, player) == 1)
		{
			return true;
		}
		return false;
	}

	@SubscribeEvent
	public static void getFoodDiseaseEvent(LivingEntityUseItemEvent.Finish event)
	{
		// The event fires for any living entity that finishes using an item; only players go on.
		if(event.getEntityLiving() instanceof Player)
		{
			Random rand = new Random();
			// Gates both food checks below, so only 1 in 10 finished uses proceed at all.
			int roll = rand.nextInt(10);
			if(roll == 1)
			{
				Player player = (Player) event.getEntityLiving();

				//check food against list of potentially bad foods and roll for illness if it is
				if(event.getItem().m_41720_() == Items.f_42675_ || event.getItem().m_41720_() == Items.f_42529_
						|| event.getItem().m_41720_() == Items.f_42579_ || event.getItem().m_41720_() == Items.f_42581_
						|| event.getItem().m_41720_() == Items.f_42526_ || event.getItem().m_41720_() == Items.f_42658_
						|| event.getItem().m_41720_() == Items.f_42485_ || event.getItem().m_41720_() == Items.f_42697_
						|| event.getItem().m_41720_() == Items.f_42527_ || event.getItem().m_41720_() == Items.f_42583_
						|| event.getItem().m_41720_() == Items.f_42591_ || event.getItem().m_41720_() == Items.f_42528_)
				{
					// Gives id 5..9, each 1 in 5. Only the branch for that id can match, and
					// nothing happens if that disease is already active.
					int diseaseID = 5 + rand.nextInt(5);
					if(diseaseID == 5 && GetDiseases.getSickness(player, 5) == 0)
					{
						TextComponent m = new TextComponent("You have fallen ill...");
						player.m_6352_(m, player.m_36316_().getId());

						GetDiseases.setSickness(5, 1, player);
						int duration = 750 + rand.nextInt(2100);
						GetDiseases.setSicknessTime(5, duration, player);
					}
					else if(diseaseID == 6 && GetDiseases.getSickness(player, 6) == 0)
					{
						TextComponent m = new TextComponent("You have fallen ill...");
						player.m_6352_(m, player.m_36316_().getId());

						GetDiseases.setSickness(6, 1, player);
						int duration = 750 + rand.nextInt(2100);
						GetDiseases.setSicknessTime(6, duration, player);
					}
					else if(diseaseID == 7 && !isVaccinated(4, player) && GetDiseases.getSickness(player, 7) == 0)
					{
						TextComponent m = new TextComponent("You have fallen ill...");
						player.m_6352_(m, player.m_36316_().getId());

						GetDiseases.setSickness(7, 1, player);
						int duration = 750 + rand.nextInt(2100);
						GetDiseases.setSicknessTime(7, duration, player);
					}
					else if(diseaseID == 8 && GetDiseases.getSickness(player, 8) == 0)
					{
						TextComponent m = new TextComponent("You have fallen ill...");
						player.m_6352_(m, player.m_36316_().getId());

						GetDiseases.setSickness(8, 1, player);
						int duration = 500 + rand.nextInt(2600);
						GetDiseases.setSicknessTime(8, duration, player);
					}
					else if(diseaseID == 9 && GetDiseases.getSickness(player, 9) == 0)
					{
						TextComponent m = new TextComponent("You have fallen ill...");
						player.m_6352_(m, player.m_36316_().getId());

						GetDiseases.setSickness(9, 1, player);
						int duration = 525 + rand.nextInt(2800);
						GetDiseases.setSicknessTime(9, duration, player);
					}
				}
				// Checked separately from the list above, which does not contain these two items.
				// The chance is 1 in 1000 after the 1 in 10 gate, so 1 in 10000 per use, and it
				// starts id 9.
				if(event.getItem().m_41720_() == Items.f_42530_ || event.getItem().m_41720_() == Items.f_42531_)
				{
					int roll2 = rand.nextInt(1000);
					if(roll2 == 1 && GetDiseases.getSickness(player, 9) == 0)
					{
						TextComponent m = new TextComponent("You have fallen ill...");
						player.m_6352_(m, player.m_36316_().getId());

						GetDiseases.setSickness(9, 1, player);
						int duration = 750 + rand.nextInt(2100);
						GetDiseases.setSicknessTime(9, duration, player);
					}
				}
			}
		}
	}
}
