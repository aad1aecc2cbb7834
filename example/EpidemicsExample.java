/*
 * Runs the mod from a plain main method. It loads the mods, then prints each registry's entries in
 * the "epidemics" namespace before any level or player exists, so those lists show only what
 * loading registered. It then gives the client a level and a local player, logs the same name in
 * on a server and ticks the server. Afterwards it reads the player's record back through
 * GetDiseases and VitalStats for disease ids 0 to 9. It prints that record with the player's
 * effects and the messages the player received.
 */
import com.selvirel.epidemics.capabilities.GetDiseases;
import com.selvirel.epidemics.capabilities.VitalStats;

import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * The start: does the host's part through the stand-in (stubs/) and no more. It loads the mod, starts a server
 * level, logs one player in, runs a few hundred ticks, and prints what the mod registered and the player's record.
 */
public class EpidemicsExample {

    public static void main(String[] args) {
        ModLoader.loadMods();
        print("blocks", ForgeRegistries.BLOCKS);
        print("items", ForgeRegistries.ITEMS);
        print("block entities", ForgeRegistries.BLOCK_ENTITIES);
        print("effects", ForgeRegistries.MOB_EFFECTS);
        print("sounds", ForgeRegistries.SOUND_EVENTS);
        print("features", ForgeRegistries.FEATURES);

        // single player: the client joins with its own level and player, the server logs the same player in
        Minecraft client = Minecraft.m_91087_();
        client.f_91073_ = new ClientLevel();
        client.f_91074_ = new LocalPlayer(client.f_91073_, "Steve");
        MinecraftServer server = new MinecraftServer();
        ServerPlayer player = server.login("Steve");
        // The tick count is the first argument parsed as an int, or 400 when no argument is given;
        // a non-numeric argument makes parseInt throw before any tick runs.
        int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 400;
        server.tick(ticks);

        // One slot per disease id 0 to 9, the same size as Diseases.DISEASE_COUNT; the arrays are
        // filled after ticking, so they show what the tick handlers left behind.
        int[] statuses = new int[10];
        int[] times = new int[10];
        int[] vaccinations = new int[10];
        for (int disease = 0; disease < 10; disease++) {
            statuses[disease] = GetDiseases.getSickness(player, disease);
            times[disease] = GetDiseases.getSicknessTime(player, disease);
            // getVaccinationStatus takes the disease id first and the player second, the reverse
            // of the two calls above it.
            vaccinations[disease] = GetDiseases.getVaccinationStatus(disease, player);
        }
        System.out.println("after " + ticks + " ticks, player Steve:");
        System.out.println("  hydration " + VitalStats.getHydration(player) + ", temperature " + VitalStats.getTemperature(player)
                + ", record version " + GetDiseases.getVersion(player) + ", health " + player.m_21223_());
        System.out.println("  disease statuses " + Arrays.toString(statuses));
        System.out.println("  disease times    " + Arrays.toString(times));
        System.out.println("  vaccinations     " + Arrays.toString(vaccinations));
        System.out.println("  active effects   " + player.m_21220_().stream().map(e -> e.m_19544_().getRegistryName() + " " + e.m_19557_()).toList());
        System.out.println("  messages         " + player.messages.stream().map(m -> m.getString()).toList());
    }

    /**
     * Streams the keys twice, once to count and once to list, and both passes keep only keys whose
     * m_135827_() equals "epidemics". The listed m_135815_() values are sorted, so the output does
     * not depend on registration order.
     */
    private static void print(String what, IForgeRegistry<?> registry) {
        System.out.println(registry.getKeys().stream().filter(key -> key.m_135827_().equals("epidemics")).count() + " " + what + ": "
                + registry.getKeys().stream().filter(key -> key.m_135827_().equals("epidemics")).map(key -> key.m_135815_()).sorted().toList());
    }
}
