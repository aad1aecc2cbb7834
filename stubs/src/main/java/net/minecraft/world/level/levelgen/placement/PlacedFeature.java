// Stand-in for Minecraft 1.18.1: a configured feature with its placement; place() runs both as world generation does.
package net.minecraft.world.level.levelgen.placement;

import java.util.List;
import java.util.Optional;
import java.util.Random;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public class PlacedFeature {
    /** The overworld's generated range (the game reads it from the chunk generator's noise settings). */
    public static final int OVERWORLD_MIN_Y = -64;
    public static final int OVERWORLD_HEIGHT = 384;

    private final Supplier<ConfiguredFeature<?, ?>> feature;
    private final List<PlacementModifier> placement;

    public PlacedFeature(Supplier<ConfiguredFeature<?, ?>> feature, List<PlacementModifier> placement) {
        this.feature = feature;
        this.placement = placement;
    }

    /**
     * Host: generates this feature for the chunk whose corner is origin, in an overworld level, with the biome
     * check on (the game's placeWithBiomeCheck). True if the feature placed anything.
     */
    public boolean place(WorldGenLevel level, Random random, BlockPos origin) {
        PlacementContext context = new PlacementContext(level, OVERWORLD_MIN_Y, OVERWORLD_HEIGHT, Optional.of(this));
        Stream<BlockPos> positions = Stream.of(origin);
        for (PlacementModifier modifier : this.placement) {
            positions = positions.flatMap(pos -> modifier.getPositions(context, random, pos));
        }
        ConfiguredFeature<?, ?> configured = this.feature.get();
        boolean[] placed = {false};
        positions.forEach(pos -> {
            if (configured.place(level, random, pos)) {
                placed[0] = true;
            }
        });
        return placed[0];
    }

    @Override
    public String toString() {
        return "Placed " + this.feature.get() + " " + this.placement.size() + " modifiers";
    }
}
